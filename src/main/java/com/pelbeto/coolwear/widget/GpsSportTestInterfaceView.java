/*
 * Shows up to four workout values in one main cell and a row of three, with layout and order taken
 * from the config's test-interface display list. configSummaryDisplay stores that list, labels the
 * cells and tags each value TextView with its metric type. getTv later finds a cell by that tag,
 * so setTime and setDevMixSport write only to metrics currently placed. Tapping a bottom cell
 * swaps its entry with the list's first entry in place, rebuilds the cells from the changed list,
 * then notifies the registered callback.
 */
package com.pelbeto.coolwear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeto.commonlib.utils.StringUtils;
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.GpsSportTypeConfigItem;
import com.pelbeto.coolwear.bean.GpsSportTypeConfigItem.HistorySummaryDisplayBean;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

public class GpsSportTestInterfaceView extends LinearLayout implements View.OnClickListener {
    public LayoutInflater mInflater;
    public LinearLayout ll_line2;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    /**
     * Bottom-row cells; each one is a click target, and their tv_content views are text2 to text4.
     */
    public LinearLayout ll2;
    public LinearLayout ll3;
    public LinearLayout ll4;
    public TextView textUtil1;
    public TextView textUtil2;
    public TextView textUtil3;
    public TextView textUtil4;
    /**
     * Notified after a tap on a visible bottom cell that gets past the index check.
     */
    public GpsSportTestOnclickCallBack l;
    /**
     * Kept from the last configSummaryDisplay call; onClick reorders this same list in place.
     */
    public GpsSportTypeConfigItem displayBeanList;


    public GpsSportTestInterfaceView(Context context) {
        this(context, null);
    }

