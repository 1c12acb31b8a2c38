// Stand-in for the uCrop fork's crop screen (com.yalantis.ucrop.UCropActivity), not served by any registry.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops without a screen: the largest centred part of the source with the requested width:height
 * ratio (the whole picture when none is set), no larger than the maximum bitmap size, written to
 * the output Uri as JPEG (or the format asked for). Answers RESULT_OK with EXTRA_OUTPUT_URI, or
 * UCrop.RESULT_ERROR with EXTRA_ERROR.
 */
public class UCropActivity extends Activity {

    /** Gesture sets of setAllowedGestures. */
    public static final int NONE = 0;
    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap cropped = crop(request.getParcelableExtra(UCrop.EXTRA_INPUT_URI),
                    request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0),
                    request.getIntExtra(UCrop.EXTRA_MAX_BITMAP_SIZE, 0));
            String format = request.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
            try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                    : getContentResolver().openOutputStream(output)) {
                cropped.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format), 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private InputStream open(Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri);
    }

    private Bitmap crop(Uri input, float ratioX, float ratioY, int maxSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(input)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a picture: " + input);
        }
        // decode at the smallest power-of-two reduction that still leaves the frame maxSize long
        int[] frame = frame(options.outWidth, options.outHeight, ratioX, ratioY);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (maxSize > 0 && Math.max(frame[0], frame[1]) / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        Bitmap source;
        try (InputStream in = open(input)) {
            source = BitmapFactory.decodeStream(in, null, options);
        }
        frame = frame(source.getWidth(), source.getHeight(), ratioX, ratioY);
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - frame[0]) / 2, (source.getHeight() - frame[1]) / 2, frame[0], frame[1]);
        float scale = maxSize > 0 ? Math.min(1f, maxSize / (float) Math.max(frame[0], frame[1])) : 1f;
        return scale < 1f ? Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(frame[0] * scale)),
                Math.max(1, Math.round(frame[1] * scale)), true) : cropped;
    }

    /** Width and height of the largest centred frame of the ratio (the whole picture without one). */
    private static int[] frame(int width, int height, float ratioX, float ratioY) {
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                width = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                height = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        return new int[]{width, height};
    }
}
