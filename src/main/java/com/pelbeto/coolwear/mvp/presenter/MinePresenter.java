/*
 * Gives a profile screen access to an activity-scoped MineModel; removeAccount passes the view's
 * context to the model and does nothing else.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.mvp.model.MineModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMineModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMineView;

public class MinePresenter<T extends IMineView> extends BaseFmBlueTooth<T> {

    public IBaseMineModel mineModel;

    public MinePresenter(T mineView) {
        super(mineView);
        // Shared with anything else in the same activity that requests MineModel from such a
        // provider.
        mineModel=new ViewModelProvider(viewRef.get().getSelfActivity(),new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(MineModel.class);
    }


    /**
     * 注销
     */
    public void removeAccount(){
        mineModel.removeAccount(viewRef.get().getSelfContext());
    }
}
