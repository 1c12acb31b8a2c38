/*
 * Turns one recorded sport session into chart-ready data for a detail screen. setDevMixSport
 * stores the session and picks which charts to show. It then runs the GPS, heart-rate,
 * stride/cadence and pace loaders in that order, and each loader returns early when no session is
 * set. A loader given a null or empty list reads the session's rows from DataManagerFactory
 * instead. The chart loaders refill the LineConfig already held in their LiveData, turn samples
 * into entries whose x is seconds from the session start, and work out min, max and average before
 * posting. setLineConfig sizes the time axis, and setLineData wraps the entries in a styled
 * MPAndroidChart LineData.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.uitl.Lg;

import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.GpsSportTypeConfigItem;
import com.pelbeto.coolwear.bean.GpsStepInfoPointEntry;
import com.pelbeto.coolwear.bean.HeartEntry;
import com.pelbeto.coolwear.bean.LineConfig;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IGpsSportDetailView;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.room.table.GpsPointTb;
import com.pelbeto.coolwear.room.table.GpsStepInfoPointTb;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.pelbeto.coolwear.utils.GpsSportHelper.GpsSportTypeConfigUtils;
import com.pelbeto.coolwear.utils.voice.SportAudio;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.talsaro.v2.gps.map.loc.PointData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Apart from log output, the loaders report results only through the public LiveData fields below.
 */
public class GpsSportDetailPresenter<T extends IGpsSportDetailView> extends BaseBlueTooth<T> {
    /**
     * The session being shown, null until setDevMixSport runs; every loader does nothing while it
     * is null. Its start and end times are compared with System.currentTimeMillis, so they are
     * milliseconds.
     */
    public DevMixSportTb mMixSport;
    /**
     * Each chart LiveData holds a LineConfig that its loader takes back, mutates in place and
     * posts again. A repeat load therefore overwrites fields rather than starting from a fresh
     * object.
     */
    public  MutableLiveData<LineConfig> mHeartLineConfig = new MutableLiveData<>();
    public  MutableLiveData<LineConfig> mCadenceConfig = new MutableLiveData<>();
    public  MutableLiveData<LineConfig> mStrideConfig = new MutableLiveData<>();
    public  MutableLiveData<LineConfig> mPaceConfig = new MutableLiveData<>();
    public  MutableLiveData<LineConfig> altitudeConfig = new MutableLiveData<>();
    /**
     * Published with setValue, so loadMixSportGpsPoints must run on the main thread.
     */
    public MutableLiveData<List<PointData>> pointData = new MutableLiveData<>();
    /**
     * Pace rows picked around each successive 1000 step of getReserveInt_2, set by setPaceDatas
     * with setValue.
     */
    public MutableLiveData<List<GpsStepInfoPointTb>> paceViewData = new MutableLiveData<>();


    /**
     * Per-zone accumulators filled by setHeartLevel; leve1 is the highest heart-rate band and
     * leve5 everything below 115.
     */
    public static  class HeartLevel{
        public float leve1 = 0f;
        public float leve2 = 0f;
        public float leve3 = 0f;
        public float leve4 = 0f;
        public float leve5 = 0f;
    }

    public GpsSportTypeConfigItem.ShowChartConfigBean mShowSportType;//true显示

    /**
     * Copied into labelCount of every chart config built here.
     */
    public  int defaultLabelCount = 5;
    public GpsSportDetailPresenter(T view) {
        super(view);
        // Calls the sport-type config singleton with the application context; the return value is
        // discarded.
        GpsSportTypeConfigUtils.getInstance(MyApplication.getInstance());
    }

