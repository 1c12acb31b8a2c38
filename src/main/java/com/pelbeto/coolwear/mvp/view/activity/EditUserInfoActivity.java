/*
 * Shows a user profile held by EditUserInfoPresenter and lets each field be changed through its
 * own picker dialog. On every resume the presenter's uSerInfo is fetched and drawn by initData.
 * Height and weight are shown in the units chosen by two SPUtils keys. Each picker writes its
 * choice into the presenter's shared uSerInfo. When the value differs from the stored one, it
 * calls saveUserInfo with the isChangedIcon flag and the last picked image file; the
 * feet-and-inches picker calls it on every confirm. A new picture comes from GetImageFragment or
 * the uCrop result, passes through onGetImg, and is shown and saved at once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.dialog.OnDoubleDialogClickListener;
import com.pelbeto.commonlib.dialog.OnSingleDialogClickListener;
import com.pelbeto.commonlib.dialog.SelectDoubleDialog;
import com.pelbeto.commonlib.dialog.SelectSingleDialog;
import com.pelbeto.commonlib.utils.FileUtil;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.FilterEditText;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.mvp.presenter.EditUserInfoPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.fragment.GetImageFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IEditUserInfoView;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;
import com.gyf.immersionbar.BarHide;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

/**
 * Serves as the presenter's view and as the listener for GetImageFragment, which reports a picked
 * image file and icon changes.
 */
public class EditUserInfoActivity extends MultipleActivity implements IEditUserInfoView, GetImageFragment.GetImgInterface, GetImageFragment.OnIconChangedListener {

    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;
    @BindView(R.id.tv_nickname)
    public TextView mTvNickname;
    @BindView(R.id.tv_sex)
    public TextView mTvSex;
    @BindView(R.id.tv_bir)
    public TextView mTvBir;
    @BindView(R.id.tv_heigh)
    public TextView tvHeight;
    @BindView(R.id.tv_weight)
    public TextView mTvWeight;
    @BindView(R.id.tv_email)
    public TextView tvEmail;
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;


    /**
     * The picker dialogs are created on the first open of their picker and reused afterwards, so
     * each field stays null until that picker has been opened once.
     */
    public SelectSingleDialog sexDialog;
    public SelectSingleDialog heightDialog;
    public SelectDoubleDialog heightFootDialog;
    public SelectSingleDialog weightDialog;
    public SelectSingleDialog weightPoundDialog;
    public SelectSingleDialog weightStonesDialog;
    public SelectSingleDialog yearDialog;
    public FilterEditText etNickName;
    public CustomDialog nickDialog;
    /**
     * Set from the stored "sex" value in initData: true when it equals 1.
     */
    public boolean isSelectedMen = true;
    /**
     * Tells saveUserInfo whether the picture is new. initData clears it, and the crop result or
     * IconChanged sets it.
     */
    public boolean isChangedIcon = false;

    /**
     * The last picked picture. It is passed to every saveUserInfo call and is null until a picture
     * has been picked on this screen.
     */
    public File file;
    /**
     * Snapshot of the values initData drew. Height and weight come from SPUtils rather than from
     * the UserInfo passed in.
     */
    public float defHeight;
    public float defWeight;
    public String defImageUrl;
    public int defSex;
    public String defNickName;
    public int defBirthYear;

    @Override
    public BasePresenter createPresenter() {
        return new EditUserInfoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edituserinfo;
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
        setCenterText(WordUtil.getString(R.string.CE_MyInfo));
    }

