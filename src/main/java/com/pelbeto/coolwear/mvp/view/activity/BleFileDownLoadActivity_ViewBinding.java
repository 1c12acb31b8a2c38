/*
 * Binds the six view fields of BleFileDownLoadActivity to the inflated layout and clears them
 * again through ButterKnife's Unbinder contract. There are no click bindings here, so binding only
 * assigns fields and unbind only nulls them.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.MyWatchCustomView;
import com.pelbeto.coolwear.widget.ShapedImageView;

public class BleFileDownLoadActivity_ViewBinding implements Unbinder {
    public BleFileDownLoadActivity target;

    @UiThread
    public BleFileDownLoadActivity_ViewBinding(BleFileDownLoadActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BleFileDownLoadActivity_ViewBinding(BleFileDownLoadActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and this
        // also covers the custom ShapedImageView and MyWatchCustomView types.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
        target.otaUpdateProgress = Utils.findRequiredViewAsType(source, R.id.otaUpdateProgress, "field 'otaUpdateProgress'", TextView.class);
        target.otaProgressbar = Utils.findRequiredViewAsType(source, R.id.ota_progressbar, "field 'otaProgressbar'", ProgressBar.class);
        target.watchface = Utils.findRequiredViewAsType(source, R.id.watchface, "field 'watchface'", ShapedImageView.class);
        target.editWatchView = Utils.findRequiredViewAsType(source, R.id.edit_watch_view, "field 'editWatchView'", MyWatchCustomView.class);
        target.llWatchFace = Utils.findRequiredViewAsType(source, R.id.ll_watch_face, "field 'llWatchFace'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BleFileDownLoadActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.otaUpdateProgress = null;
        target.otaProgressbar = null;
        target.watchface = null;
        target.editWatchView = null;
        target.llWatchFace = null;
    }
}
