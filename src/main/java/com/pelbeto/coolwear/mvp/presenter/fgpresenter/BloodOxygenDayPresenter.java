/*
 * Presenter for the one-day blood-oxygen screen: it loads a day's BloodOxygenTb records through a
 * model scoped to the view's activity, turns them into an MPAndroidChart line with padding points
 * and time labels, and hands the chart data and the records to the view. Bluetooth messages set
 * the model's testStatus LiveData to ready or failed, and the blood-oxygen data message triggers a
 * delayed reload of the last day asked for. sendStartCmd sends the real-time oxygen command when
 * the device is connected and sets testStatus to match. boEntrys and timeStr are rebuilt together
 * on each load and always change in step, so index i of one labels index i of the other.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HR_CONTROL;
import ce.com.cenewbluesdk.uitl.TimeUtil;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BloodOxygenEntry;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.BloodOxygenDayModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseBloodOxygenDayModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBloodOxygenDayView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

public class BloodOxygenDayPresenter<T extends IBloodOxygenDayView> extends BaseFmBlueTooth<T> {

    public IBaseBloodOxygenDayModel bloodOxygenDayModel;
    /**
     * Set by getBloodOxygenData before the model is asked, so the delayed reload fetches the same
     * day.
     */
    public long dayStartTime;

    public List<Entry> boEntrys = new ArrayList<>();
    public List<String> timeStr = new ArrayList<>();

    /**
     * Values posted to testStatus: BLUE_FAILED when not connected, READY when idle, TESTING after
     * a start command with testWhat 1.
     */
    public static final int STATUS_BLUE_FAILED = 0;
    public static final int STATUS_READY = 1;
    public static final int STATUS_TESTING = 2;


    /**
     * Keeps its old value when reading the message throws, because the catch is empty.
     */
    public K6_DATA_TYPE_HR_CONTROL k6HrControl;

    public BloodOxygenDayPresenter(T view) {
        super(view);
        bloodOxygenDayModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(BloodOxygenDayModel.class);
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            // heart rate control data received
            case 296074808:
                try {
                    k6HrControl = (K6_DATA_TYPE_HR_CONTROL) msg.getData().getSerializable("data");
                } catch (Exception e) {
                }
                ((BloodOxygenDayModel) bloodOxygenDayModel).testStatus.postValue(STATUS_READY);
                break;
            // blood oxygen data received, reload the day after a short wait
            case 1622038228:
                // One second later, posted on the main looper so that the thread that delivers the
                // message is not held, it reloads the day last passed to getBloodOxygenData by then,
                // or 0 if none was passed, if the screen is still there.
                MyApplication.getInstance().getHandler().postDelayed(() -> { if (isBaseView()) getBloodOxygenData(dayStartTime); }, 1000);
                break;
            // test status depends on the connection state
            case -362897480:
                ((BloodOxygenDayModel) bloodOxygenDayModel).testStatus.postValue(K6BlueTools.isConnectOk() ? STATUS_READY : STATUS_BLUE_FAILED);
                break;
            default:
                break;
        }
    }

    /**
     * 获取每天的血氧数据
     *
     * @param dayStartTime
     */
    public void getBloodOxygenData(long dayStartTime) {
        this.dayStartTime = dayStartTime;
        // All three outcomes redraw; failure and error codes pass null, which draws the empty-day
        // chart.
        bloodOxygenDayModel.getBloodOxygenData(dayStartTime, new OnLoadDataListener<List<BloodOxygenTb>>() {
            @Override
            public void onSuccess(List<BloodOxygenTb> bloodOxygenTbs) {
                loadBloodOxygenData(bloodOxygenTbs);
            }

            @Override
            public void onFailure() {
                loadBloodOxygenData(null);
            }

            @Override
            public void onCodeError(BaseEntity<List<BloodOxygenTb>> listBaseEntity) {
                loadBloodOxygenData(null);
            }
        });
    }

    /**
     * 装在血氧到Ui
     *
     * @param bloodOxygenTbs
     */
    private void loadBloodOxygenData(List<BloodOxygenTb> bloodOxygenTbs) {
        // Public field, so it is recreated here if it was set to null.
        if (boEntrys == null) {
            boEntrys = new ArrayList<>();
        }
        boEntrys.clear();
        timeStr.clear();

        // Data path: a zero point labelled 00:00 at x 0, one point per record at x 1 to n, and
        // possibly a closing zero point labelled 24:00; for example 3 records with the closing
        // point give x 0 to 4 and 5 labels.
        if (bloodOxygenTbs != null && bloodOxygenTbs.size() > 0) {
            BloodOxygenTb startBloodTest = new BloodOxygenTb();
            startBloodTest.setTime(TimeUtil.getNowLongDayStart());
            startBloodTest.setBoValue(0);
            startBloodTest.setTimeStr("00:00");
            timeStr.add("00:00");
            boEntrys.add(new BloodOxygenEntry(0f,
                    0f, new BloodOxygenTb()));
            // i starts at 1 so record x values follow the 00:00 point; each record also gets its
            // HH:mm label set on the object itself, which the view later receives.
            for (int i = 1; i <= bloodOxygenTbs.size(); i++) {
                bloodOxygenTbs.get(i - 1).setTimeStr(DateUtils.formatDataTime(bloodOxygenTbs.get(i - 1).getTime(), "HH:mm"));
                boEntrys.add(new BloodOxygenEntry(i, bloodOxygenTbs.get(i
                        - 1).getBoValue(), bloodOxygenTbs.get(i - 1)));
                timeStr.add(DateUtils.formatDataTime(bloodOxygenTbs.get(i - 1).getTime(), "HH:mm"));
            }

            // 86400000 ms is 24 hours, so the closing point is added when the record picked here
            // lies before the end of the day TimeUtil reports.
            if (((BloodOxygenTb) TextHelpers.getAtReverseOffset(bloodOxygenTbs, 1)).getTime() < TimeUtil.getNowLongDayStart() + 86400000L) {
                BloodOxygenTb endBloodTest = new BloodOxygenTb();
                endBloodTest.setTime(TimeUtil.getNowLongDayStart() + 86400000L);
                endBloodTest.setBoValue(0);
                endBloodTest.setTimeStr("24:00");
                boEntrys.add(new BloodOxygenEntry(boEntrys.size(), 0f, endBloodTest));
                timeStr.add("24:00");
            }
        } else {
            // No data: five zero points on x 0 to 4, six hours apart, labelled 00:00, 06:00,
            // 12:00, 18:00 and 24:00.
            for (int j = 0; j < 5; j++) {
                BloodOxygenTb bms = new BloodOxygenTb();
                long timeTmp = 6 * 60 * 60 * 1000L * j + TimeUtil
                        .getNowLongDayStart();
                bms.setTime(timeTmp);
                bms.setBoValue(0);
                // Pads hours below 10 with a zero: j 1 gives 6, so "06:00"; j 2 gives 12, so
                // "12:00".
                if (j * 6 > 9) {
                    bms.setTimeStr(6 * j + ":00");
                    timeStr.add(6 * j + ":00");
                } else {
                    bms.setTimeStr("0" + (6 * j) + ":00");
                    timeStr.add("0" + (6 * j) + ":00");
                }
                boEntrys.add(new BloodOxygenEntry(j, 0f, bms));
            }
        }

        // Only the data path can reach 7 labels, as the empty path makes 5; then the padding
        // points are dropped without renumbering x, so 5 records plus both pads become the 5
        // records at x 1 to 5.
        if (timeStr != null && timeStr.size() >= 7) {
            if (timeStr.get(0).equals("00:00")) {
                timeStr.remove(0);
                boEntrys.remove(0);
            }
            if (((String) TextHelpers.getAtReverseOffset(timeStr, 1)).equals("24:00")) {
                timeStr.remove(timeStr.size() - 1);
                boEntrys.remove(boEntrys.size() - 1);
            }
        }

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        // The line colour is transparent, so only the circles and value labels in the theme colour
        // show.
        LineDataSet set1 = new LineDataSet(boEntrys, "");

        set1.setColors(new int[]{TextHelpers.getAppColor(R.color.transparent)});
        set1.setHighLightColor(MyApplication.getInstance().getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawCircles(true);
        set1.setValueTextColor(MyApplication.getInstance().getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
        set1.setDrawCircleHole(false);
        set1.setCircleColor(MyApplication.getInstance().getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
        sets.add(set1);
        LineData lineData = new LineData(sets);
        lineData.setValueTextSize(10f);
        lineData.setDrawValues(true);

        // The view also gets the raw list, which is null after a failure or error code.
        viewRef.get().setBloodOxygenUi(lineData, bloodOxygenTbs);
    }

    public void sendStartCmd(int testWhat) {
        if (K6BlueTools.isConnectOk()) {
            K6BlueTools.send_k6_data_type_real_o2(testWhat);
            // testWhat 1 marks a test as running; any other value sets READY, and with no
            // connection nothing is sent and the status stays as it was.
            if (1 == testWhat) {
                ((BloodOxygenDayModel) bloodOxygenDayModel).testStatus.postValue(STATUS_TESTING);
            } else {
                ((BloodOxygenDayModel) bloodOxygenDayModel).testStatus.postValue(STATUS_READY);
            }
        } else {
            ToastUtil.show(R.string.device_not_connected);
        }
    }

}
