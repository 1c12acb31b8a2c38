/*
 * Turns a picture into a raw pixel binary for the watch's on-screen or off-screen image and
 * returns its path as a JSON command. createBinFile shows the loader and runs cBinFile inside
 * RXJavaUtils.backProcessor. It then emits cmd 5 with the bin path, the source image path and
 * faceType. On every build, cBinFile reads the screen width, height and color mode from
 * CEBlueSharedPreference into the public fields, so those fields always hold the values from the
 * last build.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.ColorTransition;
import ce.com.cenewbluesdk.uitl.FileUtil;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseOnOffWatchModel;
import com.nanchen.compresshelper.CompressHelper;

import io.reactivex.ObservableEmitter;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class OnOffWatchModel extends BaseModel  implements IBaseOnOffWatchModel {
    /**
     * The 240 by 240 defaults are also restored whenever the stored screen size is zero or
     * negative.
     */
    public int width = 240;
    public int height = 240;
    /**
     * Color mode: 0 packs each pixel into two bytes as RGB565, and any other value uses three
     * bytes.
     */
    public int RGB = 0;

    public OnOffWatchModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only JSONException is caught inside subscribe. A failure from cBinFile, including the
     * RuntimeException it throws when writing fails, is not caught here.
     */
    @Override
    public void createBinFile(Context context, String imagePath, int faceType, boolean isOnScreen, OnLoadDataListener<JSONObject> event) {
        FitLoader.showLoading(context);
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<JSONObject>() {
            @Override
            public void subscribe(ObservableEmitter<JSONObject> emitter) {
                String filePath = cBinFile(imagePath,faceType,isOnScreen);
                JSONObject jsonObject = new JSONObject();
                try {
                        jsonObject.put("cmd", 5);
                        jsonObject.put("filePath", filePath);
                        jsonObject.put("imgPath", imagePath);
                        jsonObject.put("faceType", faceType);
                        emitter.onNext(jsonObject);
                        emitter.onComplete();
                    }catch (JSONException e){
                        e.printStackTrace();
                        emitter.onError(e);
                    }
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                if(event!=null)
                    event.onSuccess(jsonObject);
            }

            @Override
            public void onError(Throwable e) {
                if(event!=null)
                    event.onFailure();
            }
        });
    }

    /**
     * Fits the image to the screen, then packs an 8-byte header and one record per pixel, then
     * writes the file. For 240 by 240 with RGB 0, the array holds 8 + 57600 * 2 = 115208 bytes;
     * with RGB 1 it holds 8 + 57600 * 3 = 172808 bytes.
     */
    private String cBinFile(String imagePath,int faceType,boolean isOnScreen) {
        String onoffImgBinPath = Constants.FILEPATH.getCustomPath(Constants.customId);
        String onfile = "onScreenImg.bin";
        String allonfile = "offScreenImg.bin";
        String imageName = isOnScreen ? onfile : allonfile;

        FileUtil.delFile(new File(onoffImgBinPath, imageName));

        width = CEBlueSharedPreference.getScreenWidth();
        height = CEBlueSharedPreference.getScreenHigh();
        RGB = CEBlueSharedPreference.getScreenRGB();
        if (width <= 0
                || height <= 0) {
            width = 240;
            height = 240;
        }

        Bitmap bm;
        try{
            // Compression is tried first. If compressing or resizing throws, the original file is
            // resized instead.
            File compressedImageFile = CompressHelper.getDefault(MyApplication.getInstance()).compressToFile(new File(imagePath));
            bm = FileUtil.resizeImage(compressedImageFile.getPath(),width,height,RGB);
        }catch (Exception e){
            e.printStackTrace();
            bm = FileUtil.resizeImage(imagePath,width,height,RGB);
        }

        // The resized bitmap is forced to exactly width by height, because getPixels below fills
        // pix row by row using that size.
        if (bm.getWidth() != width
                || bm.getHeight() != height) {
            bm = FileUtil.changeBitmapSize(bm, width, height);
        }
        int[] pix = new int[width * height];
        bm.setHasAlpha(false);
        bm.getPixels(pix, 0, width, 0, 0, width, height);

        bm.setHasAlpha(false);

        //声明字节数组
        byte[] mm;
        if (RGB == 0) {
            mm = new byte[8 + width * height * 2];
        } else {
            mm = new byte[8 + width * height * 3];
        }
        //添加头部8个字节
        byte isOnscreen = isOnScreen ? (byte) 0 : (byte) 1;
        // Header layout: byte 0 is 0 for the on-screen image and 1 otherwise, bytes 1 to 3 are
        // zero, bytes 4 and 5 hold the width, and bytes 6 and 7 the height.
        mm[0] = isOnscreen;
        byte[] zm = new byte[3];
        System.arraycopy(zm, 0, mm, 1, zm.length);
        byte[] byte_widtn = ByteUtil.int2bytes2(width); //2字节
        System.arraycopy(byte_widtn, 0, mm, 4, 2);
        byte[] byte_height = ByteUtil.int2bytes2(height); //2字节
        System.arraycopy(byte_height, 0, mm, 6, 2);

        // Pixel records start right after the 8-byte header.
        int p = 4 + 4;
        for (int j = 0; j < width * height; j++) {
            if (RGB == 0) {
                // Each ARGB pixel is reduced to 16-bit RGB565 and written as two bytes.
                byte[] bytes = ByteUtil.int2byte2(ColorTransition.RGB888ToRGB565(pix[j]));
                System.arraycopy(bytes, 0, mm, p, 2);
                p = p + 2;
            } else {
                // In three-byte mode, the first and third bytes from int2byte3 are swapped, which
                // reverses the byte order of each pixel.
                byte[] bytes = ByteUtil.int2byte3(pix[j]);
                byte tmp = bytes[0];
                bytes[0] = bytes[2];
                bytes[2] = tmp;
                System.arraycopy(bytes, 0, mm, p, 3);
                p = p + 3;
            }
        }

        File xfile = new File(Constants.FILEPATH.getCustomPath(Constants.customId), imageName);
        File mFile = new File(Constants.FILEPATH.getCustomPath(Constants.customId));
        try {

            // The directory is created when missing, so that createNewFile can succeed.
            if (!mFile.exists()) {
                mFile.mkdirs();
            }

            FileUtil.delFile(xfile);

            xfile.createNewFile();
            FileUtil.writeBytesToFile(mm, xfile);

        } catch (Exception e) {
            e.printStackTrace();
            // Failures are rethrown unchecked, so no path is returned and createBinFile emits no
            // JSON.
            throw new RuntimeException(e);
        }

        return xfile.getAbsolutePath();
    }
}
