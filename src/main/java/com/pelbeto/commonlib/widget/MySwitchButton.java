/*
 * A toggle switch drawn entirely in onDraw, whose look depends on two flags: open (on or off) and
 * isTouching (a finger is down). When closed it draws a pill-shaped outline; when open it draws a
 * filled track in the theme colour. The knob sits at the matching end, or follows the finger while
 * touching. onTouchEvent updates the touch position and the two flags, then calls invalidate so
 * onDraw repaints. On release the listener gets the current state. setOpen changes the state in
 * code without notifying the listener.
 */
package com.pelbeto.commonlib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;

/**
 * 自绘的开关按钮
 */
public class MySwitchButton extends View {
    /**
     * open is the on/off state. isTouching is true from ACTION_DOWN until ACTION_UP or
     * ACTION_CANCEL, and while it is true onDraw places the knob at the finger.
     */
    public boolean open = false, isTouching = false;
    public Paint mPaint;
    /**
     * mWidth holds the latest touch x and is the knob centre while dragging. mfPos is the x where
     * the press began, which the 5 px tap-or-drag test measures from.
     */
    public float mWidth, mHeight, mfPos;
    public int mRadius  ;
    public int mStroke;
    public RectF oval1, oval2;

    /**
     * Starts as a no-op so onTouchEvent has something to call; the setter can replace it with
     * null, which the null check covers.
     */
    public OnSwithButonChangedListener mOnSwithButonChangedListener = new OnSwithButonChangedListener() {
        @Override
        public void onCheckedChanged(boolean isOpen) {

        }
    };

    public void init() {
        mPaint = new Paint();
        oval1 = new RectF();
        oval2 = new RectF();
    }

    public boolean isOpen() {
        return open;
    }


    public MySwitchButton(Context context) {
        this(context, null);
    }