    public GpsSportTestInterfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GpsSportTestInterfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);

        View view = mInflater.inflate(R.layout.view_sport_test_interface, null);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(view, layoutParams);

        // Only the row and the main cell's texts come from the layout. The three bottom cells are
        // inflated below and added with weight 1, so they split the row's width equally.
        ll_line2 = (LinearLayout) view.findViewById(R.id.ll_line2);

        text1 = (TextView) view.findViewById(R.id.text1);
        textUtil1 = (TextView) view.findViewById(R.id.text1_util);

        ll2 = (LinearLayout) mInflater.inflate(R.layout.view_sport_test_interface_item, null);
        LayoutParams llItemParams2 = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        llItemParams2.weight = 1;
        text2 = (TextView) ll2.findViewById(R.id.tv_content);
        textUtil2 = (TextView) ll2.findViewById(R.id.tv_content_unit);
        ll_line2.addView(ll2, llItemParams2);
        ll2.setOnClickListener(this);
        ll3 = (LinearLayout) mInflater.inflate(R.layout.view_sport_test_interface_item, null);
        LayoutParams llItemParams3 = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        llItemParams3.weight = 1;
        text3 = (TextView) ll3.findViewById(R.id.tv_content);
        textUtil3 = (TextView) ll3.findViewById(R.id.tv_content_unit);
        ll_line2.addView(ll3, llItemParams3);
        ll3.setOnClickListener(this);
        ll4 = (LinearLayout) mInflater.inflate(R.layout.view_sport_test_interface_item, null);
        LayoutParams llItemParams4 = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        llItemParams4.weight = 1;
        text4 = (TextView) ll4.findViewById(R.id.tv_content);
        textUtil4 = (TextView) ll4.findViewById(R.id.tv_content_unit);
        ll_line2.addView(ll4, llItemParams4);
        ll4.setOnClickListener(this);
    }

    /**
     * Returns the first entry whose type equals the given tag, or null when none matches,
     * including a null tag, since equals(null) is false. Needs displayBeanList to be set by
     * configSummaryDisplay first.
     */
    private HistorySummaryDisplayBean getDisplayBean(String type) {
        for (HistorySummaryDisplayBean displayBean : displayBeanList.getTestInterfaceDisplay()) {
            if (displayBean.getType().equals(type)) {
                return displayBean;
            }
        }
        return null;
    }

    /**
     * Maps a metric type to the unit label shown under its value. Length uses the distance unit
     * from UnitUtil, and any unlisted type gets an empty label.
     */
    private String getStringidByType(String type) {
        if ("length".equals(type)) {
            return UnitUtil.getDistanceUnit();
        } else if ("time".equals(type)) {
            return getResources().getString(R.string.Comment_Time);
        } else if ("speed".equals(type)) {
            return getResources().getString(R.string.Comment_Avepace);
        } else if ("heart".equals(type)) {
            return getResources().getString(R.string.watch_face_heart);
        }
        return "";
    }

    /**
     * Counts the non-map entries flagged as values. Only counts of 2 and 4 change the cells; any
     * other count leaves labels and tags as they were.
     */
    public void configSummaryDisplay(GpsSportTypeConfigItem displayBeanList) {
        this.displayBeanList = displayBeanList;
        Log.d("sportdev", "displayBeanList = " + displayBeanList);
        Log.d("sportdev", "displayBeanList.isDisplayBeanByType(SPORT_SHOW_TIME) = " + displayBeanList.isDisplayBeanByType("time"));
        int valueCount = 0;
        for (int i = 0; i < displayBeanList.getTestInterfaceDisplay().size(); i++) {
            Log.d("sportdev", " display =" + displayBeanList.getTestInterfaceDisplay());
            HistorySummaryDisplayBean displayBeanDetail = displayBeanList.getTestInterfaceDisplay().get(i);
            if (!"map".equals(displayBeanDetail.getType())) {
                if (displayBeanDetail.isValue()) {
                    valueCount++;
                }
            }
        }

        // With two values, the outer bottom cells are hidden, the first value goes to the main
        // cell and the second to the middle bottom cell. Only the first four entries are read, so
        // the list must hold at least four.
        if (valueCount == 2) {
            ll2.setVisibility(INVISIBLE);
            ll4.setVisibility(INVISIBLE);
            int icount = 0;
            for (int i = 0; i < 4; i++) {
                HistorySummaryDisplayBean displayBeanDetail = displayBeanList.getTestInterfaceDisplay().get(i);
                if (!"map".equals(displayBeanDetail.getType())) {
                    if (displayBeanDetail.isValue()) {
                        if (icount == 0) {
                            textUtil1.setText(getStringidByType(displayBeanDetail.getType()));
                            text1.setTag(displayBeanDetail.getType());
                        } else {
                            textUtil3.setText(getStringidByType(displayBeanDetail.getType()));
                            text3.setTag(displayBeanDetail.getType());
                        }
                        icount++;
                    }
                }
            }
        } else if (valueCount == 4) {
            // With four values, entry i goes to cell i + 1 by list position without checking
            // isValue. A map entry at a position leaves that cell's label and tag unchanged.
            for (int i = 0; i < 4; i++) {
                HistorySummaryDisplayBean displayBeanDetail = displayBeanList.getTestInterfaceDisplay().get(i);
                if (!"map".equals(displayBeanDetail.getType())) {
                    if (i == 0) {
                        textUtil1.setText(getStringidByType(displayBeanDetail.getType()));
                        text1.setTag(displayBeanDetail.getType());
                    }
                    if (i == 1) {
                        textUtil2.setText(getStringidByType(displayBeanDetail.getType()));
                        text2.setTag(displayBeanDetail.getType());
                    }
                    if (i == 2) {
                        textUtil3.setText(getStringidByType(displayBeanDetail.getType()));
                        text3.setTag(displayBeanDetail.getType());
                    }
                    if (i == 3) {
                        textUtil4.setText(getStringidByType(displayBeanDetail.getType()));
                        text4.setTag(displayBeanDetail.getType());
                    }
                }
            }
        }
    }

    /**
     * Checks cells 1 to 4 in order and returns the first whose tag equals type. Returns null for a
     * null type or no match. Tags are set only by configSummaryDisplay.
     */
    public TextView getTv(String type) {
        if (type != null)
            if (text1 != null)
                if (type.equals(text1.getTag())) {
                    return text1;
                }
        if (type != null)
            if (text2 != null)
                if (type.equals(text2.getTag())) {
                    return text2;
                }
        if (type != null)
            if (text3 != null)
                if (type.equals(text3.getTag())) {
                    return text3;
                }
        if (type != null)
            if (text4 != null)
                if (type.equals(text4.getTag())) {
                    return text4;
                }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Hidden cells are ignored and the callback is not fired.
        if (v.getVisibility() == INVISIBLE) return;
        // Swap the tapped item with the first one and redraw
        if (v == this.ll2) {
            // Example with list A, B, C, D and C at index 2: removing C then A leaves B, D.
            // Inserting C at 0 gives C, B, D, and inserting A at 2 gives C, B, A, D, which swaps
            // the two entries.
            HistorySummaryDisplayBean ll2 = getDisplayBean((String) text2.getTag());
            int index = displayBeanList.getTestInterfaceDisplay().indexOf(ll2);
            // When no entry matches this cell's tag, the method returns before changing the list,
            // which also skips the callback.
            if (index < 0) return;
            HistorySummaryDisplayBean text1 = displayBeanList.getTestInterfaceDisplay().get(0);
            displayBeanList.getTestInterfaceDisplay().remove(ll2);
            displayBeanList.getTestInterfaceDisplay().remove(text1);
            displayBeanList.getTestInterfaceDisplay().add(0, ll2);
            displayBeanList.getTestInterfaceDisplay().add(index, text1);
            // Rebuilding retags the cells from the new order, so the cells follow the swapped
            // list.
            configSummaryDisplay(this.displayBeanList);
        }
        if (v == this.ll3) {
            HistorySummaryDisplayBean ll3 = getDisplayBean((String) text3.getTag());
            int index = displayBeanList.getTestInterfaceDisplay().indexOf(ll3);
            if (index < 0) return;
            HistorySummaryDisplayBean text1 = displayBeanList.getTestInterfaceDisplay().get(0);
            displayBeanList.getTestInterfaceDisplay().remove(ll3);
            displayBeanList.getTestInterfaceDisplay().remove(text1);
            displayBeanList.getTestInterfaceDisplay().add(0, ll3);
            displayBeanList.getTestInterfaceDisplay().add(index, text1);
            configSummaryDisplay(this.displayBeanList);
        }
        if (v == this.ll4) {
            HistorySummaryDisplayBean ll4 = getDisplayBean((String) text4.getTag());
            int index = displayBeanList.getTestInterfaceDisplay().indexOf(ll4);
            if (index < 0) return;
            HistorySummaryDisplayBean text1 = displayBeanList.getTestInterfaceDisplay().get(0);
            displayBeanList.getTestInterfaceDisplay().remove(ll4);
            displayBeanList.getTestInterfaceDisplay().remove(text1);
            displayBeanList.getTestInterfaceDisplay().add(0, ll4);
            displayBeanList.getTestInterfaceDisplay().add(index, text1);
            configSummaryDisplay(this.displayBeanList);
        }
        // Runs after any click on a visible view that did not return early above.
        if (l != null) {
            l.onCallBack();
        }
    }

    public void setDevMixSport(DevMixSportTb devMixSportTb) {
        // Heart rate shows "--" when the average is 0, otherwise the number as text.
        TextView tv = getTv("heart");
        if (tv != null) {
            tv.setText((devMixSportTb.getAvgHeart() == 0 ? "--" : devMixSportTb.getAvgHeart()) + "");
        }
        tv = getTv("speed");
        if (tv != null) {
            // Pace shows 0'00'' when there is no distance or the formatted distance reads 0.00.
            // Otherwise speed is multiplied by 3.6, the metres-per-second to km/h factor (2.5
            // gives 9.0), and passed to km_h2Avgpace.
            if (devMixSportTb.getDistance() > 0) {
                if (StringUtils.tranStr(UnitUtil.getDistance(devMixSportTb.getDistance())).equals("0.00")) {
                    tv.setText("0'00''");
                } else {
                    tv.setText(UnitUtil.km_h2Avgpace((float) (devMixSportTb.getSpeed() * 3.6)));
                }
            } else {
                tv.setText("0'00''");
            }
        }
        tv = getTv("length");
        if (tv != null) {
            // Length uses the same formatted distance as the pace check above.
            tv.setText(StringUtils.tranStr(UnitUtil.getDistance(devMixSportTb.getDistance())));
        }
    }

    /**
     * Only one callback is kept; a new one replaces the last, and null turns notification off.
     */
    public void setL(GpsSportTestOnclickCallBack l) {
        this.l = l;
    }

    public void setTime(String time) {
        TextView tv = getTv("time");
        if (tv != null) {
            tv.setText(time);
        }
    }

    public interface GpsSportTestOnclickCallBack {
        void onCallBack();
    }
}
