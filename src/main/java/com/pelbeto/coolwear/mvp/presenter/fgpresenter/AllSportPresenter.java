/*
 * Presenter for the all-sport list: it gets an AllSportModel scoped to the view's activity,
 * forwards each new list from the model's dataList to the view, and asks the model to reload when
 * OnDataReceived delivers the sport-data message. The constructor reads viewRef.get() twice, so
 * the view and its activity must exist when the presenter is built.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import android.os.Message;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.mvp.model.fgmodel.AllSportModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseAllSportFmModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.IAllSportView;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

import java.util.List;

public class AllSportPresenter<T extends IAllSportView> extends BaseFmBlueTooth<T> {

    public IBaseAllSportFmModel allSportModel;

    public AllSportPresenter(T view) {
        super(view);
        // A ViewModelProvider keyed on the activity returns the same model instance to every
        // presenter on that activity, so they share its state.
        allSportModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(AllSportModel.class);
        subscribeSportData();
    }


    private void subscribeSportData() {
        // dataList is static and observed with the activity as owner. Each presenter built adds
        // one more observer, which removes itself on the first change after detachView.
        IBaseAllSportFmModel.dataList.observe(viewRef.get().getSelfActivity(), new Observer<List<DevMixSportTb>>() {
            @Override
            public void onChanged(List<DevMixSportTb> list) {
                if (viewRef != null) {
                    viewRef.get().loadSportList(list);
                } else {
                    IBaseAllSportFmModel.dataList.removeObserver(this);
                }
            }
        });
    }


    @Override
    public void OnDataReceived(Message msg) {
        // The base class handles every message first; this class only adds the reload for one
        // message.
        super.OnDataReceived(msg);
        switch (msg.what) {
            // sport data received, reload the list
            case -1292303470:
                loadDataList();
                break;
            default:
                break;
        }
    }

    /**
     * Returns nothing; the view is updated only when the model then changes dataList, which the
     * observer forwards.
     */
    public void loadDataList() {
        allSportModel.loadDataList();
    }
}
