/*
 * Shows a sport list of at most four entries, reloaded on every resume. createView inflates the
 * view binding, and initData attaches a fresh AllSportAdapter to the binding's recycler view.
 * onResume asks AllSportPresenter to load, and the results come back through loadSportList. One
 * click opens the sport record screen; the other posts true to a shared LiveData flag that
 * switches to the fit page.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.FragmentAllsportBinding;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.AllSportPresenter;
import com.pelbeto.coolwear.mvp.view.activity.SportRecordActivity;
import com.pelbeto.coolwear.mvp.view.adapter.AllSportAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.IAllSportView;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

import java.util.ArrayList;
import java.util.List;

public class AllSportFragment extends MultipleFragment implements IAllSportView {
    public FragmentAllsportBinding allSportBinding;
    public AllSportAdapter allSportAdapter;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new AllSportPresenter<>(this);
    }

    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public void loadSportList(List<DevMixSportTb> devMixSportTbs) {
        // Ignores results that arrive before initData has created the adapter.
        if(allSportAdapter == null){
            return;
        }
        // A null or empty result clears the adapter and shows the empty layout in place of rows.
        if(devMixSportTbs == null || devMixSportTbs.size() <= 0){
            allSportAdapter.setList(null);
            allSportAdapter.setEmptyView(R.layout.layout_emptyview);
        }else{
            List<DevMixSportTb> displayTbs = devMixSportTbs;
            // Longer lists are copied into a new list holding only the first four entries. For
            // example, six records display indices 0 to 3, and the caller's list is left
            // unchanged.
            if(devMixSportTbs.size() > 4){
                displayTbs = new ArrayList<>();
                for(int i =0; i< 4;i++){
                    displayTbs.add(devMixSportTbs.get(i));
                }
            }
            allSportAdapter.setList(displayTbs);
        }
    }



    @Override
    public View createView() {
        allSportBinding = FragmentAllsportBinding.inflate(getLayoutInflater());
        return allSportBinding.getRoot();
    }

    @OnClick({R.id.rl_record, R.id.riv_fit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_record:
                openActivity(SportRecordActivity.class);
                break;
            case R.id.riv_fit:
                // Posts true to the shared switchFitPage LiveData, so whatever observes it reacts
                // to the tap.
                MyLiveData.getInstance().switchFitPage.setValue(true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the list reflects records added while the fragment was not
        // showing.
        if (presenter != null) {
            ((AllSportPresenter) presenter).loadDataList();
        }

    }

    private void initRecyclerView(){
        allSportAdapter = new AllSportAdapter();
        // Relies on allSportBinding having been set by createView before initData runs.
        allSportBinding.recyclerView.setAdapter(allSportAdapter);
    }
}
