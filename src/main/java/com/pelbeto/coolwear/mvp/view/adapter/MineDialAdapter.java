/*
 * Binds a list of FaceConfigBean watch faces, drawing each as a circular or rounded-square preview
 * and marking the entry at selPosition with the rl_pitchon overlay. Editable faces use the
 * K6_DATA_TYPE_WATCH_FACE_INFO given to setWatchFaceInfo. Its getCmd2 values place the time block,
 * fill the above and below labels through beanOfData from Constants.ABOVE_TIMES and BELOW_TIMES,
 * and tint the text. Their preview comes from Constants.customImg or Constants.customUrl, static
 * values shared with the rest of the app. To change the selection, call saveOldPosition, then
 * setSelPosition, then updataOldPosition and updataNewPosition, so both affected rows redraw.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.uitl.ColorTransition;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.bean.ClockDialOtherData;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.File;
import java.util.List;

public class MineDialAdapter extends CommonAdapter<FaceConfigBean> {
    /**
     * Index of the selected row. -1 means none, and both update methods skip negative values.
     */
    public int selPosition = -1;
    /**
     * 0 draws previews in iv_watch_circle. Any other value draws them in iv_watch_square with
     * corner radius 20.
     */
    public int faceType;
    /**
     * Previous selection, copied by saveOldPosition so that updataOldPosition can redraw the row
     * that loses the overlay. It stays -1 until then.
     */
    public int temp = -1;
    /**
     * Null until setWatchFaceInfo is called. While it is null, editable faces get no time layout
     * and no preview image from this adapter.
     */
    public K6_DATA_TYPE_WATCH_FACE_INFO k6DataTypeWatchFaceInfo;
    public MineDialAdapter() {
        super(R.layout.item_minedial2);
    }

    @Override
    public void convert(BaseViewHolder holder, FaceConfigBean item) {
        FaceConfigBean bean = item;

        // faceType follows the type of the item at position 0 and is updated whenever that row
        // binds. Rows bound before it use the value already held.
        if (getItemPosition(bean) == 0) {
            setFaceType(bean.getType());
        }
        // Views are reset before being set again because holders are reused. A holder that last
        // showed an editable face would otherwise keep its pencil and display block.
        holder.setVisible(R.id.tv_edit,false);
        if (getItemPosition(bean) == selPosition) {
            holder.setGone(R.id.rl_pitchon, false);
        } else {
            holder.setGone(R.id.rl_pitchon, true);
        }
        holder.setGone(R.id.ll_displayinfo,true);

        // Both preview views are hidden first, then only the one matching faceType is shown.
        holder.setGone(R.id.iv_watch_square, true);
        holder.setGone(R.id.iv_watch_circle, true);

        if (faceType == 0) {
            holder.setGone(R.id.iv_watch_circle, false);
        } else {
            holder.setGone(R.id.iv_watch_square, false);
        }

        if (bean.getEditable() == 1) {//表盘是否可以设置
            holder.setGone(R.id.ll_displayinfo,false);//设置显示内容
            holder.setVisible(R.id.tv_edit,true);//显示设置表盘小铅笔
            // Only an http address is copied into the static Constants.customUrl, which
            // setCustomWatchInfo loads when no local image is set. The last editable row bound
            // with such an address decides its value.
            if (bean.getImgUrl().contains("http")){
                Constants.customUrl = bean.getImgUrl();
            }
            AppUtils.isCustomPic();
            setCustomWatchInfo(holder,bean);
        }else {
            if (faceType == 0) {
                // Plain faces load imgUrl straight into the preview, with Glide caching both the
                // source and the transformed image on disk.
                GlideAppUtils.loadCircleImage(getContext(), bean.getImgUrl(), (ImageView) holder.getView(R.id.iv_watch_circle), DiskCacheStrategy.ALL);
            } else {
                GlideAppUtils.loadRoundedImage(getContext(), bean.getImgUrl(), (ImageView) holder.getView(R.id.iv_watch_square), DiskCacheStrategy.ALL);
                ((RadiusImageView) holder.getView(R.id.iv_watch_square)).setCornerRadius(20);
            }
        }
    }

    private void setCustomWatchInfo(BaseViewHolder holder, FaceConfigBean bean) {
        // Without the info or its getCmd2 block, the method ends before any preview image is
        // loaded, so the editable row keeps whatever image its view held.
        if (k6DataTypeWatchFaceInfo == null) return;
        if (k6DataTypeWatchFaceInfo.getCmd2() == null) return;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)holder.getView(R.id.ll_displayinfo).getLayoutParams();
        // time_pos 0 pins the time block to the top centre, and any other value pins it to the
        // bottom centre.
        if (k6DataTypeWatchFaceInfo.getCmd2().getTime_pos() == 0){
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        }else {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        }
        holder.getView(R.id.ll_displayinfo).setLayoutParams(layoutParams);

        // 0 means no label above the time. Any other value is looked up by value in
        // Constants.ABOVE_TIMES.
        if (k6DataTypeWatchFaceInfo.getCmd2().getTime_up() == 0){
            holder.setVisible(R.id.ll_above,false);
            holder.setVisible(R.id.view_above,false);
        }else{
            holder.setVisible(R.id.ll_above,true);
            holder.setVisible(R.id.view_above,true);
            ClockDialOtherData bean1 = beanOfData(k6DataTypeWatchFaceInfo.getCmd2().getTime_up(),Constants.ABOVE_TIMES);
            // If no entry matches, the label text and icon background are left as they were.
            if (bean1 != null){
                holder.setText(R.id.tv_time_above,bean1.getShowInWatch());
                // A bitmap of 0 means the entry has no icon, so the view is hidden. A nonzero
                // value is used as a drawable resource id.
                if (bean1.getBitmap() == 0){
                    holder.setGone(R.id.view_above, true);
                }else{
                    holder.setBackgroundResource(R.id.view_above,bean1.getBitmap());
                }
            }
        }
        if (k6DataTypeWatchFaceInfo.getCmd2().getTime_down() == 0){
            holder.setVisible(R.id.tv_time_below,false);
            holder.setVisible(R.id.view_below,false);
        }else{
            holder.setVisible(R.id.tv_time_below,true);
            holder.setVisible(R.id.view_below,true);
            ClockDialOtherData bean2 = beanOfData(k6DataTypeWatchFaceInfo.getCmd2().getTime_down(), Constants.BELOW_TIMES);

            // Unlike the label above, a missing match here clears the text and hides the icon.
            holder.setText(R.id.tv_time_below, bean2 != null ? bean2.getShowInWatch() : "");
            if (bean2 == null || bean2.getBitmap() == 0){
                holder.setGone(R.id.view_below, true);
            }else{
                holder.setVisible(R.id.view_below,true);
                holder.setBackgroundResource(R.id.view_below, bean2.getBitmap());
            }
        }

        // A value of 0 leaves the text colours as they are. A nonzero value is converted by
        // ColorTransition.colorWithBGR565Value and applied to the time and both labels.
        if (k6DataTypeWatchFaceInfo.getCmd2().getColor() != 0){
            //非白色显示
            holder.setTextColor(R.id.tv_time_below,ColorTransition.colorWithBGR565Value(k6DataTypeWatchFaceInfo.getCmd2().getColor()));
            holder.setTextColor(R.id.tv_time,ColorTransition.colorWithBGR565Value(k6DataTypeWatchFaceInfo.getCmd2().getColor()));
            holder.setTextColor(R.id.tv_time_above,ColorTransition.colorWithBGR565Value(k6DataTypeWatchFaceInfo.getCmd2().getColor()));

        }

        // A local custom image file wins over customUrl. If decoding fails, it is logged and
        // the preview is cleared.
        if (!TextUtils.isEmpty(Constants.customImg)){
            try {
                // The file is decoded on the calling thread each time the row binds. faceType
                // decides which view receives it and whether it is drawn as a circle or with
                // radius 20.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.fromFile(new File(Constants.customImg)));
                if (faceType == 0) {
                    ((RadiusImageView)(holder.getView(R.id.iv_watch_circle))).setImageBitmap(bitmap);
                    ((RadiusImageView) holder.getView(R.id.iv_watch_circle)).setCircle(true);
                }else{
                    ((RadiusImageView)(holder.getView(R.id.iv_watch_square))).setImageBitmap(bitmap);
                    ((RadiusImageView) holder.getView(R.id.iv_watch_square)).setCornerRadius(20);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ((ImageView) holder.getView(faceType == 0 ? R.id.iv_watch_circle : R.id.iv_watch_square)).setImageBitmap(null);
            }
        }else if (!TextUtils.isEmpty(Constants.customUrl)){
            // Unlike the plain-face path, no disk cache strategy is passed here.
            if (faceType == 0) {
                GlideAppUtils.loadCircleImage(getContext(), Constants.customUrl, (ImageView) holder.getView(R.id.iv_watch_circle));
            } else {
                GlideAppUtils.loadRoundedImage(getContext(), Constants.customUrl, (ImageView) holder.getView(R.id.iv_watch_square));
                ((RadiusImageView) holder.getView(R.id.iv_watch_square)).setCornerRadius(20);
            }
        }
    }

    /**
     * Returns the first entry whose value equals data, or null when none does. For example, data 3
     * with values 1, 3, 3 gives the second entry. times must not be null.
     */
    public ClockDialOtherData beanOfData(int data,List<ClockDialOtherData> times){
        for (ClockDialOtherData bean : times){
            if (data == bean.getValue()){
                return bean;
            }
        }
        return null;
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setWatchFaceInfo(K6_DATA_TYPE_WATCH_FACE_INFO k6DataTypeWatchFaceInfo) {
        this.k6DataTypeWatchFaceInfo = k6DataTypeWatchFaceInfo;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }
    
    /**
     * Call this before setSelPosition so that temp keeps the old index.
     */
    public void saveOldPosition(){
        this.temp = selPosition;
    }
    
    /**
     * Redraws the row that lost the selection. Moving from row 2 to row 5 gives temp 2, so this
     * redraws row 2 without the overlay, and updataNewPosition redraws row 5 with it.
     */
    public void updataOldPosition(){
        if (temp >= 0) {
            notifyItemChanged(temp);
        }
    }

    public void updataNewPosition(){
        if (selPosition >= 0) {
            notifyItemChanged(selPosition);
        }
    }

    public K6_DATA_TYPE_WATCH_FACE_INFO getK6DataTypeWatchFaceInfo() {
        return k6DataTypeWatchFaceInfo;
    }

    /**
     * convert also sets this when row 0 binds, so an explicit value can be replaced on that row's
     * next bind.
     */
    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }
}
