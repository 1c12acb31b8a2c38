/*
 * Shows stored temperature records as a list. initViews sets the title, creates the adapter,
 * attaches it to the RecyclerView and only then asks the presenter to load records.
 * loadTemperatureRecord passes the records it receives to the adapter. The adapter must therefore
 * exist before any records arrive, or that call would hit a null field.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.TemperatureRecordsPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.TemperatureRecordAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.ITemperatureRecordsView;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;

import java.util.List;

/**
 * 体温历史记录页面
 */
public class TemperatureRecordsActivity extends MultipleActivity implements ITemperatureRecordsView {

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Created in initViews; it is null until then, so loadTemperatureRecord must not run earlier.
     */
    public TemperatureRecordAdapter temperatureRecordAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new TemperatureRecordsPresenter<>(this);
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return this.context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temperaturerecords;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setTitle(WordUtil.getString(R.string.history));

        // The adapter is attached before the load request, so records delivered later show up
        // without any more wiring.
        temperatureRecordAdapter = new TemperatureRecordAdapter();
        recyclerView.setAdapter(temperatureRecordAdapter);

        ((TemperatureRecordsPresenter)presenter).loadTemperatureRecord();

    }

    @Override
    public void loadTemperatureRecord(List<TemperatureDataTb> Tlist) {
        // Passes the given list straight to the adapter, with no null or empty check in this
        // class.
        temperatureRecordAdapter.setList(Tlist);
    }
}