    /**
     * 设置配置信息，包括当前数据来源，运动类型
     * @param sportType
     * @param dataSource
     */
    public void setShowSportType(int sportType,int dataSource){
        // A fresh bean serves as the default. For dataSource 1 it is replaced by the bean from the
        // sport-type config; otherwise only three flags are set on it.
        mShowSportType = new GpsSportTypeConfigItem.ShowChartConfigBean();
            if(dataSource == 1) {
                mShowSportType = GpsSportTypeConfigUtils.getInstance(MyApplication.getInstance()).getConfigs(sportType,dataSource).getShowChartConfig();
            }else  { //非手表运动
                mShowSportType.showMap = false;
                mShowSportType.showHeart = true;
                mShowSportType.showCadence = false;
            }

    }

    /**
     * Maps each row to its getGpsPoint result, keeping the list order.
     */
    public static List<PointData> Gpspoit2PointData(List<GpsPointTb> list){
        List<PointData> dataList = new ArrayList<>();
        for (GpsPointTb tb:list){
            dataList.add(tb.getGpsPoint());
        }
        return dataList;
    }

    /**
     * 获取轨迹定位点
     * @param list
     */
    public  void loadMixSportGpsPoints(List<GpsPointTb> list){
        if(mMixSport == null){
            return;
        }
        // Only a null or empty argument triggers the database read, which is given the session
        // times divided by 1000.
        if(list == null || list.size() == 0) {
            list = DataManagerFactory.getInstance().getGpsPointDataManager().getGpsPoints(mMixSport.getStartTime() / 1000, mMixSport.getEndTime() / 1000);
        }
        pointData.setValue(Gpspoit2PointData(list));
        Lg.e("原始gps信息:" + list);
    }

    /**
     * 获取某次混合运动心率数据点
     */
    public void loadMixSportHeartPoints(){
        if(mMixSport == null){
            return;
        }
        List<HeartDataTb> heartDatas = new ArrayList<>();
        // The heart query takes milliseconds. For an unfinished sport (end time 0) it reads up to
        // now, and the chart range also ends at now.
        heartDatas.addAll(DataManagerFactory.getInstance().getHeartDataManager().getHeartDataList(mMixSport.getStartTime(),mMixSport.getEndTime() == 0?System.currentTimeMillis():mMixSport.getEndTime(),1));
        // Reuses the config already held, if any, so fields not assigned below keep their earlier
        // values.
        LineConfig<HeartDataTb> lineConfig = mHeartLineConfig.getValue();
        if(lineConfig == null){
            lineConfig = new LineConfig<>();
        }
        // Truncated to a whole second, e.g. 1000500 ms becomes 1000000, so x offsets computed in
        // seconds start from a clean boundary.
        lineConfig.startTime = (mMixSport.getStartTime() / 1000) * 1000;
        lineConfig.endTime = ((mMixSport.getEndTime() == 0 ? System.currentTimeMillis() : mMixSport.getEndTime()) / 1000 ) * 1000;
        // The axis range is set before setHeartDatas, which reads startTime to offset each entry.
        setLineConfig(lineConfig.startTime,lineConfig.endTime,lineConfig);
        lineConfig.mydata = heartDatas;
        setHeartDatas(heartDatas,lineConfig);
        lineConfig.spaceBottom = 10;
        lineConfig.spaceTop = 20;
        lineConfig.labelCount = defaultLabelCount;
        // postValue dispatches this same object to the main thread later, so anything that changes
        // it before dispatch is also seen by observers.
        mHeartLineConfig.postValue(lineConfig);
        Lg.e("原始心率信息:" + heartDatas);
        Lg.e("心率lineConfig信息:" + lineConfig);
    }

