/*
 * Shows a bottom sheet that lets the user take a photo or pick one from the gallery, then hands
 * the resulting image file to the hosting activity. show stores a static dismiss listener and adds
 * the fragment over the activity's decor view on a named back-stack entry. onClick launches the
 * camera or picker, and onActivityResult routes the returned URI either to a square crop or to
 * GetImgAsyncTask, which downsamples the image and saves it as a JPEG in the background.
 * callbackActivity delivers the file and close pops the entry, which runs onDestroyView to cancel
 * pending work and call the dismiss listener.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.pelbeto.commonlib.utils.FileUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.interfaces.OnDialogDismissListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class GetImageFragment extends Fragment implements View.OnClickListener {
    public GetImageFragment() {
    }

    /**
     * Back-stack entry name shared by show and close; close pops up to and including this entry.
     */
    public static final String BACK_STACK_NAME = "GetImgFragment";
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; CODE_CROP
     * goes with the platform crop intent in cropImgUri2.
     */
    public static final int CODE_CAMERA = 11;
    public static final int CODE_SELECT = 12;
    public static final int CODE_CROP   = 13;
    public ProgressBar             mProgressBar;
    public View                    container;
    /**
     * Read from the arguments in onCreateView; when true, a picked or captured image is cropped
     * instead of being downsampled directly.
     */
    public boolean                 needCrop   = false;
    /**
     * Camera output target, created before the capture intent starts. The camera writes into this
     * file instead of returning data, so onActivityResult rebuilds the URI from it.
     */
    public File                    cameraImg;
    /**
     * Crop output target, created by either crop method and read by the crop cases of
     * onActivityResult.
     */
    public File                    cropImg;
    public GetImgAsyncTask         mGetImgAsyncTask;
    public RelativeLayout          root_view;
    /**
     * Static, so all instances share it: each show call replaces it, and onDestroyView calls
     * whichever listener was set last.
     */
    public static OnDialogDismissListener dismissListener;

    /**
     * needCrop and textColor travel as fragment arguments, so they are still available when the
     * framework recreates the fragment.
     */
    public static void show(Activity activity, boolean needCrop, int textColor, OnDialogDismissListener dismissListener) {
        GetImageFragment.dismissListener = dismissListener;
        // Giving the decor view a known id lets it serve as the container for the add below, which
        // places the sheet over the whole window.
        activity.getWindow().getDecorView().setId(R.id.decor_view);
        Bundle arguments = new Bundle();
        arguments.putBoolean("needCrop", needCrop);
        arguments.putInt("cancleTextColor", textColor);
        FragmentManager fm = activity.getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.animator.from_the_bottom_up, R.animator.from_top_to_bottom, R.animator.from_the_bottom_up, R.animator.from_top_to_bottom);
        ft.add(R.id.decor_view, Fragment.instantiate(activity, GetImageFragment.class.getName(), arguments));
        // The named entry lets close remove this fragment, and the back key pops it as well.
        ft.addToBackStack(BACK_STACK_NAME);
        ft.commit();
    }

    public void close() {
        try {
            // Any exception, such as the fragment no longer being attached, is swallowed, so a
            // close after detachment does nothing.
            FragmentManager fm = getFragmentManager();
            fm.popBackStack(BACK_STACK_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("qob", "onActivityResult: " + requestCode + " ; " + resultCode + " ; " +  data + " " + Activity.RESULT_OK);
        // Any non-OK result, including the user backing out of the camera or the picker, dismisses
        // the sheet.
        if (resultCode != Activity.RESULT_OK) {
            close();
            return;
        }
        switch (requestCode) {
            case CODE_CAMERA:
            case CODE_SELECT:// 本地选择
                Uri uri = null;
                try {
                    // For the camera the intent data is ignored. The photo was written to
                    // cameraImg through EXTRA_OUTPUT, so the URI is rebuilt from that file with
                    // the same scheme used to launch the capture: a content URI on API 24 and
                    // later, a file URI before that.
                    if(requestCode == CODE_CAMERA){
                        if(Build.VERSION.SDK_INT >= 24)
                            uri = FileProvider.getUriForFile(getActivity(),
                                    "com.kewo.pelbeto.ydFileProvider", cameraImg);
                        else
                            uri = Uri.fromFile(cameraImg);
                    }else if(data != null && data.getData() != null) {
                        uri = data.getData();
                    }
                } catch (NullPointerException e) {
                }
                // A null URI ends handling here, with no callback.
                if(uri != null) {
                    // Crop failures are logged and swallowed.
                    if(needCrop) {
                        try {
                            cropImgUri(uri);
                        }catch (Exception e){
                            e.printStackTrace();
                            Log.e("qob", "捕获 cropImgUri 异常");
                        }
                    }else {
                        // The task is kept so onDestroyView can cancel it if the sheet is
                        // dismissed mid-load.
                        mGetImgAsyncTask = new GetImgAsyncTask();
                        mGetImgAsyncTask.execute(uri);
                    }
                }
                return;
            // Both crop request codes end the same way: the cropped file goes through
            // FileUtil.roundImg and the returned file is delivered.
            case UCrop.REQUEST_CROP:
            case CODE_CROP:
                callbackActivity(FileUtil.roundImg(cropImg));
                return;
        }
    }
    /**
     * Delivers only when the host activity implements GetImgInterface and img is non-null, so a
     * null file from a failed load leaves the sheet open. The activity is also cast to
     * OnIconChangedListener, so a host implementing GetImgInterface must implement both;
     * IconChanged runs before onGetImg.
     */
    private void callbackActivity(File img){
        if (getActivity() instanceof GetImgInterface) {
            if(img != null) {
                ((OnIconChangedListener)getActivity()).IconChanged();
                ((GetImgInterface) getActivity()).onGetImg(img);
                close();
            }
        }
    }
    /**
     * Probes the default camera by opening it and reapplying its own parameters. Any failure, such
     * as no camera or one held by another app, yields false. The camera is released in either case
     * so the capture app can open it afterwards.
     */
    public boolean isCameraAvailable() {
        Camera camera = null;
        boolean canTakePhotos;
        try {
            camera = Camera.open();
            camera.setParameters(camera.getParameters());
            canTakePhotos = true;
        }catch (Exception e){
            e.printStackTrace();
            canTakePhotos = false;
        }
        if(camera != null){
            camera.release();
        }
        return canTakePhotos;

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.camera_img) {
            if(!isCameraAvailable()) {
                Log.e("qob", "isCameraAvailable " + isCameraAvailable());
                Toast.makeText(getActivity(), R.string.CELINK_CAMERA, Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Timestamped name in the photo cache; any existing file of that name is replaced
                // with an empty one before the capture app writes into it.
                cameraImg = new File(FileUtil.getTakePhotoCache(MyApplication.getInstance()), "temp" + System.currentTimeMillis()+".jpg");
                if (cameraImg.exists()) {
                    cameraImg.delete();
                }
                cameraImg.createNewFile();
                // From API 24 a file URI cannot be handed to another app, so doTakePhotoIn7 uses a
                // FileProvider content URI instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断Android版本是否不低于N(7.0)
                    doTakePhotoIn7();//7.0及以上
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImg));
                    startActivityForResult(intent, CODE_CAMERA);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), R.string.CELINK_CAMERA, Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only if the launch succeeded. The sheet's content is hidden, not removed, so
            // this fragment stays attached to receive the activity result.
            root_view.setVisibility(View.GONE);
        } else if (v.getId() == R.id.select_img) {// 本地选择
            // ACTION_PICK over external images; setDataAndType adds the image MIME filter to the
            // same collection URI.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, CODE_SELECT);
            root_view.setVisibility(View.GONE);

        }else if(v.getId() == R.id.root_view){
            close();
        }else if(v.getId() == R.id.cancel){
            close();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches it to the
        // decor-view container.
        View view = inflater.inflate(R.layout.fragment_get_img, container, false);
        view.findViewById(R.id.camera_img).setOnClickListener(this);
        view.findViewById(R.id.select_img).setOnClickListener(this);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
        TextView btText = (TextView) view.findViewById(R.id.cancel);
        btText.setOnClickListener(this);
        root_view = (RelativeLayout) view.findViewById(R.id.root_view);
        root_view.setOnClickListener(this);
        this.container = view.findViewById(R.id.container);
        // Arguments are missing only when the fragment was built without show; then crop stays off
        // and the cancel text keeps its layout colour.
        if (getArguments() != null) {
            needCrop = getArguments().getBoolean("needCrop");
            btText.setTextColor(getArguments().getInt("cancleTextColor"));
        }
        // Slides the sheet up from 200 px below its resting place over 500 ms, on top of the
        // transaction's own enter animation.
        ObjectAnimator.ofFloat(this.container, "translationY", 200, 0).setDuration(500).start();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Slides the container down by its own height over 500 ms as the view is torn down.
        ObjectAnimator.ofFloat(container, "translationY", 0, container.getHeight()).setDuration(500).start();
        // cancel(true) may interrupt the worker. The read loop also checks isCancelled, and
        // onCancelled then runs instead of onPostExecute.
        if(mGetImgAsyncTask != null){
            mGetImgAsyncTask.cancel(true);
        }
        if(dismissListener != null)
            dismissListener.onDismiss();
    }

    //====================================================
    //============ AsyncTask =============================
    private static File obtainNewFile(GetImageFragment fragment) {
        return fragment.newFile();
    }
    /**
     * Runs on the main thread from onPostExecute and passes a null file straight through;
     * callbackActivity ignores it.
     */
    private static void deliverCallback(GetImageFragment fragment, File img) {
        fragment.callbackActivity(img);
    }
    /**
     * Copies the image behind a URI into a new cache file, downsampled toward 800 px, off the main
     * thread. A null result means the directory could not be made, the load was cancelled, or a
     * step threw.
     */
    public class GetImgAsyncTask extends AsyncTask<Uri, Void, File> {
        public File doInBackground(Uri... uris) {
            File img = null;
            Uri uri = uris[0];
            InputStream inputStream = null;
            try {
                img = obtainNewFile(GetImageFragment.this);
                if (!img.getParentFile().exists()) {
                    if (!img.getParentFile().mkdirs()) {
                        return null;
                    }
                }
                // A stream that cannot be opened throws, which turns into a null result.
                inputStream = getActivity().getContentResolver().openInputStream(uri);

                // The whole source is buffered in memory in 1 KB reads, because the bytes are
                // decoded twice: once for bounds, once for pixels.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buff = new byte[1024];
                int len;
                while ((len = inputStream.read(buff)) != -1) {
                    // Checked on every chunk, so a cancel from onDestroyView stops a large read
                    // early.
                    if (isCancelled()) {
                        System.out.println("已取消：" + byteArrayOutputStream.toByteArray().length);
                        return null;
                    }
                    byteArrayOutputStream.write(buff, 0, len);
                }

                // 压缩一下图片
                byte[] result = byteArrayOutputStream.toByteArray();
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // A bounds-only decode fills outWidth and outHeight without allocating pixels.
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(result, 0, result.length, opts);
                int height = opts.outHeight;
                int width = opts.outWidth;

                // Integer division happens before widening, so each factor is a whole number. A
                // 3000 x 4000 photo gives 3 and 5, and inSampleSize 5. Anything under 800 px on
                // both sides gives 0, which the decoder treats as 1, meaning no downsampling.
                float inSampleSize1 = height / 800;
                float inSampleSize2 = width / 800;

                float maxSample = Math.max(inSampleSize1, inSampleSize2);
                opts.inSampleSize = (int) maxSample;
                opts.inJustDecodeBounds = false;

                // If the data is not a decodable image, the bitmap is null and the log line after
                // it throws; the catch turns that into a null result.
                Bitmap bitmap = BitmapFactory.decodeByteArray(result, 0, result.length, opts);
                System.out.println(height + ";" + width);
                System.out.println(bitmap.getHeight() + ";" + bitmap.getWidth());
                // The bitmap is saved as JPEG into the file from obtainNewFile, and the returned
                // file becomes the task's result.
                img = FileUtil.bitmap2File(bitmap, img, Bitmap.CompressFormat.JPEG);
            } catch (Exception e) {
                e.printStackTrace();
                img = null;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return img;
        }

        @Override
        public void onPreExecute() {
            // Shown on the main thread before the load and hidden in onPostExecute, whatever the
            // result.
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPostExecute(File img) {
            mProgressBar.setVisibility(View.GONE);
            deliverCallback(GetImageFragment.this, img); // 将图片返回到Activity中
        }

        @Override
        public void onCancelled(File file) {
            super.onCancelled(file);
            System.out.println("中断~~");
        }
    }
    public interface OnIconChangedListener {
        void IconChanged();
    }

    public interface GetImgInterface {
        void onGetImg(File img);
    }

    //=============工具类=============
    private String getRandom16() {
        // Sixteen uppercase letters from A to Z form the file name; the img cache is not checked
        // for a clash.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            builder.append((char) randomRange(65, 90));
        }
        return builder.toString();
    }

    private File newFile() {
        return new File(FileUtil.getCacheDir("img"), getRandom16() + ".jpg");
    }
    /**
     * Inclusive at both ends: for 65 and 90, nextInt(26) yields 0 to 25, giving 65 to 90. Each
     * call creates a new Random.
     */
    public static int randomRange(int min, int max) {
        return new Random().nextInt(max + 1 - min) + min;
    }

    public int TAKE_PHOTO_REQUEST_CODE=1111;
    private void doTakePhotoIn7(){
        // Content URI for cameraImg through the app's FileProvider; onActivityResult rebuilds the
        // URI with the same authority, so the two must match.
        Uri contentUri = FileProvider.getUriForFile(getActivity(),
                "com.kewo.pelbeto.ydFileProvider", cameraImg);
        Log.e("doTakePhotoIn7", "contentUri: " + contentUri + " cameraImg " + cameraImg.getAbsolutePath());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Grants the capture app permission to write the photo into the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        startActivityForResult(intent, CODE_CAMERA);
    }
    /**
     * Starts UCrop from the activity, so its result reaches the activity's onActivityResult and
     * not this fragment's; the sheet is closed right after.
     */
    private void cropImgUri(Uri uri){
        cropImg = new File(FileUtil.getTakePhotoCache(MyApplication.getInstance()), "temp" + System.currentTimeMillis()+".jpg");
        if (cropImg.exists()) {
            cropImg.delete();
        }
        try {
            cropImg.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        UCrop.Options options = new UCrop.Options();
        // The source is the picked or captured URI, and the output is the freshly created cropImg,
        // held to a 1:1 ratio.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(cropImg));
        uCrop.withAspectRatio(1, 1);//设置固定的图片裁剪宽高比
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.NONE, UCropActivity.ALL);//各标签页允许的手势：缩放页、旋转页、比例页
        options.setCropGridStrokeWidth(2);//设置九宫格中线宽度
        options.setCropFrameStrokeWidth(2);//设置裁剪框边框宽度
        options.setMaxScaleMultiplier(3);//设置最大缩放比例
        options.setHideBottomControls(true);//隐藏控制
        options.setShowCropGrid(false);//设置是否显示网格布局
        // Caps the bitmap the cropper decodes at 800 px, the same target the non-crop path uses.
        options.setMaxBitmapSize(800);
        // A circular dimmed overlay, with a transparent frame and grid, shows the user a round
        // crop area.
        options.setCircleDimmedLayer(true);//圆形图片
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));//设置标题文字颜色
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));//设置裁剪背景色
        options.setToolbarColor(Color.parseColor("#000000"));//设置标题背景颜色
        options.setStatusBarColor(Color.parseColor("#000000"));//设置顶部状态栏颜色
        options.setCropGridColor(Color.TRANSPARENT);
        options.setCropFrameColor(Color.TRANSPARENT);
        uCrop.withOptions(options);
        uCrop.start(getActivity());
        close();
    }
    /**
     * Alternative crop through the platform crop intent. It writes a 200 x 200 px JPEG into
     * cropImg and returns with CODE_CROP, which onActivityResult rounds and delivers.
     */
    private void cropImgUri2(Uri uri){
        Log.e("qob", "cropImgUri " + uri);
        cropImg = new File(FileUtil.getTakePhotoCache(MyApplication.getInstance()), "temp" + System.currentTimeMillis()+".jpg");
        if (cropImg.exists()) {
            cropImg.delete();
        }
        try {
            cropImg.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        final String SCALE = "scale";
        final String OUTPUT_X = "outputX";  //输出图片大小
        final String OUTPUT_Y = "outputY";
        final String ASPECT_X = "aspectX"; //裁剪框比例
        final String ASPECT_Y = "aspectY";
        final String CROP = "crop";
        final String RETURN_DATA = "return-data";

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        //设置可以读写裁剪后的图片
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(CROP, "true");
        intent.putExtra(ASPECT_X, 1);  //裁剪框宽高比 1:1
        intent.putExtra(ASPECT_Y, 1);
        intent.putExtra(OUTPUT_X, 200);  //输出图片的宽高，单位px
        intent.putExtra(OUTPUT_Y, 200);

        intent.putExtra(SCALE, true);
        intent.putExtra(RETURN_DATA, false);  //不直接返回图片数据
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropImg));  //裁剪结果写入 cropImg
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, CODE_CROP);
    }
}
