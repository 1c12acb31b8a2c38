/*
 * Fragment counterpart of the activity Bluetooth presenter: construction registers the instance
 * through the application's addBlueListen and detachView unregisters it, so a presenter that is
 * never detached keeps receiving OnDataReceived calls, which do nothing here.
 */
package com.pelbeto.coolwear.bluetooth;

import android.os.Message;

import com.pelbeto.commonlib.utils.PageSign;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

public class BaseFmBlueTooth<T extends IBaseFragmentView> extends BaseFmPresenter<T> implements K6BlueHandler.ReceiveBlueDataListener {

    public PageSign pageSign=new PageSign();
    public BaseFmBlueTooth(T t) {
        super(t);
        MyApplication.getInstance().addBlueListen(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        MyApplication.getInstance().removeBlueListen(this);
    }
    /**
     * False when viewRef is null or holds no view, so subclasses can check before touching the
     * view.
     */
    public  boolean isBaseView(){
        if(viewRef==null)return false;

        return viewRef.get()!=null;
    }


    @Override
    public void OnDataReceived(Message msg) {

    }

    public void setAction(int action) {
        pageSign.setAction(action);
    }
}
