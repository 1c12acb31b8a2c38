/*
 * Watch-face preview whose time block is a draggable group. A ModifyWatchInfo drives the upper and
 * lower labels, their icons, the text colour and, optionally, the background picture. The
 * constructor inflates face2 or face3 according to a styled attribute. cmd2WatchInfo converts a
 * device command and calls display with the background enabled. setImage loads the picture
 * circular or rounded according to faceType, which must be set through setFaceType beforehand.
 * After layout it stores the time block's position, scaled to the watch screen, in the drag group.
 */
package com.pelbeto.coolwear.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.ModifyWatchInfo;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO_CMD2;
import ce.com.cenewbluesdk.uitl.ColorTransition;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.bean.ClockDialOtherData;
import com.pelbeto.commonlib.utils.ArithUtil;
import com.pelbeto.commonlib.utils.GlideUtils;
import com.pelbeto.coolwear.R;

import java.io.File;
import java.util.List;

public class MyWatchCustomView2 extends LinearLayout {

    public DragTimeViewGroup llDisplayinfo;
    public TextView tvTimeAbove;
    public LinearLayout llAbove;
    public TextView tvTimeBelow;
    public LinearLayout llBelow;
    public TextView tvTime;
    public ImageView ivWatch;
    public RelativeLayout rl_root;
    public View viewBelow;
    public View viewAbove;
    /**
     * Starts at 0, so images load as circles until setFaceType is called.
     */
    public int faceType;//0圆形，1方形


    public MyWatchCustomView2(Context context) {
        this(context,null);
    }

