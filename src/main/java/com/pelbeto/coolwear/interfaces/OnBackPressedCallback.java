/*
 * Callback for back presses; the boolean it returns reports how the press was handled.
 */
package com.pelbeto.coolwear.interfaces;

public interface OnBackPressedCallback {
    boolean handleOnBackPressed();
}
