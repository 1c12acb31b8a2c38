/*
 * Lets the user drag a layout around the screen with a finger and records where it ends up.
 * onMeasure caches the view's own size and the screen size. onTouchEvent moves the view by the
 * finger's offset from the down point and clamps it to the screen. It skips moves whose right edge
 * reaches 450 or whose bottom passes 540. For each accepted move it recomputes relativeX and
 * relativeY from the new left and top. On release, the position is written into layout params so
 * that it persists.
 */
package com.pelbeto.coolwear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.commonlib.utils.ArithUtil;
import com.pelbeto.commonlib.utils.ScreenUtil;

/**
 * @Description: 位置拖动
 */
public class DragTimeViewGroup extends RelativeLayout {
    public Context context;

    /**
     * Cached in onMeasure and used by the move handler to clamp the view to the screen.
     */
    public int mWidth = 0;
    public int mHeight = 0;
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * Touch point in the view's own coordinates at ACTION_DOWN. It is not updated during a move,
     * because the view moves with the finger and so the finger stays at about the same local
     * point.
     */
    public float downX = 0;
    public float downY = 0;
    public boolean isDrag = false;
    public float tempX, tempy;
    /**
     * Position reported to callers, worked out from the last accepted left and top together with
     * tempX and tempY.
     */
    public int relativeX, relativeY;


    public DragTimeViewGroup(Context context) {
        this(context, null);
    }

    public DragTimeViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragTimeViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public int getRelativeX() {
        return relativeX;
    }

    public int getRelativeY() {
        return relativeY;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = this.getMeasuredWidth();
        mHeight = this.getMeasuredHeight();
        screenWidth = ScreenUtil.getScreenWidth(context);
        screenHeight = ScreenUtil.getScreenHeight(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The return value of super is ignored; this method decides the result itself.
        super.onTouchEvent(ev);

        try {
            if (this.isEnabled()) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Returning true on down is what lets the view receive the MOVE and UP
                        // events that follow.
                        isDrag = false;
                        downX = ev.getX();
                        downY = ev.getY();
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        float xDistance = ev.getX() - downX;
                        float yDistance = ev.getY() - downY;
                        isDrag = true;

                        int l = (int) (getLeft() + xDistance);
                        int r = l + mWidth;
                        int t = (int) (getTop() + yDistance);
                        int b = t + mHeight;
                        //Check border
                        if (l < 0) {
                            l = 0;
                            r = l + mWidth;
                        } else if (r > screenWidth) {
                            r = screenWidth;
                            l = r - mWidth;
                        }
                        if (t < 0) {
                            t = 0;
                            b = t + mHeight;
                        } else if (b > screenHeight) {
                            b = screenHeight;
                            t = b - mHeight;
                        }

                        // Checked after clamping; a rejected move leaves the view, relativeX and
                        // relativeY unchanged but still consumes the event.
                        if (r >= 450) {
                            return true;
                        }

                        if (b > 540) {
                            return true;
                        }

                        // layout() moves the view only until the next layout pass, which is why
                        // ACTION_UP stores the position in layout params.
                        layout(l, t, r, b);

                        Logger.i("aaaaaaaaaaa    l=" + l + " t=" + t + " r=" + r + " b=" + b);

                        // Each ratio comes from ArithUtil.div of a fixed constant and a screen
                        // size stored in CEBlueSharedPreference; it is recomputed on every move.
                        tempX = ArithUtil.div(450.0f, CEBlueSharedPreference.getScreenWidth());
                        tempy = ArithUtil.div(540.0f, CEBlueSharedPreference.getScreenHigh());

                        // An edge at 0 maps straight to 0 without using the ratio.
                        if (l == 0) {
                            relativeX = 0;
                        } else {
                            relativeX = (int) ArithUtil.div(l, tempX);
                        }

                        if (t == 0) {
                            relativeY = 0;

                        } else {
                            relativeY = (int) ArithUtil.div(t, tempy);
                        }

                        Logger.i("aaaaaaaaaaa    relativeX=" + relativeX + " relativeY=" + relativeY);
                        return true;

                    case MotionEvent.ACTION_UP:
                        // New params of the cached size replace the old ones, so any rules in the
                        // original params are dropped and only the left and top margins place the
                        // view.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mWidth, mHeight);
                        lp.setMargins(this.getLeft(), this.getTop(), 0, 0);
                        this.setLayoutParams(lp);
                        this.setPressed(false);

                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        this.setPressed(false);
                        return true;
                }

            }
        } catch (Exception e) {
            // Any exception is printed and the method falls through to return false.
            e.printStackTrace();
        }

        // Reached when the view is disabled, for unhandled actions, or after an exception.
        return false;
    }

    /**
     * Only stores the value; the view is not moved.
     */
    public void setRelativeX(int relativeX) {
        this.relativeX = relativeX;
    }

    public void setRelativeY(int relativeY) {
        this.relativeY = relativeY;
    }
}
