/*
 * Shows a preview of a watch dial: a time label with optional rows above and below it, and a
 * custom background image. The constructor inflates view_editdialview and keeps references to its
 * children. display maps each of the watch info's up and down codes to a ClockDialOtherData entry,
 * then sets the text, icon, text colour and image. cmd2WatchInfo converts a K6 face-info command
 * into a ModifyWatchInfo and passes it to display. faceType, set beforehand, decides between a
 * circular image and an image with rounded corners.
 */
package com.pelbeto.coolwear.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ce.com.cenewbluesdk.entity.ModifyWatchInfo;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO_CMD2;
import ce.com.cenewbluesdk.uitl.ColorTransition;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.bean.ClockDialOtherData;
import com.pelbeto.commonlib.utils.GlideUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.File;
import java.util.List;

public class EditDialCustomView extends LinearLayout {
    public TextView tvTimeAbove;
    public TextView tvTimeBelow;
    public TextView tvTime;
    public RadiusImageView ivWatch;
    public RelativeLayout rl_root;
    public LinearLayout llAbove;
    public LinearLayout llBelow;
    public View viewBelow;
    public View viewAbove;
    /**
     * 0 means a circular image and any other value means corners of radius 50. It is read only
     * when an image is loaded, so it must be set before display, setImage or setDefaultImage.
     */
    public int faceType;
    public boolean isShowWatchInfo;
    public RelativeLayout rl_info;

    public EditDialCustomView(Context context) {
        this(context, null);
    }

    public EditDialCustomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditDialCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        getContext().obtainStyledAttributes(attrs, R.styleable.MyWatchCustomViewStyle).recycle();

        // The view is inflated without a parent and then added with -1 by -1, which is
        // MATCH_PARENT in both directions.
        View viewRoot = inflater.inflate(R.layout.view_editdialview, null);
        this.addView(viewRoot, new LayoutParams(-1, -1));

