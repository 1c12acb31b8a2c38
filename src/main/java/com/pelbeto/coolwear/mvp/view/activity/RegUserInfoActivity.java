/*
 * Screen where a newly registered user completes a profile: avatar, sex, birth year, height,
 * weight, nickname and daily step goal. A UserInfo arrives in the launch extras and initUserData
 * shows whatever it already holds. Four reusable single-choice dialogs then edit the values, and
 * each confirm writes both the on-screen text and, except for the step goal, the UserInfo field.
 * An avatar tap goes to the presenter for a camera permission check, showGetImageDialog opens the
 * image picker, and cropped results come back through onActivityResult into onGetImg, which keeps
 * the image in file. Saving hands the trimmed on-screen texts to the presenter for checking, then
 * sends file and the UserInfo for upload.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.dialog.OnSingleDialogClickListener;
import com.pelbeto.commonlib.dialog.SelectSingleDialog;
import com.pelbeto.commonlib.listener.OnNetWorkImageListener;
import com.pelbeto.commonlib.utils.FileUtil;
import com.pelbeto.commonlib.utils.GlideUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.databinding.ActivityReguserinfoBinding;
import com.pelbeto.coolwear.interfaces.OnDialogDismissListener;
import com.pelbeto.coolwear.mvp.presenter.RegUserInfoPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.fragment.GetImageFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IRegUserInfoView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import app.text.util.TextHelpers;

/**
 * Acts as the presenter's view through IRegUserInfoView and as the image picker's receiver through
 * GetImgInterface, so both a picked image and a cropped one end up in onGetImg.
 */
public class RegUserInfoActivity extends MultipleActivity implements IRegUserInfoView, GetImageFragment.GetImgInterface {


    /**
     * Filled by the ButterKnife binding class and returned as this screen's title bar view.
     */
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    /**
     * Created in createLayoutView; every other widget on the screen is reached through it.
     */
    public ActivityReguserinfoBinding registerInfoBinding;
    /**
     * Only used in this class: the sex taps set it, and it picks which default preset the height
     * and weight pickers start on.
     */
    public boolean isSelectedMen = true;//默认男
    /**
     * Each of these four holds an index into the matching presenter list, and -1 means the dialog
     * should pick its default entry the next time it opens.
     */
    public int yearPosition = -1;
    public int heightPosition = -1;
    public int weightPosition = -1;
    public int targetPosition = -1;
    /**
     * Each dialog is built on its first open and reused for later opens.
     */
    public SelectSingleDialog selectHeighDialog, selectTargetDialog, selectWeightDialog, selectYearDialog;
    /**
     * Read from the extras, changed by the sex taps and the dialogs, and sent to the presenter on
     * save.
     */
    public UserInfo uSerInfo;
    /**
     * Avatar image to upload, set by onGetImg or by saving the downloaded head icon; it stays null
     * when neither has happened.
     */
    public File file;

