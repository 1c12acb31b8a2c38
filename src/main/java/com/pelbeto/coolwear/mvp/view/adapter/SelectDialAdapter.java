/*
 * Shows watch-face previews and overlays a round progress bar on at most one row, the one whose
 * position equals showPg. Callers set faceType, showPg and progress and then refresh the adapter,
 * because the setters only store values and do not notify it.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.GlideUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.widget.RoundProgressBar;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;

/**
 * dialAdapter
 */
public class SelectDialAdapter extends CommonAdapter {

    /**
     * A value of 0 loads previews as circles; any other value loads them with rounded corners.
     */
    public int faceType;
    public int progress;

    public int getFaceType() {
        return faceType;
    }

    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }

    public SelectDialAdapter() {
        super(R.layout.item_dial_market);
    }

    /**
     * Position of the row that shows the progress bar; -1 is not a valid row position, so by
     * default the bar is hidden on every row.
     */
    public int showPg = -1;

    public void setShowProgress(int showPg) {
        this.showPg = showPg;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        FaceMoreDetailBean bean = (FaceMoreDetailBean) item;
        // setGone(id, false) shows the view and true hides it, so only the row at showPg gets a
        // visible bar.
        if (showPg == helper.getAdapterPosition()) {
            helper.setGone(R.id.roundProgressBar, false);
        } else {
            helper.setGone(R.id.roundProgressBar, true);
        }
        if (faceType == 0) {
            GlideUtils.loadCircleImage(getContext(), bean.getPreview(), (ImageView) helper.getView(R.id.iv_dial));
        } else {
            GlideUtils.loadRoundedImage(getContext(), bean.getPreview(), (ImageView) helper.getView(R.id.iv_dial));
        }
        RoundProgressBar roundProgressBar = helper.getView(R.id.roundProgressBar);
        // The single progress value is written to every row's bar, whether that bar is hidden or
        // not.
        roundProgressBar.setProgress(progress);

        // The price label is a fixed string, which is then styled to match the current theme.
        helper.setText(R.id.tv_price, "￥免费");
        ThemeStyleUtils.setViewThemeStyle((TextView) helper.getView(R.id.tv_price));
    }
}
