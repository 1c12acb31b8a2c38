/*
 * Lets the user edit a custom watch face: text colour, what is shown above and below the time,
 * time position, and a background picture. The presenter owns the editable ModifyWatchInfo. Each
 * change is written into it and then redrawn through setWatchInfo, which refreshes the labels, the
 * preview and the colour check marks. A picture goes from the gallery or camera through a UCrop
 * step, and for round faces it is masked into a circle before it is stored. Confirming asks the
 * presenter to build a bin file, and goToDownloadFile sends the result to BleFileDownLoadActivity;
 * a successful transfer regenerates the custom preview image and finishes with RESULT_OK.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.ModifyWatchInfo;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO_CMD2;
import ce.com.cenewbluesdk.uitl.FileUtil;
import ce.com.cenewbluesdk.uitl.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.bean.ClockDialOtherData;
import com.pelbeto.commonlib.bean.ClockDialTextColorBean;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.commonlib.widget.MyItemView;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.ModifyCustomDialPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.ModifyClockDialtextcolorAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IModifyCustomDialView;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.TakePhotoUtils;
import com.pelbeto.coolwear.widget.MyWatchCustomView;
import com.hjq.permissions.XXPermissions;
import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.OnConvertListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;

import app.text.util.TextHelpers;

/**
 * 功能：
 * 1， 对自定义盘面进行设置  自定义图片
 * 2， 以上、以下时间/时间位置/颜色/图片
 */
public class ModifyCustomDialActivity extends MultipleActivity implements IModifyCustomDialView {

    /**
     * Doubles as the title bar view returned by getTitleBarView.
     */
    @BindView(R.id.root_view)
    public LinearLayout root_view;
    @BindView(R.id.rv_color_choice)
    public RecyclerView rvColorChoice;

    @BindView(R.id.item_above_time)
    public MyItemView itemAboveTime;
    @BindView(R.id.item_below_time)
    public MyItemView itemBelowTime;
    @BindView(R.id.item_time_position)
    public MyItemView itemTimePosition;

    @BindView(R.id.my_watch_view)
    public MyWatchCustomView myWatchView;

    @BindView(R.id.tv_restore_watch)
    public TextView tvRestoreWatch;
    @BindView(R.id.select_pic)
    public TextView selectPic;

    /**
     * Shows Constants.TEXT_COLORS, a static list whose choice flags setWatchInfo rewrites, so the
     * check marks follow modifyWatchInfo's colour rather than the last tap.
     */
    public ModifyClockDialtextcolorAdapter colorAdapter;
    /**
     * Built in initViews, so it exists before any camera, gallery or crop result reaches
     * onActivityResult; it also holds the camera output Uri.
     */
    public TakePhotoUtils takePhotoUtils;

    /**
     * 0 为圆形表盘
     */
    public int faceType;