    /**
     * Fills every label from info and the stored unit settings. Both onResume and loadUserInfo
     * call it, so each refresh takes the same path.
     */
    @Override
    public void initData(UserInfo info) {
        // A null info leaves every label as it was and keeps isChangedIcon unchanged.
        if (info == null) {
            return;
        }

        isChangedIcon = false;
        defImageUrl = info.getHeadIcon();
        defNickName = info.getNickName();
        defSex = info.getSex();
        defBirthYear = info.getBirthYear();
        tvEmail.setText(info.getEmail());
        // If nothing is stored under these keys, the screen falls back to 170 and 50.
        defHeight = SPUtils.getFloat("height", 170);
        defWeight = SPUtils.getFloat("weight", 50);

        // Length unit 0 shows whole centimetres, truncating 175.8 to 175. Any other value shows
        // the feet and inch pair from cm2ft, written as 5'9''.
        if (SPUtils.getInt("YDUnitLengthKey", 0) == 0) {
            tvHeight.setText((int) defHeight + " " + getResources().getString(R.string.CE_unit_cm));
        } else {
            int[] arr = UnitUtil.cm2ft(defHeight);
            tvHeight.setText(arr[0] + "'" + arr[1] + "''");
        }

        // Weight unit 0 is kilograms, 1 is pounds and any other value is stones. Kilograms are
        // rounded by adding 0.5 before truncating, so 72.6 becomes 73.
        int wUnit = SPUtils.getInt("YDUNITWEIGHTKEY", 0);
        if (wUnit == 0) {
            showWeight((int) (defWeight + 0.5F), wUnit);
        } else if (wUnit == 1) {
            int wLb = UnitUtil.kg2lb(defWeight);
            showWeight(wLb, wUnit);
        } else {
            int wSt = UnitUtil.kg2st(defWeight);
            showWeight(wSt, wUnit);
        }
        int man = Constants.USERSEX.MALE;
        // The placeholder icon for the image load follows the user's sex: the male icon only when
        // the sex equals Constants.USERSEX.MALE.
        GlideAppUtils.loadCircleImage(activityContext, defImageUrl, mIvIcon, info.getSex() == man ? R.mipmap.icon_gender_male : R.mipmap.icon_gender_female);
        mTvNickname.setText(defNickName);
        // A stored sex of -1 leaves the sex label untouched. In every other case the label follows
        // defSex: 1 shows the man text and any other value shows the woman text.
        if (SPUtils.getInt("sex", 1) != -1) {
            mTvSex.setText(defSex == 1 ? getResources().getString(R.string.CE_Man) : getResources().getString(R.string.CE_WoMan));
            isSelectedMen = SPUtils.getInt("sex", 1) == 1;
        }
        mTvBir.setText(defBirthYear + getString(R.string.Comment_Year));

    }

