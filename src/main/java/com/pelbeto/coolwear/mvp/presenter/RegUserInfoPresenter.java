/*
 * Drives the profile-setup screen after sign-up: it builds the picker value lists, checks that
 * each field was actually chosen, asks for camera permission before the avatar dialog, and submits
 * the profile. Submission takes one of three routes. A tourist profile is stored only on the
 * device. Otherwise the fields plus fixed goal defaults go to the model, either as multipart parts
 * with the head image or as a plain string map. A successful server reply saves the returned user
 * through AppUtils and clears the activity stack into MainActivity. The model is an
 * activity-scoped ViewModel, so it lives as long as the hosting activity.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.interfaces.OnRequestPermissionsListener;
import com.pelbeto.coolwear.mvp.model.RegUserInfoModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseRegUserInfoModel;
import com.pelbeto.coolwear.mvp.view.activity.MainActivity;
import com.pelbeto.coolwear.mvp.view.activity.RegUserInfoActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IRegUserInfoView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.utils.AppUtils;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 设置用户信息Presenter
 */

public class RegUserInfoPresenter<T extends IRegUserInfoView> extends BaseBlueTooth<T> {

    /**
     * Account e-mail taken from UserInfo.getPhone() at submit time; unLogin reads it together with
     * pwd to log in again.
     */
    public String email;
    public String pwd;
    /**
     * Picker values as strings, filled once by initData from the constructor; the getters hand out
     * these same list objects.
     */
    public List<String> heightList;
    public ArrayList<String> weightList;
    public List<String> yearList;
    public List<String> targetList;

    /**
     * Obtained from the activity's ViewModelStore, so every presenter built for the same activity
     * shares one RegUserInfoModel.
     */
    public IBaseRegUserInfoModel regUserInfoModel;

    public RegUserInfoPresenter(T view) {
        super(view);
        // viewRef must already hold the view here, because the model is scoped to the view's
        // activity; initData then runs so the lists exist before the view asks for them.
        regUserInfoModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                .get(RegUserInfoModel.class);
        initData();
    }

    /**
     * Passed to requestPermissionsWithListener; once the camera permission is granted the image
     * picker dialog opens, and a denial does nothing.
     */
    public OnRequestPermissionsListener permissionListener = new OnRequestPermissionsListener() {
        @Override
        public void permissionGranted() {
            viewRef.get().showGetImageDialog();
        }

        @Override
        public void permissionDenied() {

        }
    };

    /**
     * Stores the camera permission in the inherited permissions array; checkCameraPermission reads
     * that array, so this must have run first.
     */
    @Override
    public void onPresenterInit() {
        String[] mPermissions = new String[]{
                Manifest.permission.CAMERA,
        };
        permissions = mPermissions;
    }

    public void checkCameraPermission() {
        // If the permission is already held, the dialog opens at once without a request.
        if (!XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
            requestPermissionsWithListener(permissions, permissionListener);
        } else {
            viewRef.get().showGetImageDialog();
        }
    }

    @SuppressLint("CheckResult")
    public void appSetUserInfoWithHeadImage(File headImageFile, UserInfo userInfo) {
        // Kept for unLogin, which logs in again with these credentials.
        this.email=userInfo.getPhone();
        this.pwd=userInfo.getPassword();
        // Tourist accounts never reach the server. The local image path becomes the head icon,
        // modify flag 1 is set, and the object is stored under USERINFO in SPNeverUtils. It is
        // then saved through AppUtils and the main page opens.
        if (AppUtils.isTourist()) {
            if (headImageFile != null) {
                userInfo.setHeadIcon(headImageFile.getAbsolutePath());
            }
            userInfo.setModifyFlag(1);
            SPNeverUtils.saveObject("USERINFO", userInfo);
            saveUserInfo(userInfo, AppUtils.isLogin());
            enterMainPage();
            return;
        }
        // Two copies of the same fields are built: multipart bodies for the upload with an image,
        // and plain strings for the update without one. A change to any field has to be made in
        // both maps.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        Map<String, String> requestJsonMap = new HashMap<>();

        RequestBody userSex = RequestBody.create(MediaType.parse("text/plain"), userInfo.getSex() + "");
        RequestBody userBirthYear = RequestBody.create(MediaType.parse("text/plain"), "" + userInfo.getBirthYear());
        RequestBody userWeight = RequestBody.create(MediaType.parse("text/plain"), "" + userInfo.getWeight());
        RequestBody userHeight = RequestBody.create(MediaType.parse("text/plain"), "" + userInfo.getHeight());
        RequestBody userNickName = RequestBody.create(MediaType.parse("text/plain"), userInfo.getNickName());

        // Age is derived from the birth year by AppUtils.getMyAge and sent alongside birthYear.
        RequestBody userAge = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getMyAge(userInfo.getBirthYear()) + "");
        RequestBody userInterid = RequestBody.create(MediaType.parse("text/plain"), "");

