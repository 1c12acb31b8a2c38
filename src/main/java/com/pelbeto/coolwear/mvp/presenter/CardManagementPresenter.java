/*
 * Loads and saves the HomeItemTb card list through an activity-scoped model and passes loaded
 * lists to the view. loadHomeItem asks the model for the stored rows and falls back to the default
 * list from AppUtils when loading fails. updateHomeItem writes an edited list back through the
 * same model.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.CardManagementModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseCardManagementModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.ICardManagementView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.HomeItemTb;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.List;

public class CardManagementPresenter<T extends ICardManagementView> extends BaseBlueTooth<T> {

    public IBaseCardManagementModel cardManagementModel;
    public CardManagementPresenter(T viewRef) {
        super(viewRef);
        // The provider is keyed on the view's activity, so other users of CardManagementModel in
        // that activity share this instance.
        cardManagementModel = new ViewModelProvider(this.viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(CardManagementModel.class);
    }

    public void loadHomeItem(){
        cardManagementModel.loadHomeItem(new OnLoadDataListener<List<HomeItemTb>>() {
            @Override
            public void onSuccess(List<HomeItemTb> datas) {
                // Skipped when viewRef.get() returns null, so a late callback does not touch a
                // missing view.
                if(viewRef.get() != null){
                    viewRef.get().loadHomeItem(datas);
                }
            }

            // A code-error result leaves the view unchanged; only an outright failure falls back
            // to the default list.
            @Override
            public void onCodeError(BaseEntity<List<HomeItemTb>> baseBean) {

            }

            @Override
            public void onFailure() {
                if(viewRef.get() != null){
                    viewRef.get().loadHomeItem(AppUtils.getHomeItemDatas());
                }
            }
        });
    }

    public void updateHomeItem(List<HomeItemTb> homeItemTbs){
        cardManagementModel.updateHomeItem(homeItemTbs);
    }
}
