/*
 * Loads one day of blood pressure records through a model held by the activity's
 * ViewModelProvider, pads them into a chart series and hands a diastolic and a systolic line to
 * the view. getBloodPressureData stores the requested day in startTime before it loads, and
 * setBarData reads startTime when it builds padding points, so the two run in that order. The
 * model's testStatus carries the measuring state: it starts from the connection state, follows
 * connection messages from the watch, turns to testing when a start command of type 1 is sent, and
 * goes back to ready on a real-time reply or any other type.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HR_CONTROL;
import ce.com.cenewbluesdk.uitl.TimeUtil;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BloodPressureEntry;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.BloodPressureDayModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseBloodPressureDayModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBloodPressureDayView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.BloodPressureTb;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

public class BloodPressureDayPresenter<T extends IBloodPressureDayView> extends BaseFmBlueTooth<T> {
    /**
     * Last real-time reply from the watch; it keeps its old value when the payload cannot be cast,
     * and becomes null when the bundle holds no "data" entry.
     */
    public K6_DATA_TYPE_HR_CONTROL hrControlData;
    /**
     * Padded series behind the chart; every setBarData call clears and refills it, and each chart
     * entry keeps a reference to one of its records.
     */
    public List<BloodPressureTb> dataList = new ArrayList<>();
    /**
     * The two line sets last given to the view, diastolic first and systolic second, rebuilt on
     * each load.
     */
    public List<ILineDataSet> dataSets = new ArrayList<>();
    /**
     * Day last asked for by getBloodPressureData; the padding points and the delayed reload after
     * new records both read it.
     */
    public long startTime;
    public IBaseBloodPressureDayModel bloodPressureDayModel;

    /**
     * 状态
     * 蓝牙连接失败
     */
    public static final int STATUS_BLUE_FAILED = 0;
    /**
     * 可以点击测量
     */
    public static final int STATUS_READY = 1;
    /**
     * 测量状态
     */
    public static final int STATUS_TESTING = 2;

    public BloodPressureDayPresenter(T view) {
        super(view);
        // The model comes from the activity's ViewModelProvider, so views created under the same
        // activity get the same model instance and share its testStatus.
        bloodPressureDayModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                .get(BloodPressureDayModel.class);
        ((BloodPressureDayModel) bloodPressureDayModel).testStatus.setValue(K6BlueTools.isConnectOk()
                ? STATUS_READY : STATUS_BLUE_FAILED);
    }


    //设置数据
    private void setBarData(List<BloodPressureTb> source) {
        if (dataList == null) dataList = new ArrayList<>();
        // Records from an earlier load are dropped first, so the chart shows only the new source.
        dataList.clear();
        if (source != null && source.size() > 0) {
            int startIndex = 0;
            // A zero point at DateUtils.long2NoHMS of startTime, labelled 00:00, goes ahead of the
            // records when the first record's time is later than DateUtils.long2NoHMS of that same
            // time, so the line starts at the left edge.
            if (source.get(startIndex).getBpTime() > DateUtils.long2NoHMS(source.get(0).getBpTime())) {
                startIndex = 1;
                BloodPressureTb tb = new BloodPressureTb();
                tb.setBpTime(DateUtils.long2NoHMS(startTime));
                tb.setTimeStr("00:00");
                tb.setDiastolicPressure(0);
                tb.setSystolicPressure(0);
                dataList.add(tb);
            }
            // Both branches add every record once, each with an HH:mm label. After padding,
            // startIndex is 1, so the first loop runs from 1 to size and reads i - 1; with three
            // records, i runs 1, 2, 3 and reads records 0, 1, 2.
            if (startIndex == 1) {
                for (int i = startIndex; i <= source.size(); i++) {
                    source.get(i - 1).setTimeStr(DateUtils.formatDataTime(source.get(i - 1).getBpTime(),
                            "HH:mm"));
                    dataList.add(source.get(i - 1));
                }
            } else {
                for (int i = startIndex; i < source.size(); i++) {
                    source.get(i).setTimeStr(DateUtils.formatDataTime(source.get(i).getBpTime(),
                            "HH:mm"));
                    dataList.add(source.get(i));
                }
            }
            // A zero point labelled 24:00 is appended one day (86400000 ms) after
            // DateUtils.long2NoHMS of the last record when that record lies before this mark, so
            // the line reaches the right edge.
            if (((BloodPressureTb) TextHelpers.getAtReverseOffset(source, 1)).getBpTime()
                    < DateUtils.long2NoHMS(((BloodPressureTb) TextHelpers.getAtReverseOffset(source, 1)).getBpTime())
                    + 86400000L) {
                BloodPressureTb tb = new BloodPressureTb();
                tb.setBpTime(DateUtils.long2NoHMS(((BloodPressureTb) TextHelpers.getAtReverseOffset(source, 1))
                        .getBpTime()) + 86400000L);
                tb.setSystolicPressure(0);
                tb.setDiastolicPressure(0);
                tb.setTimeStr("24:00");
                dataList.add(tb);
            }
            // With eight or more points, an end point whose two pressures are both zero is
            // removed, padding or not, so a busy day fills the chart width.
            if (dataList.size() >= 8) {
                if (dataList.get(0).getDiastolicPressure() == 0 && dataList.get(0).getSystolicPressure() == 0)
                    dataList.remove(0);
                if (((BloodPressureTb) TextHelpers.getAtReverseOffset(dataList, 1)).getDiastolicPressure() == 0
                        && ((BloodPressureTb) TextHelpers.getAtReverseOffset(dataList, 1)).getSystolicPressure() == 0) {
                    dataList.remove(dataList.size() - 1);
                }
            }
        } else {
            // With no records the view's chart is cleared first, then five zero points are built
            // as a blank day grid.
            viewRef.get().setLinData(null);
            for (int i = 0; i < 5; i++) {
                BloodPressureTb tb = new BloodPressureTb();
                long mStartTime = DateUtils.long2NoHMS(startTime);
                // Points sit 6 hours apart from DateUtils.long2NoHMS of startTime. For i from 0 to
                // 4 this gives 0, 6, 12, 18 and 24 hours; the last product, 86400000, still fits
                // in an int.
                tb.setBpTime(mStartTime + i * 6 * 60 * 60 * 1000);
                tb.setDiastolicPressure(0);
                tb.setSystolicPressure(0);
                int hour = i * 6;
                // Hours below 10 get a leading zero, so the labels read 00:00, 06:00, 12:00, 18:00
                // and 24:00.
                if (hour > 9) {
                    tb.setTimeStr(hour + ":00");
                } else {
                    tb.setTimeStr("0" + hour + ":00");
                }
                dataList.add(tb);
            }
        }
        if (null != viewRef) {
            ArrayList<Entry> yArr1 = new ArrayList<>();
            // The x value is the list index, not the time, so points are evenly spaced however far
            // apart the records are; each entry also carries its record for the view.
            for (int i = 0; i < dataList.size(); i++) {
                yArr1.add(new BloodPressureEntry(i, (float) dataList.get(i).getDiastolicPressure(), dataList.get(i)));
            }
            ArrayList<Entry> yArr2 = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                yArr2.add(new BloodPressureEntry(i, (float) dataList.get(i).getSystolicPressure(), dataList.get(i)));
            }
            if (dataSets == null) dataSets = new ArrayList<>();
            dataSets.clear();
            LineDataSet diastolicLineData = new LineDataSet(yArr1, WordUtil.getString(R.string.blood_pressure_diastolic));
            // Colour index 0 goes to the diastolic line and index 1 to the systolic line; index 2
            // is the transparent value-text colour, and drawing values is switched off below as
            // well.
            diastolicLineData.setColors(getColors()[0]);
            diastolicLineData.setCircleColor(getColors()[0]);
            diastolicLineData.setHighLightColor(MyApplication.getInstance().getResources().
                    getColor(ThemeStyleUtils.getSureThemeStyle()));
            diastolicLineData.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            diastolicLineData.setDrawCircles(true);
            diastolicLineData.setValueTextColor(getColors()[2]);

            LineDataSet systolicLineData = new LineDataSet(yArr2, WordUtil.getString(R.string.blood_pressure_systolic));
            systolicLineData.setColors(getColors()[1]);
            systolicLineData.setCircleColor(getColors()[1]);
            systolicLineData.setHighLightColor(MyApplication.getInstance().getResources().
                    getColor(ThemeStyleUtils.getSureThemeStyle()));
            systolicLineData.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            systolicLineData.setDrawCircles(true);
            systolicLineData.setValueTextColor(getColors()[2]);
            dataSets.add(diastolicLineData);
            dataSets.add(systolicLineData);

            LineData data = new LineData(dataSets);
            data.setValueTextSize(10f);
            data.setDrawValues(false);
            viewRef.get().setLinData(data);
            // The view gets the raw source for its minimum and maximum, not the padded list, so
            // zero padding points do not count; source is null or empty when the day has no
            // records.
            viewRef.get().setMinAndMaxPressure(source);
        }

    }

    /**
     * Builds a new array on each call: index 0 for the diastolic line, 1 for the systolic line and
     * 2 transparent for value text.
     */
    public int[] getColors() {
        return new int[]{TextHelpers.getAppColor(R.color.C102),
                TextHelpers.getAppColor(R.color.C39), TextHelpers.getAppColor(R.color.transparent)};
    }

    public void getBloodPressureData(long dataTime) {
        // startTime is set before the request, so setBarData, run from onSuccess, pads against
        // this day.
        startTime = dataTime;
        bloodPressureDayModel.getBloodPressureData(dataTime, new OnLoadDataListener<List<BloodPressureTb>>() {
            @Override
            public void onSuccess(List<BloodPressureTb> data) {
                setBarData(data);
            }

            // On a code error or a failure nothing is called, so the chart keeps what it last
            // showed.
            @Override
            public void onCodeError(BaseEntity<List<BloodPressureTb>> entity) {
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    public void OnDataReceived(Message msg) {
        // postValue, unlike setValue, may be called from any thread; observers of testStatus get
        // the new state later on the main thread.
        switch (msg.what) {
            // connection state changed
            case -362897480:
                ((BloodPressureDayModel) bloodPressureDayModel).testStatus
                        .postValue(K6BlueTools.isConnectOk() ? STATUS_READY : STATUS_BLUE_FAILED);
                break;
            // new blood pressure records arrived, reload the day
            case 1622037855:
                // One second later the day then held in startTime is reloaded, if the screen is still
                // there, posted on the main looper so that the thread that delivers the message is
                // not held.
                MyApplication.getInstance().getHandler().postDelayed(() -> { if (isBaseView()) getBloodPressureData(startTime); }, 1000);
                break;
            // real-time measurement reply
            case 296074808:
                try {
                    // A payload that is not a K6_DATA_TYPE_HR_CONTROL throws here and is ignored,
                    // leaving hrControlData as before; the status returns to ready either way.
                    hrControlData = (K6_DATA_TYPE_HR_CONTROL) msg.getData().getSerializable("data");
                } catch (Exception e) {

                }
                ((BloodPressureDayModel) bloodPressureDayModel).testStatus.postValue(STATUS_READY);
                break;
        }
    }

    /**
     * type goes to the watch as given; 1 moves the status to testing, and any other value sets it
     * to ready.
     */
    public void sendStartCmd(int type) {
        if (K6BlueTools.isConnectOk()) {
            // Today's records are reloaded first, which also sets startTime to that day, before
            // the command goes out.
            getBloodPressureData(TimeUtil.getNowLongDayStart());
            K6BlueTools.send_k6_data_type_real_bp(type);
            if (1 == type) {
                ((BloodPressureDayModel) bloodPressureDayModel).testStatus.postValue(STATUS_TESTING);
            } else {
                ((BloodPressureDayModel) bloodPressureDayModel).testStatus.postValue(STATUS_READY);
            }
        } else {
            // When the watch is not connected only a message is shown; nothing is sent and
            // testStatus keeps its value.
            ToastUtil.show(R.string.device_not_connected);
        }
    }
}
