/*
 * Single-method callback that is run when a dialog is dismissed.
 */
package com.pelbeto.coolwear.interfaces;

public interface OnDialogDismissListener {
    void onDismiss();
}
