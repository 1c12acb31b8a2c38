/*
 * Binds the home screen's three card layouts from locally stored health data. The constructor maps
 * item types 1, 2 and 3 to layouts, and convert branches on the holder's view type. Type 1 cards
 * read heart rate, sleep, blood oxygen or blood pressure while binding, and the bean's item data
 * type picks which one. Types 2 and 3 ask loadSportData for today's sport records and fill the
 * step, calorie and duration views in its callback. The latest readings are kept in public fields,
 * so each bind overwrites them, and the sleep window start held in time carries over from one bind
 * to the next.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.uitl.TimeUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.SpannableStringHelper;
import com.pelbeto.commonlib.utils.StringUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.SportView;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.HomeItemBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;
import com.pelbeto.coolwear.room.table.BloodPressureTb;
import com.pelbeto.coolwear.room.table.DevSportTb;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.pelbeto.coolwear.room.table.SleepDataTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.widget.SleepDataView;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

/**
 * Multi-type adapter: the layout is chosen by item type, and inside type 1 the metric is chosen by
 * the bean's item data type.
 */
public class HomeV2Adapter extends BaseMultiItemQuickAdapter<HomeItemBean, BaseViewHolder> {

    /**
     * Start of the sleep query window in seconds, since the constructor divides the day start by
     * 1000. It is kept between binds, so a sleep bind that finds no last record reuses the
     * previous window.
     */
    public long time;
    /**
     * Latest readings fetched during binding. Each type 1 bind overwrites the field for its own
     * metric.
     */
    public HeartDataTb heartData;
    public BloodPressureTb lastBpData;
    public BloodOxygenTb lastBloodOxygenData;
    public SleepDataTb sleepData;
    /**
     * Raw records of the current sleep window, which transSleepData merges into sleepData.
     */
    public List<SleepDataTb> sleepDataList;
    /**
     * Wall-clock milliseconds at construction. In this class only the constructor sets it, and
     * getLastSportTime returns it.
     */
    public long lastSportTime;

    //构建方法
    public HomeV2Adapter(List<HomeItemBean> data) {
        super(data);
        // Each of the values 1 to 3 registered here matches one case in convert.
        addItemType(1, R.layout.item_homeone);
        addItemType(2, R.layout.item_hometwo);
        addItemType(3, R.layout.item_homethree);

        time = TimeUtil.getNowLongDaySleepTimeStart()/1000;

        lastSportTime=System.currentTimeMillis();
    }