        // Fixed default goals sent on every non-tourist submit, whatever the user picked: 5000
        // distance, 1200 calorie, 10000 step, 28800 sleep and 10800 duration.
        RequestBody goalDistance = RequestBody.create(MediaType.parse("text/plain"), "5000");
        RequestBody goalCalorie = RequestBody.create(MediaType.parse("text/plain"), "1200");
        RequestBody goalStep = RequestBody.create(MediaType.parse("text/plain"), "10000");
        RequestBody goalSleep = RequestBody.create(MediaType.parse("text/plain"), "28800");
        RequestBody goalDuration = RequestBody.create(MediaType.parse("text/plain"), "10800");

        requestBodyMap.put("sex", userSex);
        requestBodyMap.put("birthYear", userBirthYear);
        requestBodyMap.put("weight", userWeight);
        requestBodyMap.put("height", userHeight);
        requestBodyMap.put("nickName", userNickName);
        requestBodyMap.put("userAge", userAge);
        requestBodyMap.put("interestId", userInterid);
        requestBodyMap.put("goalDistance", goalDistance);
        requestBodyMap.put("goalCalorie", goalCalorie);
        requestBodyMap.put("goalStep", goalStep);
        requestBodyMap.put("goalSleep", goalSleep);
        requestBodyMap.put("goalDuration", goalDuration);

        requestJsonMap.put("sex", userInfo.getSex() + "");
        requestJsonMap.put("birthYear", "" + userInfo.getBirthYear());
        requestJsonMap.put("weight", "" + userInfo.getWeight());
        requestJsonMap.put("height", "" + userInfo.getHeight());
        requestJsonMap.put("nickName", userInfo.getNickName());

        requestJsonMap.put("userAge", AppUtils.getMyAge(userInfo.getBirthYear()) + "");
        requestJsonMap.put("interestId", "");

        requestJsonMap.put("goalDistance", "5000");
        requestJsonMap.put("goalCalorie", "1200");
        requestJsonMap.put("goalStep", "10000");
        requestJsonMap.put("goalSleep", "28800");
        requestJsonMap.put("goalDuration", "10800");

        String uniqueId;
        String userId;

