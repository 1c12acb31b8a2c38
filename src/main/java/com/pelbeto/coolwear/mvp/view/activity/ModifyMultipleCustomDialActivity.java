/*
 * Lets the user edit a multi-image custom watch face and send it to a connected device. Settings
 * live in the presenter's ModifyWatchInfo. setWatchInfo copies them into labels, the color strip
 * and a preview view, and list-dialog and color taps write picks back into that info. Up to three
 * images come from the system gallery or a crop result and are masked into a circle when faceType
 * is 0. mSelectList mirrors the adapter and is saved with SPUtils under "PHOTOLIST" plus
 * Constants.customId, with a "PHOTOLIST_TEMP" copy made before sending. Sending stores layout
 * position and the first image path, then asks the presenter for a bin file, and setDialProgress
 * closes the screen at 100.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.ModifyWatchInfo;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO_CMD2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.bean.ClockDialOtherData;
import com.pelbeto.commonlib.bean.ClockDialTextColorBean;
import com.pelbeto.commonlib.bean.SwitchModeBean;
import com.pelbeto.commonlib.bean.SwitchTimeBean;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.FileUtil;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.MultipleImageBean;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.databinding.ActivityModifymultiplecustomdialBinding;
import com.pelbeto.coolwear.engine.ImageFileCropEngine;
import com.pelbeto.coolwear.mvp.presenter.ModifyMultipleCustomDialPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.ModifyClockDialtextcolorAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.MultipleImageAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IModifyMultipleCustomDialView;
import com.pelbeto.coolwear.utils.TakePhotoUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.libs.basic.PictureSelectionSystemModel;
import com.luck.picture.libs.basic.PictureSelector;
import com.luck.picture.libs.config.SelectMimeType;
import com.luck.picture.libs.engine.CropFileEngine;
import com.luck.picture.libs.entity.LocalMedias;
import com.luck.picture.libs.style.PictureSelectorStyle;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 修改自定义表盘界面
 */
public class ModifyMultipleCustomDialActivity extends MultipleActivity implements IModifyMultipleCustomDialView {


    /**
     * Set in createLayoutView. initViews and every handler reach the views through this binding.
     */
    public ActivityModifymultiplecustomdialBinding modifyMultipleCustomDialBinding;

    /**
     * Read from the serializable extra "BEAN" in initExtras.
     */
    public K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 watchFaceInfoCMD;

    /**
     * Shows the shared Constants.TEXT_COLORS list, whose choice flags setWatchInfo rewrites on
     * every call.
     */
    public ModifyClockDialtextcolorAdapter colorAdapter;

    public List<MultipleImageBean> unCropSelectList = new ArrayList<>();

    /**
     * Created lazily by getCropFileEngine and then reused, with its face type refreshed on each
     * call.
     */
    public ImageFileCropEngine imageFileCropEngine;
    public PictureSelectorStyle selectorStyle;

    /**
     * Rebuilt on each add-album click and launched with REQUEST_IMAGE, so its result arrives in
     * onActivityResult.
     */
    public PictureSelectionSystemModel pictureSelectionSystemModel;
    /**
     * The chosen images, kept index-aligned with multipleImageAdapter's data. Index 0 is the image
     * shown after a change and the file path that is sent. initExtras loads it from SPUtils.
     */
    public ArrayList<MultipleImageBean> mSelectList = new ArrayList<>();
    public MultipleImageAdapter multipleImageAdapter;
    /**
     * Cap used by the add-album check and by the maximum-count message.
     */
    public int maxNum = 3;
    /**
     * Position of the last remove tap. It is held until delListItemPhoto runs after
     * K6BlueTools.removePhoto, and a second tap before then overwrites it.
     */
    public int delPosition;
    /**
     * From the "faceType" extra, and 0 if the extra is absent. Value 0 makes picked and cropped
     * images go through drawCircleView before they are saved.
     */
    public int faceType;

    /**
     * Built in initViews, rooted at the app's external files directory.
     */
    public TakePhotoUtils takePhotoUtils;

    @Override
    public BasePresenter createPresenter() {
        // Every handler below casts presenter to ModifyMultipleCustomDialPresenter, so this must
        // stay that type.
        return new ModifyMultipleCustomDialPresenter<>(this);
    }

