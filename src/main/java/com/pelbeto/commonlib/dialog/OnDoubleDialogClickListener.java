/*
 * Callback that receives two string values when a dialog button is clicked.
 */
package com.pelbeto.commonlib.dialog;

public interface OnDoubleDialogClickListener {

    void onDialogBtnClick(String leftVale, String rightVale);
}