    /**
     * Comes from the extras under "BEAN" and is handed to the presenter in initViews.
     */
    public K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 watchFaceInfoCMD;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modyfydial;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including from camera, crop and download, so losing
        // the connection at any of those points closes the editor.
        if (!K6BlueTools.isConnectOk()) {
            ActivityManager.getAppManager().finishActivity(ModifyCustomDialActivity.class);
        }
    }

    @Override
    public void initExtras(@NonNull Bundle bundle) {
        watchFaceInfoCMD = (K6_DATA_TYPE_WATCH_FACE_INFO_CMD2) bundle.getSerializable("BEAN");
        // A missing "faceType" key yields 0, which the code treats as a round face: circle mask on
        // crop and circle preview.
        faceType = bundle.getInt("faceType");
    }

    @Override
    public BasePresenter createPresenter() {
        // Every later use casts this presenter to ModifyCustomDialPresenter, so the cast fails if
        // another presenter type is returned here.
        return new ModifyCustomDialPresenter<>(this);
    }


    @Override
    public View getTitleBarView() {
        return root_view;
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
        setTransparentTitle(WordUtil.getString(R.string.watch_face_modify_title));
        setCenterTextColor(R.color.black);
        setRightText(WordUtil.getString(R.string.Comment_sure), 0, 0);
        // The title helper may not have created a right text view, so the colour is only applied
        // when it exists.
        if (rightText != null) {
            rightText.setTextColor(getResources().getColor(R.color.black));
        }
        // Must come before anything calls setWatchInfo, which ends by refreshing colorAdapter.
        initColorAdapter();
        takePhotoUtils = new TakePhotoUtils(this, getExternalFilesDir("").getAbsolutePath());
        ((ModifyCustomDialPresenter) presenter).setWatchInfo(watchFaceInfoCMD);
    }

    @Override
    public void onRightClick(View rightView) {
        SystemUtils.hideKeyboardSafe(activityContext);
        // Building the bin file is pointless without a device, so the tap is rejected with a toast
        // instead of reaching the presenter.
        if (!K6BlueTools.isConnectOk()) {
            ToastUtil.showToast(getApplication(), R.string.device_not_connected);
            return;
        }
        ((ModifyCustomDialPresenter) presenter).createBinFile(faceType);
    }

    private void initColorAdapter() {
        colorAdapter = new ModifyClockDialtextcolorAdapter();
        colorAdapter.setHasStableIds(true);
        rvColorChoice.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps that arrive before the presenter has a ModifyWatchInfo are ignored rather
                // than throwing.
                if (((ModifyCustomDialPresenter) presenter).modifyWatchInfo == null) {
                    return;
                }
                if (colorAdapter.getItem(position) == null) {
                    return;
                }
                ((ModifyCustomDialPresenter) presenter).modifyWatchInfo
                        .setColor(((ClockDialTextColorBean) colorAdapter.getItem(position)).getColor());
                // Redraws the preview and recomputes the choice flags, so the tapped colour
                // becomes the only checked entry.
                setWatchInfo(((ModifyCustomDialPresenter) presenter).modifyWatchInfo);
            }
        });
        // Fills the picker before any selection; setWatchInfo later replaces the same list with
        // updated flags.
        colorAdapter.setList(Constants.TEXT_COLORS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the picked Uri is cropped into a file named from "custom_pic" plus the
        // current millis, e.g. millis 123 gives custom_pic123.jpg, so repeated picks never clash.
        if (requestCode == Constants.REQUESTANDRESULT.REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {//相册获取图片
            Uri uri = data.getData();
            String fileName = TextHelpers.newBuilderFromString("custom_pic").append(System.currentTimeMillis()).append(".jpg").toString();
            takePhotoUtils.startPhotoTypeCrop(uri, fileName, faceType);
        } else if (requestCode == Constants.REQUESTANDRESULT.REQUEST_CAMERA_CODE && resultCode == RESULT_OK) {//相机获取图片

            String fileName = TextHelpers.newBuilderFromString("custom_pic").append(System.currentTimeMillis()).append(".jpg").toString();
            // The camera result carries no usable data intent, so the Uri comes from
            // takePhotoUtils, which chose it when opening the camera.
            takePhotoUtils.startPhotoTypeCrop(takePhotoUtils.getPhotoUri(), fileName, faceType);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {//剪切
            //如果有图片就显示图片
            if (data != null) {
                ModifyCustomDialPresenter dialPresenter = (ModifyCustomDialPresenter) presenter;
                // Marks the photo as changed with imageType 2 (restore uses 1); setDialProgress
                // uses changePhoto to decide whether finishing there is needed.
                dialPresenter.changePhoto = true;
                dialPresenter.imageType = 2;
                dialPresenter.modifyWatchInfo.setChange(true);
                Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                // Round faces get a circle-masked PNG named custom plus the device id in the
                // internal files dir; if loading, masking or saving throws, the raw crop output is
                // used instead.
                if (faceType == 0) {
                    try {
                        Bitmap bitmap = SystemUtils.drawCircleView(SystemUtils.getDiskBitmap(resultUri.getPath()));
                        String path = SystemUtils.saveBitmap(getFilesDir() + File.separator + "custom" + CEBlueSharedPreference.getDeviceId() + ".png", bitmap);
                        dialPresenter.modifyWatchInfo.setFilePath(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                        dialPresenter.modifyWatchInfo.setFilePath(resultUri.getPath());
                    }
                } else {
                    dialPresenter.modifyWatchInfo.setFilePath(resultUri.getPath());
                }
                // The preview is updated before the size logging and conversion, so the user sees
                // the new picture at once.
                setWatchInfo(dialPresenter.modifyWatchInfo);
                Logger.i("压缩前大小：" + new File(dialPresenter.modifyWatchInfo.getFilePath()).length());

                // A fixed file name in the external cache dir, so every crop overwrites the
                // previous output.
                String destPath = TextHelpers.appendTwoStrings(new StringBuilder().append(MyApplication.getInstance().getExternalCacheDir()), File.separator, "newBin_11111.png");
                BmpConvert bmpConvert = new BmpConvert();
                // Converts the chosen picture with mode 2; the listener only logs the sizes, and
                // modifyWatchInfo keeps pointing at the unconverted file.
                bmpConvert.bitmapConvert(2, dialPresenter.modifyWatchInfo.getFilePath(), destPath, new OnConvertListener() {
                    @Override
                    public void onStart(String s) {
                        Logger.i("开始压缩");
                    }

                    @Override
                    public void onStop(boolean b, String s) {
                        Logger.i(TextHelpers.newBuilderFromString("压缩后的图片大小：").append(new File(s).length()).toString());
                    }
                });
            }
        } else if (requestCode == Constants.REQUESTANDRESULT.REQUEST_DOWNLOAD) {
            // Transfer succeeded: the custom folder for Constants.customId is cleared, the preview
            // image is regenerated under CUSTOMFILENAME, and its path is published in
            // Constants.customImg before finishing with RESULT_OK.
            if (resultCode == RESULT_OK) {
                FileUtil.delFile(new File(Constants.FILEPATH.getCustomPath(Constants.customId)));
                ((ModifyCustomDialPresenter) presenter).createCustomImage(Constants.FILEPATH.CUSTOMFILENAME);
                Constants.customImg = Constants.FILEPATH.getCustomPath(Constants.customId) + Constants.FILEPATH.CUSTOMFILENAME;
                setResult(RESULT_OK);
                ActivityManager.getAppManager().finishActivity(ModifyCustomDialActivity.class);
            } else {
                // Any other result stops the loader started for the transfer and reports the
                // device as not connected.
                FitLoader.stopLoading(activityContext);
                ToastUtil.showToast(getApplication(), R.string.device_not_connected);
            }
        }
    }

    /**
     * The presenter turns the option list into display strings; curPos is passed to the dialog
     * exactly as the caller supplies it.
     */
    private void showChoiceDialog(List<ClockDialOtherData> datas, int curPos, int titleId, DialogInterface.OnClickListener onSingleClick) {
        DialogHelper.showChoiceItemDialog(((ModifyCustomDialPresenter) presenter).datas2Strings(datas), curPos, titleId,
                AppUtils.createLightTheme(activityContext), onSingleClick);
    }

    /**
     * The transfer screen receives the JSON under "DOWNLOADJSON" with "ISEDIT" true, and its
     * outcome returns to onActivityResult as REQUEST_DOWNLOAD.
     */
    @Override
    public void goToDownloadFile(String s) {
        Bundle bundle = new Bundle();
        bundle.putString("DOWNLOADJSON", s);
        bundle.putBoolean("ISEDIT", true);
        readyGoForResult(BleFileDownLoadActivity.class, Constants.REQUESTANDRESULT.REQUEST_DOWNLOAD, bundle);
    }

    @OnClick({R.id.item_above_time, R.id.item_below_time, R.id.item_time_position, R.id.tv_restore_watch, R.id.select_pic})
    @Override
    public void onClick(View view) {
        // The base class handles the click first; the switch then routes by view id.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.item_above_time: {
                if (((ModifyCustomDialPresenter) presenter).modifyWatchInfo == null) {
                    return;
                }
                // Preselects the current above-time value; the tapped index is converted back into
                // a stored value with valueOfData before redrawing.
                showChoiceDialog(Constants.ABOVE_TIMES,
                        ((ModifyCustomDialPresenter) presenter).modifyWatchInfo == null ? 0 : ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.getTime_up(),
                        R.string.watch_face_above_time,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (((ModifyCustomDialPresenter) presenter).modifyWatchInfo != null) {
                                    ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.setTime_up(((ModifyCustomDialPresenter) presenter).valueOfData(which, Constants.ABOVE_TIMES));
                                    setWatchInfo(((ModifyCustomDialPresenter) presenter).modifyWatchInfo);
                                }
                                dialog.dismiss();
                            }
                        });
            }
            break;
            case R.id.item_below_time: {
                if (((ModifyCustomDialPresenter) presenter).modifyWatchInfo == null) {
                    return;
                }
                // Same flow as above-time, but reads and writes time_down using the BELOW_TIMES
                // options.
                showChoiceDialog(Constants.BELOW_TIMES,
                        ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.getTime_down(),
                        R.string.watch_face_below_time,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.setTime_down(((ModifyCustomDialPresenter) presenter).valueOfData(which, Constants.BELOW_TIMES));
                                setWatchInfo(((ModifyCustomDialPresenter) presenter).modifyWatchInfo);
                                dialog.dismiss();

                            }
                        });
            }
            break;
            case R.id.item_time_position: {
                if (((ModifyCustomDialPresenter) presenter).modifyWatchInfo == null) {
                    return;
                }
                // Same flow, using time_pos and the TIME_POSITIONS options.
                showChoiceDialog(Constants.TIME_POSITIONS,
                        ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.getTime_pos(),
                        R.string.watch_face_time_position,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.setTime_pos(((ModifyCustomDialPresenter) presenter).valueOfData(which, Constants.TIME_POSITIONS));
                                setWatchInfo(((ModifyCustomDialPresenter) presenter).modifyWatchInfo);
                                dialog.dismiss();
                            }
                        });
            }
            break;
            // Restore drops the custom picture: changePhoto is cleared, imageType becomes 1, the
            // path points to Constants.customUrl, and both the preview and the presenter switch to
            // the default image.
            case R.id.tv_restore_watch:
                ((ModifyCustomDialPresenter) presenter).changePhoto = false;
                ((ModifyCustomDialPresenter) presenter).imageType = 1;
                ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.setFilePath(Constants.customUrl);
                myWatchView.setDefaultImage();
                ((ModifyCustomDialPresenter) presenter).createDefaultImage();
                break;
            // With camera permission the picker opens at once; without it the presenter asks, and
            // the user must tap again afterwards.
            case R.id.select_pic:
                //获取拍照权限
                if (XXPermissions.isHasPermission(this, Manifest.permission.CAMERA)) {
                    takePhotoUtils.open();
                } else {
                    ((ModifyCustomDialPresenter) presenter).getRequestPermissions();
                }
                break;
        }
    }

    @Override
    public void setWatchInfo(ModifyWatchInfo modifyWatchInfo) {
        // A null info is ignored, so callers may pass the presenter's field before it is set.
        if (modifyWatchInfo == null) {
            return;
        }
        // Labels are looked up by stored value in the matching option list; time position and
        // above-time must have an entry, since getShow is called on the result directly.
        itemTimePosition.setInfoContent(getString(((ModifyCustomDialPresenter) presenter).beanofDatas(modifyWatchInfo.getTime_pos(), Constants.TIME_POSITIONS).getShow()));
        itemAboveTime.setInfoContent(getString(((ModifyCustomDialPresenter) presenter).beanofDatas(modifyWatchInfo.getTime_up(), Constants.ABOVE_TIMES).getShow()));
        // A below-time id with no entry in BELOW_TIMES leaves the label as it is.
        ClockDialOtherData belowTime = ((ModifyCustomDialPresenter) presenter).beanofDatas(modifyWatchInfo.getTime_down(), Constants.BELOW_TIMES);
        if (belowTime != null) {
            itemBelowTime.setInfoContent(getString(belowTime.getShow()));
        }
        // faceType 0 draws the preview inside a circle, matching the circle mask applied to
        // round-face pictures.
        if (faceType == 0) {
            myWatchView.getWatchFace().setShowCircle(true);
        } else {
            myWatchView.getWatchFace().setShowCircle(false);
        }
        myWatchView.display(modifyWatchInfo);
        // Only colours equal to the stored colour are flagged; if none matches, the picker shows
        // no check mark.
        for (ClockDialTextColorBean clockDialTextColorBean : Constants.TEXT_COLORS) {
            Log.d("DialDebug", TextHelpers.newBuilderFromString("modifyWatchInfo=").append(modifyWatchInfo.getColor()).append("    clockDialTextColorBean=").append(clockDialTextColorBean.getColor()).toString());
            if (modifyWatchInfo.getColor() == clockDialTextColorBean.getColor()) {
                clockDialTextColorBean.setChoice(true);
            } else {
                clockDialTextColorBean.setChoice(false);
            }
        }
        colorAdapter.setList(Constants.TEXT_COLORS);
    }

    @Override
    public void setDialProgress(int progress) {
        // Only completion at 100 acts. When the photo was not changed, a path other than
        // tempCustomImg is cleared and the default image is regenerated, then the screen finishes
        // with RESULT_OK; a changed photo leaves the screen open here.
        if (progress == 100) {
            if (!((ModifyCustomDialPresenter) presenter).changePhoto) {
                if (!((ModifyCustomDialPresenter) presenter).modifyWatchInfo.getFilePath().equals(Constants.tempCustomImg)) {
                    Constants.customImg = "";
                    ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.setFilePath("");
                    FileUtil.delFile(new File(Constants.FILEPATH.getCustomPath(Constants.customId)));
                    ((ModifyCustomDialPresenter) presenter).createCustomImage(Constants.FILEPATH.CUSTOM_DEFAULT_FILENAME);
                }
                setResult(RESULT_OK);
                ActivityManager.getAppManager().finishActivity(ModifyCustomDialActivity.class);
            }
        }
    }
}