    /**
     * The face type is set on every call, not only at creation, so each gallery launch crops for
     * the current faceType.
     */
    private CropFileEngine getCropFileEngine() {
        if (imageFileCropEngine == null) {
            imageFileCropEngine = new ImageFileCropEngine();
        }
        imageFileCropEngine.setFaceType(faceType);
        return imageFileCropEngine;
    }

    /**
     * Sets up a horizontal color strip. A tap copies the item's color into modifyWatchInfo and
     * redraws through setWatchInfo with isShowTime false. Taps are ignored while the info or the
     * tapped item is null.
     */
    private void initColorAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        modifyMultipleCustomDialBinding.rvColorChoice.setLayoutManager(layoutManager);
        colorAdapter = new ModifyClockDialtextcolorAdapter();
        colorAdapter.setHasStableIds(true);
        modifyMultipleCustomDialBinding.rvColorChoice.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo == null) {
                return;
            }
            if (colorAdapter.getItem(position) == null) {
                return;
            }
            ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.setColor(((ClockDialTextColorBean) colorAdapter.getItem(position)).getColor());
            setWatchInfo(((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo, false);
        });
        // This fills the strip before any choice is marked. setWatchInfo later sets the flags and
        // sets the same list again.
        colorAdapter.setList(Constants.TEXT_COLORS);
    }

    private void initImmersionBars() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)    //状态栏字体是深色，不写默认为亮色
                .init();  //必须调用方可沉浸式
    }

    /**
     * Builds the horizontal image strip. Tapping the remove icon asks the device to delete that
     * photo, and tapping an item previews it. The initial data comes from mSelectList, so
     * initExtras must have run first.
     */
    private void initRecyclerView() {
        multipleImageAdapter = new MultipleImageAdapter();
        //给自定义多图编辑适配器设置表盘是圆角还是方角
        multipleImageAdapter.setFaceType(faceType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false);
        modifyMultipleCustomDialBinding.recyclerView.setLayoutManager(linearLayoutManager);
        modifyMultipleCustomDialBinding.recyclerView.setAdapter(multipleImageAdapter);
        ((DefaultItemAnimator) modifyMultipleCustomDialBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        multipleImageAdapter.addChildClickViewIds(R.id.iv_remove);
        multipleImageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // When the device is disconnected nothing is removed and delPosition keeps its old
                // value.
                if (!K6BlueTools.isConnectOk()) {
                    ToastUtil.show(WordUtil.getString(R.string.device_not_connected));
                    return;
                }
                // Only the position is recorded here. The adapter and mSelectList change later, in
                // delListItemPhoto.
                delPosition = position;
                K6BlueTools.removePhoto(position);
            }
        });


        multipleImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Only the preview changes. mSelectList order is kept, so settingWatchFace still
                // sends the image at index 0.
                modifyMultipleCustomDialBinding.myWatchView.setImage(((MultipleImageBean) multipleImageAdapter.getItem(position)).getImgPath());
            }
        });

        // With an empty saved list the adapter is left without data.
        if (mSelectList != null && mSelectList.size() > 0){
            multipleImageAdapter.setList(mSelectList);
        }

    }

    /**
     * 删除多图列表某个拍照照片
     */
    @Override
    public void delListItemPhoto(){

        ((ModifyMultipleCustomDialPresenter) presenter).changePhoto = Constants.PHOTOTYPE.CUSTOM_TYPE;
        // An adapter that is already empty just resets to the default face. Otherwise the item at
        // delPosition is removed from both the adapter and mSelectList so their indices stay
        // aligned. For example, [A,B,C] with delPosition 1 becomes [A,C] and the preview shows A.
        // Because reduction runs after changePhoto is set to CUSTOM_TYPE above, an emptied list
        // ends as SYSTEM_TYPE.
        if (multipleImageAdapter == null || multipleImageAdapter.getData() == null || multipleImageAdapter.getData().size() <= 0){
            reduction();
            modifyMultipleCustomDialBinding.myWatchView.setDefaultImage();
        } else {
            multipleImageAdapter.removeAt(delPosition);
            mSelectList.remove(delPosition);
            if (multipleImageAdapter == null || multipleImageAdapter.getData() == null || multipleImageAdapter.getData().size() <= 0){
                reduction();
                modifyMultipleCustomDialBinding.myWatchView.setDefaultImage();
            } else {
                modifyMultipleCustomDialBinding.myWatchView.setImage(((MultipleImageBean) multipleImageAdapter.getItem(0)).getImgPath());
            }
        }

        // The remaining list is saved, and an empty list is stored as null. initExtras treats a
        // null read as an empty list.
        if (mSelectList != null && mSelectList.size() > 0) {
            SPUtils.saveObject( "PHOTOLIST" + Constants.customId, mSelectList);
        }else{
            SPUtils.saveObject("PHOTOLIST" + Constants.customId, null);
        }
    }


    @Override
    public void initExtras(@NonNull Bundle extras) {
        // The remaining extras and the saved image list are read here. A null or empty stored
        // list, or any exception while reading it, leaves mSelectList as a new empty list, so
        // later code always has a list.
        watchFaceInfoCMD = (K6_DATA_TYPE_WATCH_FACE_INFO_CMD2) extras.getSerializable("BEAN");
        faceType = extras.getInt("faceType");
        try {
            mSelectList = (ArrayList) SPUtils.readObject("PHOTOLIST" + Constants.customId);
            if (mSelectList == null || (mSelectList != null  && mSelectList.size() <= 0)){
                mSelectList = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mSelectList = new ArrayList<>();
        }
    }

    @Override
    public View getTitleBarView() {
        return modifyMultipleCustomDialBinding.includeTitle.llMyTitle;
    }

    /**
     * 设置布局文件
     */
    @Override
    public View createLayoutView() {
        // Inflating here is what provides the layout; getLayoutId returns 0 for that reason.
        modifyMultipleCustomDialBinding = ActivityModifymultiplecustomdialBinding.inflate(getLayoutInflater());

        return modifyMultipleCustomDialBinding.getRoot();
    }

    public Uri getImageContentUri(File imageFile) {
        try {
            String filePath = imageFile.getAbsolutePath();
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[] {filePath}, null);
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                Uri baseUri = Uri.parse("content://media/external/images/media");
                cursor.close();
                return Uri.withAppendedPath(baseUri, "" + id);
            } else {
                if (imageFile.exists()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, filePath);
                    if (cursor != null){
                        cursor.close();
                    }
                    return getContentResolver().insert( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    return null;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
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
        // Order matters here. setWatchInfo uses colorAdapter and reads mSelectList, so both
        // adapters are created before it. isShowTime is true only on this first render.
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.watch_face_modify_title));
        setCenterTextColor(R.color.black);
        setRightText(WordUtil.getString(R.string.Comment_sure), 0, 0);
        setLeftText("", R.mipmap.icon_black_back, 0);

        initImmersionBars();

        initColorAdapter();
        initRecyclerView();
        selectorStyle = new PictureSelectorStyle();

        setWatchInfo(((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo, true);

        takePhotoUtils = new TakePhotoUtils(this, getExternalFilesDir("").getAbsolutePath());

    }

    @Override
    public void onRightClick(View view) {
        // The keyboard is hidden first, then the current settings are written and sent.
        SystemUtils.hideKeyboardSafe(activityContext);
        settingWatchFace();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Three results are handled: gallery selection, a UCrop result, and REQUEST_DOWNLOAD. Any
        // other code or a non-OK result is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        /**
         *  选择相册
         */
        if (requestCode == Constants.REQUESTANDRESULT.REQUEST_IMAGE && resultCode == RESULT_OK) {
            if (data != null) {
                // If the strip already holds three images, the whole selection is dropped with the
                // maximum message.
                if (multipleImageAdapter.getData().size() >= 3) {
                    ToastUtil.show(String.format(getString(R.string.maxnum), maxNum));
                    return;
                }
                ArrayList<LocalMedias> medias = PictureSelector.obtainSelectorList(data);
                if (mSelectList == null) {
                    mSelectList = new ArrayList<>();
                }
                // For round faces (faceType 0), each cropped file is masked into a circle and
                // saved as a PNG under files/MultipleDial named custom, the customer id, an
                // underscore and the current millis. If that fails, the crop path is kept
                // unmasked. Other face types use the crop path directly.
                for (LocalMedias media : medias) {
                    if (faceType == 0){
                        try {
                            Bitmap bitmap = SystemUtils.drawCircleView(SystemUtils.getDiskBitmap(media.getCutPath()));
                            String filePath = SystemUtils.saveBitmap(getFilesDir() + File.separator + "MultipleDial" + File.separator + "custom" + CEBlueSharedPreference.getCustomerId() + "_" + System.currentTimeMillis() + ".png", bitmap);
                            MultipleImageBean multipleImageBean = new MultipleImageBean();
                            multipleImageBean.setImgPath(filePath);
                            mSelectList.add(multipleImageBean);

                        }catch (Exception e){
                            e.printStackTrace();
                            MultipleImageBean multipleImageBean = new MultipleImageBean();
                            multipleImageBean.setImgPath(media.getCutPath());
                            mSelectList.add(multipleImageBean);
                        }
                    } else {
                        MultipleImageBean multipleImageBean = new MultipleImageBean();
                        multipleImageBean.setImgPath(media.getCutPath());
                        mSelectList.add(multipleImageBean);
                    }


                    // Adding stops once the list reaches three. For example, one existing image
                    // plus four picked adds two, then breaks and shows the message.
                    if (mSelectList.size() >= 3) {
                        ToastUtil.show(String.format(getString(R.string.maxnum), maxNum));
                        break;
                    }
                }


                // The adapter takes the new list and the preview shows index 0, not the newest
                // image. The temp copy is saved and the photo is marked as custom so sending uses
                // it.
                multipleImageAdapter.setList(mSelectList);
                modifyMultipleCustomDialBinding.myWatchView.setImage(((MultipleImageBean) multipleImageAdapter.getData().get(0)).getImgPath());

                SPUtils.saveObject("PHOTOLIST_TEMP",mSelectList);

                ((ModifyMultipleCustomDialPresenter) presenter).changePhoto = Constants.PHOTOTYPE.CUSTOM_TYPE;
            }
        }
        /**
         *  拍照裁剪成功
         */
        else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // The "com.yalantis.ucrop.OutputUri" extra holds the UCrop result. The output
            // URI's path is used directly as a file path, masked the same way for round faces.
            if (data != null) {
                // The UCrop output URI's path is treated as a file path. Round faces get the same
                // circular masking and fallback as the gallery branch.
                Uri mImageUri = null;
                mImageUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (faceType == 0){
                    try {
                        Bitmap bitmap = SystemUtils.drawCircleView(SystemUtils.getDiskBitmap(mImageUri.getPath()));
                        String filePath = SystemUtils.saveBitmap(getFilesDir() + File.separator + "MultipleDial" + File.separator + "custom" + CEBlueSharedPreference.getCustomerId() + "_" + System.currentTimeMillis() + ".png", bitmap);
                        MultipleImageBean multipleImageBean = new MultipleImageBean();
                        multipleImageBean.setImgPath(filePath);
                        mSelectList.add(multipleImageBean);

                    }catch (Exception e){
                        e.printStackTrace();
                        MultipleImageBean multipleImageBean = new MultipleImageBean();
                        multipleImageBean.setImgPath(mImageUri.getPath());
                        mSelectList.add(multipleImageBean);
                    }
                } else {
                    MultipleImageBean multipleImageBean = new MultipleImageBean();
                    multipleImageBean.setImgPath(mImageUri.getPath());
                    mSelectList.add(multipleImageBean);
                }

                // The refresh is the same as in the gallery branch. This branch has no count check
                // before adding.
                multipleImageAdapter.setList(mSelectList);
                modifyMultipleCustomDialBinding.myWatchView.setImage(((MultipleImageBean) multipleImageAdapter.getData().get(0)).getImgPath());

                SPUtils.saveObject("PHOTOLIST_TEMP",mSelectList);
                ((ModifyMultipleCustomDialPresenter) presenter).changePhoto = Constants.PHOTOTYPE.CUSTOM_TYPE;
            }

        }
        /**
         * 设置表盘
         */
        else if (resultCode == RESULT_OK && requestCode == Constants.REQUESTANDRESULT.REQUEST_DOWNLOAD) {
            // Deletes the custom image folder before createCustomImage builds a new image from the
            // first temp image. Constants.customImg then points at the folder plus CUSTOMFILENAME.
            // An empty temp list closes the screen without setting a result. An exception is only
            // logged and the screen stays open.
            try {
                List<MultipleImageBean> tempList = (List<MultipleImageBean>) SPUtils.readObject("PHOTOLIST_TEMP");
                FileUtil.delFile(new File(Constants.FILEPATH.getCustomPath(Constants.customId)));
                if (tempList != null && tempList.size() > 0) {
                    ((ModifyMultipleCustomDialPresenter) presenter).createCustomImage(tempList.get(0).getImgPath(), Constants.FILEPATH.CUSTOMFILENAME);

                    Constants.customImg = Constants.FILEPATH.getCustomPath(Constants.customId) + Constants.FILEPATH.CUSTOMFILENAME;
                    setResult(RESULT_OK);
                    SPUtils.saveObject("PHOTOLIST" + Constants.customId, mSelectList);
                }

                ActivityManager.getAppManager().finishActivity(ModifyMultipleCustomDialActivity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.tv_restore_watch, R.id.item_above_time, R.id.item_below_time
            , R.id.item_time_position, R.id.item_switch_time, R.id.item_switch_mode , R.id.ll_addAlbum})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each list item opens a single-choice dialog whose listener writes the pick into
        // modifyWatchInfo. Above-time, below-time and position return early when the info is null.
        switch (v.getId()) {
            case R.id.tv_restore_watch:
                showDefaultDialog();
                break;
            case R.id.item_above_time:
                if (((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo == null) {
                    return;
                }
                // The stored time_up value is passed as the checked value, and showChoiceDialog
                // turns it into a list index.
                showChoiceDialog(Constants.ABOVE_TIMES,
                        (((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo != null) ? ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.getTime_up() : 0,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo != null) {
                                    ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.setTime_up(((ModifyMultipleCustomDialPresenter) presenter).valueOfData(which, Constants.ABOVE_TIMES));
                                    setWatchInfo(((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo, false);
                                }
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.item_below_time:
                if (((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo == null) {
                    return;
                }
                showChoiceDialog(Constants.BELOW_TIMES,
                        ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.getTime_down(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.setTime_down(((ModifyMultipleCustomDialPresenter) presenter).valueOfData(which, Constants.BELOW_TIMES));
                                setWatchInfo(((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo, false);
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.item_time_position:
                if (((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo == null) {
                    return;
                }
                showChoiceDialog(Constants.TIME_POSITIONS,
                        ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.getTime_pos(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.setTime_pos(((ModifyMultipleCustomDialPresenter) presenter).valueOfData(which, Constants.TIME_POSITIONS));
                                setWatchInfo(((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo, false);
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.item_switch_time:
                showSwitchTimeDialog(Constants.SWITCHTIME,
                        ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.getSwitch_time(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.setSwitch_time(Constants.SWITCHTIME.get(which).getSwitchTime());
                                modifyMultipleCustomDialBinding.itemSwitchTime.setContent(Constants.SWITCHTIME.get(which).getSwitchTime() + WordUtil.getString(R.string.second));
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.item_switch_mode:
                showSwitchModeDialog(Constants.SWITCHMODE,
                        ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.getSwitch_mode(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.setSwitch_mode(which);
                                modifyMultipleCustomDialBinding.itemSwitchMode.setContent(WordUtil.getString(Constants.SWITCHMODE.get(which).getSwitchContent()));
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.ll_addAlbum:


                // Nothing opens without the presenter's permission check. When the strip is full,
                // only the message is shown.
                if (!((ModifyMultipleCustomDialPresenter) presenter).checkPermission()) {
                    return;
                }

                if (multipleImageAdapter != null && multipleImageAdapter.getData() != null){
                    if (multipleImageAdapter.getData().size() >= maxNum) {
                        ToastUtil.show(String.format(getString(R.string.maxnum), maxNum));
                        return;
                    }

                    try {
                        // Opens the system gallery for images with selection mode 2 and the crop
                        // engine. Launch failures are only logged.
                        pictureSelectionSystemModel = PictureSelector.create(this)
                                .openSystemGallery(SelectMimeType.ofImage())
                                .setSelectionMode(2)
                                .setCropEngine(getCropFileEngine());

                        pictureSelectionSystemModel.forSystemResultActivity(Constants.REQUESTANDRESULT.REQUEST_IMAGE);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                break;


            default:
                break;
        }
    }


    /**
     * 显示时间参数选择
     * @param items 参数列表
     * @param checkedItem 选中项目
     * @param listener 监听
     */
    private void showChoiceDialog(List<ClockDialOtherData> items, int checkedItem, DialogInterface.OnClickListener listener) {
        // Items pass through datas2Strings for labels, and the stored value passes through
        // indexOfDatas to find the checked row.
        String[] times = ((ModifyMultipleCustomDialPresenter) presenter).datas2Strings(items);
        int i = ((ModifyMultipleCustomDialPresenter) presenter).indexOfDatas(checkedItem, items);
        showSelectTimeStyle(times, i, listener);
    }

    /**
     * 切换时间
     * @param items 参数列表
     * @param checkedItem 选中位置
     * @param listener 监听
     */
    private void showSwitchTimeDialog(List<SwitchTimeBean> items, int checkedItem, DialogInterface.OnClickListener listener) {
        showSelectTimeStyle(((ModifyMultipleCustomDialPresenter) presenter).switchTime2Strings(items), ((ModifyMultipleCustomDialPresenter) presenter).indexOfSwitchTimeDatas(checkedItem, items), listener);
    }

    /**
     * 切换模式
     * @param items 参数列表
     * @param checkedItem 选中位置
     * @param listener 监听
     */
    private void showSwitchModeDialog(List<SwitchModeBean> items, int checkedItem, DialogInterface.OnClickListener listener) {
        showSelectTimeStyle(((ModifyMultipleCustomDialPresenter) presenter).switchMode2Strings(items), ((ModifyMultipleCustomDialPresenter) presenter).indexOfSwitchModeDatas(checkedItem, items), listener);
    }

    /**
     * 显示单选列表对话框
     * @param items 选项文字
     * @param checkedItem 选中项目
     * @param listener 监听
     */
    private void showSelectTimeStyle(String[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        // The dialog has no buttons, so the listener fires on a row tap and each caller's listener
        // dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AppThemeOverlay_Light));
        builder.setTitle(R.string.prompt);

        //设置单选列表项
        builder.setSingleChoiceItems(items, checkedItem, listener);
        builder.show();
    }

    private void showDefaultDialog() {
        // The right button resets everything through reduction before settingWatchFace sends it,
        // so the default image path and an empty list go out. The left button only closes.
        CustomDialog dialog = DialogHelper.showDoubleDialog(this.activityContext, WordUtil.getString(R.string.prompt), WordUtil.getString(R.string.restore_dial));
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                reduction();
                settingWatchFace();
            }
        });

        //取消弹框
        dialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns the dial to the default image. It marks SYSTEM_TYPE, points the file path at
     * customUrl, clears the strip and mSelectList, deletes the custom folder and nulls the temp
     * list. The "PHOTOLIST" key is left to the callers to clear.
     */
    private void reduction() {
        ((ModifyMultipleCustomDialPresenter) presenter).changePhoto = Constants.PHOTOTYPE.SYSTEM_TYPE;
        ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.setFilePath(Constants.customUrl);
        modifyMultipleCustomDialBinding.myWatchView.setDefaultImage();
        ((ModifyMultipleCustomDialPresenter) presenter).createDefaultImage();
        multipleImageAdapter.setList(null);
        if (mSelectList != null){
            mSelectList.clear();
        }
        FileUtil.delFile(new File(Constants.FILEPATH.getCustomPath(Constants.customId)));
        SPUtils.saveObject("PHOTOLIST_TEMP", null);
    }


    /**
     * 设置表盘
     */
    private void settingWatchFace() {
        // The position of the time block in the preview is stored as relative X and Y. When images
        // exist, the first one becomes the file path and the list is copied to the temp key. The
        // info is saved under "ALBUMDIALINFO" before createBinFile, and nothing happens while
        // disconnected.
        if (K6BlueTools.isConnectOk()) {
            ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.setTime_x(modifyMultipleCustomDialBinding.myWatchView.getLlDisplayinfo().getRelativeX());
            ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.setTime_y(modifyMultipleCustomDialBinding.myWatchView.getLlDisplayinfo().getRelativeY());

            if (mSelectList != null && mSelectList.size() > 0){
                ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.setFilePath(mSelectList.get(0).getImgPath());
                SPUtils.saveObject("PHOTOLIST_TEMP",mSelectList);
            }

            SPUtils.saveObject("ALBUMDIALINFO", ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo);
            ((ModifyMultipleCustomDialPresenter) presenter).createBinFile(faceType);

        } else {
            ToastUtil.show(WordUtil.getString(R.string.device_not_connected));
        }
    }

    @Override
    public void setDialProgress(int progress) {
        // Values below 100 are ignored. At 100, a file path that no longer matches the one last
        // shown by setWatchInfo clears customImg and the path. A SYSTEM_TYPE change also clears
        // saved lists and the custom folder before the screen closes with RESULT_OK.
        if (progress >= 100) {
            if (!((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.getFilePath().equals(Constants.tempCustomImg)) {
                Constants.customImg = "";
                ((ModifyMultipleCustomDialPresenter) presenter).modifyWatchInfo.setFilePath("");
            }
            if (((ModifyMultipleCustomDialPresenter) presenter).changePhoto == Constants.PHOTOTYPE.SYSTEM_TYPE) {
                SPUtils.saveObject( "PHOTOLIST" + Constants.customId, null);
                SPUtils.saveObject( "PHOTOLIST_TEMP" + Constants.customId, null);
                FileUtil.delFile(new File(Constants.FILEPATH.getCustomPath(Constants.customId))); //删除定制表盘的图片文件夹
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setWatchInfo(ModifyWatchInfo modifyWatchInfo, boolean isShowTime) {
        // Labels come from beanofDatas lookups. Position and above-time assume a matching entry
        // exists.
        if (modifyWatchInfo == null) {
            return;
        }

        modifyMultipleCustomDialBinding.itemTimePosition.setContent(getString(((ModifyMultipleCustomDialPresenter) presenter).beanofDatas(modifyWatchInfo.getTime_pos(), Constants.TIME_POSITIONS).getShow()));
        modifyMultipleCustomDialBinding.itemAboveTime.setContent(getString(((ModifyMultipleCustomDialPresenter) presenter).beanofDatas(modifyWatchInfo.getTime_up(), Constants.ABOVE_TIMES).getShow()));
        // A below-time id with no entry in BELOW_TIMES leaves the label as it is.
        ClockDialOtherData belowTime = ((ModifyMultipleCustomDialPresenter) presenter).beanofDatas(modifyWatchInfo.getTime_down(), Constants.BELOW_TIMES);
        if (belowTime != null) {
            modifyMultipleCustomDialBinding.itemBelowTime.setContent(getString(belowTime.getShow()));
        }
        // Mode 0 shows click_switch and any other value shows automatic_carousel.
        modifyMultipleCustomDialBinding.itemSwitchMode.setContent(WordUtil.getString((modifyWatchInfo.getSwitch_mode() == 0) ? R.string.click_switch : R.string.automatic_carousel));
        // A switch_time of 5 shows 5 followed by the seconds string.
        modifyMultipleCustomDialBinding.itemSwitchTime.setContent(modifyWatchInfo.getSwitch_time() + WordUtil.getString(R.string.second));

        modifyMultipleCustomDialBinding.myWatchView.setFaceType(faceType);

        // The file path is chosen in this order: the first selected image, then a non-empty
        // customImg, then customUrl.
        if ( mSelectList != null &&  mSelectList.size() > 0){
            modifyWatchInfo.setFilePath(mSelectList.get(0).getImgPath());
        } else {
            if (!TextUtils.isEmpty(Constants.customImg)) {
                modifyWatchInfo.setFilePath(Constants.customImg);
            } else {
                modifyWatchInfo.setFilePath(Constants.customUrl);
            }
        }


        // Recorded so setDialProgress can tell whether the sent path is still the one displayed.
        Constants.tempCustomImg = modifyWatchInfo.getFilePath();
        modifyMultipleCustomDialBinding.myWatchView.display(modifyWatchInfo, isShowTime);
        // The loop rewrites choice flags in the shared list. Every entry whose color equals the
        // info's color is marked, and if none matches, none is marked.
        for (ClockDialTextColorBean textColor : Constants.TEXT_COLORS) {
            if (modifyWatchInfo.getColor() == textColor.getColor()) {
                textColor.setChoice(true);
            } else {
                textColor.setChoice(false);
            }
        }
        colorAdapter.setList(Constants.TEXT_COLORS);
    }

    @Override
    public int getLayoutId() {
        // 0: the layout comes from the binding that createLayoutView inflates
        return 0;
    }

}
