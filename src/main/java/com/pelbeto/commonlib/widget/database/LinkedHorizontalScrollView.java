/*
 * Forwards each scroll change to a single registered listener after the superclass has handled it.
 */
package com.pelbeto.commonlib.widget.database;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that reports each scroll, so a header can follow the table.
 */
public class LinkedHorizontalScrollView extends HorizontalScrollView {

    public interface LinkScrollChangeListener {
        void onscroll(LinkedHorizontalScrollView view, int l, int t, int oldl, int oldt);
    }

    /**
     * Only one listener is kept; setting another replaces it, and null stops the reports.
     */
    public LinkScrollChangeListener listener;

    public LinkedHorizontalScrollView(Context context) {
        super(context);
    }

    public LinkedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyScrollChangeListener(LinkScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // l and t are the new scroll offsets in px and oldl and oldt the previous ones, so a
            // follower can call scrollTo(l, 0).
            listener.onscroll(this, l, t, oldl, oldt);
        }
    }
}