    /**
     * 配速
     * @param list
     */
    public void  loadPaceInfoPoints(List<GpsStepInfoPointTb> list){
        if(mMixSport == null){
            return;
        }
        if(list == null || list.size() == 0) {
            // Type argument 2 is used here, while loadStepInfosPoints asks for 1; times are
            // divided by 1000.
            list = DataManagerFactory.getInstance().getGpsStepInfoPointManager().getDataList(mMixSport.getStartTime() / 1000, mMixSport.getEndTime() / 1000, 2);
        }
        LineConfig<GpsStepInfoPointTb> lineConfig = mPaceConfig.getValue();
        if(lineConfig == null){
            lineConfig = new LineConfig<>();
        }
        lineConfig.startTime = (mMixSport.getStartTime() / 1000) * 1000;
        lineConfig.endTime = (mMixSport.getEndTime() / 1000 ) * 1000;
        setLineConfig(lineConfig.startTime,lineConfig.endTime,lineConfig);
        setPaceDatas(list,lineConfig);
        lineConfig.spaceBottom = 50;
        lineConfig.spaceTop = 50;
        lineConfig.labelCount = defaultLabelCount;
        mPaceConfig.postValue(lineConfig);
        Lg.e("原始配速信息:" + list);
        Lg.e("配速lineConfig信息:" + lineConfig);
    }

    /**
     * 步频和步幅
     * @param list
     */
    public  void loadStepInfosPoints(List<GpsStepInfoPointTb> list){
        if(mMixSport == null){
            return;
        }
        if(list == null || list.size() == 0) {
            list = DataManagerFactory.getInstance().getGpsStepInfoPointManager().getDataList(mMixSport.getStartTime() / 1000, mMixSport.getEndTime() / 1000, 1);
        }
        // The same rows feed two charts: first stride, then cadence, each with its own reused
        // config.
        LineConfig<GpsStepInfoPointTb> lineConfig = mStrideConfig.getValue();
        if(lineConfig == null){
            lineConfig = new LineConfig<>();
        }
        lineConfig.startTime = (mMixSport.getStartTime() / 1000) * 1000;
        lineConfig.endTime = (mMixSport.getEndTime() / 1000 ) * 1000;
        setLineConfig(lineConfig.startTime,lineConfig.endTime,lineConfig);
        setStrideDatas(list,lineConfig);
        lineConfig.spaceBottom = 20;
        lineConfig.spaceTop = 20;
        lineConfig.labelCount = defaultLabelCount;
        mStrideConfig.postValue(lineConfig);

        // Reassigning lineConfig switches to the cadence config; the stride config has already
        // been posted above.
        lineConfig = mCadenceConfig.getValue();
        if(lineConfig == null){
            lineConfig = new LineConfig<>();
        }
        lineConfig.startTime = (mMixSport.getStartTime() / 1000) * 1000;
        lineConfig.endTime = (mMixSport.getEndTime() / 1000 ) * 1000;
        setLineConfig(lineConfig.startTime,lineConfig.endTime,lineConfig);
        lineConfig.mydata = list;
        setCadenceDatas(list,lineConfig);
        lineConfig.spaceBottom = 10;
        lineConfig.spaceTop = 20;
        lineConfig.labelCount = defaultLabelCount;
        mCadenceConfig.postValue(lineConfig);
        Lg.e("原始步频信息:" + list);
        Lg.e("步频lineConfig信息:" + lineConfig);
    }

    /**
     * mMixSport is set before the loaders run because each of them checks it. A null session skips
     * setShowSportType, leaving the previous flags in place. Each list argument may be null or
     * empty so that its loader reads from the database.
     */
    public void setDevMixSport(DevMixSportTb devMixSport,List<GpsPointTb> gpsPointTbList,List<GpsStepInfoPointTb> cadenceTbList,List<GpsStepInfoPointTb> paceTbList){
        Lg.e("运动概要:" + devMixSport);
        this.mMixSport = devMixSport;
        if(mMixSport !=null) {
            setShowSportType(mMixSport.getSportType(), mMixSport.getDataSources());
        }
        loadMixSportGpsPoints(gpsPointTbList);
        loadMixSportHeartPoints();
        loadStepInfosPoints(cadenceTbList);
        loadPaceInfoPoints(paceTbList);
    }