    public MySwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 开关重绘函数
     * */
    @Override
    public void onDraw(Canvas canvas) {
        // Turns on anti-aliasing and bitmap filtering for everything drawn on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        if (!open) {
            mPaint.setStrokeWidth(3);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(getResources().getColor(R.color.C54));
            mPaint.setDither(true);
            mPaint.setAntiAlias(true);
            // For a 120x40 view, oval1 is (12,12,28,28) and oval2 is (92,12,108,28). The 90→180
            // sweep draws the left half-circle and the 270→180 sweep draws the right one.
            oval1.set(12, 12, getHeight() - 12, getHeight() - 12);
            oval2.set(getWidth() - getHeight() + 12, 12, getWidth() - 12, getHeight() - 12);
            canvas.drawArc(oval1, 90, 180, false, mPaint);
            canvas.drawArc(oval2, 270, 180, false, mPaint);
            // The top and bottom lines run from h/2 to w-h/2 (20 to 100 here) at y=12 and y=h-12,
            // joining the two arcs into one outline.
            canvas.drawLine(getHeight() / 2, 12, getWidth() - getHeight() / 2,
                    12, mPaint);
            canvas.drawLine(getHeight() / 2, getHeight() - 12, getWidth()
                    - getHeight() / 2, getHeight() - 12, mPaint);
            if (isTouching) {
                // Keeps the knob centre between h/2 and w-h/2 (20..100 for 120x40), so the knob
                // never leaves the track however far the finger goes.
                if (mWidth < getHeight() / 2)
                    this.mWidth = getHeight() / 2;
                if (mWidth > getWidth() - getHeight() / 2)
                    mWidth = getWidth() - getHeight() / 2;
                mPaint.setColor(getResources().getColor(R.color.C54));
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                // The dragged knob radius is (h-10)/2-1 in integer math, which is 14 for a height
                // of 40.
                canvas.drawCircle(mWidth, getHeight() / 2,
                        (getHeight() - 10) / 2 - 1, mPaint);
            } else {
                Paint paint1 = new Paint();
                paint1.setStrokeWidth(3);
                paint1.setStyle(Paint.Style.FILL_AND_STROKE);
                paint1.setColor(getResources().getColor(R.color.C54));
                paint1.setDither(true);
                paint1.setAntiAlias(true);
                // The idle closed knob is centred at x = h/2+6 (26 for height 40) with radius
                // h/2-5 (15).
                canvas.drawCircle(getHeight() / 2 + 6, getHeight() / 2,
                        getHeight() / 2 - 5, paint1);
            }
        } else {
            // One thick line with round caps forms the filled track. Its stroke is h-24 (16 for
            // height 40), and each cap extends it by half the stroke past both ends.
            mPaint.setStrokeWidth(getHeight() - 24);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setAntiAlias(true);
            canvas.drawLine(getHeight() / 2, getHeight() / 2, getWidth()
                            - getHeight() / 2, getHeight() / 2,
                    mPaint);
            if (isTouching) {
                if (mWidth < getHeight() / 2)
                    this.mWidth = getHeight() / 2;
                if (mWidth > getWidth() - getHeight() / 2)
                    mWidth = getWidth() - getHeight() / 2;
                // reset clears the track's stroke width and round cap before the knob is drawn.
                mPaint.reset();
                mPaint.setColor(getResources().getColor(R.color.C54));
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPaint.setAntiAlias(true);
                canvas.drawCircle(mWidth, getHeight() / 2,
                        (getHeight() - 10) / 2 - 1, mPaint);
                // The knob is drawn twice: first filled, then outlined with a 3 px stroke in the
                // same colour.
                mPaint.reset();
                mPaint.setColor(getResources().getColor(R.color.C54));
                mPaint.setStrokeWidth(3);
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(mWidth, getHeight() / 2,
                        (getHeight() - 10) / 2 - 1, mPaint);
            } else {
                mPaint.reset();
                mPaint.setColor(Color.WHITE);
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPaint.setAntiAlias(true);
                // The idle open knob sits at the right end, centre x = w-h/2, with the same radius
                // h/2-5 as the closed knob.
                canvas.drawCircle(getWidth() - getHeight() / 2,
                        getHeight() / 2, getHeight() / 2 - 5, mPaint);
                mPaint.reset();
                mPaint.setColor(getResources().getColor(R.color.C54));
                mPaint.setStrokeWidth(3);
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(getWidth() - getHeight() / 2,
                        getHeight() / 2, getHeight() / 2 - 5, mPaint);
            }
        }
    }

    /**
     * 触摸滑动事件
     * */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    isTouching = true;
                    mWidth = event.getX();
                    mHeight = event.getY();
                    // mfPos is set only on the press, so every later event measures its travel
                    // from this point.
                    mfPos = mWidth;
                    // Asks the grandparent not to intercept, so a scrolling container does not
                    // take over the drag; the catch covers a missing parent.
                    if (getParent().getParent() != null) {
                        getParent().getParent()
                                .requestDisallowInterceptTouchEvent(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                try {
                    isTouching = true;
                    mWidth = event.getX();
                    mHeight = event.getY();
                    // The state follows the finger only after more than 5 px of travel. Example:
                    // width 120, press at 30, move to 80 gives 50 > 5 and 80 > 60, so open becomes
                    // true.
                    if (((mWidth > mfPos) ? (mWidth - mfPos) : (mfPos - mWidth)) > 5.0f) {
                        if (mWidth > getWidth() / 2) {
                            open = true;
                        } else {
                            open = false;
                        }
                    }
                    invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP:
                try {
                    isTouching = false;
                    mWidth = event.getX();
                    mHeight = event.getY();
                    // Total travel under 5 px counts as a tap and flips the state; otherwise the
                    // state set during the moves stays. Example: down at 50, up at 52 gives 2, so
                    // it toggles.
                    if (((mWidth > mfPos) ? (mWidth - mfPos) : (mfPos - mWidth)) < 5.0f) {
                        open = !(open);
                    }
                    invalidate();
                    // The listener is called on every release with the current state, whether or
                    // not the state changed.
                    if (mOnSwithButonChangedListener != null) {
                        mOnSwithButonChangedListener.onCheckedChanged(isOpen());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Cancel only clears touching and redraws. Whatever the moves set stays, and the
            // listener is not called.
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                invalidate();
                break;
            default:
                break;
        }
        // Returns true for every action so this view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * 开关控件对外接口函数 -> 开 or 关
     * */
    public void setOpen(boolean isOpen) {
        // Redraws with the new state without calling the listener.
        this.open = isOpen;
        invalidate();
    }

    /**
     * 开关控件监听接口
     * */
    public void setmOnSwithButonChangedListener(OnSwithButonChangedListener listener) {
        this.mOnSwithButonChangedListener = listener;
    }

    /**
     * 该开关控件对外监听接口
     * */
    public interface OnSwithButonChangedListener {
        void onCheckedChanged(boolean isOpen);
    }
}
