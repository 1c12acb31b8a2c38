/*
 * Activity presenter base that ties each instance to Bluetooth data delivery: the constructor
 * passes it to the application's addBlueListen and detachView passes it to removeBlueListen, so
 * detachView must run to stop the callbacks. Subclasses override the empty OnDataReceived, and
 * setAction stores an action on pageSign.
 */
package com.pelbeto.coolwear.bluetooth;

import android.os.Message;

import androidx.lifecycle.LifecycleOwner;

import com.pelbeto.commonlib.utils.PageSign;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public class BaseBlueTooth<T extends IBaseView> extends BasePresenter<T> implements K6BlueHandler.ReceiveBlueDataListener {

    public PageSign pageSign=new PageSign();
    public BaseBlueTooth(T t) {
        super(t);
        MyApplication.getInstance().addBlueListen(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        MyApplication.getInstance().removeBlueListen(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);


    }

    @Override
    public void OnDataReceived(Message msg) {

    }

    public void setAction(int action) {
        pageSign.setAction(action);
    }
}
