/*
 * A ViewPager whose touch-driven paging can be turned on or off. While isCanScroll is false, both
 * touch hooks return false at once, so swipes never move pages. setScanScroll turns swiping back
 * on.
 */
package com.pelbeto.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 该类为ViewPager类的扩展类，实现，判断左右滑动功能
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCanScroll = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, this returns false without running ViewPager's logic, so the pager never
        // takes the gesture away from its children.
        return isCanScroll ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, touches reaching the pager itself are declined and do not drag pages.
        return isCanScroll ? super.onTouchEvent(ev) : false;
    }

    /**
     * 开关滑动
     */
    public void setScanScroll(boolean isCanScroll) {
        this. isCanScroll = isCanScroll;
    }
}
