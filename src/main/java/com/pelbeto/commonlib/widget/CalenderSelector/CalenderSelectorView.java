package com.pelbeto.commonlib.widget.CalenderSelector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelbeto.commonlib.databinding.LayoutCalenderSelectorBinding;
import com.pelbeto.commonlib.utils.DateUtils;

/**
 * Day selector of the daily data screens (layout_calender_selector): the two arrows step one day
 * back or forward (never past today) and tapping the date asks for a date picker. Every change of
 * day, including updateTime, reports the day through the OnValueChangeListener.
 */
public class CalenderSelectorView extends FrameLayout {

    public static final long DAY_MS = 24 * 60 * 60 * 1000L;

    public interface OnValueChangeListener {
        /**
         * @param position days from today (0 today, -1 yesterday)
         * @param startTime start of the day, in ms
         * @param endTime start of the next day, in ms
         */
        void onChange(int position, long startTime, long endTime);
    }

    public interface OnSelectDateListener {
        void onSelectDate();
    }

    public LayoutCalenderSelectorBinding binding;
    public OnValueChangeListener listener;
    public OnSelectDateListener onSelectDateListener;
    /**
     * Start of the day shown.
     */
    public long dayStart;

    public CalenderSelectorView(Context context) {
        this(context, null);
    }

    public CalenderSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutCalenderSelectorBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ibtCalenderLast.setOnClickListener(v -> updateTime(dayStart - DAY_MS / 2));
        binding.ibtCalenderNext.setOnClickListener(v -> updateTime(dayStart + DAY_MS + DAY_MS / 2));
        binding.tvTime.setOnClickListener(v -> {
            if (onSelectDateListener != null) {
                onSelectDateListener.onSelectDate();
            }
        });
        show(DateUtils.long2NoHMS(System.currentTimeMillis()));
    }

    public void setListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public void setOnSelectDateListener(OnSelectDateListener listener) {
        this.onSelectDateListener = listener;
    }

    /**
     * Shows the day that holds time (a later day counts as today) and reports it.
     */
    public void updateTime(long time) {
        long today = DateUtils.long2NoHMS(System.currentTimeMillis());
        show(Math.min(DateUtils.long2NoHMS(time), today));
        if (listener != null) {
            int position = -(int) Math.round((today - dayStart) / (double) DAY_MS);
            listener.onChange(position, dayStart, DateUtils.long2NoHMS(dayStart + DAY_MS + DAY_MS / 2));
        }
    }

    private void show(long start) {
        dayStart = start;
        binding.tvTime.setText(DateUtils.areaDateFormat(start));
        binding.ibtCalenderNext.setEnabled(start < DateUtils.long2NoHMS(System.currentTimeMillis()));
    }
}
