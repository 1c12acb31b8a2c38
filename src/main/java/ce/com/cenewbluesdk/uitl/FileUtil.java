/*
 * Moves bytes between files and memory, decodes images at reduced size and deletes file trees.
 * Reading has three routes: fileConvertToByteArray throws, getBytesByFile returns null on failure,
 * and getFileData returns an empty array. The resizeImage overloads decode in two passes: a
 * bounds-only decode fills the options, calculateInSampleSize turns them into a divisor, and a
 * second decode produces the smaller bitmap. Every method is static and no state is shared.
 */
package ce.com.cenewbluesdk.uitl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileUtil {


    /**
     * 文件转byte
     *
     * @param file 文件
     */
    public static byte[] fileConvertToByteArray(File file) throws IOException {
        byte[] data;
        long fileSize = file.length();
        // Larger files cannot fit in one Java array. Only this check throws the declared
        // IOException; open and read failures below reach the caller as RuntimeException.
        if (fileSize > 2147483647L) {
            throw new IOException("File is too large.");
        }

        try (FileInputStream input = new FileInputStream(file);
             BufferedInputStream bis = new BufferedInputStream(input)) {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();

            int buf_size = (int) file.length();
            // A zero-length buffer would make read return 0 forever on an empty file. At least one
            // byte keeps the loop able to reach -1.
            byte[] buffer = new byte[Math.max(buf_size, 1)];
            int len;
            while (-1 != (len = bis.read(buffer))) {
                bout.write(buffer, 0, len);
            }
            data = bout.toByteArray();
            return data;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    public static byte[] getBytesByFile(String filepath) {

        File file = new File(filepath);
        try {

            // Any failure while opening or reading ends in the catch, so the caller gets null
            // rather than an exception.
            FileInputStream input = new FileInputStream(file);

            ByteArrayOutputStream bout = new ByteArrayOutputStream(10000);
            byte[] buffer = new byte[10000];

            int len;
            while (-1 != (len = input.read(buffer))) {
                bout.write(buffer, 0, len);

            }
            input.close();
            byte[] data = bout.toByteArray();
            bout.close();
            return data;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 通过字节流读取内容，写入文件中
     *
     * @param b       文件内容
     * @param outPath 文件路径
     * @param name    文件名
     */
    public static void getFileByBytes(byte[] b, String outPath, String name) {
        FileOutputStream fout = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            File d = new File(outPath);
            // Missing parent directories are created first, because FileOutputStream fails if the
            // folder does not exist.
            if (!d.exists()) {
                d.mkdirs();
            }
            File file = new File(outPath + File.separator + name);
            fout = new FileOutputStream(file);
            bufferedOutputStream = new BufferedOutputStream(fout);
            // Write errors are only printed, so the caller cannot tell whether the file was
            // written. An existing file with that name is overwritten.
            bufferedOutputStream.write(b);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The buffered stream is closed before fout so that its pending bytes are flushed into
            // fout while fout is still open.
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }


    @RequiresApi(api = 26)
    public static byte[] getFileData(String filepath) {

        byte[] data = new byte[0];
        try {
            // Files.readAllBytes needs API 26, hence the annotation. On an IOException the empty
            // array set above is returned.
            data = Files.readAllBytes(Paths.get(filepath));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // outWidth and outHeight must come from a bounds-only decode, and reqWidth and reqHeight
        // must be positive because they are divisors. Taking the smaller integer ratio keeps both
        // sides at least the requested size: a 4000x3000 image with a 1000x1000 request gives
        // min(3, 4) = 3. A 1200x500 image gives min(0, 1) = 0, which BitmapFactory treats like 1.
        if (height > reqHeight || width > reqWidth) {
            inSampleSize = Math.min(height / reqHeight, width / reqWidth);
        }

        return inSampleSize;
    }

    public static Bitmap changeBitmapSize(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        Log.e("width", "width:" + width);
        Log.e("height", "height:" + height);
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // Width and height are scaled separately, so the aspect ratio changes unless the new size
        // matches it. The true flag below turns on filtering while scaling.
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        int newbmWidth = newbm.getWidth();
        int newbmHeight = newbm.getHeight();
        Log.e("newWidth", "newWidth" + newbmWidth);
        Log.e("newHeight", "newHeight" + newbmHeight);
        return newbm;
    }


    public static Bitmap resizeImage(String sourcePicurl, int reqWidth, int reqHeight) {


        final BitmapFactory.Options options = new BitmapFactory.Options();

        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth and
        // outHeight, which calculateInSampleSize reads.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourcePicurl, options);


        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // RGB_565 uses two bytes per pixel, half of ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // The flag must be cleared, or the second decode would again return only bounds.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(sourcePicurl,
                options);


    }

    public static Bitmap resizeImage(String sourcePicurl, int reqWidth, int reqHeight, int argb8888) {


        final BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourcePicurl, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Zero selects RGB_565 and any other value selects ARGB_8888.
        if (argb8888 == 0)
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        else
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(sourcePicurl,
                options);


    }


    /**
     * 删除文件，可以是文件或文件夹
     *
     * @param fp 要删除的文件或文件夹路径
     * @return 删除成功返回true, 否则返回false
     */
    public static boolean delFile(File fp) {
        boolean result = false;
        if (!fp.exists()) {
            return false;
        }
        if (fp.isDirectory()) {
            // Children are removed first because a directory only deletes when it is empty. Their
            // results are ignored, so false from the last delete can mean a child remained.
            for (File f : fp.listFiles()) {
                delFile(f);
            }

        }
        result = fp.delete();
        return result;
    }


    public static File writeBytesToFile(byte[] bytesvalue, File file) throws IOException {

        OutputStream output = new FileOutputStream(file);
        InputStream input = new ByteArrayInputStream(bytesvalue);

        int buf_size = bytesvalue.length;
        // The buffer matches the array length, so the loop copies everything in one read. The
        // target file is overwritten.
        byte[] buffer = new byte[buf_size];
        int len;
        while (-1 != (len = input.read((buffer)))) {

            output.write(buffer, 0, len);

        }

        input.close();
        output.close();

        return file;

    }


}