    /**
     * Fills lineConfig with heart entries, zone totals, min, max, average and an axis formatter; a
     * null list returns without touching it.
     */
    private  void setHeartDatas(List<HeartDataTb> datas,LineConfig<HeartDataTb> lineConfig) {
        if (datas == null) {
            return;
        } else {
            ArrayList<Entry> yVals1 = new ArrayList<Entry>();
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            float sports = 0;
            float max = 0;
            // min is seeded from the first sample so a 0 start cannot win every comparison. max
            // starts at 0, and that value is kept for an empty list.
            float min = datas.size()>0?datas.get(0).getHeartNumber():0;
            HeartLevel heartLevel = new HeartLevel();
            for (HeartDataTb step : datas) {
                float kcal = step.getHeartNumber();
                String time = dateFormat.format(new Date(step.getStartTime()));
                // x is whole seconds after the config start: a sample at 1060900 ms with startTime
                // 1000000 gives 1060 - 1000 = 60.
                yVals1.add(new HeartEntry((step.getStartTime()/1000)-(lineConfig.startTime/1000), kcal,time,1));
                sports = sports + kcal;
                if (kcal > max) {
                    max = kcal;
                }
                if (kcal < min) {
                    min = kcal;
                }
                setHeartLevel((int)kcal,heartLevel);
                Log.d("zhouheart","heart=" + kcal +" yVals1"+ (step.getStartTime()/1000-lineConfig.startTime/1000));
            }
            // LinkedHashMap keeps the zone labels in insertion order, level 1 to level 5.
            LinkedHashMap<String,Float> heartLevelMap = new LinkedHashMap<>();
            heartLevelMap.put(WordUtil.getString(R.string.heart_level_1), heartLevel.leve1);
            heartLevelMap.put(WordUtil.getString(R.string.heart_level_2), heartLevel.leve2);
            heartLevelMap.put(WordUtil.getString(R.string.heart_level_3), heartLevel.leve3);
            heartLevelMap.put(WordUtil.getString(R.string.heart_level_4), heartLevel.leve4);
            heartLevelMap.put(WordUtil.getString(R.string.heart_level_5), heartLevel.leve5);
            lineConfig.heartMap = heartLevelMap;
            if(datas.size()!= 0){
                // Average over all samples; for an empty list sports stays 0.
                sports = sports / datas.size();
            }

            // An empty series gets a single (0,0) placeholder and isEmpty is set, so setLineData
            // still builds a dataset.
            if(yVals1.size() == 0){
                yVals1.add(new HeartEntry(0, 0,"", 1));
                lineConfig.isEmpty = true;
            }
            lineConfig.fade_shape = R.drawable.fade_red;
            lineConfig.linecolor = R.color.heart_line_color;
            setLineData(yVals1,lineConfig);
            // maxValue is one above the truncated highest sample (171.6 gives 172) and is left
            // unchanged when no sample exceeds 0. The long casts also truncate min and average.
            if(max!=0)lineConfig.maxValue = (long)max+1;
            lineConfig.minValue = (long)min;
            lineConfig.avgValue = (long)sports;
            lineConfig.yVals1size = yVals1.size();
            lineConfig.mIAxisValueFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // A zero axis value is shown as an empty label.
                    if(value == 0){
                        return "";
                    }
                    return UnitUtil.num2StringHastwonum(value);
                }
            };
        }
    }

    /**
     * 按心率区间累计各等级的时长
     * @param heartvalue
     */
    private void setHeartLevel(int heartvalue,HeartLevel heartLevel){

        // Each sample adds 10 to exactly one zone. Values of 173 and up go to leve1, 154–172 to
        // leve2, 134–153 to leve3 and 115–133 to leve4; anything lower goes to leve5. For example,
        // 160 adds 10 to leve2.
        if(heartvalue >= 173 ){
            heartLevel.leve1 = heartLevel.leve1+10;
        }else if (heartvalue >=154 && heartvalue  <=  172) {
            heartLevel.leve2 = heartLevel.leve2+10;
        }else if (heartvalue >=134 && heartvalue  <=  153) {
            heartLevel.leve3 = heartLevel.leve3+10;
        }else if (heartvalue >= 115 && heartvalue  <=  133) {
            heartLevel.leve4 = heartLevel.leve4+10;
        }else {
            heartLevel.leve5 = heartLevel.leve5+10;
        }

    };


    /**
     * Builds the pace chart from getPace and separately picks milestone rows for paceViewData; a
     * null list returns with nothing changed.
     */
    private  void setPaceDatas(List<GpsStepInfoPointTb> datas,LineConfig<GpsStepInfoPointTb> lineConfig) {
        if (datas == null) {
            return;
        } else {
            ArrayList<Entry> yVals1 = new ArrayList<Entry>();
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            float sports = 0;
            float max = 0;
            float min = datas.size()>0?datas.get(0).getPace():0;
            int maxdistance = 0;
            int distanceThreshold = 1000;
            // mindiff tracks how close getReserveInt_2 has come to the current 1000-multiple
            // threshold; with two or fewer rows it starts at 0. The scan below begins at index 1.
            int mindiff = datas.size() > 2 ? Math.abs(datas.get(0).getReserveInt_2() - distanceThreshold):0;
            List<GpsStepInfoPointTb> paceData = new ArrayList<>();
            for (int i=1;i<datas.size();i++) {
                GpsStepInfoPointTb step = datas.get(i);
                if(step.getReserveInt_2() > maxdistance){
                    maxdistance = step.getReserveInt_2();
                }
                // While values keep getting closer to the threshold, the newest closer row takes
                // the last kept slot. Once a value is no closer, the threshold advances by 1000
                // and mindiff is measured against the new one.
                if(mindiff > Math.abs(step.getReserveInt_2() - distanceThreshold)){
                    mindiff = Math.abs(step.getReserveInt_2() - distanceThreshold);
                    if(distanceThreshold/1000 > paceData.size()) {
                        paceData.add(step);
                    }else  if(paceData.size()>0) {
                        paceData.remove(paceData.size()-1); //删除最后一个
                        paceData.add(step);//添加此元素
                    }

                }else{
                    if(distanceThreshold/1000 > paceData.size()) {
                        paceData.add(step);
                    }else  if(paceData.size()>0) {
                        paceData.remove(paceData.size()-1); //删除最后一个
                        paceData.add(step);//添加此元素
                    }
                    paceData.add(step);
                    distanceThreshold = distanceThreshold + 1000;
                    mindiff = Math.abs(step.getReserveInt_2() - distanceThreshold);
                }
            }
            // paceViewData is updated only when some row after the first has a positive
            // getReserveInt_2.
            if(maxdistance > 0){
                paceViewData.setValue(paceData);
            }

            for (GpsStepInfoPointTb step : datas) {
                float kcal = step.getPace();
                // Row times are in seconds: multiplied by 1000 for the clock label and used
                // directly for the x offset.
                String time = dateFormat.format(new Date(step.getTime()*1000L));
                yVals1.add(new GpsStepInfoPointEntry(step.getTime()-(lineConfig.startTime/1000), kcal,time,1));
                sports = sports + kcal;
                if (kcal > max) {
                    max = kcal;
                }
                if (kcal < min) {
                    min = kcal;
                }
            }
            if(datas.size()!= 0){
                sports = sports / datas.size();
            }
            if(yVals1.size() == 0){
                yVals1.add(new GpsStepInfoPointEntry(0, 0,"", 1));
                lineConfig.isEmpty = true;
            }

            lineConfig.fade_shape = R.drawable.fade_pace;
            lineConfig.linecolor = R.color.pace_line_color;
            setLineData(yVals1,lineConfig);
            if(max!=0)lineConfig.maxValue = (long)max+1;
            lineConfig.minValue = (long)min;
            lineConfig.avgValue = (long)sports;
            lineConfig.yVals1size = yVals1.size();
            // Axis values go through getPaceStrBySpeed, so a value whose converted pace is 0 is
            // shown as an empty label.
            lineConfig.mIAxisValueFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    Log.d("zhou","value = " + value);
                    return getPaceStrBySpeed(value);
                }
            };
        }
    }

    /**
     * Converts the value with UnitUtil.m_s2pace, then formats the result with
     * UnitUtil.getPaceByTime; a converted pace of 0 yields an empty string.
     */
    public static String getPaceStrBySpeed(float value){
        int pace = UnitUtil.m_s2pace(value);
        if(pace == 0){
            return "";
        }
        String value2 = UnitUtil.getPaceByTime(pace );
        return value2;
    }

    /**
     * 步幅
     * @param datas
     * @param lineConfig
     */
    private  void setStrideDatas(List<GpsStepInfoPointTb> datas,LineConfig<GpsStepInfoPointTb> lineConfig) {
        // Same flow as the heart chart but from getStride scaled by 100, with no zone totals; a
        // null list returns without changes.
        if (datas == null) {
            return;
        } else {
            ArrayList<Entry> yVals1 = new ArrayList<Entry>();
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            float sports = 0;
            float max = 0;
            // The seed uses the same ×100 scale as the loop so every comparison is in one unit,
            // e.g. 0.85 becomes 85.
            float min =datas.size()>0?datas.get(0).getStride()*100:0 ;
            for (GpsStepInfoPointTb step : datas) {
                float kcal = step.getStride()*100;//此处转成CM
                String time = dateFormat.format(new Date(step.getTime()*1000L));
                yVals1.add(new GpsStepInfoPointEntry(step.getTime()-(lineConfig.startTime/1000), kcal,time,1));
                sports = sports + kcal;
                if (kcal > max) {
                    max = kcal;
                }
                if (kcal < min) {
                    min = kcal;
                }
            }
            if(datas.size()!= 0){
                sports = sports / datas.size();
            }


            if(yVals1.size() == 0){
                yVals1.add(new GpsStepInfoPointEntry(0, 0,"", 1));
                lineConfig.isEmpty = true;
            }

            lineConfig.fade_shape = R.drawable.fade_stride;
            lineConfig.linecolor = R.color.stride_line_color;
            setLineData(yVals1,lineConfig);
            if(max!=0)lineConfig.maxValue = (long)max+1;
            lineConfig.minValue = (long)min;
            lineConfig.avgValue = (long)sports;
            lineConfig.mIAxisValueFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if(value == 0){
                        return "";
                    }
                    return UnitUtil.num2StringHastwonum(value);
                }
            };
            lineConfig.yVals1size = yVals1.size();

        }
    }

    /**
     * 步频
     *
     * @param datas
     */
    private  void setCadenceDatas(List<GpsStepInfoPointTb> datas,LineConfig<GpsStepInfoPointTb> lineConfig) {
        // Cadence chart from getCadence × 60, e.g. 2.5 becomes 150; average, bounds and
        // placeholder handling match the stride chart.
        if (datas == null) {
            return;
        } else {
            ArrayList<Entry> yVals1 = new ArrayList<Entry>();
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            float sports = 0;
            float max = 0;
            float min = datas.size()>0?datas.get(0).getCadence()*60:0;
            for (GpsStepInfoPointTb step : datas) {
                float kcal = step.getCadence() * 60;//转换为每分钟步数
                String time = dateFormat.format(new Date(step.getTime()*1000L));
                yVals1.add(new GpsStepInfoPointEntry(step.getTime()-(lineConfig.startTime/1000), kcal, time,1));
                sports = sports + kcal;
                if (kcal > max) {
                    max = kcal;
                }
                if (kcal < min) {
                    min = kcal;
                }
                Log.d("zhoucandence", "candence=" + kcal + " yVals1" + (step.getTime() - lineConfig.startTime / 1000) + " min=" + min);
            }
            Log.d("zhoucandence", "datas=" + datas);
            Log.d("zhoucandence", " result yVals1=" + yVals1.size() + "max=" + max + " min=" + min);
            if (datas.size() != 0) {
                sports = sports / datas.size();
            }


            if (yVals1.size() == 0) {
                yVals1.add(new GpsStepInfoPointEntry(0, 0, "", 1));
                lineConfig.isEmpty = true;
            }

            lineConfig.fade_shape = R.drawable.fade_cadence;
            lineConfig.linecolor = R.color.cadence_line_color;
            setLineData(yVals1, lineConfig);
            Log.d("zhoucandence", " result yVals1 2=" + yVals1.size());
            if (max != 0) lineConfig.maxValue = (long) max + 1;
            lineConfig.minValue = (long) min;
            lineConfig.avgValue = (long) sports;
            lineConfig.yVals1size = yVals1.size();
            lineConfig.mIAxisValueFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0) {
                        return "";
                    }
                    return UnitUtil.num2StringHastwonum(value);
                }
            };
        }

    }


    /**
     * Wraps the entries in one filled LineDataSet without circles, coloured by
     * lineConfig.linecolor and filled with lineConfig.fade_shape. Both must be set before the
     * call.
     */
    private  void setLineData(ArrayList<Entry> yVals1,LineConfig lineConfig) {
        // create a dataset
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        if(yVals1.size() > 0) {
            LineDataSet set1 = new LineDataSet(yVals1, "");
            set1.setColors(new int[]{MyApplication.getInstance().getResources().getColor(lineConfig.linecolor)});
            set1.setHighLightColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            set1.setDrawCircles(false);
            set1.setDrawFilled(true);

            Drawable dw = ContextCompat.getDrawable(MyApplication.getInstance(), lineConfig.fade_shape);
            set1.setFillDrawable(dw);
            dataSets.add(set1);
        }

        Log.d("zhou", "datasets = " + dataSets.size() + "yVals1" + yVals1.size());

        LineData data = new LineData(dataSets);
        data.setValueTextSize(10f);
        data.setDrawValues(false);
        // An empty series leaves mLineData as it was; callers here always add a placeholder first,
        // so it is always replaced.
        if (yVals1.size() != 0) lineConfig.mLineData = data;
    }




    /**
     * 根据起止时间设置横轴范围和标签数
     * @param minTimeStam
     * @param maxTimeStam
     * @param lineConfig
     */
    public void setLineConfig(long minTimeStam,long maxTimeStam,LineConfig lineConfig){
        int axisMinimun = 0;
        int axisMaxmum = 0;//单位：分钟
        int labelNum = 0;
        // The span in whole seconds, and realMinute the same span in whole minutes, rounded down.
        int realDistance = (int) (maxTimeStam / 1000 - minTimeStam / 1000);
        int realMinute = realDistance / 60;
        // Up to 6 minutes, the axis is minutes plus 2, with one label per minute: 300 s gives
        // realMinute 5, axisMaxmum 7 and labelNum 7.
        if(realDistance <=360) { //6分钟
             axisMinimun = 0;
         axisMaxmum = realMinute+2;
         labelNum = realMinute+2;
        }else  if ((realMinute+1)%5 > (realMinute+1)%6) {
             axisMinimun = 0;
             axisMaxmum = ((realMinute+1) / 5 + 1) *5;
             labelNum = 6;
        } else {
             axisMinimun = 0;
             axisMaxmum = ((realMinute+1) / 6 + 1) *6;
             labelNum = 7;
        }

        lineConfig.axisMinimum = axisMinimun;
        // Stored in seconds, one minute below the computed maximum: 12 becomes 660 and 7 becomes
        // 360.
        lineConfig.axisMaxmum = (axisMaxmum-1) * 60;
        lineConfig.labelNum = labelNum;
    }

    @Override
    public void onDestory(LifecycleOwner owner) {
        // Base teardown runs first, then the SportAudio instance is reset.
        super.onDestory(owner);
        SportAudio.instance().reset();
    }

}
