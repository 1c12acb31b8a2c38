/*
 * Camera screen that takes a photo either from the on-screen button or when doTakePhoto is called,
 * and shows the result as a rounded thumbnail. initViews configures the CustomCameraView and the
 * capture callback. It then sets Constants.photo_activity_is_opened and sends the photo switch on
 * through K6BlueTools. closePhotoSwitch reverses both and is reached from onBackPressed, and from
 * onDestroy while the flag is still set. onResume shows tv_permission only while overlay
 * permission is missing.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.GlideUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.SmartTakePhotoPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISmartTakePhotoView;
import com.pelbeto.coolwear.utils.voice.SportAudio;
import com.pelbeto.coolwear.widget.customcamera.CustomCameraView;
import com.hbzhou.open.flowcamera.listener.ClickListener;
import com.hbzhou.open.flowcamera.listener.FlowCameraListener;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.io.File;

public class SmartTakePhotoActivity extends MultipleActivity implements ISmartTakePhotoView {

    @BindView(R.id.rl_root)
    public FrameLayout rlRoot;
    @BindView(R.id.customCamera)
    public CustomCameraView flowCamera;
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    @BindView(R.id.tv_permission)
    public TextView tv_permission;

    public SportAudio sportAudio;

    @Override
    public BasePresenter createPresenter() {
        return new SmartTakePhotoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_smartakephoto;
    }

    @Override
    public View getTitleBarView() {
        return rlRoot;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // flowCameraView绑定生命周期
        flowCamera.setBindToLifecycle(this);
        //白平衡模式
        flowCamera.setWhiteBalance(WhiteBalance.AUTO);
        // 拍摄模式
        flowCamera.setCaptureMode(257);
        //是否开启HDR
        flowCamera.setHdrEnable(Hdr.ON);
        //拍摄或录制回调
        flowCamera.setFlowCameraListener(new FlowCameraListener() {
            // Loads the saved file's absolute path into the thumbnail. A loading failure is only
            // printed, and the screen stays usable.
            @Override
            public void captureSuccess(@NonNull File file) {
                //文件路径---> 文件
                try {
                    //将照片作为预览
                    GlideUtils.loadRoundedImage(activityContext, file.getAbsolutePath(), ivPhoto);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void recordSuccess(@NonNull File file) {

            }

            @Override
            public void onError(int videoCaptureError, @NonNull String s, @Nullable Throwable throwable) {

            }
        });
        //点击FlowCameraView左边按钮 逻辑
        flowCamera.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
            }
        });
        sportAudio = SportAudio.instance();
        // The shared SportAudio instance gets the application context, so holding that context
        // does not keep this activity alive.
        sportAudio.setContext(MyApplication.getInstance());
        // The flag and the photo switch are set here and reset in onBackPressed or onDestroy.
        Constants.photo_activity_is_opened = true;
        K6BlueTools.sendPhotoSwitch(true);
    }

    @Override
    public void onDestroy() {
        // After a back press, closePhotoSwitch has already cleared the flag, so the switch-off is
        // not sent a second time. If an earlier sendPhotoSwitch(false) threw, the flag is still
        // true and this call retries.
        if (Constants.photo_activity_is_opened) {
            closePhotoSwitch();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The superclass runs first, so the reset below happens while the activity is already
        // finishing.
        super.onBackPressed();
        // Runs for both system back and the title-bar back button, since onClick routes that
        // button here.
        closePhotoSwitch();
    }

    /**
     * Turns the watch's photo switch off and clears the flag and the audio. Failures are only
     * printed.
     */
    private void closePhotoSwitch() {
        try {
            //解除相机拍照代理
            K6BlueTools.sendPhotoSwitch(false);
            // The flag is cleared only after sendPhotoSwitch(false) returns. If that call throws,
            // the flag stays true and the audio is not reset.
            Constants.photo_activity_is_opened = false;
            if (sportAudio != null) {
                sportAudio.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.base_left_imgBtn, R.id.tv_permission, R.id.btn_switch, R.id.btn_photo, R.id.iv_photo})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_photo:
                // The thumbnail opens ShowPhotoActivity, which lists the stored photos.
                readyGo(ShowPhotoActivity.class);
                break;
            case R.id.tv_permission:
                //申请悬浮
                SystemUtils.gotoAppOverlay(this);
                break;
            case R.id.btn_switch:
                // Only this case checks flowCamera for null; the btn_photo case uses it directly.
                if (flowCamera != null) {
                    //切换
                    flowCamera.toggleFacing();
                }
                break;
            case R.id.btn_photo:
                //拍照
                flowCamera.takePhoto();
                // The shutter sound is played after the capture is requested, and only when the
                // shot comes from the on-screen button.
                if (sportAudio != null){
                    sportAudio.takePhoto();
                }
                break;
            case R.id.base_left_imgBtn:
                onBackPressed();
                break;
        }
    }

    @Override
    public void doTakePhoto(boolean photo_status) {
        if (photo_status) {
            flowCamera.takePhoto();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning from the overlay settings screen hides the hint
        // once permission has been granted.
        if (!SystemUtils.hasOverlayPermission(MyApplication.getInstance())) {
            tv_permission.setVisibility(View.VISIBLE);
        } else {
            tv_permission.setVisibility(View.GONE);
        }
    }

    @Override
    public void showImage(String fileName) {
        // Uses the same rounded loading as captureSuccess, so a given file name shows the same way
        // however it arrives.
        GlideUtils.loadRoundedImage(activityContext, fileName, ivPhoto);
    }
}
