// Stand-in for PictureSelector's bitmap helper (com.luck.picture.libs.utils.BitmapUtils); the served io.github.lucksiege:pictureselector has no saveRgb565Bitmap.
package com.luck.picture.libs.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** Writes the bitmap, reduced to RGB_565 colours, as a PNG file at the path (folders made as needed). */
    public static void saveRgb565Bitmap(Bitmap bitmap, String path) {
        Bitmap rgb565 = bitmap.getConfig() == Bitmap.Config.RGB_565 ? bitmap : bitmap.copy(Bitmap.Config.RGB_565, false);
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            rgb565.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("can't write " + path, e);
        }
    }
}