    //显示用户数据
    private void initUserData() {
        // Null when the extras had no "BEAN" entry, in which case the layout keeps its defaults.
        if (uSerInfo == null) return;
        // A zero means the value is unset, so the field keeps its layout text. Stored values show
        // without a unit (170 shows as "170"), while a picker confirm adds one.
        if (uSerInfo.getBirthYear() != 0)
            registerInfoBinding.tvBirthYear.setText(uSerInfo.getBirthYear() + "");
        if (uSerInfo.getHeight() != 0)
            registerInfoBinding.tvHeight.setText(uSerInfo.getHeight() + "");
        if (uSerInfo.getWeight() != 0)
            registerInfoBinding.tvWeight.setText(uSerInfo.getWeight() + "");
        if (!(uSerInfo.getNickName() == null || uSerInfo.getNickName().equals("")))
            registerInfoBinding.etMininame.setText(uSerInfo.getNickName());
        String headIcon = uSerInfo.getHeadIcon();
        if (headIcon != null && !TextUtils.isEmpty(headIcon)) {
            // The circle load shows the avatar; the second load fetches the same URL so it can be
            // saved as a file, which lets a save without a new photo send the existing one.
            GlideUtils.loadCircleImage(activityContext, headIcon, registerInfoBinding.ivAvatar);
            GlideUtils.loadNetWorkImage(activityContext, headIcon, registerInfoBinding.ivAvatar, 0, new OnNetWorkImageListener() {
                @Override
                public void onResourceReady(Drawable resource) {
                    // Assumes the loaded resource is a BitmapDrawable.
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    // Only fills file when it is still empty, so a photo picked before this
                    // download finishes is not overwritten.
                    if (file == null)
                        file = FileUtil.saveBitmapFile(RegUserInfoActivity.this, bitmap);
                }
            });
        } else {
            // Every sex other than MALE, including the unset value, gets the female placeholder.
            if (uSerInfo.getSex() == Constants.USERSEX.MALE) {
                registerInfoBinding.ivAvatar.setImageResource(R.mipmap.icon_gender_male);
            } else {
                registerInfoBinding.ivAvatar.setImageResource(R.mipmap.icon_gender_female);
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new RegUserInfoPresenter(this);
    }

    /**
     * 判断是否选择性别，性别为空，弹窗Toast并返回true
     */
    @Override
    public boolean chexkSEX() {
        // -1 marks that no sex has been chosen; true tells the caller to stop.
        if (uSerInfo.getSex() == -1) {
            ToastUtil.show(R.string.CE_SelectSex);
            return true;
        }
        return false;
    }


    /**
     * isMenHeight selects which default entry the dialog starts on.
     */
    private void selectHeigh(boolean isMenHeight) {
        // 110 and 100 are list indices used directly, unlike weight and year, which look their
        // defaults up by value.
        if (heightPosition == -1)
            heightPosition = isMenHeight ? 110 : 100;
        // setSelectData runs only when the dialog is first built, so the starting selection comes
        // from heightPosition at that first open.
        if (selectHeighDialog == null) {
            selectHeighDialog = DialogHelper.showSelectSingleDialog(activityContext, WordUtil.getString(R.string.CE_Height), WordUtil.getString(R.string.CE_unit_cm));
            selectHeighDialog.setContent(WordUtil.getString(R.string.CE_SelectHeight));
            selectHeighDialog.setSelectData((String[]) ((RegUserInfoPresenter) presenter).getHeightList().toArray(new String[((RegUserInfoPresenter) presenter).getHeightList().size()]), heightPosition);
        }
        // Both listeners are replaced on each open: the first handles cancel, the second handles
        // confirm.
        selectHeighDialog.setOnBtnClick(new OnSingleDialogClickListener() {
                                            @Override
                                            public void onDialogBtnClick(String view, int position) {
                                                //取消
                                                heightPosition = -1;
                                                // Cancel resets heightPosition to -1, so the next
                                                // default is worked out again.
                                                selectHeighDialog.dismiss();
                                            }
                                        },
                new OnSingleDialogClickListener() {
                    @Override
                    public void onDialogBtnClick(String view, int position) {
                        //确定
                        selectHeighDialog.dismiss();
                        // view is the chosen entry as text, and indexOf finds its position again
                        // (-1 if the text is not in the list).
                        heightPosition = ((RegUserInfoPresenter) presenter).getHeightList().indexOf(view);
                        // Entry "170" plus the cm unit shows as "170cm"; the save button later
                        // validates this text.
                        registerInfoBinding.tvHeight.setText(TextHelpers.newBuilderFromString(view)
                                .append(getResources().getString(R.string.CE_unit_cm)).toString());
                        // parseInt throws if the chosen entry is not a plain integer.
                        uSerInfo.setHeight(Integer.parseInt(view));
                    }
                });
        selectHeighDialog.show();
    }


    private void selectTarget() {
        // Starts on the "10000" entry; if the list lacks it, indexOf gives -1 and the check
        // repeats on the next open.
        if (targetPosition == -1)
            targetPosition = ((RegUserInfoPresenter) presenter).getTargetList().indexOf("10000");
        if (selectTargetDialog == null) {
            selectTargetDialog = DialogHelper.showSelectSingleDialog(activityContext, WordUtil.getString(R.string.CE_GoalStep), WordUtil.getString(R.string.Comment_Step));
            selectTargetDialog.setContent(WordUtil.getString(R.string.CE_SelectStep));
            selectTargetDialog.setSelectData((String[]) ((RegUserInfoPresenter) presenter).getTargetList().toArray(new String[((RegUserInfoPresenter) presenter).getTargetList().size()]), targetPosition);
        }

        selectTargetDialog.setOnBtnClick(new OnSingleDialogClickListener() {
                                             @Override
                                             public void onDialogBtnClick(String view, int position) {
                                                 //取消
                                                 selectTargetDialog.dismiss();
                                             }
                                         },
                new OnSingleDialogClickListener() {
                    @Override
                    public void onDialogBtnClick(String view, int position) {
                        //确定
                        selectTargetDialog.dismiss();
                        targetPosition = ((RegUserInfoPresenter) presenter).getTargetList().indexOf(view);
                        // The step goal is kept only in this text and never written to uSerInfo;
                        // the save path reads it back from the TextView.
                        registerInfoBinding.tvSportTaget.setText(TextHelpers
                                .newBuilderFromString(view).append(getResources().getString(R.string.Comment_Step)).toString());
                    }
                });
        selectTargetDialog.show();
    }


    private void selectWeight(boolean isMenWeight) {
        // Men start at the "60" entry and women at "50", both found by value.
        if (weightPosition == -1)
            weightPosition = isMenWeight ? ((RegUserInfoPresenter) presenter).getWeightList().indexOf("60") : ((RegUserInfoPresenter) presenter).getWeightList().indexOf("50");
        if (selectWeightDialog == null) {
            selectWeightDialog = DialogHelper.showSelectSingleDialog(activityContext, WordUtil.getString(R.string.CE_Weight), WordUtil.getString(R.string.CE_unit_kg));
            selectWeightDialog.setContent(WordUtil.getString(R.string.CE_SelectWeight));
            selectWeightDialog.setSelectData((String[]) ((RegUserInfoPresenter) presenter).getWeightList().toArray(new String[((RegUserInfoPresenter) presenter).getWeightList().size()]), weightPosition);
        }
        selectWeightDialog.setOnBtnClick(new OnSingleDialogClickListener() {
                                             @Override
                                             public void onDialogBtnClick(String view, int position) {
                                                 //取消
                                                 weightPosition = -1;
                                                 // As with height, cancel clears the position so the
                                                 // default is chosen again.
                                                 selectWeightDialog.dismiss();
                                             }
                                         },
                new OnSingleDialogClickListener() {
                    @Override
                    public void onDialogBtnClick(String view, int position) {
                        //确定
                        selectWeightDialog.dismiss();
                        weightPosition = ((RegUserInfoPresenter) presenter).getWeightList().indexOf(view);
                        registerInfoBinding.tvWeight.setText(TextHelpers.newBuilderFromString(view)
                                .append(getString(R.string.CE_unit_kg)).toString());
                        // Stored as a whole number of kilograms parsed from the entry text.
                        uSerInfo.setWeight(Integer.parseInt(view));
                    }
                });
        selectWeightDialog.show();
    }

    private void selectYear() {
        // Starts on the "1991" entry when nothing has been chosen yet.
        if (yearPosition == -1)
            yearPosition = ((RegUserInfoPresenter) presenter).getYearList().indexOf("1991");
        if (selectYearDialog == null) {
            selectYearDialog = DialogHelper.showSelectSingleDialog(activityContext, WordUtil.getString(R.string.CE_Year), WordUtil.getString(R.string.Comment_Year));
            selectYearDialog.setContent(WordUtil.getString(R.string.CE_SelectYear));
            selectYearDialog.setSelectData((String[]) ((RegUserInfoPresenter) presenter).getYearList().toArray(new String[((RegUserInfoPresenter) presenter).getYearList().size()]), yearPosition);
        }
        selectYearDialog.setOnBtnClick(new OnSingleDialogClickListener() {
                                           @Override
                                           public void onDialogBtnClick(String view, int position) {
                                               //取消
                                               selectYearDialog.dismiss();
                                           }
                                       },
                new OnSingleDialogClickListener() {
                    @Override
                    public void onDialogBtnClick(String view, int position) {
                        //确定
                        selectYearDialog.dismiss();
                        yearPosition = ((RegUserInfoPresenter) presenter).getYearList().indexOf(view);
                        // The year is shown with no unit, the same way initUserData shows it.
                        registerInfoBinding.tvBirthYear.setText(view);
                        uSerInfo.setBirthYear(Integer.parseInt(view));
                    }
                });
        selectYearDialog.show();
    }

    @Override
    public void initExtras(@NonNull Bundle bundle) {
        // Looked up under the key "BEAN"; the result is null if the key is absent.
        uSerInfo = (UserInfo) bundle.getSerializable("BEAN");
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because createLayoutView supplies the inflated binding root instead.
        return 0;
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public View createLayoutView() {
        // Inflating here makes registerInfoBinding available to initViews and every handler.
        registerInfoBinding = ActivityReguserinfoBinding.inflate(getLayoutInflater());
        return registerInfoBinding.getRoot();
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
        setTransparentTitle(WordUtil.getString(R.string.YD_PerfectInfo));
        setCenterTextColor(R.color.black);

        // Runs after the title setup so stored values appear on first display.
        initUserData();
    }


    //裁剪后的回调
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only crop results are handled here; a missing intent or output URI is ignored.
        if (requestCode == UCrop.REQUEST_CROP && data != null) {
            Uri result = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            if (result == null) return;
            // The cropped file is rounded first, then sent through the same path as a picked
            // image.
            onGetImg(FileUtil.roundImg(new File(result.getPath())));
        }
    }

    @Override
    @OnClick({R.id.iv_avatar, R.id.ll_men, R.id.ll_women, R.id.ll_biryear, R.id.ll_heigh, R.id.ll_weight, R.id.ll_sport_target, R.id.bt_login})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            //点击头像
            case R.id.iv_avatar:
                ((RegUserInfoPresenter) presenter).checkCameraPermission();
                break;
            //点击选择性别
            case R.id.ll_men:
            case R.id.ll_women:
                // Both sex rows share this case, and the tapped id picks the value.
                isSelectedMen = v.getId() == R.id.ll_men;
                uSerInfo.setSex(isSelectedMen ? Constants.USERSEX.MALE : Constants.USERSEX.FEMALE);
                break;
            //点击选择出生年份
            case R.id.ll_biryear:
                selectYear();
                break;
            //点击选择身高
            case R.id.ll_heigh:
                // Height and weight stay locked until a sex is chosen, because their default
                // entries depend on it.
                if (chexkSEX()) return;
                selectHeigh(isSelectedMen);
                break;
            //点击选择体重
            case R.id.ll_weight:
                if (chexkSEX()) return;
                selectWeight(isSelectedMen);
                break;
            //点击选择运动目标
            case R.id.ll_sport_target:
                selectTarget();
                break;
            //点击保存用户信息
            case R.id.bt_login:
                // The texts are trimmed and include any units the dialogs appended; the nickname
                // is copied into uSerInfo only once validation passes.
                if (((RegUserInfoPresenter) presenter).checkSetUserInfo(registerInfoBinding.tvBirthYear.getText().toString().trim(), registerInfoBinding.etMininame.getText().toString().trim(), registerInfoBinding.tvHeight.getText().toString().trim(), registerInfoBinding.tvWeight.getText().toString().trim(), registerInfoBinding.tvSportTaget.getText().toString().trim())) {
                    uSerInfo.setNickName(registerInfoBinding.etMininame.getText().toString().trim());
                    ((RegUserInfoPresenter) presenter).appSetUserInfoWithHeadImage(file, uSerInfo);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetImg(File file) {
        // A null result leaves both the preview and file unchanged.
        if (file == null) return;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        registerInfoBinding.ivAvatar.setImageBitmap(bitmap);
        this.file = null;
        // The new image replaces any earlier one as the file to upload.
        this.file = file;

    }

    @Override
    public void showGetImageDialog() {
        // The navigation bar is hidden while the picker is shown and shown again when the picker
        // is dismissed.
        initImmersionBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        GetImageFragment.show(this, true, getResources().getColor(R.color.black),
                new OnDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        initImmersionBar(BarHide.FLAG_SHOW_BAR);
                    }
                }
        );
    }

    public void initImmersionBar(BarHide barHide) {
        // Marks the root view as the title bar so ImmersionBar can offset it for the status bar.
        ImmersionBar.with(this)
                .titleBar(registerInfoBinding.rootView)
                .hideBar(barHide)
                .init();
    }
}
