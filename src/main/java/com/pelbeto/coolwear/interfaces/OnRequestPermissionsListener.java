/*
 * Callback that reports whether a requested permission was granted or denied.
 */
package com.pelbeto.coolwear.interfaces;

public interface OnRequestPermissionsListener {

    void permissionGranted();

    void permissionDenied();
}
