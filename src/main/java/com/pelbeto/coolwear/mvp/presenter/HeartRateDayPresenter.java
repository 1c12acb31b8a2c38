/*
 * Presents the daily heart-rate view. It loads a day's heart records through HeartRateDayModel and
 * returns them to the view through loadDayHeart, and it starts or stops real-time measurement on
 * the connected device. A device message resets the switch and reloads today's data.
 * setLineChartData turns a day's records into a 144-point line chart for the view.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.text.util.TextHelpers;
import ce.com.cenewbluesdk.uitl.TimeUtil;

import com.pelbeto.commonlib.utils.DarkModeUtils;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.HeartEntry;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.HeartRateDayModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseHeartRateDayModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IHeartRateDayView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class HeartRateDayPresenter<T extends IHeartRateDayView> extends BaseFmBlueTooth<T> {
    public IBaseHeartRateDayModel heartRateDayModel;
    /**
     * Switch states passed to the view's setSwitchStatus.
     */
    public static final int STATUS_BLUE_FAILED = 0;
    public static final int STATUS_READY = 1;
    public static final int STATUS_TESTING = 2;
    /**
     * Reused chart entries, cleared and refilled by each setLineChartData call.
     */
    public List<Entry> heartEntrys = new ArrayList<>();

    public HeartRateDayPresenter(T view) {
        super(view);
        heartRateDayModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(HeartRateDayModel.class);
    }

    @Override
    public void OnDataReceived(Message msg) {
        switch (msg.what) {

            // On this message the switch goes back to 1, the same value as STATUS_READY, and
            // today's data reloads from the start of the day.
            case -910498633:
                if(isBaseView()) {
                    viewRef.get().setSwitchStatus(1);
                }
                long currentDayTamp = TimeUtil.getNowLongDayStart();
                getDayHeart(currentDayTamp);
                break;

            default:

                break;


        }
    }



    /**
     * 获取日心率图表记录数据(显示统计数据)
     */
    public void getDayHeart(long currentDayTamp){
        // Results go straight to the view together with the requested day; failures and error
        // codes leave the view unchanged.
        heartRateDayModel.getDayHeart(viewRef.get().getSelfContext(), currentDayTamp, new OnLoadDataListener<List<HeartDataTb>>() {
            @Override
            public void onSuccess(List<HeartDataTb> data) {
                viewRef.get().loadDayHeart(data,currentDayTamp);
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onCodeError(BaseEntity<List<HeartDataTb>> response) {

            }
        });

    }
    /**
     * Sends the real-time heart-rate command only when the device is connected; start 1 marks the
     * view as testing and any other value as ready, and without a connection only a toast appears.
     */
    public void sendStartCmd(int start) {

        if (K6BlueTools.isConnectOk()) {
            K6BlueTools.send_k6_data_type_real_hr(start);
            if ( 1== start) {
                if(isBaseView()) {
                    viewRef.get().setSwitchStatus(STATUS_TESTING);
                }
            } else {
                if(isBaseView()) {
                    viewRef.get().setSwitchStatus(STATUS_READY);
                }
            }
        } else {
            ToastUtil.show(R.string.device_not_connected);
        }
    }
    /**
     * Chart data sets, cleared and rebuilt by setLineChartData.
     */
    public List<ILineDataSet> dataSets = new ArrayList<>();

    /**
     * A record is plotted only if its start time lands exactly on a 10-minute step from date.
     */
    public void setLineChartData(long date, List<HeartDataTb> data) {
        if (heartEntrys == null) {
            heartEntrys = new ArrayList<>();
        }
        heartEntrys.clear();

        // 24*60/10 = 144 slots, one per 10 minutes; slot i2 sits at date + i2*600000 ms, for
        // example slot 6 at date + 3,600,000 ms, labelled 01:00 when date is local midnight, and
        // the largest offset, 85,800,000, fits in int. Each slot takes the first record with that
        // exact start time, or 0 when none matches, so every call yields 144 entries.
        for (int i2 = 0; i2 < 24 * 60 / 10 ; i2++) {

            boolean isSucc = false;
            for (int i = 0; i < data.size(); i++) {

                if (data.get(i).getStartTime() == (i2 * 10 * 60 * 1000 + date)) {

                    heartEntrys.add(new HeartEntry(i2, data.get(i).getHeartNumber(),
                            DateUtils.formatDataTime(data.get(i).getStartTime(), "HH:mm"), 2));
                    isSucc = true;
                    break;
                }
            }
            if (!isSucc) {
                heartEntrys.add(new HeartEntry(i2, 0, DateUtils.formatDataTime((i2 * 10 * 60 * 1000 + date), "HH:mm"), 2));
            }
        }




        if (dataSets == null) {
            dataSets = new ArrayList<>();
        }
        dataSets.clear();
        if(heartEntrys.size()> 0) {
            // One smooth filled curve without point circles; the fill drawable depends on dark
            // mode.
            LineDataSet dataSet = new LineDataSet(heartEntrys, "");
            int[] colors = new int[] {TextHelpers.getAppColor(R.color.C39)};
            dataSet.setColors(colors);

            dataSet.setHighLightColor(MyApplication.getInstance().getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            dataSet.setDrawFilled(true);
            dataSet.setDrawCircles(false);

            if(DarkModeUtils.isDarkMode(MyApplication.getInstance())){
                dataSet.setFillDrawable(ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.fade_darkly));
            }else{
                dataSet.setFillDrawable(ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.fade_red));
            }

            dataSets.add(dataSet);
        }

        // 创建LineData对象 属于LineChart折线图的数据集合
        LineData lineData = new LineData(dataSets);
        // Value labels are hidden, and the view receives the data together with the entry count.
        lineData.setValueTextSize(10);
        lineData.setDrawValues(false);
        viewRef.get().invalidateLineChart(lineData, heartEntrys.size());

    }
}
