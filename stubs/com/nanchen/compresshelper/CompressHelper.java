// Stand-in for CompressHelper (com.nanchen.compresshelper.CompressHelper), not served by any registry.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks a picture so that it fits in 720 x 960 (either way round) and writes it as a JPEG of
 * quality 80 into the app's cache folder, under the picture's own name.
 */
public final class CompressHelper {

    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 960;
    private static final int QUALITY = 80;

    private final File folder;

    private CompressHelper(Context context) {
        folder = new File(context.getCacheDir(), "compress");
    }

    public static CompressHelper getDefault(Context context) {
        return new CompressHelper(context.getApplicationContext());
    }

    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IllegalArgumentException("not a picture: " + file);
        }
        int width = options.outWidth;
        int height = options.outHeight;
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        // The size limit turns to match the picture: 1600 x 1200 gives min(960/1600, 720/1200) =
        // 0.6, so 960 x 720. CompressHelper instead holds the width to 720 and the height to 960.
        float scale = Math.min(1f, Math.min(MAX_HEIGHT / (float) longSide, MAX_WIDTH / (float) shortSide));
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.inSampleSize * 2 <= 1 / scale) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(file.getPath(), options);
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
        String name = file.getName();
        File out = new File(folder, (name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name) + ".jpg");
        folder.mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } catch (IOException e) {
            throw new IllegalStateException("can't write " + out, e);
        }
        return out;
    }
}
