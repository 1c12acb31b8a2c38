/*
 * Builds the binary dial file that a watch loads for a custom face and returns its path through a
 * listener. createBinFile runs writeCBinFile inside RXJavaUtils.backProcessor and wraps the
 * resulting path in a JSON message. For custom photo dials, writeCBinFile reads the saved photo
 * list, compresses each image, scales it to the screen size stored by CEBlueSharedPreference, and
 * packs a 16-byte header plus the pixel data into customImg.bin. Other dial types go to cBinFile,
 * which writes a 12-byte header-only customDefault.bin. The frame bitmaps, pixel arrays and screen
 * settings live in public fields that each custom build resets and refills, so every build
 * overwrites what the previous one left.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.ModifyWatchInfo;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.ColorTransition;
import ce.com.cenewbluesdk.uitl.FileUtil;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bean.MultipleImageBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseModifyMultipleCustomDialModel;
import com.nanchen.compresshelper.CompressHelper;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyMultipleCustomDialModel extends BaseModel implements IBaseModifyMultipleCustomDialModel {
    /**
     * Frame size in pixels. 240 is the starting value, and writeCBinFile falls back to 240 x 240
     * again when the stored screen width or height is zero or negative.
     */
    public int width = 240;
    public int height = 240;
    /**
     * Pixel format read from CEBlueSharedPreference.getScreenRGB. 0 packs each pixel into two
     * bytes through RGB888ToRGB565, and any other value packs it into three bytes.
     */
    public int RGB = 0;

    /**
     * Decoded frames for list positions 0, 1 and 2, each paired with a width * height ARGB array
     * filled by setPixels. A frame that stays null is skipped when the file is packed.
     */
    public Bitmap firstFrame;
    public Bitmap secondFrame;
    public Bitmap thirdFrame;
    public int[] firstPixels;
    public int[] secondPixels;
    public int[] thirdPixels;

    public ModifyMultipleCustomDialModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Emits one JSON object holding cmd 4, the written bin path, faceType and the source image
     * path from info, and listener.onSuccess receives it. A failing JSON put goes through
     * emitter.onError to listener.onFailure. A null listener drops either outcome.
     */
    @Override
    public void createBinFile(Context context, final ModifyWatchInfo info, final int faceType, final int dialType, final OnLoadDataListener<JSONObject> listener) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<JSONObject>() {
            @Override
            public void subscribe(ObservableEmitter<JSONObject> emitter) {
                // This call sits outside the try, so an exception thrown by writeCBinFile,
                // including its rethrown write failure, is not handled by the JSONException catch
                // below.
                String filePath = writeCBinFile(info, faceType, dialType);
                JSONObject json = new JSONObject();
                try {
                    json.put("cmd", 4);
                    json.put("filePath", filePath);
                    json.put("faceType", faceType);
                    json.put("imgPath", info.getFilePath());
                    emitter.onNext(json);
                    emitter.onComplete();
                } catch (JSONException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onFailure();
                }
            }

            @Override
            public void onNext(JSONObject data) {
                if (listener != null) {
                    listener.onSuccess(data);
                }
            }
        });
    }

    /**
     * 创建自定义表盘bin文件
     */
    private String writeCBinFile(ModifyWatchInfo info, int faceType, int dialType) {
        // Only CUSTOM_TYPE dials carry photo frames. Every other dialType gets the header-only
        // file from cBinFile.
        if (dialType != Constants.PHOTOTYPE.CUSTOM_TYPE) return cBinFile(info, faceType, dialType);

        // The list stored under PHOTOLIST_TEMP sets the count written at byte 10 and the buffer
        // size. Only positions 0 to 2 are decoded into frames.
        List<MultipleImageBean> list = (List<MultipleImageBean>) SPUtils.readObject("PHOTOLIST_TEMP");

        FileUtil.delFile(new File(Constants.FILEPATH.getCustomPath(Constants.customId), "customImg.bin"));

        // Screen size and pixel format are read again on each build, so a changed device setting
        // takes effect on the next file.
        width = CEBlueSharedPreference.getScreenWidth();
        height = CEBlueSharedPreference.getScreenHigh();
        RGB = CEBlueSharedPreference.getScreenRGB();
        if (width <= 0 || height <= 0) {
            width = 240;
            height = 240;
        }

        // Clearing all six fields keeps frames from an earlier build out of this file when the new
        // list is shorter.
        firstFrame = secondFrame = thirdFrame = null;
        firstPixels = secondPixels = thirdPixels = null;

        // Each image is compressed by CompressHelper and then scaled. If either step throws, the
        // catch scales the original image path instead, so a failed compression does not lose the
        // frame.
        for (int i = 0; i < list.size(); i++) {
            try {
                File destFile = CompressHelper.getDefault(MyApplication.getInstance()).compressToFile(new File(list.get(i).getImgPath()));
                resizeImage(i, destFile);
            } catch (Exception e) {
                e.printStackTrace();
                if (i == 0) {
                    firstFrame = FileUtil.resizeImage(list.get(i).getImgPath(), width, height, RGB);
                    firstPixels = new int[width * height];
                    setPixels(firstFrame, firstPixels);
                } else if (i == 1) {
                    secondFrame = FileUtil.resizeImage(list.get(i).getImgPath(), width, height, RGB);
                    secondPixels = new int[width * height];
                    setPixels(secondFrame, secondPixels);
                } else if (i == 2) {
                    thirdFrame = FileUtil.resizeImage(list.get(i).getImgPath(), width, height, RGB);
                    thirdPixels = new int[width * height];
                    setPixels(thirdFrame, thirdPixels);
                }
            }
        }

        byte[] bytes = null;
        int j = 16;

        // The buffer holds a 16-byte header plus width * height * bytesPerPixel for each list
        // entry. For 240 x 240 with RGB 0 and three photos that is 240 * 240 * 2 * 3 + 16 = 345616
        // bytes, and with three-byte pixels it is 518416.
        if (RGB == 0) {
            bytes = new byte[width * height * 2 * list.size() + 16];
        } else {
            bytes = new byte[width * height * 3 * list.size() + 16];
        }
        // Header layout: byte 0 is time_x and byte 2 is time_y (bytes 1 and 3 stay zero), 4 is
        // time_up, 5 is time_down, 6 and 7 hold the color after bgr565Value, 8 is switch_mode, 9
        // is switch_time, 10 is the photo count and 11 is zero. Each (byte) cast keeps only the
        // low 8 bits, so a time_x of 300 is stored as 44.
        bytes[0] = (byte) info.getTime_x();
        bytes[2] = (byte) info.getTime_y();

        bytes[4] = (byte) info.getTime_up();
        bytes[5] = (byte) info.getTime_down();
        System.arraycopy(ByteUtil.int2bytes2(ColorTransition.bgr565Value(info.getColor())), 0, bytes, 6, 2);
        bytes[8] = (byte) info.getSwitch_mode();
        bytes[9] = (byte) info.getSwitch_time();
        bytes[10] = (byte) list.size();
        System.arraycopy(new byte[1], 0, bytes, 11, 1);

        // 帧宽
        System.arraycopy(ByteUtil.int2bytes2(width), 0, bytes, 12, 2);
        // 帧高
        System.arraycopy(ByteUtil.int2bytes2(height), 0, bytes, 14, 2);
        // Pixels start at offset 16 (j) and are written frame after frame, row by row as getPixels
        // laid them out. j advances 2 or 3 per pixel, so one 240 x 240 RGB565 frame moves it by
        // 115200.
        if (firstFrame != null) {
            for (int k = 0; k < firstPixels.length; k++) {
                if (RGB == 0) {
                    System.arraycopy(ByteUtil.int2byte2(ColorTransition.RGB888ToRGB565(firstPixels[k])), 0, bytes, j, 2);
                    j = j + 2;
                } else {
                    // The first and last of the three bytes from int2byte3 are swapped before
                    // copying, so the file holds them in the reverse of that helper's order.
                    byte[] temp = ByteUtil.int2byte3(firstPixels[k]);
                    byte te = temp[0];
                    temp[0] = temp[2];
                    temp[2] = te;
                    System.arraycopy(temp, 0, bytes, j, 3);
                    j = j + 3;
                }
            }
        }
        // Uses the same packing as the first frame and continues from wherever j stopped, so a
        // null earlier frame moves this one forward to offset 16.
        if (secondFrame != null) {
            for (int k = 0; k < secondPixels.length; k++) {
                if (RGB == 0) {
                    System.arraycopy(ByteUtil.int2byte2(ColorTransition.RGB888ToRGB565(secondPixels[k])), 0, bytes, j, 2);
                    j = j + 2;
                } else {
                    byte[] temp = ByteUtil.int2byte3(secondPixels[k]);
                    byte te = temp[0];
                    temp[0] = temp[2];
                    temp[2] = te;
                    System.arraycopy(temp, 0, bytes, j, 3);
                    j = j + 3;
                }
            }
        }
        if (thirdFrame != null) {
            for (int k = 0; k < thirdPixels.length; k++) {
                if (RGB == 0) {
                    System.arraycopy(ByteUtil.int2byte2(ColorTransition.RGB888ToRGB565(thirdPixels[k])), 0, bytes, j, 2);
                    j = j + 2;
                } else {
                    byte[] temp = ByteUtil.int2byte3(thirdPixels[k]);
                    byte te = temp[0];
                    temp[0] = temp[2];
                    temp[2] = te;
                    System.arraycopy(temp, 0, bytes, j, 3);
                    j = j + 3;
                }
            }
        }

        // The path is returned only when writing succeeds; a write failure is rethrown.
        File binFile = new File(Constants.FILEPATH.getCustomPath(Constants.customId), "customImg.bin");
        // The custom directory is created if it is missing, and any old customImg.bin is deleted
        // and recreated rather than appended to.
        File filePath1 = new File(Constants.FILEPATH.getCustomPath(Constants.customId));

        try {
            if (!filePath1.exists()) {
                filePath1.mkdirs();
            }
            FileUtil.delFile(binFile);
            binFile.createNewFile();
            FileUtil.writeBytesToFile(bytes, binFile);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return binFile.getAbsolutePath();
    }

    /**
     * Writes a 12-byte header-only customDefault.bin with the same layout as bytes 0 to 11 of the
     * custom file. The two branches differ only in byte 10, which is 0 for SYSTEM_TYPE and 255 for
     * any other non-custom dialType. Write failures are rethrown as RuntimeException.
     */
    private String cBinFile(ModifyWatchInfo info, int faceType, int dialType) {
        byte[] bytes = null;
        if (dialType == Constants.PHOTOTYPE.SYSTEM_TYPE) {
            bytes = new byte[12];
            bytes[0] = (byte) info.getTime_x();

            bytes[2] = (byte) info.getTime_y();
            bytes[4] = (byte) info.getTime_up();
            bytes[5] = (byte) info.getTime_down();
            System.arraycopy(ByteUtil.int2bytes2(ColorTransition.bgr565Value(info.getColor())), 0, bytes, 6, 2);
            bytes[8] = (byte) info.getSwitch_mode();
            bytes[9] = (byte) info.getSwitch_time();
            bytes[10] = 0;
            System.arraycopy(new byte[1], 0, bytes, 11, 1);

            File file = new File(Constants.FILEPATH.getCustomPath(Constants.customId), "customDefault.bin");
            File filePath1 = new File(Constants.FILEPATH.getCustomPath(Constants.customId));
            try {
                if (!filePath1.exists()) {
                    filePath1.mkdirs();
                }
                FileUtil.delFile(file);
                file.createNewFile();
                FileUtil.writeBytesToFile(bytes, file);
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
            return file.getAbsolutePath();
        }
        bytes = new byte[12];
        bytes[0] = (byte) info.getTime_x();
        bytes[2] = (byte) info.getTime_y();
        bytes[4] = (byte) info.getTime_up();
        bytes[5] = (byte) info.getTime_down();
        System.arraycopy(ByteUtil.int2bytes2(ColorTransition.bgr565Value(info.getColor())), 0, bytes, 6, 2);
        bytes[8] = (byte) info.getSwitch_mode();
        bytes[9] = (byte) info.getSwitch_time();
        bytes[10] = (byte) 255;
        System.arraycopy(new byte[1], 0, bytes, 11, 1);
        File file = new File(Constants.FILEPATH.getCustomPath(Constants.customId), "customDefault.bin");
        File filePath1 = new File(Constants.FILEPATH.getCustomPath(Constants.customId));

        try {
            if (!filePath1.exists()) {
                filePath1.mkdirs();
            }
            FileUtil.delFile(file);
            file.createNewFile();
            FileUtil.writeBytesToFile(bytes, file);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return file.getAbsolutePath();
    }

    /**
     * Maps list position 0, 1 or 2 to its frame slot and ignores any other position, so photos
     * past the third get no pixel data.
     */
    private void resizeImage(int position, File imgFile) {
        if (position == 0) {
            firstFrame = FileUtil.resizeImage(imgFile.getPath(), width, height, RGB);
            firstPixels = new int[width * height];
            setPixels(firstFrame, firstPixels);
        } else if (position == 1) {
            secondFrame = FileUtil.resizeImage(imgFile.getPath(), width, height, RGB);
            secondPixels = new int[width * height];
            setPixels(secondFrame, secondPixels);
        } else if (position == 2) {
            thirdFrame = FileUtil.resizeImage(imgFile.getPath(), width, height, RGB);
            thirdPixels = new int[width * height];
            setPixels(thirdFrame, thirdPixels);
        }
    }

    /**
     * Copies width * height pixels into pixels with stride width, starting at the top-left. A
     * bitmap whose size differs from the screen size is first scaled by changeBitmapSize, and that
     * scaled result is used only here, not stored back into the frame field. pixels must hold at
     * least width * height entries.
     */
    private void setPixels(Bitmap bitmap, int[] pixels) {
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = FileUtil.changeBitmapSize(bitmap, width, height);
        }
        bitmap.setHasAlpha(false);
        int m = width;
        int n = height;
        bitmap.getPixels(pixels, 0, m, 0, 0, m, n);
        bitmap.setHasAlpha(false);
    }
}
