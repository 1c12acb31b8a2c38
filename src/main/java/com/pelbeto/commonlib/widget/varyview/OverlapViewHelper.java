package com.pelbeto.commonlib.widget.varyview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a state view (empty, error, loading) over the data view. On the first show the data view
 * is wrapped, in its parent's place and with its layout params, in a FrameLayout; the state view is
 * laid over it there and taken off again by restoreLayout. release puts the data view back.
 */
public class OverlapViewHelper implements ICaseViewHelper {

    public View mDataView;
    public FrameLayout mFrame;
    public View mCurrentView;

    public OverlapViewHelper(View dataView) {
        this.mDataView = dataView;
        this.mCurrentView = dataView;
    }

    private void wrap() {
        if (mFrame != null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mDataView.getParent();
        mFrame = new FrameLayout(mDataView.getContext());
        if (parent != null) {
            int index = parent.indexOfChild(mDataView);
            ViewGroup.LayoutParams params = mDataView.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(mFrame, index, params);
        }
        mFrame.addView(mDataView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void restoreLayout() {
        if (mFrame != null && mCurrentView != mDataView) {
            mFrame.removeView(mCurrentView);
        }
        mCurrentView = mDataView;
    }

    @Override
    public void showCaseLayout(View targetView) {
        wrap();
        restoreLayout();
        if (targetView.getParent() != null) {
            ((ViewGroup) targetView.getParent()).removeView(targetView);
        }
        mFrame.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mCurrentView = targetView;
    }

    @Override
    public void showCaseLayout(int layoutResId) {
        showCaseLayout(inflate(layoutResId));
    }

    @Override
    public View inflate(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    @Override
    public View getDataView() {
        return mDataView;
    }

    @Override
    public View getCurrentView() {
        return mCurrentView;
    }

    @Override
    public Context getContext() {
        return mDataView.getContext();
    }

    /**
     * Removes the state view and the wrapper, leaving the data view where it was.
     */
    public void release() {
        restoreLayout();
        if (mFrame == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mFrame.getParent();
        mFrame.removeView(mDataView);
        if (parent != null) {
            int index = parent.indexOfChild(mFrame);
            ViewGroup.LayoutParams params = mFrame.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(mDataView, index, params);
        }
        mFrame = null;
    }
}