    public MyWatchCustomView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyWatchCustomView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyWatchCustomViewStyle);
        // Attribute index 0 defaults to 0 when absent. A value of 0 picks face2, and any other
        // value picks face3.
        int faceDesign = typedArray.getInt(0,0);
        typedArray.recycle();
        View  customView = faceDesign == 0 ? layoutInflater.inflate(R.layout.view_watch_custom_face2, null) : layoutInflater.inflate(R.layout.view_watch_custom_face3, null);
        addView(customView,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        llDisplayinfo = (DragTimeViewGroup) findViewById(R.id.ll_displayinfo);
        tvTimeAbove = (TextView) findViewById(R.id.tv_time_above);
        tvTimeBelow = (TextView) findViewById(R.id.tv_time_below);
        tvTime = (TextView) findViewById(R.id.tv_time);
        ivWatch = (ImageView) findViewById(R.id.iv_watch);
        rl_root = (RelativeLayout) findViewById(R.id.rl_root);
        llAbove = (LinearLayout) findViewById(R.id.ll_above);
        llBelow = (LinearLayout) findViewById(R.id.ll_below);
        viewBelow = findViewById(R.id.view_below);
        viewAbove = findViewById(R.id.view_above);
    }



    /**
     * Returns the first entry whose getValue equals mId, or null. The list must be non-null.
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
        // Copies the position and the up and down ids, and converts the BGR565 colour to an
        // Android colour int.
        ModifyWatchInfo modifyWatchInfo=new ModifyWatchInfo();
        modifyWatchInfo.setTime_pos(watch_face_info.getTime_pos());
        modifyWatchInfo.setTime_down(watch_face_info.getTime_down());
        modifyWatchInfo.setTime_up(watch_face_info.getTime_up());
        modifyWatchInfo.setColor(ColorTransition.colorWithBGR565Value(watch_face_info.getColor()));

        display(modifyWatchInfo,true);
    }

    /**
     * The block's position is not changed here; it is only recorded later by setImage. Passing
     * setBackGround false updates the labels and colours but leaves the picture alone.
     */
    public void  display(ModifyWatchInfo modifyWatchInfo, boolean setBackGround) {
        if (modifyWatchInfo == null) {
            return;
        }
        if (llDisplayinfo == null) {
            return;
        }

            // An id of 0 hides the upper row but keeps its space. An unknown id keeps the old text
            // and icon.
            if (modifyWatchInfo.getTime_up() == 0) {
                llAbove.setVisibility(INVISIBLE);
                viewAbove.setVisibility(INVISIBLE);

            } else {
                llAbove.setVisibility(VISIBLE);
                viewAbove.setVisibility(VISIBLE);

                ClockDialOtherData orderType2 = beanofDatas(modifyWatchInfo.getTime_up(), Constants.ABOVE_TIMES);
                if (orderType2 != null) {
                    tvTimeAbove.setText(orderType2.getShowInWatch());
                    // An icon resource of 0 means the entry has no icon.
                    if (orderType2.getBitmap() == 0) {
                        viewAbove.setVisibility(GONE);
                    } else {
                        viewAbove.setBackgroundResource(orderType2.getBitmap());
                    }
                }
            }

            if (modifyWatchInfo.getTime_down() == 0) {
                tvTimeBelow.setVisibility(INVISIBLE);
                viewBelow.setVisibility(INVISIBLE);

            } else {
                tvTimeBelow.setVisibility(VISIBLE);
                viewBelow.setVisibility(VISIBLE);

                ClockDialOtherData orderType1 = beanofDatas(modifyWatchInfo.getTime_down(), Constants.BELOW_TIMES);
                // A missing match shows empty text and hides the icon.
                tvTimeBelow.setText(orderType1!=null?orderType1.getShowInWatch():"");
                if (orderType1 == null || orderType1.getBitmap() == 0) {
                    viewBelow.setVisibility(GONE);
                } else {
                    viewBelow.setVisibility(VISIBLE);
                    viewBelow.setBackgroundResource(orderType1.getBitmap());
                }
            }


        // A colour of 0 leaves the current text colours untouched.
        if (modifyWatchInfo.getColor() != 0) {
            tvTimeBelow.setTextColor(modifyWatchInfo.getColor());
            tvTime.setTextColor(modifyWatchInfo.getColor());
            tvTimeAbove.setTextColor(modifyWatchInfo.getColor());
        }
        if (setBackGround){

            // An existing file at getFilePath is loaded first. Otherwise Constants.customUrl is
            // loaded, whether the check passed on customImg or on customUrl itself. Nothing loads
            // when both are empty, so the relative position is not recomputed.
            if (!TextUtils.isEmpty(modifyWatchInfo.getFilePath()) && new File(modifyWatchInfo.getFilePath()).exists()) {
                setImage(modifyWatchInfo.getFilePath());
            } else {
                if (!TextUtils.isEmpty(Constants.customImg)) {

                    try {
                        setImage(Constants.customUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                        setImage(Constants.customUrl);
                    }
                } else {
                    if (!TextUtils.isEmpty(Constants.customUrl)){
                        setImage(Constants.customUrl);
                    }
                }
            }
        }
        }

        public DragTimeViewGroup getLlDisplayinfo(){
        return llDisplayinfo;
        }


        /**
         * Places a view at a rectangle inside its parent. It sets the size to right minus left by
         * botton minus top, aligns the view to all four parent edges, and sets the right and
         * bottom margins from the parent's size. For a 400-wide parent with left 50 and right 250,
         * the width is 200 and the margins are 50 and 150. The parent must already be laid out.
         */
        private void setRelativeViewLocation(View view, int left,int top,int right,int botton){
            RelativeLayout.LayoutParams margin=new RelativeLayout.LayoutParams(right-left, botton-top);

            margin.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            margin.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            margin.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            margin.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            View frameView=(View) view.getParent();
            margin.setMargins(left, top, frameView.getWidth()-right, frameView.getHeight()-botton);
            view.setLayoutParams(margin);
        }

    public void setDefaultImage() {
        if (faceType == 0) {
            GlideUtils.loadCircleImage(getContext(), Constants.customUrl, ivWatch);
        } else {
            GlideUtils.loadRoundedImage(getContext(), Constants.customUrl, ivWatch);
        }
    }
    public void setFaceType(int t){
         this.faceType=t;
    }

    /**
     * Every call reloads the picture and also re-records the time block's relative position.
     */
    public void setImage(String url) {
        if (faceType == 0) {
            GlideUtils.loadCircleImage(getContext(), url, ivWatch);
        } else {
            GlideUtils.loadRoundedImage(getContext(), url, ivWatch);
        }
        // Posted so it runs after layout, when getX and getY reflect where the block actually
        // sits.
        llDisplayinfo.post(new Runnable() {
            @Override
            public void run() {
                //按手表屏幕尺寸换算相对位置
                llDisplayinfo.setRelativeX((int)ArithUtil.div((int)llDisplayinfo.getX(), ArithUtil.div(450f, CEBlueSharedPreference.getScreenWidth())));
                llDisplayinfo.setRelativeY((int)ArithUtil.div((int)llDisplayinfo.getY(), ArithUtil.div(540f, CEBlueSharedPreference.getScreenHigh())));

                // Re-lays the block at its current position and size, so it stays where it is
                // after the image change.
                llDisplayinfo.layout((int) llDisplayinfo.getX(), (int) llDisplayinfo.getY(),  (int) llDisplayinfo.getX() +  llDisplayinfo.getWidth(), (int) llDisplayinfo.getY() + llDisplayinfo.getHeight());

            }
        });

    }
}
