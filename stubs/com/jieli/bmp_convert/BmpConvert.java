// Stand-in for JieLi's bitmap converter (com.jieli.bmp_convert.BmpConvert), a proprietary SDK with no registry; a plain conversion.
package com.jieli.bmp_convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns a picture file (any format BitmapFactory reads) into the watch's picture file. Output
 * format, all numbers little-endian:
 * <pre>
 *   offset 0  uint16  width in pixels
 *   offset 2  uint16  height in pixels
 *   offset 4  uint8   the type given to bitmapConvert (recorded only; every type is coded alike)
 *   offset 5  width * height pixels, rows top to bottom, each row left to right, each pixel an
 *             uint16 RGB565 value (red in bits 15-11, green 10-5, blue 4-0); alpha is dropped
 * </pre>
 * The file is written synchronously: onStart and onStop run on the calling thread before
 * bitmapConvert returns.
 */
public class BmpConvert {

    public void bitmapConvert(int type, String inFilePath, String outFilePath, OnConvertListener listener) {
        listener.onStart(outFilePath);
        Bitmap bitmap = BitmapFactory.decodeFile(inFilePath);
        boolean result = false;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(outFilePath)))) {
                writeShort(out, width);
                writeShort(out, height);
                out.writeByte(type);
                for (int pixel : pixels) {
                    writeShort(out, (pixel >> 8 & 0xF800) | (pixel >> 5 & 0x07E0) | (pixel >> 3 & 0x001F));
                }
                result = true;
            } catch (IOException e) {
                // result stays false
            }
        }
        listener.onStop(result, outFilePath);
    }

    private static void writeShort(DataOutputStream out, int value) throws IOException {
        out.writeByte(value);
        out.writeByte(value >> 8);
    }
}
