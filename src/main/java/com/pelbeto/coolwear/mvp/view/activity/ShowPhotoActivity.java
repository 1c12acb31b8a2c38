/*
 * Shows a list of ImageViewInfo items in a RecyclerView and opens a preview screen when an item is
 * tapped. initViews builds the adapter and then asks ShowPhotoPresenter to load data. It then
 * observes the model's imageViewLiveData, and each list the LiveData emits replaces the adapter's
 * contents. A tap sends the item's URL to ImagePreviewActivity in a Bundle.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.ImageViewInfo;
import com.pelbeto.coolwear.mvp.model.ShowPhotoModel;
import com.pelbeto.coolwear.mvp.presenter.ShowPhotoPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.ShowPhotoAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IShowPhotoView;

import java.util.List;

public class ShowPhotoActivity extends MultipleActivity implements IShowPhotoView {
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Stays null until initRecyclerView runs inside initViews, so anything that touches it must
     * come after that call.
     */
    public ShowPhotoAdapter showPhotoAdapter;

    private void initRecyclerView(){
        showPhotoAdapter=new ShowPhotoAdapter();
        // Tells RecyclerView that changes in the adapter's content do not change the
        // RecyclerView's own size, so item updates skip a full re-layout of the list view.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(showPhotoAdapter);
    }

    @Override
    public BasePresenter createPresenter() {
        return new ShowPhotoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_showphoto;
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.photo_pic));
        initRecyclerView();

        ((ShowPhotoPresenter)presenter).getPhotoData();

        // Registered after initRecyclerView; before that call showPhotoAdapter would still be
        // null.
        showPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Bundle bundle = new Bundle();
                // getItem(i) reads the list most recently passed to setList, so the position
                // always refers to the currently shown data. The key "IMAGEURL" is the one the
                // preview screen must read.
                bundle.putString("IMAGEURL", showPhotoAdapter.getItem(i).getUrl());
                readyGo(ImagePreviewActivity.class, bundle);
            }
        });
        ((ShowPhotoModel)((ShowPhotoPresenter)presenter).showPhotoModel).imageViewLiveData.observe(this, new Observer<List<ImageViewInfo>>() {
            // The observer is bound to this activity's lifecycle, so updates arrive only while it
            // is started. LiveData also hands the latest value to a new observer, so data loaded
            // before this registration is still delivered. setList replaces the whole list rather
            // than appending to it.
            @Override
            public void onChanged(List<ImageViewInfo> imageViewInfos) {
                showPhotoAdapter.setList(imageViewInfos);

            }
        });
}
}
