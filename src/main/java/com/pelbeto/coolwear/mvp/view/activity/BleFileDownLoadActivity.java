/*
 * Shows the progress of a watch-face download and closes itself once progress reaches 100.
 * initExtras reads the download string and two flags. initViews hands the string to the presenter
 * through subscription and keeps the screen on. setFaceType, setWatchFace, setOpenBleDialog and
 * updateProgress are the view-interface callbacks that update the screen. isOpenBleDialog is
 * shared between those callbacks and onBackPressed: back is refused with a toast until it becomes
 * true.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import ce.com.cenewbluesdk.entity.ModifyWatchInfo;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.BleFileDownLoadPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBleFileDownLoadView;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;
import com.pelbeto.coolwear.widget.MyWatchCustomView;
import com.pelbeto.coolwear.widget.ShapedImageView;

import java.io.File;

/**
 * 文件下载页面
 */

public class BleFileDownLoadActivity extends MultipleActivity implements IBleFileDownLoadView {

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.otaUpdateProgress)
    public TextView otaUpdateProgress;
    @BindView(R.id.ota_progressbar)
    public ProgressBar otaProgressbar;
    @BindView(R.id.watchface)
    public ShapedImageView watchface;
    @BindView(R.id.edit_watch_view)
    public MyWatchCustomView editWatchView;
    @BindView(R.id.ll_watch_face)
    public RelativeLayout llWatchFace;

    public String download;

    /**
     * Back navigation is allowed only while this is true; updateProgress sets it at 100, and
     * setOpenBleDialog lets the presenter set it at any time.
     */
    public boolean isOpenBleDialog;

    public boolean isEdit;

    public boolean isRefresh;


    @Override
    public BasePresenter createPresenter() {
        return new BleFileDownLoadPresenter(this);
    }


    @Override
    public void initExtras(@NonNull Bundle extras) {
        download = extras.getString("DOWNLOADJSON");
        isEdit = extras.getBoolean("ISEDIT");
        // Keys must match the caller's extras exactly, with ISREFRSH as spelled; missing booleans
        // default to false and a missing string to null.
        isRefresh = extras.getBoolean("ISREFRSH");
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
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

        setTransparentTitle(WordUtil.getString(R.string.watch_face_download_title));
        setCenterTextColor(R.color.black);

        // The editable face view starts visible only in edit mode; setWatchFace still shows it
        // later for a non-zero colour.
        if (isEdit) {
            editWatchView.setVisibility(View.VISIBLE);
        } else {
            editWatchView.setVisibility(View.GONE);
        }
        ((BleFileDownLoadPresenter) presenter).subscription(download);
        // Keeps the screen on for the life of this window so the display does not sleep while the
        // download runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//持续亮屏
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blefiledownload;
    }


    @Override
    public void onBackPressed() {

        if (!isOpenBleDialog) {
            ToastUtil.showToast(this, R.string.watch_face_download_back_unennable);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setFaceType(Integer type) {
        // Type 0 selects the circular background and circle clipping for both face views; any
        // other value selects the square variant.
        if (type == 0) {
            llWatchFace.setBackgroundResource(R.mipmap.bg_watch_face_circle);
            watchface.setShowCircle(true);
            editWatchView.getWatchFace().setShowCircle(true);
        } else {
            llWatchFace.setBackgroundResource(R.mipmap.bg_watch_face_square);
            watchface.setShowCircle(false);
            editWatchView.getWatchFace().setShowCircle(false);
        }
    }

    @Override
    public void setOpenBleDialog(boolean isOpenBleDialog) {
        this.isOpenBleDialog = isOpenBleDialog;
    }

    @Override
    public void setWatchFace(ModifyWatchInfo watchInfo) {

        if (watchInfo == null) {
            return;
        }

        // color 0: plain image face, otherwise an editable face
        if (watchInfo.getColor() == 0) {
            if (!TextUtils.isEmpty(watchInfo.getFilePath())) {
                // A path containing "http" is loaded through Glide, circle-cropped when faceType
                // is 0. Any other path is treated as a local file and set directly as a file URI.
                if(watchInfo.getFilePath().contains("http")) {
                    if (watchInfo.getFaceType() == 0) {
                        GlideAppUtils.loadCircleImage(activityContext, watchInfo.getFilePath(), watchface);
                    } else {
                        GlideAppUtils.loadImage(activityContext, watchInfo.getFilePath(), watchface);
                    }
                }else{
                    watchface.setImageURI(Uri.fromFile(new File(watchInfo.getFilePath())));
                }
            }
        } else {
            // For a non-zero colour the static image is hidden and the custom view draws the face
            // from watchInfo, whatever isEdit was.
            watchface.setVisibility(View.GONE);
            editWatchView.setVisibility(View.VISIBLE);
            editWatchView.display(watchInfo);
        }
    }

    @Override
    public void updateProgress(Integer progress) {
        otaUpdateProgress.setText(progress + "%");
        otaProgressbar.setProgress(progress);
        // At 100 or more the caller receives RESULT_OK, back is unlocked, a MOREDIAL event is
        // posted when isRefresh was passed, and the activity is finished through ActivityManager.
        // For example, progress 57 only sets the label to "57%" and moves the bar.
        if (progress >= 100) {
            setResult(RESULT_OK);
            isOpenBleDialog = true;

            if(isRefresh) {
                AppUtils.sendEventBusMessage(Constants.EVENTCODE.MOREDIAL);
            }
            ActivityManager.getAppManager().finishActivity(BleFileDownLoadActivity.class);
        }

    }
}
