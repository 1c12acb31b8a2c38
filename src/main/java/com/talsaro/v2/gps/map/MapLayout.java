package com.talsaro.v2.gps.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds a map inside a scrolling page: while a finger is down on it, the parents may not take the
 * gesture over, so the map itself pans; the listener hears how far the finger moved.
 */
public class MapLayout extends FrameLayout {

    public interface OnTouchMoveListener {
        void onMove(float xMove, float yMove);
    }

    public OnTouchMoveListener onTouchMoveListener;
    public float downX, downY;

    public MapLayout(Context context) {
        super(context);
    }

    public MapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchMoveListener(OnTouchMoveListener onTouchMoveListener) {
        this.onTouchMoveListener = onTouchMoveListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (onTouchMoveListener != null) {
                    onTouchMoveListener.onMove(ev.getX() - downX, ev.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
