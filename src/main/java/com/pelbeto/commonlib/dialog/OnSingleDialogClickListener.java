/*
 * Callback that receives one string value and an int when a dialog button is clicked.
 */
package com.pelbeto.commonlib.dialog;

public interface OnSingleDialogClickListener {
     void onDialogBtnClick(String value, int roles);
}
