/*
 * Lets an activity get a picture from the camera or the gallery and then crop it. open shows a
 * bottom dialog. The camera choice saves the shot to "test.jpg" under filePath and keeps its Uri
 * in photoUri, and the gallery choice starts a pick intent. Both results come back to the
 * activity's onActivityResult under their request codes. The caller then passes a source Uri and
 * an output file name to startPhotoCrop or startPhotoTypeCrop, which start uCrop writing into the
 * same filePath directory, with an aspect ratio taken from the stored screen size or 240:240 when
 * that size is unknown.
 */
package com.pelbeto.coolwear.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.coolwear.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

public class TakePhotoUtils {

    /**
     * Public prefix constant.
     */
    public static final String FILE_START = "selpic_";
    /**
     * Host activity that receives every result: camera, gallery, permission and uCrop.
     */
    public AppCompatActivity context;
    /**
     * Set only by tackPhoto; it stays null until the camera option has been chosen at least once.
     */
    public Uri photoUri;
    /**
     * Directory used both for the camera output file and for crop outputs.
     */
    public String filePath;

    public TakePhotoUtils(AppCompatActivity context,String filePath) {
        this.context = context;
        this.filePath=filePath;
    }

    /**
     * 存放拍照后相片的目录
     */
    private String getExternalCacheDir() {
        // Returns filePath as given, with no check that it exists; callers create it when needed.
        String fileDir =filePath;
        return fileDir;
    }

    /**
     * 请求相机权限
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        // API 23 and later only; the answer comes back to the activity under
        // REQUEST_CAMERA_FILE_PERMISSION_CODE.
        context.requestPermissions(new String[]{Manifest.permission.CAMERA}, Constants.REQUESTANDRESULT.REQUEST_CAMERA_FILE_PERMISSION_CODE);
    }

    /**
     * 通过相机拍照
     */
    private void tackPhoto() {
        //用于保存调用相机拍照后所生成的文件
        String path = getExternalCacheDir();
        // Fixed file name, so each camera shot replaces the previous one in this directory.
        File file = new File(path,  "test.jpg");
        //如果文件父地址不存在,则创建文件父地址(文件夹)
        if (!file.getParentFile().exists()) {
            // The camera app can only write to the file once its parent directory exists.
            file.getParentFile().mkdirs();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            photoUri = FileProvider.getUriForFile(context, "com.kewo.pelbeto.ydFileProvider", file);
        } else {
            photoUri = Uri.fromFile(file);
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // EXTRA_OUTPUT makes the camera write the full image to photoUri; the activity should read
        // the image from getPhotoUri() rather than from the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        context.startActivityForResult(intent, Constants.REQUESTANDRESULT.REQUEST_CAMERA_CODE);
    }

    /**
     * 通过相册选择照片
     */
    private void takePic() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The chosen image's Uri comes back in the result Intent data under REQUEST_LIST_CODE.
        context.startActivityForResult(intent, Constants.REQUESTANDRESULT.REQUEST_LIST_CODE);
    }

    /**
     * 底部菜单
     */
    public void bottomMenuDialog(final AppCompatActivity context, final String[] flag) {
        // The dialog is anchored to the bottom of the window and closes on an outside tap.
        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setContentView(R.layout.fragment_get_img1);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        dialog.findViewById(R.id.camera_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button dismisses the dialog before starting its flow, so it is not left
                // open behind the camera or gallery.
                dialog.dismiss();
                tackPhoto();
            }
        });

        dialog.findViewById(R.id.select_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                takePic();
            }
        });

        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    /**
     * Only shows the menu; the boolean is always true.
     */
    public boolean open() {
        bottomMenuDialog(context, new String[]{context.getString(R.string.CE_TakePhoto), context.getString(R.string.CE_SelectPhotoFromAlbum)});
        return true;
    }

    /**
     *
     * @param uri 原始图片的Uri
     */
    public void startPhotoCrop(final Uri uri, String strPic) {
        // uCrop writes its output as strPic inside this directory, so it is created first when
        // missing.
        File dir = new File(getExternalCacheDir());
        if (!dir.exists()) {
            dir.mkdirs();
        }

        UCrop.Options options = new UCrop.Options();
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(dir, strPic)));
        int width = CEBlueSharedPreference.getScreenWidth();
        int high = CEBlueSharedPreference.getScreenHigh();
        // Both stored dimensions must be positive to be used; for example, 240 by 280 gives a 6:7
        // crop box, and otherwise it falls back to square.
        if (width > 0 && high > 0) {
            uCrop = uCrop.withAspectRatio(width, high);
        } else {
            uCrop = uCrop.withAspectRatio(240, 240);
        }
        // Arguments follow uCrop's scale, rotate and aspect-ratio tab order: all gestures on the
        // first and third, none on rotate.
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarTitle(context.getString(R.string.prompt));
        options.setCropGridStrokeWidth(2);
        options.setCropFrameStrokeWidth(2);
        options.setMaxScaleMultiplier(3);
        options.setHideBottomControls(true);
        options.setShowCropGrid(false);
        // Caps the decoded bitmap at 800 pixels, and setMaxScaleMultiplier(3) limits zoom to three
        // times.
        options.setMaxBitmapSize(800);
        options.setShowCropFrame(true);
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        options.setToolbarColor(Color.parseColor("#000000"));
        options.setStatusBarColor(Color.parseColor("#000000"));
        options.setCropGridColor(Color.YELLOW);
        options.setCropFrameColor(Color.YELLOW);
        uCrop.withOptions(options);

        // The cropped result comes back to context's onActivityResult under uCrop's own request
        // code.
        uCrop.start(context);
    }

    /**
     *   @param uri 原始图片的Uri
     *   @param type 圆形=0，长方形=1
     */
    public void startPhotoTypeCrop(final Uri uri, String strPic, int type) {
        File dir = new File(getExternalCacheDir());
        if (!dir.exists()) {
            dir.mkdirs();
        }

        UCrop.Options options = new UCrop.Options();
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(dir, strPic)));
        int width = CEBlueSharedPreference.getScreenWidth();
        int high = CEBlueSharedPreference.getScreenHigh();
        //默认格式保存成PNG
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);

        if (width > 0 && high > 0) {
            uCrop = uCrop.withAspectRatio(width, high);
        } else {
            uCrop = uCrop.withAspectRatio(240, 240);
        }
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarTitle(context.getString(R.string.prompt));
        options.setCropGridStrokeWidth(2);
        options.setCropFrameStrokeWidth(2);
        options.setMaxScaleMultiplier(3);
        options.setHideBottomControls(true);
        options.setShowCropGrid(false);
        options.setMaxBitmapSize(800);

        //跳转圆形
        if (type == 0) {
            // Type 0 dims everything outside a circle and hides the rectangular frame; any other
            // value keeps the normal rectangle dimming and leaves the frame setting at uCrop's
            // default.
            options.setCircleDimmedLayer(true);
            options.setShowCropFrame(false);
        } else {
            options.setCircleDimmedLayer(false);
        }

        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        options.setToolbarColor(Color.parseColor("#000000"));
        options.setStatusBarColor(Color.parseColor("#000000"));
        options.setCropGridColor(Color.YELLOW);
        options.setCropFrameColor(Color.YELLOW);
        uCrop.withOptions(options);
        uCrop.start(context);
    }




}
