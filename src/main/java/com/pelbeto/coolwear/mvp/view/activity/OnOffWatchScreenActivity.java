/*
 * Lets the user set the watch's power-on and power-off pictures. Tapping either picture picks it
 * as the target and, if camera permission is held, opens TakePhotoUtils. The gallery or camera
 * result is cropped to the watch face shape. The crop result is stored as the path of whichever
 * target is selected and shown in its preview. The confirm buttons hand a stored path to the
 * presenter, which builds the bin file. The delete buttons ask the watch to delete one picture.
 * delLogoImage then clears the matching preview, as recorded in delOnScreen.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.databinding.ActivityOnoffwatchscreenBinding;
import com.pelbeto.coolwear.mvp.presenter.OnOffWatchScreenPresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IOnOffWatchScreenView;
import com.pelbeto.coolwear.utils.TakePhotoUtils;
import com.yalantis.ucrop.UCrop;

/**
 * The watch's power-on and power-off pictures: a picture is taken or chosen, cropped to the
 * watch's shape, turned into a bin file and sent to the watch; each one can also be deleted from
 * the watch. Index 0 is the power-on picture, 1 the power-off one, as in the bin file's header.
 */
public class OnOffWatchScreenActivity extends MultipleActivity<OnOffWatchScreenPresenter, IOnOffWatchScreenView> implements IOnOffWatchScreenView {

    public ActivityOnoffwatchscreenBinding binding;
    public TakePhotoUtils takePhotoUtils;

    /**
     * 0 为圆形表盘
     */
    public int faceType;
    /** The picture being edited: true for power-on, false for power-off. */
    public boolean isOnScreen = true;
    /**
     * These are the cropped file paths. Each stays null until a crop for that picture finishes,
     * and is set back to null by delLogoImage.
     */
    public String onImagePath;
    public String offImagePath;
    /** The picture whose deletion was last asked of the watch. */
    public boolean delOnScreen;

    @Override
    public OnOffWatchScreenPresenter createPresenter() {
        return new OnOffWatchScreenPresenter<>(this);
    }

    @Override
    public void initExtras(@NonNull Bundle extras) {
        faceType = extras.getInt("faceType");
    }

    @Override
    public View createLayoutView() {
        binding = ActivityOnoffwatchscreenBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View getTitleBarView() {
        return binding.includeTitle.llMyTitle;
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
        setCenterText(WordUtil.getString(R.string.onoff_screen_title));
        // Photos and crops are written under the app's own external files directory.
        takePhotoUtils = new TakePhotoUtils(this, getExternalFilesDir("").getAbsolutePath());
        // Both previews follow the face shape passed in, matching the shape the crop uses.
        binding.ivOnscreen.setCircle(faceType == 0);
        binding.ivOffscreen.setCircle(faceType == 0);
        View[] clickable = {binding.ivOnscreen, binding.tvOnscreen, binding.ivOffscreen, binding.tvOffscreen,
                binding.onsure, binding.offsure, binding.btnDelon, binding.btnDeloff};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        showSelection();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_onscreen || id == R.id.tv_onscreen || id == R.id.iv_offscreen || id == R.id.tv_offscreen) {
            // The target is chosen before the permission check, so the check mark moves even when
            // the camera or gallery does not open.
            isOnScreen = id == R.id.iv_onscreen || id == R.id.tv_onscreen;
            showSelection();
            if (presenter.checkCameraPermission()) {
                takePhotoUtils.open();
            }
        } else if (id == R.id.onsure || id == R.id.offsure) {
            boolean on = id == R.id.onsure;
            String path = on ? onImagePath : offImagePath;
            // A picture must be cropped before it can be sent; an empty path stops here, before
            // any bin file is built.
            if (TextUtils.isEmpty(path)) {
                ToastUtil.show(R.string.onoff_screen_choose_first);
                return;
            }
            presenter.createBinFile(faceType, path, on);
        } else if (id == R.id.btn_delon || id == R.id.btn_deloff) {
            if (!K6BlueTools.isConnectOk()) {
                ToastUtil.show(R.string.device_not_connected);
                return;
            }
            // This is recorded before the command is sent, so delLogoImage knows which preview to
            // clear when the watch confirms. A second delete sent before the first confirmation
            // overwrites it.
            delOnScreen = id == R.id.btn_delon;
            K6BlueTools.delWatchScreen(delOnScreen ? 0 : 1);
        }
    }

    private void showSelection() {
        binding.ivOngou.setVisibility(isOnScreen ? View.VISIBLE : View.INVISIBLE);
        binding.ivOffgou.setVisibility(isOnScreen ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10007 gallery, 10006 camera, 69 the crop, 10009 the transfer to the watch.
        String fileName = "onoff_pic" + System.currentTimeMillis() + ".png";
        // Both the gallery and the camera result feed the same crop step, with the face shape as
        // input. The camera result carries no data, so TakePhotoUtils supplies the photo URI it
        // created.
        if (requestCode == Constants.REQUESTANDRESULT.REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {
            takePhotoUtils.startPhotoTypeCrop(data.getData(), fileName, faceType);
        } else if (requestCode == Constants.REQUESTANDRESULT.REQUEST_CAMERA_CODE && resultCode == RESULT_OK) {
            takePhotoUtils.startPhotoTypeCrop(takePhotoUtils.getPhotoUri(), fileName, faceType);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            if (resultUri == null) {
                return;
            }
            // The cropped file goes to the picture that is currently selected, which is the one
            // tapped before the picker opened.
            if (isOnScreen) {
                onImagePath = resultUri.getPath();
                binding.ivOnscreen.setImageBitmap(BitmapFactory.decodeFile(onImagePath));
            } else {
                offImagePath = resultUri.getPath();
                binding.ivOffscreen.setImageBitmap(BitmapFactory.decodeFile(offImagePath));
            }
        } else if (requestCode == Constants.REQUESTANDRESULT.REQUEST_DOWNLOAD) {
            // This closes the loading indicator whatever the outcome. Any result other than
            // RESULT_OK is reported as the watch not being connected.
            FitLoader.stopLoading(activityContext);
            ToastUtil.show(resultCode == RESULT_OK ? R.string.CE_SaveSuccess : R.string.device_not_connected);
        }
    }

    @Override
    public void delLogoImage() {
        if (delOnScreen) {
            onImagePath = null;
            binding.ivOnscreen.setImageDrawable(null);
        } else {
            offImagePath = null;
            binding.ivOffscreen.setImageDrawable(null);
        }
    }
}