    /**
     * The profile is re-read and redrawn on each resume. Android delivers onActivityResult before
     * onResume, and initData clears isChangedIcon, so the crop result has to save at once rather
     * than wait for a later step.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((EditUserInfoPresenter) presenter).getUserInfo();
        initData(((EditUserInfoPresenter) presenter).uSerInfo);
    }

    /**
     * Result of the camera permission request. The navigation bar is hidden again either way, but
     * the image picker opens only when permission was granted.
     */
    @Override
    public void isGranted(boolean isGranted) {
        setImmersionBarHide(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        if (isGranted) {
            selectIcon();
        }
    }

    /**
     * View-interface callback that redraws through initData, the same path onResume uses.
     */
    @Override
    public void loadUserInfo(UserInfo userInfo) {
        initData(userInfo);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the image crop screen
        if (requestCode == UCrop.REQUEST_CROP && data != null) {
            // The cropped image location is read from the uCrop output extra. A missing Uri, or a
            // round image that could not be written, ends here with nothing changed.
            Uri resultUri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            if (resultUri == null) return;
            File srcFile=new File(resultUri.getPath());
            File roundfile = FileUtil.roundImg(srcFile);
            if (roundfile == null) return;
            // The flag is set before onGetImg so that the save it starts treats the rounded file
            // as a new picture.
            isChangedIcon = true;
            onGetImg(roundfile);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @OnClick({R.id.ll_img, R.id.ll_name, R.id.ll_sexual, R.id.ll_height, R.id.ll_weight, R.id.ll_birth})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_img:
                setImmersionBarHide(BarHide.FLAG_HIDE_NAVIGATION_BAR);
                // When requestPermissionCamera returns true, the picker opens right away.
                // Otherwise opening it is left to the isGranted callback.
                boolean request = ((EditUserInfoPresenter) presenter).requestPermissionCamera();
                if (request) {
                    selectIcon();
                }
                break;
            case R.id.ll_name:
                selectNickName();
                break;
            case R.id.ll_sexual:
                selectSex();
                break;
            case R.id.ll_height:
                // The same length-unit key as in initData picks the dialog, so the picker uses the
                // units the label already shows.
                if (SPUtils.getInt("YDUnitLengthKey", 0) == 0) {
                    selectHeight();
                } else {
                    selectHeightWithFoot();
                }
                break;
            case R.id.ll_weight:
                // Unit codes match showWeight: 0 opens the kilogram list, 1 the pound list and any
                // other value the stone list.
                int wUnit = SPUtils.getInt("YDUNITWEIGHTKEY", 0);
                if (wUnit == 0) {
                    selectWeight();
                } else if (wUnit == 1) {
                    selectWeightWithPound();
                } else {
                    selectWeightWithStones();
                }
                break;

            case R.id.ll_birth:
                selectYear();
                break;
            default:
                break;

        }
    }

    /**
     * Stores the picked file, shows it in the icon view and saves right away.
     */
    @Override
    public void onGetImg(File file) {
        Log.e("qob","onGetImg");
        this.file = file;
        BitmapFactory.decodeFile(file.getAbsolutePath());
        GlideAppUtils.loadImage(activityContext, this.file.getAbsolutePath(), mIvIcon);
        // A blank nickname label leaves the screen instead of saving. Every picker below repeats
        // this check before calling saveUserInfo.
        if (mTvNickname.getText().toString().trim().equals("")) {
            onBackPressed();
        } else {
            ((EditUserInfoPresenter) presenter).saveUserInfo(isChangedIcon, this.file);
        }
    }

    /**
     * Only raises the flag. The next save, from any picker, then reports the picture as changed.
     */
    @Override
    public void IconChanged() {
        Log.e("qob", "IconChanged");
        isChangedIcon = true;

    }

    /**
     * 昵称
     */
    private void selectNickName() {
        // The dialog and its edit field are looked up from the custom layout once, then reused on
        // later opens.
        if (nickDialog == null) {
            nickDialog = DialogHelper.getCustomLayoutDialog(activityContext, WordUtil.getString(R.string.CE_Nike), R.layout.dialog_nickname);
            etNickName = nickDialog.getCustomView().findViewById(R.id.et_nickname);
            nickDialog.setTitleBg(ThemeStyleUtils.getDialogThemeStyle());
            ThemeStyleUtils.setViewThemeStyle(nickDialog.getRightTv());
        }
        // Both button listeners are attached again on every open.
        nickDialog.setOnLeftBtnListener(view -> nickDialog.dismiss());

        nickDialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nickDialog.dismiss();
                // The typed text is shown and stored in uSerInfo even if it is unchanged. A save
                // follows only when it differs from the previous nickname.
                String nickName = etNickName.getText().toString();
                mTvNickname.setText(nickName);
                boolean diff = !((EditUserInfoPresenter) presenter).uSerInfo.getNickName().equals(nickName);
                ((EditUserInfoPresenter) presenter).uSerInfo.setNickName(nickName);
                if (diff) {
                    if (mTvNickname.getText().toString().trim().equals("")) {
                        onBackPressed();
                    } else {
                        ((EditUserInfoPresenter) presenter).saveUserInfo(isChangedIcon, file);
                    }
                }

            }
        });
        nickDialog.show();
    }

    /**
     * 性别
     */
    private void selectSex() {
        // The initial selection comes from uSerInfo's sex and is set only when the dialog is first
        // built. Later opens keep the dialog's own last position.
        if (sexDialog == null) {
            sexDialog = DialogHelper.showSelectSingleDialog(activityContext, WordUtil.getString(R.string.CE_Sex), "");
            sexDialog.setSelectData(((EditUserInfoPresenter) presenter).getSexList(), ((EditUserInfoPresenter) presenter).uSerInfo.getSex());
        }
        sexDialog.setOnBtnClick((content, position) -> sexDialog.dismiss(), (content, position) -> {
            sexDialog.dismiss();
            mTvSex.setText(content);
            // Only the exact woman label maps to 0; any other choice maps to 1. The comparison
            // then uses this number against uSerInfo's sex.
            int sex = content.equals(getResources().getString(R.string.CE_WoMan)) ? 0 : 1;
            boolean diff = ((EditUserInfoPresenter) presenter).uSerInfo.getSex() != sex;
            ((EditUserInfoPresenter) presenter).uSerInfo.setSex(sex);
            if (diff) {
                if (mTvNickname.getText().toString().trim().equals("")) {
                    onBackPressed();
                } else {
                    ((EditUserInfoPresenter) presenter).saveUserInfo(isChangedIcon, file);
                }
            }

        });
        sexDialog.setSelectedTextColor(ThemeStyleUtils.getSureThemeStyle());
        sexDialog.setTitleBg(ThemeStyleUtils.getDialogThemeStyle());
        ThemeStyleUtils.setViewThemeStyle(sexDialog.getRightTv());
        sexDialog.show();
    }

    private void selectIcon() {
        // The navigation bar was hidden before this call, and the callback passed here shows the
        // bars again.
        GetImageFragment.show(this, true, getResources().getColor(R.color.black), () -> setImmersionBarHide(BarHide.FLAG_SHOW_BAR));
    }

    /**
     * 身高
     */
    private void selectHeight() {
        // The centimetre picker is built once. Its list and listeners are rebuilt on every open
        // from the current uSerInfo.
        if (heightDialog == null) {
            heightDialog = DialogHelper.showSelectSingleDialog(activityContext, WordUtil.getString(R.string.CE_Height), WordUtil.getString(R.string.CE_unit_cm));
            heightDialog.setContent(WordUtil.getString(R.string.CE_SelectHeight));
        }
        // 191 entries covering 60 to 250 cm, where index i holds i + 60.
        String[] heightArr = new String[191];
        int h = (int) (((EditUserInfoPresenter) presenter).uSerInfo.getHeight() + 0.5F);
        // The stored height is rounded, so 175.4 gives 175. An in-range value is then matched by
        // the loop, here at index 115. Below 60 selects the first entry and above 250 the last.
        // The starting 2 applies only while the loop is searching.
        int selected = h >= 60 && h <= 250 ? 2 : h < 60 ? 0 : 190;
        for (int i = 0; i < 191; i++) {
            int height = i + 60;
            heightArr[i] = height + "";
            if (h == height) {
                selected = i;
            }

        }
        heightDialog.setSelectData(heightArr, selected);
        heightDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String content, int position) {
                heightDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String content, int position) {
                heightDialog.dismiss();
                tvHeight.setText(TextHelpers.buildTwoStrings(content, " ").append(getString(R.string.CE_unit_cm)).toString());
                // The picked whole number is compared with the stored height, which may carry a
                // fraction. Any fraction therefore counts as a change and triggers a save.
                boolean diff = ((EditUserInfoPresenter) presenter).uSerInfo.getHeight() != Integer.parseInt(content);
                ((EditUserInfoPresenter) presenter).uSerInfo.setHeight(Integer.parseInt(content));
                if (diff) {
                    if (mTvNickname.getText().toString().trim().equals("")) {
                        onBackPressed();
                    } else {
                        ((EditUserInfoPresenter) presenter).saveUserInfo(isChangedIcon, file);
                    }
                }

            }
        });
        heightDialog.setSelectedTextColor(ThemeStyleUtils.getSureThemeStyle());
        heightDialog.setTitleBg(ThemeStyleUtils.getDialogThemeStyle());
        ThemeStyleUtils.setViewThemeStyle(heightDialog.getRightTv());
        heightDialog.show();
    }



    private void selectWeightWithStones() {
        if (weightStonesDialog == null) {
            weightStonesDialog = DialogHelper.showSelectSingleDialog(activityContext, WordUtil.getString(R.string.CE_Weight), WordUtil.getString(R.string.CE_unitStones_st));
            weightStonesDialog.setContent(WordUtil.getString(R.string.CE_SelectWeight));
        }
        // 29 entries covering 4 to 32 stones, where index i holds i + 4.
        String[] weightArr = new String[29];
        int selected = 0;
        int wSt = UnitUtil.kg2st(((EditUserInfoPresenter) presenter).uSerInfo.getWeight());
        // A value above 32 selects the last entry and one below 4 keeps the first. A value in
        // range is replaced by its index inside the loop.
        if (wSt > 32) {
            selected = 28;
        }
        for (int i = 0; i < 29; i++) {
            int weight = i + 4;
            weightArr[i] = weight + "";
            if (wSt == weight) {
                selected = i;
            }
        }

        weightStonesDialog.setSelectData(weightArr, selected);
        weightStonesDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String content, int position) {
                weightStonesDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String content, int position) {
                weightStonesDialog.dismiss();
                int w = Integer.parseInt(content);
                // The picked stones are turned into kilograms and truncated to an int. Both the
                // comparison and the stored weight use this whole number, while the label shows
                // the stones.
                int kg = (int) UnitUtil.st2kg(w);
                showWeight(w, 2);
                boolean diff = ((EditUserInfoPresenter) presenter).uSerInfo.getWeight() != kg;
                ((EditUserInfoPresenter) presenter).uSerInfo.setWeight(kg);
                if (diff) {
                    if (mTvNickname.getText().toString().trim().equals("")) {
                        onBackPressed();
                    } else {
                        ((EditUserInfoPresenter) presenter).saveUserInfo(isChangedIcon, file);
                    }
                }
            }
        });
        weightStonesDialog.setSelectedTextColor(ThemeStyleUtils.getSureThemeStyle());
        weightStonesDialog.setTitleBg(ThemeStyleUtils.getDialogThemeStyle());
        ThemeStyleUtils.setViewThemeStyle(weightStonesDialog.getRightTv());
        weightStonesDialog.show();
    }

    private void selectWeightWithPound() {
        if (weightPoundDialog == null) {
            weightPoundDialog = DialogHelper.showSelectSingleDialog(activityContext, WordUtil.getString(R.string.CE_Weight), WordUtil.getString(R.string.CE_unitPound_lb));
            weightPoundDialog.setContent(WordUtil.getString(R.string.CE_SelectWeight));
        }
        // 397 entries covering 55 to 451 pounds, where index i holds i + 55. A value above 451
        // selects the last entry, one below 55 the first.
        String[] weightArr = new String[397];
        int w = UnitUtil.kg2lb(((EditUserInfoPresenter) presenter).uSerInfo.getWeight());
        int selected = 0;
        if (w > 451) {
            selected = 396;
        }
        for (int i = 0; i < 397; i++) {
            int weight = i + 55;
            weightArr[i] = weight + "";
            if (w == weight) {
                selected = i;
            }
        }
        weightPoundDialog.setSelectData(weightArr, selected);
        weightPoundDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String content, int position) {
                weightPoundDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String content, int position) {
                weightPoundDialog.dismiss();
                int w = Integer.parseInt(content);
                // As with stones, the pounds are turned into kilograms and truncated before being
                // compared and stored.
                int kg = (int) UnitUtil.lb2kg(w);
                showWeight(w, 1);
                boolean diff = ((EditUserInfoPresenter) presenter).uSerInfo.getWeight() != kg;

                ((EditUserInfoPresenter) presenter).uSerInfo.setWeight(kg);
                if (diff) {
                    if (mTvNickname.getText().toString().trim().equals("")) {
                        onBackPressed();
                    } else {
                        ((EditUserInfoPresenter) presenter).saveUserInfo(isChangedIcon, file);
                    }
                }
            }
        });

        weightPoundDialog.show();
    }

    private void selectWeight() {
        if (weightDialog == null) {
            weightDialog = DialogHelper.showSelectSingleDialog(activityContext, WordUtil.getString(R.string.CE_Weight), WordUtil.getString(R.string.CE_unit_kg));
            weightDialog.setContent(WordUtil.getString(R.string.CE_SelectWeight));
        }
        // 281 entries covering 20 to 300 kg, where index i holds i + 20. A rounded weight of 73
        // selects index 53, above 300 the last entry and below 20 the first.
        String[] weightArr = new String[281];
        int selected = 0;
        // Rounded in the same way as the initData label, so the selection matches the shown
        // number.
        int weight = (int) (((EditUserInfoPresenter) presenter).uSerInfo.getWeight() + 0.5F);
        if (weight > 300) {
            selected = 280;
        }
        for (int i = 0; i < 281; i++) {
            int w = i + 20;
            weightArr[i] = w + "";
            if (weight == w) {
                selected = i;
            }
        }
        weightDialog.setSelectData(weightArr, selected);
        weightDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String content, int position) {
                weightDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String content, int position) {
                weightDialog.dismiss();
                int w = Integer.parseInt(content);
                showWeight(w, 0);
                // The picked whole kilograms are compared directly with the stored weight, which
                // may carry a fraction.
                boolean diff = (((EditUserInfoPresenter) presenter).uSerInfo.getWeight() != w);
                ((EditUserInfoPresenter) presenter).uSerInfo.setWeight(w);
                if (diff) {
                    if (mTvNickname.getText().toString().trim().equals("")) {
                        onBackPressed();
                    } else {
                        ((EditUserInfoPresenter) presenter).saveUserInfo(isChangedIcon, file);
                    }
                }
            }
        });
        weightDialog.setSelectedTextColor(ThemeStyleUtils.getSureThemeStyle());
        weightDialog.setTitleBg(ThemeStyleUtils.getDialogThemeStyle());
        ThemeStyleUtils.setViewThemeStyle(weightDialog.getRightTv());
        weightDialog.show();
    }

    /**
     * Writes the number followed by the unit text. Code 0 is kilograms, 1 is pounds and any other
     * value is stones.
     */
    private void showWeight(int weight, int wUnit) {
        if (wUnit == 0) {
            mTvWeight.setText(weight + " " + getResources().getString(R.string.CE_unit_kg));
        } else if (wUnit == 1) {
            mTvWeight.setText(weight + " " + getResources().getString(R.string.CE_unitPound_lb));
        } else {
            mTvWeight.setText(weight + " " + getResources().getString(R.string.CE_unitStones_st));
        }
    }

    private void selectHeightWithFoot() {
        if (heightFootDialog == null) {
            heightFootDialog = DialogHelper.showSelectDoubleDialog(activityContext, WordUtil.getString(R.string.CE_Height), WordUtil.getString(R.string.CE_SelectHeight));
        }

        // Eight slots for the feet list. If the loop finds no match for the stored feet, the
        // selection stays at index 2.
        String[] footArr = new String[8];
        int selectFt = 2;
        int[] arr = UnitUtil.cm2ft(((EditUserInfoPresenter) presenter).uSerInfo.getHeight());
        int foot;
        // The loop index moves to whatever appendSumAndString returns, so both the step and each
        // entry's text depend on that helper. The match against the stored feet uses that returned
        // value.
        for (int i = 0; i < 8; i = foot) {
            StringBuilder builder = new StringBuilder();
            foot = TextHelpers.appendSumAndString(i, 1, builder, "'");
            footArr[i] = builder.toString();
            if (foot == arr[0]) {
                selectFt = i;
            }
        }
        heightFootDialog.setLeftData(footArr, selectFt);
        // Twelve inch entries, 0 to 11. The stored inch value from cm2ft is used directly as the
        // selected index.
        String[] inchArr = new String[12];
        int selectIn = arr[1];
        for (int i = 0; i < 12; i++) {
            inchArr[i] = TextHelpers.concatIntString(i, "''");
        }
        heightFootDialog.setRightData(inchArr, selectIn);

        heightFootDialog.setOnBtnClick(new OnDoubleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String leftContent, String rightContent) {
                heightFootDialog.dismiss();
            }
        }, new OnDoubleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String leftContent, String rightContent) {
                heightFootDialog.dismiss();
                // Removes the one-character feet suffix and the two-character inch suffix that
                // were appended when the lists were built. This leaves plain digits for parseInt.
                leftContent = leftContent.substring(0, leftContent.length() - 1);
                rightContent = rightContent.substring(0, rightContent.length() - 2);
                Log.e("qob", "l " + leftContent + " r " + rightContent);
                int l = Integer.parseInt(leftContent);
                int r = Integer.parseInt(rightContent);
                // The feet and inches are converted to centimetres and truncated to an int before
                // being stored.
                int cm = (int) UnitUtil.ft_in2cm(l, r);
                tvHeight.setText(l + "'" + r + "''");
                ((EditUserInfoPresenter) presenter).uSerInfo.setHeight(cm);
                if (mTvNickname.getText().toString().trim().equals("")) {
                    onBackPressed();
                } else {
                    ((EditUserInfoPresenter) presenter).saveUserInfo(isChangedIcon, file);
                }
            }
        });
        heightFootDialog.setSelectedTextColor(ThemeStyleUtils.getSureThemeStyle());
        heightFootDialog.setTitleBg(ThemeStyleUtils.getDialogThemeStyle());
        ThemeStyleUtils.setViewThemeStyle(heightFootDialog.getRightTv());
        heightFootDialog.show();
    }


    /**
     * 出生年份
     */
    private void selectYear() {
        // The year picker is built once. Its list and selection are rebuilt on every open.
        if (yearDialog == null) {
            yearDialog = DialogHelper.showSelectSingleDialog(activityContext, WordUtil.getString(R.string.CE_Year), WordUtil.getString(R.string.Comment_Year));
            yearDialog.setContent(WordUtil.getString(R.string.CE_SelectYear));
        }
        // 98 entries, one per year starting at 1920, where index i holds 1920 + i.
        List<String> yearList = new ArrayList<>();
        int selected = 2;
        for (int i = 1920; i < 2018; i++) {
            yearList.add(i + "");
            if (((EditUserInfoPresenter) presenter).uSerInfo.getBirthYear() == i) {
                // A birth year in range selects year minus 1920, so 1990 gives index 70. A year
                // outside the list keeps index 2.
                selected = i - 1920;
            }
        }
        yearDialog.setSelectData(yearList.toArray(new String[0]), selected);
        yearDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String content, int position) {
                yearDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String content, int position) {
                yearDialog.dismiss();
                mTvBir.setText(TextHelpers.buildTwoStrings(content,"").append(getString(R.string.Comment_Year)).toString());
                // The picked year is compared with the stored birth year and always written back.
                // A save follows only on a change.
                boolean diff = ((EditUserInfoPresenter) presenter).uSerInfo.getBirthYear() != Integer.parseInt(content);
                ((EditUserInfoPresenter) presenter).uSerInfo.setBirthYear(Integer.parseInt(content));
                if (diff) {
                    if (mTvNickname.getText().toString().trim().equals("")) {
                        onBackPressed();
                    } else {
                        ((EditUserInfoPresenter) presenter).saveUserInfo(isChangedIcon, file);
                    }
                }
            }
        });
        yearDialog.setSelectedTextColor(ThemeStyleUtils.getSureThemeStyle());
        yearDialog.setTitleBg(ThemeStyleUtils.getDialogThemeStyle());
        ThemeStyleUtils.setViewThemeStyle(yearDialog.getRightTv());
        yearDialog.show();
    }

}