        // Both branches take the token from userInfo. Only the user id differs: when not logged in
        // it is the id carried in userInfo, and when logged in it is the one held by
        // CEBlueSharedPreference.
        if (!AppUtils.isLogin()){
            uniqueId = userInfo.getToken();
            userId = "" + userInfo.getUserId();
        }else {
            uniqueId = userInfo.getToken();
            userId = CEBlueSharedPreference.getUserId();
        }
        // The token is written to SPUtils before either request starts.
        SPUtils.putString("token", userInfo.getToken());
        // The image route is taken only when the file is non-null and exists on disk; otherwise
        // the plain map is sent and no headIcon goes with it.
        if (headImageFile != null && headImageFile.exists()) {
            Log.d("headImageFile", "headImage = true".concat(headImageFile.getAbsolutePath()));
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), headImageFile);
            // The key appends the quote and filename markers plus the file's own name to the
            // headIcon field name, so the part name carries the file name.
            requestBodyMap.put("headIcon\";filename=\"".concat(headImageFile.getName()), image);
            regUserInfoModel.appSetUserInfoWithHeadImage(viewRef.get().getSelfContext(), requestBodyMap, uniqueId, userId, userInfoListener);
        } else {
            regUserInfoModel.appSetUserInfo(viewRef.get().getSelfContext(), requestJsonMap, uniqueId, userId, userInfoListener);
        }
    }

    /**
     * On success it saves the returned user with the current login flag, then clears the stack
     * into MainActivity. Failures and error codes leave the user on this screen with no message.
     */
    public OnLoadDataListener<UserInfo> userInfoListener = new OnLoadDataListener<UserInfo>() {
        @Override
        public void onSuccess(UserInfo data) {
            handleUserInfo(data, AppUtils.isLogin());
            handleEnterMainPage();
        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onCodeError(BaseEntity<UserInfo> entity) {

        }

    };

    /**
     * Acts only when thirdType is not 1, 2, 3 or 4. It logs in with the stored email and pwd; on
     * success it saves data, the user passed in here rather than the login reply. It then opens
     * MainActivity, sets FIRSTENTER false and finishes RegUserInfoActivity.
     */
    private void unLogin(UserInfo data) {
        if (!(data.getThirdType() == 1 || data.getThirdType() == 2 || data.getThirdType() == 3 || data.getThirdType() == 4)) {
            regUserInfoModel.appLogin(viewRef.get().getSelfContext(), email, pwd, new OnLoadDataListener<UserInfo>() {
                @Override
                public void onSuccess(UserInfo info) {
                    AppUtils.saveUserInfo(data, AppUtils.isLogin());
                    readyGo(MainActivity.class);
                    SPUtils.putBoolean("FIRSTENTER", false);
                    ActivityManager.getAppManager().finishActivity(RegUserInfoActivity.class);
                }

                @Override
                public void onFailure() {

                }

                @Override
                public void onCodeError(BaseEntity<UserInfo> entity) {

                }
            });
        }
    }

    private void handleUserInfo(UserInfo data, boolean isFirstLogin) {
        saveUserInfo(data, isFirstLogin);
    }

    private void saveUserInfo(UserInfo userInfo, boolean isFirstLogin) {
        AppUtils.saveUserInfo(userInfo, isFirstLogin);
    }

    private void handleEnterMainPage() {
        enterMainPage();
    }

    /**
     * Each value is compared with the placeholder text its picker shows before a choice; the first
     * field still on its placeholder gets a toast and false. The order is nickname (also rejected
     * when empty), year, height, weight, then step target. Example: nickname "Ann" with the year
     * still equal to CE_SelectYear shows the CE_SelectYear toast and returns false without looking
     * at height.
     */
    public boolean checkSetUserInfo(String birthYearStr, String nickNameStr, String heightStr, String weightStr, String dayStepStr) {
        if (nickNameStr.equals(WordUtil.getString(R.string.CE_inputNike)) || nickNameStr.equals("")) {
            ToastUtil.show(R.string.CE_inputNike);
            return false;
        } else if (birthYearStr.equals(WordUtil.getString(R.string.CE_SelectYear))) {
            ToastUtil.show(R.string.CE_SelectYear);
            return false;
        } else if (heightStr.equals(WordUtil.getString(R.string.CE_SelectHeight))) {
            ToastUtil.show(R.string.CE_SelectHeight);
            return false;
        } else if (weightStr.equals(WordUtil.getString(R.string.CE_SelectWeight))) {
            ToastUtil.show(R.string.CE_SelectWeight);
            return false;
        } else if (dayStepStr.equals(WordUtil.getString(R.string.CE_SelectStep))) {
            ToastUtil.show(R.string.CE_SelectStep);
            return false;
        }

        return true;
    }

    /**
     * FIRSTENTER is set to false, every activity ActivityManager tracks is finished, and only then
     * is MainActivity started.
     */
    private void enterMainPage() {
        SPUtils.putBoolean("FIRSTENTER", false);
        ActivityManager.getAppManager().finishAllActivity();
        readyGo(MainActivity.class);
    }

    public List<String> getHeightList() {
        return heightList;
    }

    public List<String> getTargetList() {
        return targetList;
    }

    public ArrayList<String> getWeightList() {
        return weightList;
    }

    public List<String> getYearList() {
        return yearList;
    }

    /**
     * Resulting sizes: heights 60 to 250 give 191 entries, years 1920 to 2003 give 84, and weights
     * 20 to 250 give 231.
     */
    public void initData() {

        heightList = new ArrayList<>();
        for (int i = 60; i <= 250; i++) {
            heightList.add("" + i);
        }

        yearList = new ArrayList<>();
        for (int i = 1920; i <= 2003; i++) {
            yearList.add("" + i);
        }
        targetList = new ArrayList<>();
        // Produces 49 targets for i from 1 to 49: the first is 2000 and each one adds 1000, so the
        // last is 2000 + 48 × 1000 = 50000.
        int step = 2000;
        for (int i = 1; i < 50; i++) {
            targetList.add("" + step);
            step = step + 1000;
        }
        weightList = new ArrayList<>();

        for (int i = 20; i <= 250; i++) {
            weightList.add("" + i);
        }
    }
}
