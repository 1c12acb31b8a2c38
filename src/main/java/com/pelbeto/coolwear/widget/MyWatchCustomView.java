/*
 * Preview of a customisable watch face. The time block, the labels above and below it, their
 * icons, the text colour and the background picture all come from a ModifyWatchInfo. The
 * constructor inflates one of two layouts, chosen by a styled attribute, and binds the child
 * views. cmd2WatchInfo turns a device watch-face command into a ModifyWatchInfo and passes it to
 * display. display positions the time block, looks up the above and below labels by id in
 * Constants lists, recolours the text, and loads the picture from a file, Constants.customImg or
 * Constants.customUrl, in that order of preference.
 */
package com.pelbeto.coolwear.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ce.com.cenewbluesdk.entity.ModifyWatchInfo;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO_CMD2;
import ce.com.cenewbluesdk.uitl.ColorTransition;
import ce.com.cenewbluesdk.uitl.Lg;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.bean.ClockDialOtherData;
import com.pelbeto.commonlib.utils.GlideUtils;
import com.pelbeto.coolwear.R;

import java.io.File;
import java.util.List;

public class MyWatchCustomView extends LinearLayout {

    public LinearLayout llDisplayinfo;
    public TextView tvTimeAbove;
    public LinearLayout llAbove;
    public TextView tvTimeBelow;
    public LinearLayout llBelow;
    public TextView tvTime;
    public ShapedImageView ivWatch;
    public View viewBelow;
    public View viewAbove;


    public MyWatchCustomView(Context context) {
        this(context,null);
    }

