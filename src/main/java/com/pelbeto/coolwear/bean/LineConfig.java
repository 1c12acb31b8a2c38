/*
 * Groups what one line chart needs: a time window, the source records of a BaseData subtype,
 * y-axis bounds and label counts, summary values, the chart library's LineData and axis formatter,
 * and styling ints. All fields are public and there is no constructor, so numbers start at 0,
 * isEmpty at false and references at null until a caller fills them.
 */
package com.pelbeto.coolwear.bean;

import com.pelbeto.coolwear.room.table.BaseData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.LinkedHashMap;
import java.util.List;

public class LineConfig<T extends BaseData> {
    public long startTime;//开始时间
    public long endTime;//结束时间
    public List<T> mydata;//数据
    public int labelNum;//y轴标签个数
    public int axisMinimum;//Y轴最小值
    public int axisMaxmum;//Y轴最大值
    public long maxValue;//最大值
    public long minValue;//最小值
    public long avgValue;//平均值
    public int spaceBottom;//底部间距
    public int spaceTop;//顶部间距
    public int labelCount;// 图表要显示的标签数量
    public LineData mLineData;//折线数据
    public int yVals1size;//数据个数
    public IAxisValueFormatter mIAxisValueFormatter;
    public int linecolor;
    public int fade_shape;//背景
    public boolean isEmpty;
    /**
     * LinkedHashMap keeps insertion order, so iterating heartMap returns its String keys in the
     * order they were put.
     */
    public LinkedHashMap<String, Float> heartMap;

    @Override
    public String toString() {
        // Concatenation turns null fields into the text null, and mydata, mLineData and heartMap
        // are printed through their own toString.
        return "LineConfig{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", mydata=" + mydata +
                ", labelNum=" + labelNum +
                ", axisMinimum=" + axisMinimum +
                ", axisMaxmum=" + axisMaxmum +
                ", maxValue=" + maxValue +
                ", minValue=" + minValue +
                ", avgValue=" + avgValue +
                ", spaceBottom=" + spaceBottom +
                ", spaceTop=" + spaceTop +
                ", labelCount=" + labelCount +
                ", mLineData=" + mLineData +
                ", yVals1size=" + yVals1size +
                ", mIAxisValueFormatter=" + mIAxisValueFormatter +
                ", linecolor=" + linecolor +
                ", fade_shape=" + fade_shape +
                ", isEmpty=" + isEmpty +
                ", heartMap=" + heartMap +
                '}';
    }
}
