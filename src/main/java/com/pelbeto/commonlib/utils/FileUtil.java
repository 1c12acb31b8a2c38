/*
 * Static file helpers for the app: resolving app-specific directories from BaseApplication,
 * listing and recursively deleting files, copying files, and writing bitmaps to disk, with
 * JPEG-style output shrunk to about 50 KB and optional circular cropping. Directory lookups prefer
 * external app storage and fall back to internal storage. Failures are mostly printed or logged
 * and reported as a null or false return rather than thrown.
 */
package com.pelbeto.commonlib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Environment;
import android.text.TextUtils;

import com.pelbeto.commonlib.BaseApplication;
import com.pelbeto.commonlib.utils.log.Logger;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    /**
     * Ensures the directory exists, creating it if needed.
     *
     * @param dir : 文件对象
     * @return 返回该文件对象
     */
    public static File ensureDirExists(File dir) {
        // A failed mkdirs is only logged and the same File is still returned, so callers cannot
        // assume the directory exists.
        if (!dir.exists() && !dir.mkdirs()) {
            Logger.e("rd72", String.format("创建目录失败: %s", dir));
        }
        return dir;
    }

    public static String getSDPath() {
        try {
            // Any exception while resolving the Downloads directory becomes a null return.
            return FileUtil.getFilesDir(Environment.DIRECTORY_DOWNLOADS);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * 获取app 专属文件目录 如果指定子目录为空则只获取app 的专属目录
     * 这部分不属于SD 卡需要读写权限申请
     *
     * @return 文件目录
     */
    public static String getFilesDir(String subPath) {
        File externalDir = BaseApplication.getInstance().getExternalFilesDir(subPath);
        // getExternalFilesDir returns null when external storage is unavailable; the fallback
        // builds a path under internal storage, for example subPath "TakePhotoCache" gives
        // filesDir + "/TakePhotoCache", without creating it.
        return externalDir != null ?
                externalDir.getAbsolutePath() :
                TextUtils.isEmpty(subPath) ?
                        BaseApplication.getInstance().getFilesDir().getAbsolutePath() :
                        BaseApplication.getInstance().getFilesDir() + File.separator + subPath;

    }

    public static File getTakePhotoCache(Context context) {
        String mypath = getFilesDir("TakePhotoCache");
        File file = new File(mypath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getDir(boolean processSpecific, boolean probablyNew) {
        Context context = BaseApplication.getInstance();

        final File dir;
        // true gives the external cache directory, which can be null; false gives the app files
        // root from getFilesDir(null).
        if (processSpecific) {
            dir = context.getExternalCacheDir();
        } else {
            dir = new File(getFilesDir(null));
        }

        return dir;
    }

    public static File getCacheDir(String dir) {
        // Always resolves under the external cache directory and creates the named subfolder when
        // needed.
        return ensureDirExists(new File(getDir(true, true), dir));
    }


    public static List<File> getFileList(String mPath) {

        File file = new File(mPath);
        // A missing path gives null rather than an empty list, so callers must check for both.
        if (!file.exists()){
            return null;
        }

        return getFileNames(file, new ArrayList<>());
    }


    /**
     * Results are appended to the caller's list. The scan covers only the top level, skipping
     * subdirectories. dir must be an existing directory, because listFiles returns null otherwise.
     */
    public static List<File> getFileNames(File dir, List<File> fileNames) {

        for (File file : dir.listFiles()) {
            if (!file.isDirectory()) {
                fileNames.add(file);
            }
        }
        return fileNames;
    }




    /**
     * 删除文件
     */
    public static boolean delFile(File file) {
        // Returns false for a path that does not exist.
        if (!file.exists()) {
            return false;
        }
        // Children are removed first because delete succeeds on a directory only once it is empty.
        // Child results are ignored, so a child that could not be removed shows up as false for
        // the parent.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File f : files) {
                delFile(f);
            }
        }
        return file.delete();
    }


    /**
     * 读写文件
     */
    public static void copy(File src, File dst) {
        // Errors are only printed, so the caller cannot tell a partial copy from a full one.
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != in) {
                    in.close();
                }
                if (null != out) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Save Bitmap to a file.
     *
     * @param bitmap
     * @return the given file, or null if it could not be written.
     */
    public static File bitmap2File(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // PNG is lossless and ignores the quality value, so it is written directly at 100.
            if (format == Bitmap.CompressFormat.PNG) {
                bitmap.compress(format, 100, fileOutputStream);
            } else {
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                int q = 100;
                // 逐步降低质量，直到数据不超过 50KB
                for (; q > 0; q -= 2) {
                    os.reset();// 清空os
                    bitmap.compress(format, q, os);// 按质量 q 压缩，把压缩后的数据存放到os中
                    if (os.size() <= 50 * 1024) {
                        break;
                    }
                }
                System.out.println("q= " + q);
                // The whole buffered result is written in one call, after the size search has
                // finished.
                fileOutputStream.write(os.toByteArray());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
    // 保存图片到应用文件目录
    public static File saveBitmapFile(Context context, Bitmap bitmap){
        try {
        // A fixed name means each call replaces the previous icon.JPEG in internal storage.
        File file=new File(context.getFilesDir().getAbsolutePath(), "icon.JPEG");


            if (file.exists()) {
                file.delete();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
        // Quality 100 with no size limit, unlike bitmap2File.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
            } finally {
        bos.close();
            }
        return file;
        } catch (IOException e) {
            Logger.e(new StringBuilder("").append(e.toString()).toString());
            e.printStackTrace();
            return null;
        }
    }

    // 圆图
    public static File roundImg(File file) {
        if (file == null) {
            return null;
        }
        Bitmap bmData = BitmapFactory.decodeFile(file.toString());
        // An unreadable image is returned unchanged rather than null.
        if (bmData == null) return file;
        int width = bmData.getWidth();
        int height = bmData.getHeight();
        // ARGB_8888 keeps an alpha channel, so the area outside the circle can be transparent.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xff434343);
        canvas.drawARGB(0, 0, 0, 0);
        // The radius is the average of half-width and half-height: a 200x100 image gets centre
        // (100,50) and radius 75, so the circle runs past the top and bottom edges.
        canvas.drawCircle(width / 2 ,height /2, (width + height) / 4, paint);
        // SRC_IN keeps image pixels only where the opaque circle was drawn; the paint colour
        // serves only as coverage.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmData, 0, 0, paint);

        // Overwrites the source file as PNG so the transparent corners are kept.
        return bitmap2File(output,file, Bitmap.CompressFormat.PNG);
    }

    /**
     * 复制文件
     *
     * @param sourcePath
     * @param targetPath
     * @return true 成功
     */
    public static boolean copyFile(String sourcePath, String targetPath) {
        InputStream input = null;
        OutputStream baos = null;
        try {
            input = new FileInputStream(sourcePath);
            File targetF = new File(targetPath);
            // An existing target is deleted and the parent folders are created before writing.
            if (targetF.exists()) {
                targetF.delete();
            }
            targetF.getParentFile().mkdirs();
            baos = new FileOutputStream(targetF);
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                baos.write(buffer, 0, n);
            }
            // Closing inside try lets a failed final write or close count as failure; the
            // closeQuietly calls in finally cover the paths that leave early.
            baos.close();
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(baos);
            closeQuietly(input);
        }
        return true;
    }

    /**
     * Closes c if it is not null; a failure to close is only printed.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
