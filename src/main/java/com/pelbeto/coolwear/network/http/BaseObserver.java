/*
 * Adapts an RxJava Observer to responses wrapped in BaseEntity, and drives a loading indicator
 * around each request. onSubscribe shows the loader when isShowProgress is set. onNext closes it
 * and hands the unwrapped result to onSuccess, or hands the whole entity to onCodeError when the
 * server flags a failure. onError sorts the throwable into network errors, HTTP status errors and
 * anything else, then shows a toast and calls onFailure. Subclasses supply onSuccess, reLogin,
 * getAppVersion and onFailure. The context and isShowProgress fields are shared by every step.
 */
package com.pelbeto.coolwear.network.http;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.text.TextUtils;

import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.config.ResponseCode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * @className BaseObserver
 * @description http请求基类
 */
public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

    /**
     * Tag passed to Logger when a network error is logged in onError.
     */
    public static final  String TAG = "BaseObserver";
    public Context context;
    public boolean isShowProgress;


    /**
     * isShowProgress keeps its default of false, so onRequestStart shows no loader for observers
     * built this way.
     */
    public BaseObserver(Context context) {
        this.context = context;
    }

    public BaseObserver(Context context, boolean isShowProgress) {
        this.context = context;
        this.isShowProgress = isShowProgress;
    }

    public abstract void onSuccess(T t);

    public abstract void reLogin(Context context);

    public abstract void getAppVersion(Context context);

    public abstract void onFailure(Throwable e, boolean isNetWorkError);


    /**
     * 取消对话框
     */
    public void closeProgressDialog(Context context) {
        FitLoader.stopLoading(context);
    }

    /**
     * 请求失败，根据code提示错误
     */
    public void onCodeError(BaseEntity<T> entity) {
        // Both authentication codes call reLogin before the toast. No server code reaches
        // onFailure; only onError calls it.
        if (entity.getCode() == ResponseCode.AUTHENTICATION_FAILURE.getValue()) {
            reLogin(context);
            ToastUtil.show(WordUtil.getString(R.string.authentication_failed));
        }else if (entity.getCode() == ResponseCode.TOKEN_FAILURE.getValue()) {
            reLogin(context);
            ToastUtil.show(WordUtil.getString(R.string.token_failure));
        } else if (entity.getCode() == ResponseCode.USER_INEXISTENCE.getValue()) {
            // 未注册账户
            ToastUtil.show(WordUtil.getString(R.string.CE_noRegistCount));
        } else if (entity.getCode() == ResponseCode.USERNAME_OR_PASSWORD_INCORRECT.getValue()) {
            // 账号或密码不正确
            if (!TextUtils.isEmpty(entity.getErr())) {
                // Error text sent by the server wins over the local password-error string.
                ToastUtil.show(entity.getErr());
            } else {
                ToastUtil.show(WordUtil.getString(R.string.CE_passWordError));
            }
        } else if (entity.getCode() == ResponseCode.USEREXIST.getValue()) {
            // 已经注册帐号
            ToastUtil.show(WordUtil.getString(R.string.CE_didRegistCount));
        } else if (entity.getCode() == ResponseCode.CODE_ERROR.getValue()) {
            ToastUtil.show(WordUtil.getString(R.string.Comment_SMSCodeError));
        } else if (entity.getCode() == ResponseCode.PRODUCT_DOES_NOT_EXIST.getValue()) {
            // 不提示
        } else if (entity.getCode() == ResponseCode.NO_MORE_DIALS.getValue()) {
            // 不提示
        } else {
            // Any code not listed above shows the server's own msg text.
            ToastUtil.show(entity.getMsg());
        }

    }


    /**
     * 显示加载progress， 可重写
     */
    public void showProgressDialog() {
        if (context == null) {
            return;
        }
        FitLoader.showLoading(context);
    }

    /**
     * 请求开始， 可重写
     */
    public void onRequestStart() {
        if (isShowProgress)
            showProgressDialog();
    }

    /**
     * 请求结束， 可重写
     */
    public void onRequestEnd(Context context) {
        closeProgressDialog(context);
    }

    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart();
    }

    @Override
    public void onNext(BaseEntity<T> tBaseEntity) {
        // The loader is closed before dispatch, so it is gone even when onSuccess or onCodeError
        // throws.
        onRequestEnd(context);
        if (tBaseEntity.isSuccess()) {
            // Exceptions thrown by subscriber code are only printed here, so they do not turn into
            // a second call to onError.
            try {
                onSuccess(tBaseEntity.getResult());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                onCodeError(tBaseEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        onRequestEnd(context);
        //网络错误
        try {
            // The IOException test also covers ConnectException, UnknownHostException and
            // SocketTimeoutException. TimeoutException and NetworkErrorException are not
            // IOExceptions, so they need their own tests. Retrofit's HttpException is not an
            // IOException, so it falls through to the next branch.
            if (e instanceof ConnectException
                    || e instanceof TimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException
                    || e instanceof SocketTimeoutException
                    || e instanceof IOException) {
                Logger.i(TAG, WordUtil.getString(R.string.Comment_netWorkError));
                ToastUtil.show(WordUtil.getString(R.string.Comment_netWorkError));
                onFailure(e, true);
            } else if (e instanceof HttpException) {
                // A 401 calls reLogin but not onFailure. A 503 and every other status show the
                // same toast and report onFailure(e, false).
                if (((HttpException) e).code() == 401) { //认证失败跳到登录页面
                    reLogin(context);
                    ToastUtil.show(WordUtil.getString(R.string.authentication_failed));
                } else if (((HttpException) e).code() == 503) {
                    ToastUtil.show(WordUtil.getString(R.string.server_exception));
                    onFailure(e, false);
                } else {
                    ToastUtil.show(WordUtil.getString(R.string.server_exception));
                    onFailure(e, false);
                }
            } else {
                Logger.i("1:" + e.getMessage());
                e.printStackTrace();
                onFailure(e, false);
            }

        } catch (Exception e1) {
            // If a toast or callback above throws, the original throwable e, not e1, is still
            // reported as a non-network failure.
            e1.printStackTrace();
            Logger.i("2:" + e.getMessage());
            onFailure(e, false);

        }
    }

    @Override
    public void onComplete() {
        // onRequestEnd also runs after onNext, so on a normal request the loader is closed twice.
        onRequestEnd(context);
    }
}