        tvTimeAbove = (TextView) findViewById(R.id.tv_time_above);
        tvTimeBelow = (TextView) findViewById(R.id.tv_time_below);
        tvTime = (TextView) findViewById(R.id.tv_time);
        ivWatch = (RadiusImageView) findViewById(R.id.iv_watch);
        rl_root = (RelativeLayout) findViewById(R.id.rl_root);
        llAbove = (LinearLayout) findViewById(R.id.ll_above);
        llBelow = (LinearLayout) findViewById(R.id.ll_below);
        viewBelow = findViewById(R.id.view_below);
        viewAbove = findViewById(R.id.view_above);
        rl_info = (RelativeLayout) findViewById(R.id.rl_info);
        // The info panel stays hidden until setShowWatchInfo(true) is called.
        rl_info.setVisibility(View.GONE);

    }

    public void display(ModifyWatchInfo watchInfo, boolean isDisplayImage) {
        if (watchInfo == null) {
            return;
        }

        // A code of 0 means the slot is empty. INVISIBLE keeps its space, so the time label does
        // not shift.
        if (watchInfo.getTime_up() == 0) {
            llAbove.setVisibility(View.INVISIBLE);
            viewAbove.setVisibility(View.INVISIBLE);
        } else {
            llAbove.setVisibility(View.VISIBLE);
            viewAbove.setVisibility(View.VISIBLE);
            ClockDialOtherData otherDatas_above = beanofDatas(watchInfo.getTime_up(), Constants.ABOVE_TIMES);

            // If no entry matches, the text above keeps whatever it showed before; the branch
            // below clears its text instead.
            if (otherDatas_above != null) {
                tvTimeAbove.setText((otherDatas_above.getShowInWatch()));

                // getBitmap holds a drawable resource id. 0 means there is no icon, so the icon
                // view is removed from the layout with GONE.
                if (otherDatas_above.getBitmap() == 0) {
                    viewAbove.setVisibility(View.GONE);
                } else {
                    viewAbove.setBackgroundResource(otherDatas_above.getBitmap());
                }
            }
        }

        // Only tvTimeBelow is hidden here, whereas the branch above hides the whole llAbove row.
        if (watchInfo.getTime_down() == 0) {
            tvTimeBelow.setVisibility(View.INVISIBLE);
            viewBelow.setVisibility(View.INVISIBLE);
        } else {
            tvTimeBelow.setVisibility(View.VISIBLE);

            viewBelow.setVisibility(View.VISIBLE);
            ClockDialOtherData otherDatas_Below = beanofDatas(watchInfo.getTime_down(), Constants.BELOW_TIMES);
            if (otherDatas_Below == null) {
                tvTimeBelow.setText("");
            } else {
                tvTimeBelow.setText((otherDatas_Below.getShowInWatch()));
                if (otherDatas_Below.getBitmap() == 0) {
                    viewBelow.setVisibility(View.GONE);
                } else {
                    viewBelow.setVisibility(View.VISIBLE);
                    viewBelow.setBackgroundResource(otherDatas_Below.getBitmap());
                }
            }
        }

        // A colour of 0 leaves the current colours of all three labels as they are.
        if (watchInfo.getColor() == 0) {
        } else {
            tvTimeBelow.setTextColor(watchInfo.getColor());
            tvTime.setTextColor(watchInfo.getColor());
            tvTimeAbove.setTextColor(watchInfo.getColor());
        }

        if (isDisplayImage) {
            // A local file path in Constants.customImg takes priority over Constants.customUrl.
            // The file is decoded on the calling thread, and on failure the error is printed and
            // the image is left unchanged.
            if (!TextUtils.isEmpty(Constants.customImg)) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.fromFile(new File(Constants.customImg)));
                    if (faceType == 0) {
                        ivWatch.setImageBitmap(bitmap);
                        ivWatch.setCircle(true);
                    } else {
                        ivWatch.setImageBitmap(bitmap);
                        ivWatch.setCornerRadius(50);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!TextUtils.isEmpty(Constants.customUrl)) {
                if (faceType == 0) {
                    GlideAppUtils.loadCircleImage(getContext(), Constants.customUrl, ivWatch);
                } else {
                    GlideAppUtils.loadRoundedImage(getContext(), Constants.customUrl, ivWatch);
                    ivWatch.setCornerRadius(50);
                }
            }
        }
    }

    private void setRelativeViewLocation(View view, int l, int t, int r, int b) {
        // Example: in a 300-wide parent, l=20 and r=120 give width 100, a left margin of 20 and a
        // right margin of 180.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(r - l, b - t);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        View parent = (View) view.getParent();
        lp.setMargins(l, t, parent.getWidth() - r, parent.getHeight() - b);
        view.setLayoutParams(lp);
    }


    public ClockDialOtherData beanofDatas(int type, List<ClockDialOtherData> beans) {
        // Returns the first entry whose getValue equals type, or null when none matches.
        for (ClockDialOtherData bean : beans) {
            if (type == bean.getValue()) {
                return bean;
            }
        }
        return null;
    }

    public void setDefaultImage() {
        if (faceType == 0) {
            GlideUtils.loadCircleImage(getContext(), Constants.customUrl, ivWatch);
        } else {
            GlideUtils.loadRoundedImage(getContext(), Constants.customUrl, ivWatch);
        }
    }

    /**
     * k6
     * @param info
     */
    public void cmd2WatchInfo(K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 info){
        if (info==null){
            return;
        }
        ModifyWatchInfo watchInfo=new ModifyWatchInfo();
        watchInfo.setTime_pos(info.getTime_pos());
        watchInfo.setTime_down(info.getTime_down());
        watchInfo.setTime_up(info.getTime_up());
        // The colour is converted from a BGR565 value by ColorTransition before display, and the
        // image is always shown.
        watchInfo.setColor(ColorTransition.colorWithBGR565Value(info.getColor()));
        display(watchInfo,true);
    }

    public void setImage(String url) {
        if (faceType == 0) {
            // Falls back to the default image resource while loading or when the url cannot be
            // loaded.
            GlideUtils.loadCircleImage(getContext(), url, ivWatch, R.mipmap.xui_ic_default_img);
        } else {
            GlideUtils.loadRoundedImage(getContext(), url, ivWatch, 0, R.mipmap.xui_ic_default_img, DiskCacheStrategy.ALL);
            ivWatch.setCornerRadius(50);
        }
    }

    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }

    public void setShowWatchInfo(boolean isShowWatchInfo) {
        this.isShowWatchInfo = isShowWatchInfo;
        // GONE takes the panel out of the layout rather than only hiding it.
        if (isShowWatchInfo) {
            rl_info.setVisibility(View.VISIBLE);
        } else {
            rl_info.setVisibility(View.GONE);
        }
    }

}