    /**
     * Type 1 cards are filled at once from storage. Types 2 and 3 are filled later in the
     * loadSportData callback, so their views keep their old content until it runs.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeItemBean o) {
        HomeItemBean itemBean = o;
        switch (holder.getItemViewType()) {
            case 1:

                // Only the sleep card (data type 3) shows the second value view, which holds
                // minutes next to the hours. Every other card hides it. setGone(id, false) makes a
                // view visible.
                if (itemBean.getItemDataType() == 3) {
                    holder.setGone(R.id.tv_itemValue, false);
                    holder.setGone(R.id.tv_itemValue2, false);
                }else{
                    holder.setGone(R.id.tv_itemValue, false);
                    holder.setGone(R.id.tv_itemValue2, true);
                }
                if (itemBean.getItemDataType() == 2) {
                    TextHelpers.bindImageAndText(holder, R.id.iv_icon, R.mipmap.icon_home_hr, R.string.watch_face_heart, R.id.tv_title);
                    holder.setImageResource(R.id.iv_image, R.mipmap.show_hr);

                    // The cached reading stored under HEART_LAST_FOR_SHOW takes priority over the
                    // database. If reading it throws, heartData keeps whatever the previous bind
                    // left in it.
                    try {
                        heartData = (HeartDataTb) SPUtils.readObject("HEART_LAST_FOR_SHOW");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if (heartData != null) {
                        // When the cached count is zero or negative, the time text is cleared. The
                        // database path below shows the current time in the same case.
                        if(heartData.getHeartNumber()<=0){
                            holder.setText(R.id.tv_itemtime, "");
                            holder.setText(R.id.tv_itemValue, "--");
                        }else{
                            holder.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(heartData.getStartTime()));
                            holder.setText(R.id.tv_itemValue, new SpannableStringHelper.Builder().content(heartData.getHeartNumber() + "").unit(WordUtil.getString(R.string.Comment_Bpm)).unitRelateSize(0.5f).create());
                        }
                    }else{
                        // With no cached reading, the card falls back to the newest heart record
                        // in the database.
                        heartData=DataManagerFactory.getInstance().getHeartDataManager().getHeartLastData();
                        if (heartData != null) {
                            if(heartData.getHeartNumber()<=0){
                                holder.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(System.currentTimeMillis()));
                                holder.setText(R.id.tv_itemValue, "--");
                            }else{
                                holder.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(heartData.getStartTime()));
                                holder.setText(R.id.tv_itemValue, new SpannableStringHelper.Builder().content(heartData.getHeartNumber() + "").unit(WordUtil.getString(R.string.Comment_Bpm)).unitRelateSize(0.5f).create());
                            }
                        }else{
                            // No reading exists anywhere, so the card shows the current time and a
                            // placeholder with a dimmed unit.
                            holder.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(System.currentTimeMillis()));
                            holder.setText(R.id.tv_itemValue, new SpannableStringHelper.Builder().content("--").unit(WordUtil.getString(R.string.Comment_Bpm)).unitColor(R.color.C96).unitRelateSize(0.5f).create());
                        }
                    }
                } else if (itemBean.getItemDataType() == 3) {
                    TextHelpers.bindImageAndText(holder, R.id.iv_icon, R.mipmap.icon_home_sleep, R.string.watch_face_sleep, R.id.tv_title);
                    holder.setImageResource(R.id.iv_image, R.mipmap.show_sleep);



                    try {
                        // Passing the current time asks for the newest sleep detail. A null result
                        // leaves time at its previous value.
                        SleepDataTb sleepDataTbLast=DataManagerFactory.getInstance().getSleepDataManager().getLastSleepDetail2(System.currentTimeMillis());
                        if(sleepDataTbLast!=null){
                            // start 4 hours before the last recorded sleep day
                            time=sleepDataTbLast.getSleepDay()-60*60*4;
                        }

                        // This catches a zero or negative start. For example, a sleepDay of 10000
                        // gives 10000 - 14400 = -4400, so the window falls back to today's sleep
                        // start.
                        if(time<=0){
                            time=TimeUtil.getNowLongDaySleepTimeStart()/1000;
                        }
                        // The window spans 86,400 seconds from time. For example, time 1,000,000
                        // queries 1,000,000 to 1,086,400.
                        sleepDataList = DataManagerFactory.getInstance().getSleepDataManager().getSleepDayList(time, time + 60 * 60 * 24);

                        if (sleepDataList != null && sleepDataList.size() > 0) {

                            // transSleepData merges the records into one summary. If it returns
                            // null, the card's views keep their earlier text.
                            sleepData = SleepDataView.transSleepData(sleepDataList);

                            if (sleepData != null) {
                                // The end time is in seconds, so it is scaled to milliseconds for
                                // formatting.
                                holder.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat((sleepData.getEndTime()) * 1000L));

                                // This sums deep and light time. For example, 300 + 120 = 420,
                                // which is passed on as 25200 after scaling by 60 and narrowing to
                                // int.
                                long deepTime = sleepData.getDeepTime() + sleepData.getLightTime();

                                AppUtils.showDurationTime((int)(deepTime *  60), (TextView) holder.getView(R.id.tv_itemValue),(TextView) holder.getView(R.id.tv_itemValue2), 0.5f);
                            }
                        } else {
                            holder.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(System.currentTimeMillis()));
                            holder.setText(R.id.tv_itemValue, new SpannableStringHelper.Builder().content("--").unit(WordUtil.getString(R.string.Comment_Hour)).unitRelateSize(0.5f).create());
                            holder.setText(R.id.tv_itemValue2, new SpannableStringHelper.Builder().content(" --").unit(WordUtil.getString(R.string.Comment_Min)).unitRelateSize(0.5f).create());

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }



                } else if (itemBean.getItemDataType() == 4) {
                    TextHelpers.bindImageAndText(holder, R.id.iv_icon, R.mipmap.icon_home_bo, R.string.blood_o2, R.id.tv_title);
                    holder.setImageResource(R.id.iv_image, R.mipmap.show_bo);
                    // The record is read during binding. A null record shows the current time and
                    // a bare placeholder.
                    lastBloodOxygenData = DataManagerFactory.getInstance().getBloodOxygenManager().getLastBloodOxygenData();
                    if (lastBloodOxygenData != null) {
                        holder.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(lastBloodOxygenData.getTime()));
                        holder.setText(R.id.tv_itemValue, new SpannableStringHelper.Builder().content(lastBloodOxygenData.getBoValue() + "").unit("%").unitColor(R.color.C96).unitRelateSize(0.5f).create());
                    } else {
                        holder.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(System.currentTimeMillis()));
                        holder.setText(R.id.tv_itemValue, "--%");
                    }
                } else if (itemBean.getItemDataType() == 5) {
                    TextHelpers.bindImageAndText(holder, R.id.iv_icon, R.mipmap.icon_home_bp, R.string.blood_pressure, R.id.tv_title);
                    holder.setImageResource(R.id.iv_image, R.mipmap.show_bp2);
                    lastBpData = DataManagerFactory.getInstance().getBloodPressureManager().getLastBpData();
                    if (lastBpData != null) {
                        holder.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(lastBpData.getBpTime()));
                        // The value is shown as systolic/diastolic, e.g. 120/80, with the mmHg
                        // unit.
                        holder.setText(R.id.tv_itemValue, new SpannableStringHelper.Builder().content(lastBpData.getSystolicPressure() + "/" + lastBpData.getDiastolicPressure()).unit("mmHg").unitColor(R.color.C96).unitRelateSize(0.5f).create());
                    } else {
                        holder.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(System.currentTimeMillis()));
                        holder.setText(R.id.tv_itemValue, new SpannableStringHelper.Builder().content("--").unit("mmHg").unitColor(R.color.C88).unitRelateSize(0.5f).create());
                    }
                }
                break;
            case 2:

                // The views are set in onSuccess after the background query. An empty list from
                // loadSportData takes the else branch and draws zeros against the targets.
                loadSportData(new OnLoadDataListener<List<DevSportTb>>() {
                    @Override
                    public void onSuccess(List<DevSportTb> list) {
                        if (list != null && list.size() > 0) {
                            ((SportView) holder.getView(R.id.sv_steps)).setDataType(1);
                            ((SportView) holder.getView(R.id.sv_steps)).setMaxProgress(CEBlueSharedPreference.getTargetStep());
                            ((SportView) holder.getView(R.id.sv_steps)).setProgress(((DevSportTb) TextHelpers.getAtReverseOffset(list,1)).getWalkSteps());

                            holder.setText(R.id.tv_steps, new SpannableStringHelper.Builder().content(((DevSportTb) TextHelpers.getAtOffsetFromEnd(list,-1)).getWalkSteps() + "/").unit(CEBlueSharedPreference.getTargetStep() + WordUtil.getString(R.string.steps)).unitColor(R.color.C96).unitRelateSize(0.8f).create());

                            ((SportView) holder.getView(R.id.sv_calories)).setDataType(2);
                            ((SportView) holder.getView(R.id.sv_calories)).setMaxProgress(CEBlueSharedPreference.getTargetCalorie());
                            ((SportView) holder.getView(R.id.sv_calories)).setProgress(((DevSportTb) TextHelpers.getAtReverseOffset(list,1)).getCalories()/1000);

                            holder.setText(R.id.tv_calorie, new SpannableStringHelper.Builder().content(StringUtils.tranK2(((DevSportTb) TextHelpers.getAtReverseOffset(list,1)).getCalories()) + "/").unit(CEBlueSharedPreference.getTargetCalorie() + WordUtil.getString(R.string.Comment_CalorieBig)).unitColor(R.color.C96).unitRelateSize(0.8f).create());

                            ((SportView) holder.getView(R.id.sv_duration)).setDataType(3);
                            ((SportView) holder.getView(R.id.sv_duration)).setMaxProgress(CEBlueSharedPreference.getTargetDuration());
                            ((SportView) holder.getView(R.id.sv_duration)).setProgress(((DevSportTb) TextHelpers.getAtReverseOffset(list,1)).getDuration());

                            // This local int hides the time field, so the sleep window stays
                            // untouched. The duration is read from the last list element.
                            int time=list.get(list.size()-1).getDuration();
                            if (time > 0) {
                                // Shows whole minutes. 45 s shows "1/", and 150 s shows "2/".
                                holder.setText(R.id.tv_duration, new SpannableStringHelper.Builder().content((time / 60) == 0 ? "1/" :TextHelpers.concatIntString((time / 60), "/")).unit(CEBlueSharedPreference.getTargetDuration() / 60 + WordUtil.getString(R.string.Comment_Minute)).unitColor(R.color.C96).unitRelateSize(0.8f).create());
                            }else{
                                holder.setText(R.id.tv_duration, new SpannableStringHelper.Builder().content("0/").unit(CEBlueSharedPreference.getTargetDuration()/60 + WordUtil.getString(R.string.Comment_Minute)).unitColor(R.color.C96).unitRelateSize(0.8f).create());
                            }
                        } else {
                            ((SportView) holder.getView(R.id.sv_steps)).setMaxProgress(CEBlueSharedPreference.getTargetStep());
                            ((SportView) holder.getView(R.id.sv_steps)).setProgress(0);

                            holder.setText(R.id.tv_steps, new SpannableStringHelper.Builder().content("0/").unit(CEBlueSharedPreference.getTargetStep() + WordUtil.getString(R.string.steps)).unitColor(R.color.C96).unitRelateSize(0.8f).create());

                            ((SportView) holder.getView(R.id.sv_calories)).setMaxProgress(CEBlueSharedPreference.getTargetCalorie());
                            ((SportView) holder.getView(R.id.sv_calories)).setProgress(0);

                            holder.setText(R.id.tv_calorie, new SpannableStringHelper.Builder().content("0/").unit(CEBlueSharedPreference.getTargetCalorie() + WordUtil.getString(R.string.Comment_CalorieBig)).unitColor(R.color.C96).unitRelateSize(0.8f).create());

                            ((SportView) holder.getView(R.id.sv_duration)).setMaxProgress(CEBlueSharedPreference.getTargetDuration());
                            ((SportView) holder.getView(R.id.sv_duration)).setProgress(0);

                            holder.setText(R.id.tv_duration, new SpannableStringHelper.Builder().content("0/").unit(CEBlueSharedPreference.getTargetDuration()/60 + WordUtil.getString(R.string.Comment_Minute)).unitColor(R.color.C96).unitRelateSize(0.8f).create());
                        }
                    }

                    // Failures are ignored, so the card keeps its previous content.
                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onCodeError(BaseEntity<List<DevSportTb>> bean) {

                    }
                });
                break;
            case 3:
                loadSportData(new OnLoadDataListener<List<DevSportTb>>() {
                    @Override
                    public void onSuccess(List<DevSportTb> list) {
                        if (list != null && list.size() > 0) {
                            ((SportView) holder.getView(R.id.sv_todaysteps)).setDataType(4);
                            ((SportView) holder.getView(R.id.sv_todaysteps)).setMaxProgress(CEBlueSharedPreference.getTargetStep());
                            ((SportView) holder.getView(R.id.sv_todaysteps)).setProgress(((DevSportTb) TextHelpers.getAtReverseOffset(list,1)).getWalkSteps());

                            holder.setText(R.id.tv_todaysteps, ((DevSportTb) TextHelpers.getAtReverseOffset(list,1)).getWalkSteps() + "");
                            holder.setText(R.id.tv_targetsteps, String.format(WordUtil.getString(R.string.target_teps_info), CEBlueSharedPreference.getTargetStep() + ""));


                            // Remaining steps are the target minus today's steps. For example, a
                            // target of 8000 with 5300 steps shows 2700. Reaching or passing the
                            // target shows the goal message instead.
                            if (list.get(list.size() - 1).getWalkSteps() < CEBlueSharedPreference.getTargetStep()) {
                                holder.setText(R.id.tv_stepinfo, String.format(WordUtil.getString(R.string.steps_to_reach_goal), (CEBlueSharedPreference.getTargetStep() - ((DevSportTb) TextHelpers.getAtReverseOffset(list,1)).getWalkSteps()) + ""));
                            } else {
                                holder.setText(R.id.tv_stepinfo, WordUtil.getString(R.string.goal_achieved));
                            }
                        } else {
                            ((SportView) holder.getView(R.id.sv_todaysteps)).setDataType(4);
                            ((SportView) holder.getView(R.id.sv_todaysteps)).setMaxProgress(0);
                            ((SportView) holder.getView(R.id.sv_todaysteps)).setProgress(0);

                            holder.setText(R.id.tv_todaysteps, "0");

                            holder.setText(R.id.tv_targetsteps, String.format(WordUtil.getString(R.string.target_teps_info), CEBlueSharedPreference.getTargetStep() + ""));

                            holder.setText(R.id.tv_stepinfo, String.format(WordUtil.getString(R.string.steps_to_reach_goal), CEBlueSharedPreference.getTargetStep()));
                        }
                    }

                    // Failures are ignored here as well, leaving the step card unchanged.
                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onCodeError(BaseEntity<List<DevSportTb>> bean) {

                    }
                });
                break;
        }
    }


    /**
     * 后台加载数据
     *
     * @param listener
     */
    private void loadSportData(OnLoadDataListener<List<DevSportTb>> listener) {
        // Queries today's sport records in the background and hands them to listener through
        // onNext. Errors reach listener through onError.
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<List<DevSportTb>>() {

            @Override
            public void subscribe(ObservableEmitter<List<DevSportTb>> e) {
                try {
                    // The day window is in milliseconds, so t2 is t1 plus 86,400,000.
                    long t1 = TimeUtil.getNowLongDayStart();
                    long t2 = t1 + 24 * 60 * 60 * 1000;
                    List<DevSportTb> dataList = DataManagerFactory.getInstance().getDevSportDataManager().getSportDetailList(t1,t2);
                    // A null or empty result is sent as an empty list. The listener therefore
                    // never receives null and can draw its zero state.
                    if (dataList != null && dataList.size() > 0) {
                        e.onNext(dataList);
                    } else {

                        //无运动数据
                        e.onNext(new ArrayList<>());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // An exception from the query goes to onError instead of emitting a list.
                    e.onError(ex);
                }

            }

            @Override
            public void onNext(List<DevSportTb> bean) {
                if (listener != null) {
                    listener.onSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    // A failure whose message is exactly "null obj" becomes onCodeError(null), and
                    // any other becomes onFailure. With a null listener the result is dropped.
                    if ("null obj".equals(e.getMessage())) {
                        listener.onCodeError(null);
                    } else {
                        listener.onFailure();
                    }
                }
            }
        });
    }

    /**
     * Returns the construction time, since nothing in this class updates it later.
     */
    public long getLastSportTime() {
        return lastSportTime;
    }
}
