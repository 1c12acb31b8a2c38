/*
 * Edits and saves the user profile. It keeps a UserInfo read from storage and saves it locally.
 * Unless the user is a tourist, it also sends the profile to the server through the model. When
 * the band is connected, it pushes gender, age, height and weight to the band. The constructor
 * subscribes to the model's userDataLiveData, so each profile the model posts replaces uSerInfo
 * and runs showUserInfoOk. The presenter also supplies picker lists for sex and birth year and
 * handles the camera permission.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.Manifest;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_SendUserInfo;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.interfaces.OnRequestPermissionsListener;
import com.pelbeto.coolwear.mvp.model.EditUserInfoModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseEditUserInfoModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IEditUserInfoView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.utils.AppUtils;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditUserInfoPresenter<T extends IEditUserInfoView> extends BaseBlueTooth<T>
        implements OnRequestPermissionsListener {

    public List<String> yearList = new ArrayList<>();
    public UserInfo uSerInfo;
    public IBaseEditUserInfoModel editUserInfoModel;


    public EditUserInfoPresenter(T view) {
        super(view);
        editUserInfoModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(EditUserInfoModel.class);
        // This is null when nothing is stored, and saveUserInfo and getYearList use it directly,
        // so a stored profile must exist before they run.
        uSerInfo = (UserInfo) SPUtils.readObject("USERINFO");
        // The observer is bound to the activity's lifecycle, so it stops receiving once that
        // activity is destroyed.
        subscriptionSave();
    }


    @Override
    public void onPresenterInit() {
        // requestPermissionCamera checks and requests exactly this array.
        permissions = new String[]{
                Manifest.permission.CAMERA,
        };

    }

    /**
     * 保存个人数据 并上传头像
     */
    public void saveUserInfo(boolean isHeadImage, File file) {
        // Tourists get no network call. Success is shown at once, and the profile is also written
        // through SPNeverUtils, on top of the SPUtils writes that showUserInfoOk makes.
        if (AppUtils.isTourist()) {
            if (file != null) {
                uSerInfo.setHeadIcon(file.getAbsolutePath());
            }
            showUserInfoOk(uSerInfo);
            AppUtils.sendEventBusMessage(Constants.EVENTCODE.USERINFO, 0);
            MyLiveData.getInstance().userInfo.setValue(uSerInfo);
            SPNeverUtils.saveObject("USERINFO", uSerInfo);

        } else {
            if (file != null) {
                uSerInfo.setHeadIcon(file.getAbsolutePath());
            }
            // On this path showUserInfoOk is not called directly. It runs only when the model's
            // userDataLiveData changes.
            SPUtils.saveObject("USERINFO", uSerInfo);
            // The file is uploaded only when isHeadImage is true. Otherwise null is sent, although
            // the head icon path set just above stays in uSerInfo.
            if (isHeadImage) {
                editUserInfoModel.appSetUserInfoWithHeadImage(viewRef.get().getSelfContext(), file, uSerInfo);
            } else {
                editUserInfoModel.appSetUserInfoWithHeadImage(viewRef.get().getSelfContext(), null, uSerInfo);
            }

            AppUtils.sendEventBusMessage(Constants.EVENTCODE.USERINFO, 0);

            MyLiveData.getInstance().userInfo.setValue(uSerInfo);
        }
    }


    /**
     * The profile is stored both as a whole object and as separate sex, height and weight keys.
     */
    private void saveUserInfoData() {
        SPUtils.saveObject("USERINFO", uSerInfo);
        SPUtils.putInt("sex", uSerInfo.getSex());
        SPUtils.putFloat("height", uSerInfo.getHeight());
        SPUtils.putFloat("weight", uSerInfo.getWeight());
    }

    private void showUserInfoOk(UserInfo result) {
        ToastUtil.show(R.string.CE_SaveSuccess);
        saveUserInfoData();
        if (K6BlueTools.isConnectOk()) {
            // userId stays -1 when no id is stored. A stored id that is not numeric makes parseInt
            // throw.
            int userId = -1;
            if (!TextUtils.isEmpty(CEBlueSharedPreference.getUserId())) {
                userId = Integer.parseInt(CEBlueSharedPreference.getUserId());
            }
            int gender = 0;
            // MALE maps to 0, and every other value maps to 1.
            if (result.getSex() == Constants.USERSEX.MALE) {
                gender = 0;
            } else {
                gender = 1;
            }
            // Age comes from the "USERAGE" key, defaulting to 0, not from the profile.
            int age = SPUtils.getInt("USERAGE", 0);
            int height = result.getHeight();
            int weight = result.getWeight();
            K6_SendUserInfo sendUserInfo = new K6_SendUserInfo(userId, gender, age, height, weight, 0);
            K6BlueTools.sendUserInfo(sendUserInfo);
        }
        if (viewRef != null) {
            viewRef.get().initData(result);
        }
    }

    /**
     * 获取个人信息
     */

    public void getUserInfo() {
        if (AppUtils.isTourist()) {
            return;
        }
        editUserInfoModel.getUserInfo(new OnLoadDataListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                // Only a non-null result is stored and shown. Code errors and failures change
                // nothing.
                if (viewRef != null) {
                    if (result != null) {
                        SPUtils.saveObject("USERINFO", result);
                        viewRef.get().loadUserInfo(result);
                    }
                }
            }

            @Override
            public void onCodeError(BaseEntity<UserInfo> error) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void subscriptionSave() {
        ((EditUserInfoModel) editUserInfoModel).userDataLiveData.observe(viewRef.get().getSelfActivity(), new Observer<UserInfo>() {
            @Override
            public void onChanged(@Nullable UserInfo result) {
                uSerInfo = result;
                showUserInfoOk(result);
            }
        });
    }

    /**
     * The array has four entries: indexes 0 and 2 are woman, and 1 and 3 are man.
     */
    public String[] getSexList() {
        return new String[]{
                WordUtil.getString(R.string.CE_WoMan), WordUtil.getString(R.string.CE_Man),
                WordUtil.getString(R.string.CE_WoMan), WordUtil.getString(R.string.CE_Man),
        };
    }


    /**
     * 获取年份数据
     */
    public List<String> getYearList() {
        // The list is cleared first so that repeated calls do not append duplicates.
        yearList.clear();
        // The years run from 1920 through 2017, giving 98 entries.
        for (int i = 1920; i < 2018; i++) {
            yearList.add("" + i);
            uSerInfo.getBirthYear();
        }
        return yearList;
    }

    /**
     * Returns true at once when the permission is already held. Otherwise it starts a request and
     * returns false, and the answer reaches the view later through isGranted.
     */
    public boolean requestPermissionCamera() {
        if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
            return true;
        } else {
            requestPermissionsWithListener(permissions, this);
            return false;
        }
    }


    @Override
    public void permissionGranted() {
        if (viewRef == null) return;
        viewRef.get().isGranted(true);
    }

    @Override
    public void permissionDenied() {
        if (viewRef == null) return;
        viewRef.get().isGranted(false);
    }
}
