// Stand-in for XQRCode (com.xuexiang.xqrcode.XQRCode), not served by any registry; coding and decoding hand on to the served com.google.zxing:core.
package com.xuexiang.xqrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils;

import java.util.EnumMap;
import java.util.Map;

public final class XQRCode {

    private XQRCode() {
    }

    /**
     * A black-on-white QR code of the text at the given size, with the logo (when given) drawn over
     * its middle fifth; the high error correction keeps it readable under the logo.
     */
    public static Bitmap createQRCodeWithLogo(String content, int width, int height, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException("can't code " + content, e);
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            float size = Math.min(width, height) / 5f;
            new Canvas(bitmap).drawBitmap(logo, null,
                    new RectF((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2), null);
        }
        return bitmap;
    }

    /** Reads the QR code in the picture at the path; the callback runs on the calling thread. */
    public static void analyzeQRCode(String path, QRCodeAnalyzeUtils.AnalyzeCallback callback) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            callback.onAnalyzeFailed();
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException | ChecksumException | FormatException e) {
            callback.onAnalyzeFailed();
            return;
        }
        callback.onAnalyzeSuccess(bitmap, text);
    }
}
