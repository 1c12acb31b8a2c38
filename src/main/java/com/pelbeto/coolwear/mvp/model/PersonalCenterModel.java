/*
 * Handles account-level server calls: checking the app version, cancelling the account and
 * reporting a logout. Each call builds the Retrofit API through RetrofitFactory and applies
 * setThread() from the base model. removeAccount reads the saved user from SPUtils. Once the
 * server accepts, it wipes the remembered login from SPNeverUtils and opens the login screen.
 * uploadLogout delegates to uploadByLogout, which sends device and app details with the user id
 * and ignores failures.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.MobileDataUtil;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bean.AppInfoBean;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBasePersonalCenterModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;
import com.pelbeto.coolwear.utils.AppUtils;

public class PersonalCenterModel extends BaseModel implements IBasePersonalCenterModel {

    /**
     * Saved user that removeAccount reads first; its email names the account to cancel.
     */
    public UserInfo uSerInfo;

    public PersonalCenterModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Requests version info for Constants.APPID. The listener is called only for a non-null reply,
     * and failures do nothing because onFailure is empty.
     */
    @Override
    public void checkAppVersion(Context context,OnLoadDataListener<AppInfoBean> event) {
        RetrofitFactory.getInstence()
                .API(HttpInterface.class)
                .getAppVersion(Constants.APPID)
                .compose(this.setThread())
                .subscribe(new GeneralObserver(null, false) {

                    @Override
                    public void onSuccess(Object o) {
                        AppInfoBean data = (AppInfoBean) o;
                        if(data!=null && event!=null){
                            event.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Expects a UserInfo saved under USERINFO. Failures are ignored and code errors get only the
     * default handling, so local data is cleared only after a successful reply.
     */
    @Override
    public void removeAccount(Context context) {
        uSerInfo = (UserInfo)SPUtils.readObject("USERINFO");
        RetrofitFactory.getInstence()
                .API(HttpInterface.class)
                .accountCancellation(uSerInfo.getEmail())
                .compose(this.setThread())
                .subscribe(new GeneralObserver(context, true) {

                    @Override
                    public void onSuccess(Object o) {
                        // The remembered flag, username and password are cleared before the login
                        // screen opens; the saved user and unique id are cleared right after.
                        SPNeverUtils.putBoolean("REMEMBERPSD",false);
                        SPNeverUtils.putString("username","");
                        SPNeverUtils.putString("password","");
                        AppUtils.toLoginActivity();
                        SPNeverUtils.saveObject("USERINFO",null);
                        SPNeverUtils.putString("UNIQUEID","");
                    }

                    @Override
                    public void onCodeError(BaseEntity basebean) {
                        super.onCodeError(basebean);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Sends the user id, a fixed string, the package name, brand-model-release and the screen size
     * as width*height, for example 1080*2340. Success calls onLogoutComplete, which has an empty
     * body.
     */
    public void uploadByLogout() {
        RetrofitFactory.getInstence()
                .API(HttpInterface.class)
                .uploadByLogout(CEBlueSharedPreference.getUserId(),"2.0.35",SystemUtils.getPackageName(MyApplication.getInstance()),
                        Build.BRAND + "-" + Build.MODEL + "-" + Build.VERSION.RELEASE,
                        MobileDataUtil.getDeviceWidth(MyApplication.getInstance().getApplicationContext())+"*"+MobileDataUtil.getDeviceHeight(MyApplication.getInstance().getApplicationContext()))
                .compose(this.<UserInfo>setThread())
                .subscribe(new GeneralObserver<UserInfo>(null,false) {
                    @Override
                    public void onCodeError(BaseEntity basebean) {
                        super.onCodeError(basebean);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        onLogoutComplete();
                    }

                    public void onLogoutComplete(){

                    }
                });
    }

    /**
     * Entry point required by the interface; it runs uploadByLogout.
     */
    @Override
    public void uploadLogout() {
        uploadByLogout();
    }
}