    public MyWatchCustomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyWatchCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyWatchCustomViewStyle);
        // Reads index 0 of MyWatchCustomViewStyle, which defaults to 0 when the attribute is
        // absent or attrs is null. A value of 0 selects face2, and any other value selects face1.
        int faceDesign = typedArray.getInt(0,0);
        typedArray.recycle();
        View  customView = faceDesign == 0 ? layoutInflater.inflate(R.layout.view_watch_custom_face2, null) : layoutInflater.inflate(R.layout.view_watch_custom_face1, null);
        addView(customView,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The lookups run after addView, so they search the inflated layout, and ids missing from
        // it give null fields.
        llDisplayinfo = (LinearLayout) findViewById(R.id.ll_displayinfo);
        tvTimeAbove = (TextView) findViewById(R.id.tv_time_above);
        tvTimeBelow = (TextView) findViewById(R.id.tv_time_below);
        tvTime = (TextView) findViewById(R.id.tv_time);
        ivWatch = (ShapedImageView) findViewById(R.id.iv_watch);
        llAbove = (LinearLayout) findViewById(R.id.ll_above);
        llBelow = (LinearLayout) findViewById(R.id.ll_below);
        viewBelow = findViewById(R.id.view_below);
        viewAbove = findViewById(R.id.view_above);
    }

    /**
     * Linear scan that returns the first entry whose getValue equals mId, or null when none
     * matches. The list must not be null.
     */
    public ClockDialOtherData beanofDatas(int mId, List<ClockDialOtherData> orderTypes) {
        for (ClockDialOtherData orderType : orderTypes) {
            if (mId == orderType.getValue())
                return orderType;
        }
        return null;
    }

    public void cmd2WatchInfo(K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 watch_face_info) {
        if (watch_face_info==null){
            return;
        }
        // Copies the position, the up and down ids, and the colour, converting the device's BGR565
        // value to an Android colour int before display.
        ModifyWatchInfo modifyWatchInfo=new ModifyWatchInfo();
        modifyWatchInfo.setTime_pos(watch_face_info.getTime_pos());
        modifyWatchInfo.setTime_down(watch_face_info.getTime_down());
        modifyWatchInfo.setTime_up(watch_face_info.getTime_up());
        modifyWatchInfo.setColor(ColorTransition.colorWithBGR565Value(watch_face_info.getColor()));

        display(modifyWatchInfo);
    }

    public void  display(ModifyWatchInfo modifyWatchInfo) {
        Lg.e("modifyWatchInfo = " + modifyWatchInfo);
         if (modifyWatchInfo == null) {
            return;
        }
        if (llDisplayinfo == null) {
            return;
        }
        // The cast requires llDisplayinfo's parent to be a FrameLayout. Time_pos 0 pins the block
        // to the top centre, and any other value to the bottom centre.
        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) llDisplayinfo.getLayoutParams();
        if(modifyWatchInfo.getTime_pos()==0){
            layoutParams.gravity=Gravity.TOP|Gravity.CENTER_HORIZONTAL;

        }else {
            layoutParams.gravity=Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;

        }
        llDisplayinfo.setLayoutParams(layoutParams);

            // An id of 0 means no upper item. INVISIBLE keeps its space, so the time block does
            // not shift.
            if (modifyWatchInfo.getTime_up() == 0) {
                llAbove.setVisibility(INVISIBLE);
                viewAbove.setVisibility(INVISIBLE);

            } else {
                llAbove.setVisibility(VISIBLE);
                viewAbove.setVisibility(VISIBLE);

                // An id missing from ABOVE_TIMES leaves the previous text and icon in place.
                ClockDialOtherData orderType2 = beanofDatas(modifyWatchInfo.getTime_up(), Constants.ABOVE_TIMES);
                if (orderType2 != null) {
                    tvTimeAbove.setText(orderType2.getShowInWatch());
                    // An icon resource of 0 means the entry has no icon, so its view is removed
                    // from layout.
                    if (orderType2.getBitmap() == 0) {
                        viewAbove.setVisibility(GONE);
                    } else {
                        viewAbove.setBackgroundResource(orderType2.getBitmap());
                    }
                }
            }

            // Only the label and icon are hidden here, not llBelow itself.
            if (modifyWatchInfo.getTime_down() == 0) {
                tvTimeBelow.setVisibility(INVISIBLE);
                viewBelow.setVisibility(INVISIBLE);

            } else {
                tvTimeBelow.setVisibility(VISIBLE);
                viewBelow.setVisibility(VISIBLE);

                // An id with no match in BELOW_TIMES leaves the previous text and icon in place.
                ClockDialOtherData orderType1 = beanofDatas(modifyWatchInfo.getTime_down(), Constants.BELOW_TIMES);
                if (orderType1 != null) {
                    tvTimeBelow.setText(orderType1.getShowInWatch());
                    if (orderType1.getBitmap() == 0) {
                        viewBelow.setVisibility(GONE);
                    } else {
                        viewBelow.setVisibility(VISIBLE);
                        viewBelow.setBackgroundResource(orderType1.getBitmap());
                    }
                }
            }


        // A colour of 0 is treated as "no colour", so the current text colours stay. A converted
        // value of 0 is therefore never applied.
        if (modifyWatchInfo.getColor() != 0) {
            tvTimeBelow.setTextColor(modifyWatchInfo.getColor());
            tvTime.setTextColor(modifyWatchInfo.getColor());
            tvTimeAbove.setTextColor(modifyWatchInfo.getColor());
        }

        // A readable file at getFilePath wins. Otherwise Constants.customImg is decoded through
        // MediaStore, falling back to setImageURI if decoding throws. Otherwise
        // Constants.customUrl is loaded through Glide, circular or rounded to match the image
        // view. If all three are empty, the image is left unchanged.
        if (!TextUtils.isEmpty(modifyWatchInfo.getFilePath()) && new File(modifyWatchInfo.getFilePath()).exists()) {
            ivWatch.setImageURI(Uri.fromFile(new File(modifyWatchInfo.getFilePath())));
        } else {
            if (!TextUtils.isEmpty(Constants.customImg)) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.fromFile(new File(Constants.customImg)));
                    ivWatch.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    ivWatch.setImageURI(Uri.fromFile(new File(Constants.customImg)));
                }
            } else {
                if (!TextUtils.isEmpty(Constants.customUrl)){
                    if (ivWatch.isShowCircle())GlideUtils.loadCircleImage(getContext(), Constants.customUrl, ivWatch);
                    else  GlideUtils.loadRoundedImage(getContext(), Constants.customUrl, ivWatch);
                }

            }
        }

        }

        public ShapedImageView getWatchFace(){
        return ivWatch;
        }
    /**
     * Always loads Constants.customUrl, with the shape following ivWatch.isShowCircle().
     */
    public void setDefaultImage() {
        if (ivWatch.isShowCircle()) {
            GlideUtils.loadCircleImage(getContext(), Constants.customUrl, ivWatch);
        } else {
            GlideUtils.loadRoundedImage(getContext(), Constants.customUrl, ivWatch);

        }
    }

}
