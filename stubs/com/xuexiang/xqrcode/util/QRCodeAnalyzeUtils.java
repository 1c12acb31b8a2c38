// Stand-in for XQRCode's decode callback holder (com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils), not served by any registry.
package com.xuexiang.xqrcode.util;

import android.graphics.Bitmap;

public final class QRCodeAnalyzeUtils {

    private QRCodeAnalyzeUtils() {
    }

    public interface AnalyzeCallback {

        /** bitmap: the picture that was read; result: the text of its code. */
        void onAnalyzeSuccess(Bitmap bitmap, String result);

        void onAnalyzeFailed();
    }
}
