/*
 * Saves screen captures as PNG files in an app-specific external directory from makeFileDir, each
 * named by the current time in milliseconds. getShotView and shootScrollView draw a given view
 * onto a new bitmap, and shoot captures the activity window through takeScreenShot with the status
 * bar cropped off; savePic writes the bitmap for the latter two. All three return the file path.
 * getShotView returns an empty string when writing fails, while the other two return the path
 * either way.
 */
package com.pelbeto.coolwear.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.pelbeto.commonlib.utils.FileUtil;
import com.pelbeto.coolwear.MyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShot {

    public static String getShotView(ViewGroup view) {

        // Two calls in the same millisecond produce the same file name.
        String pictureName = new StringBuilder(makeFileDir()).append(File.separator).append(String.valueOf(System.currentTimeMillis())).append(".png").toString();

        // The view must already be laid out, because Bitmap.createBitmap throws for zero width or
        // height, and this call sits outside the try block.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        try {
            FileOutputStream out = new FileOutputStream(pictureName);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

                out.flush();
            } finally {
                out.close();
            }

            return pictureName;
        } catch (Exception e) {
            Log.e("保存图片出错", e.toString());
            // A partly written file is deleted, and the empty return tells the caller nothing was
            // saved.
            new File(pictureName).delete();
        }

        return "";
    }

    public static String makeFileDir() {

        // SCREEN_SHOT is passed as the type argument, which gives a subdirectory of the app's
        // external files directory.
        File root = new File(MyApplication.getInstance().getExternalFilesDir(SCREEN_SHOT).getAbsolutePath());
        if (!root.exists()) {
            // The same path is returned whether or not mkdirs succeeds.
            if (!root.mkdirs()) { //目录不存在时创建

                return root.getAbsolutePath();
            }
        }

        return root.getAbsolutePath();
    }


    public static void savePic(Bitmap b, String strFileName) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(strFileName);
            // PNG is lossless, so compress ignores the quality value 90.
            b.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Every failure, including a null bitmap from takeScreenShot, is only printed;
            // closeQuietly in finally closes the stream if compress or flush throws.
            e.printStackTrace();
        } finally {
            FileUtil.closeQuietly(fos);
        }
    }

    public static final String SCREEN_SHOT = "/.Yd2019ScreenShot/";

    public static String shoot(Activity a) {
        String pictureName = makeFileDir() + File.separator + String.valueOf(System.currentTimeMillis()) + ".png";
        savePic(ScreenShot.takeScreenShot(a), pictureName);
        return pictureName;
    }


    public static String shootScrollView(NestedScrollView scrollView) {
        String pictureName = new StringBuilder(makeFileDir()).append(File.separator).append(String.valueOf(System.currentTimeMillis())).append(".png").toString();
        int height = 0;    //holds total height of the scrollable layout
        //finds total height of the layout in the scroll
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }

        //creates the bitmap
        Bitmap scrollViewBitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(scrollViewBitmap);
        scrollView.draw(canvas);
        savePic(scrollViewBitmap, pictureName);

        return pictureName;
    }

    // 获取指定Activity的截屏
    public static Bitmap takeScreenShot(Activity activity) {
        // View是你需要截图的View
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();

        // 获取状态栏高度
        Rect frame = new Rect();
        activity.getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(frame);
        // The top of the visible display frame serves as the status bar height. On a 1080x2340
        // display with a top of 80, the crop starts at y 80 and is 1080x2260.
        int statusBarHeight = frame.top;
        Log.i("TAG", "" + statusBarHeight);

        // 去掉状态栏
        Bitmap b = null;
        try {
            b = Bitmap.createBitmap(b1, 0, statusBarHeight,
                    activity.getWindowManager().getDefaultDisplay().getWidth(),
                    activity.getWindowManager().getDefaultDisplay().getHeight()
                            - statusBarHeight);
            // The cache is released only after the crop is made; on an exception, null is
            // returned.
            view.destroyDrawingCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }
}
