/*
 * Draws each day cell of a range-selecting month calendar. Days with a scheme get a stroked
 * circle. Selected days get band pieces that join neighbouring cells into one continuous strip.
 * Day numbers are drawn with a paint chosen from selection, scheme, current day, month and whether
 * the day is selectable. mRadius is set in onPreviewHook and read by every drawing callback, so
 * circles, bands and outlines share one height.
 */
package com.pelbeto.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class CustomDayMonthView extends RangeMonthView {

    public int mRadius;

    public CustomDayMonthView(Context context) {
        super(context);
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest, e.g. 1dp at density 2.75 gives 3.25, so 3
     * px.
     */
    public static int dipToPx(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    @Override
    public void onPreviewHook() {
        // Integer division runs before the multiply, so an 80 px shorter side gives 80/5=16, times
        // 2 = 32 px, about two fifths of the cell.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        //说明：在Hook方法中初始化一些参数值
        mSchemePaint.setStyle(Paint.Style.STROKE);//设置空心
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        //说明：有标记的天如何进行填充
        canvas.drawCircle(mItemWidth / 2 + x, mItemHeight / 2 + y, mRadius, mSchemePaint);

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isRangeStart, boolean isRangeEnd) {
        // Every band piece is 2*mRadius tall around the cell centre, so pieces from adjacent cells
        // meet edge to edge.
        int selectX = x + mItemWidth / 2;
        int selectY = y + mItemHeight / 2;

        if (isRangeStart) {
            // With both flags set the whole cell width is filled, so the band runs straight
            // through to both neighbours.
            if (isRangeEnd) {
                //画方形
                canvas.drawRect(x, selectY - mRadius, x + mItemWidth, selectY + mRadius, mSelectedPaint);
            } else {
                //说明：先绘制左半边方形，再绘制圆角矩形
                //绘制方形
                canvas.drawRect(x, selectY - mRadius, selectX, selectY + mRadius, mSelectedPaint);
                //绘制圆角矩形
                RectF rectF = new RectF(selectX - mRadius,
                        selectY - mRadius,
                        selectX + mRadius,
                        selectY + mRadius);
                // The corner radius is a fixed 10 px and does not scale with mRadius.
                canvas.drawRoundRect(rectF, 10, 10, mSelectedPaint);
            }
        } else {
            // The second flag alone fills the right half out to the cell edge. With neither flag
            // only the rounded square is drawn, a lone selected day.
            if (isRangeEnd) {
                canvas.drawRect(selectX, selectY - mRadius, x + mItemWidth, selectY + mRadius, mSelectedPaint);
            }
            RectF rectF = new RectF(selectX - mRadius,
                    selectY - mRadius,
                    selectX + mRadius,
                    selectY + mRadius);
            canvas.drawRoundRect(rectF, 10, 10, mSelectedPaint);
        }
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // mTextBaseLine is relative to the cell, so adding y places the baseline in canvas
        // coordinates.
        float mItemTextBaseLine = mTextBaseLine + y;
        int cy = y + mItemHeight / 2;
        /*是否在范围内*/
        final boolean isInRange = isInRange(calendar);
        /*额外按照自己的需求添加的判断*/
        final boolean isEnable = !onCalendarIntercept(calendar);
        // Selection wins over a scheme, and a scheme wins over the plain style; only one branch
        // draws the number.
        if (isSelected) {
            //说明：选择的日期也按照原配置选择
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mItemTextBaseLine,
                    mSelectTextPaint);
        } else if (hasScheme) {
            //说明：有标记的天的设置样式
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mItemTextBaseLine,
                    //如果是当前日期，则按照原当前日期的配置绘制
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            //如果当前月的日期，则按照mSchemeTextPaint样式绘制，否则按照非当月日期样式绘制
                            calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            //说明：无标记其他日期的设置样式
            //如果是当前日期
            if (calendar.isCurrentDay()) {
                Log.d("TAG", "onDrawText: "+this.toString());

                // A new stroked paint is built on every draw of the current day. It outlines the
                // same square the selection uses, with a 1dp line in a fixed colour.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);//设置空心矩形
                paint.setStrokeWidth(dipToPx(getContext(), 1));
                paint.setColor(0xffeb9d5b);
                RectF rectF = new RectF(cx - mRadius,
                        cy - mRadius,
                        cx + mRadius,
                        cy + mRadius);
                canvas.drawRoundRect(rectF, 10, 10, paint);
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mItemTextBaseLine,
                    //如果是当前日期则按照当前日期的配置进行日期的绘制
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                 //如果是当前月日期按mCurMonthTextPaint配置进行日期的绘制，否则按非本月日期的样式绘制
                    calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
