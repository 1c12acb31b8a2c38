package com.pelbeto.commonlib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A wheel of text values: showCount rows with the picked value in the middle row. Dragging up or
 * down moves the pick one row per row height; on release the nearest row is picked. Text colours
 * are given as colour resources.
 */
public class PlanPickerView extends View {

    public String[] displayedValues = new String[0];
    public int pickedIndex;
    public int showCount = 5;
    public int normalTextColor = Color.GRAY;
    public int selectedTextColor = Color.BLACK;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drag distance not yet turned into a change of pick, in px.
     */
    public float dragOffset;
    public float lastY;

    public PlanPickerView(Context context) {
        this(context, null);
    }

    public PlanPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setShowCount(int showCount) {
        this.showCount = Math.max(1, showCount);
        invalidate();
    }

    public void setNormalTextColor(int colorRes) {
        normalTextColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setSelectedTextColor(int colorRes) {
        selectedTextColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    /**
     * Shows values with the one at index picked (kept within the list).
     */
    public void setDisplayedValuesAndPickedIndex(String[] values, int index, boolean needRefresh) {
        displayedValues = values == null ? new String[0] : values;
        pickedIndex = Math.max(0, Math.min(index, displayedValues.length - 1));
        dragOffset = 0;
        if (needRefresh) {
            invalidate();
        }
    }

    /**
     * The picked value, or null when there are no values.
     */
    public String getContentByCurrValue() {
        return displayedValues.length == 0 ? null : displayedValues[pickedIndex];
    }

    private float rowHeight() {
        return getHeight() > 0 ? getHeight() / (float) showCount : getResources().getDisplayMetrics().density * 40;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getResources().getDisplayMetrics().density * 40 * showCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float center = getHeight() / 2f;
        int half = showCount / 2;
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = pickedIndex + i;
            if (index < 0 || index >= displayedValues.length) {
                continue;
            }
            boolean picked = i == 0;
            paint.setColor(picked ? selectedTextColor : normalTextColor);
            paint.setTextSize(row * (picked ? 0.5f : 0.4f));
            float y = center + i * row + dragOffset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(displayedValues[index], getWidth() / 2f, y, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                float row = rowHeight();
                // Dragging down by a row brings the previous value into the middle.
                while (dragOffset > row / 2 && pickedIndex > 0) {
                    pickedIndex--;
                    dragOffset -= row;
                }
                while (dragOffset < -row / 2 && pickedIndex < displayedValues.length - 1) {
                    pickedIndex++;
                    dragOffset += row;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
