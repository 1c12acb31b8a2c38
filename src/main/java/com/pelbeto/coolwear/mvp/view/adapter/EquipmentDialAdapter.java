/*
 * Shows the watch faces configured on a device, one preview per row, as a circular image for type
 * 0 or a square rounded one otherwise. Editable faces are drawn as a custom face: the time text
 * above and below comes from the watch face info set through setWatchFaceInfo, and the picture
 * comes from the shared Constants.customImg path or Constants.customUrl. The type field is
 * overwritten on each bind and read by setCustomWatchInfo, so it always matches the row being
 * bound. selPosition and temp track the selected row and the previous one for partial refreshes.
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

public class EquipmentDialAdapter extends CommonAdapter<FaceConfigBean> {


    /**
     * Watch face info from the device; while it or its cmd2 is null, editable rows get no custom
     * layout, colours or picture.
     */
    public K6_DATA_TYPE_WATCH_FACE_INFO k6DataTypeWatchFaceInfo;


    public EquipmentDialAdapter() {
        super(R.layout.adapter_equipmentdial);

    }


    /**
     * -1 means no row is selected; the refresh methods skip negative positions.
     */
    public int selPosition = -1;
    public int temp = -1;

    @Override
    public void convert(BaseViewHolder helper, FaceConfigBean item) {

        FaceConfigBean bean = item;
        type = bean.getType();
        // 往里面去先进行一次隐藏的操作
        helper.setGone(R.id.ll_displayinfo, true);

        // All three views are reset to gone before the branches below show the right ones, because
        // a recycled row keeps the visibility it had for its previous item.
        helper.setGone(R.id.iv_watch_square, true);
        helper.setGone(R.id.iv_watch_circle, true);

        if (type == 0) {
            helper.setGone(R.id.iv_watch_circle, false);
        } else {
            helper.setGone(R.id.iv_watch_square, false);
        }

        if (bean.getEditable() == 1) {
            helper.setGone(R.id.ll_displayinfo, false);
            // A web address from an editable face is stored globally in Constants.customUrl, and
            // setCustomWatchInfo uses it when no local custom image path is set.
            if (bean.getImgUrl().contains("http")) {
                Constants.customUrl = bean.getImgUrl();
            }
            AppUtils.isCustomPic();
            setCustomWatchInfo(helper, bean);

        } else {
            if (type == 0) {
                // Preset faces load with DiskCacheStrategy.NONE, so Glide writes nothing to its
                // disk cache for them.
                GlideAppUtils.loadCircleImage(getContext(), bean.getImgUrl(), ((ImageView) helper.getView(R.id.iv_watch_circle)), DiskCacheStrategy.NONE);
            } else {
                GlideAppUtils.loadRoundedImage(getContext(), bean.getImgUrl(), ((ImageView) helper.getView(R.id.iv_watch_square)), DiskCacheStrategy.NONE);
                ((RadiusImageView) helper.getView(R.id.iv_watch_square)).setCornerRadius(20);
            }
        }

    }


    private void setCustomWatchInfo(BaseViewHolder helper, FaceConfigBean faceConfigBean) {

        if (k6DataTypeWatchFaceInfo == null) {
            return;
        }
        if (k6DataTypeWatchFaceInfo.getCmd2() == null) {
            return;
        }

        // Gravity is set on FrameLayout params, so ll_displayinfo must sit directly inside a
        // FrameLayout or this cast throws.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) helper.getView(R.id.ll_displayinfo).getLayoutParams();
        if (k6DataTypeWatchFaceInfo.getCmd2().getTime_pos() == 0) {//时间在上面
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        } else {//时间在下面
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        }
        helper.getView(R.id.ll_displayinfo).setLayoutParams(lp);

        // time_up 0 hides the upper row. Otherwise its value is looked up in Constants.ABOVE_TIMES
        // by getValue, and a match supplies the text and a background drawable; a drawable of 0
        // hides the icon view.
        if (k6DataTypeWatchFaceInfo.getCmd2().getTime_up() == 0) {
            helper.setVisible(R.id.ll_above, false);
            helper.setVisible(R.id.view_above, false);
        } else {
            helper.setVisible(R.id.ll_above, true);
            helper.setVisible(R.id.view_above, true);
            ClockDialOtherData beanOfData = beanOfData(k6DataTypeWatchFaceInfo.getCmd2().getTime_up(), Constants.ABOVE_TIMES);
            if (beanOfData != null) {
                helper.setText(R.id.tv_time_above, beanOfData.getShowInWatch());
                if (beanOfData.getBitmap() == 0) {//bitmap为0时隐藏
                    helper.setGone(R.id.view_above, true);
                } else {
                    helper.setBackgroundResource(R.id.view_above, beanOfData.getBitmap());
                }
            }
        }

        if (k6DataTypeWatchFaceInfo.getCmd2().getTime_down() == 0) {
            helper.setVisible(R.id.tv_time_below, false);
            helper.setVisible(R.id.view_below, false);
        } else {
            helper.setVisible(R.id.tv_time_below, true);
            helper.setVisible(R.id.view_below, true);
            ClockDialOtherData beanOfData1 = beanOfData(k6DataTypeWatchFaceInfo.getCmd2().getTime_down(), Constants.BELOW_TIMES);
            helper.setText(R.id.tv_time_below, beanOfData1 != null ? beanOfData1.getShowInWatch() : "");
            // When no entry matches, the lower text is set blank and its icon view is hidden.
            if (beanOfData1 == null || beanOfData1.getBitmap() == 0) {
                helper.setGone(R.id.view_below, true);
            } else {
                helper.setVisible(R.id.view_below, true);
                helper.setBackgroundResource(R.id.view_below, beanOfData1.getBitmap());
            }
        }

        // A colour of 0 leaves the text colours as they are; any other value is read as a BGR565
        // colour and applied to all three time labels.
        if (k6DataTypeWatchFaceInfo.getCmd2().getColor() != 0) {
            helper.setTextColor(R.id.tv_time_below, ColorTransition.colorWithBGR565Value(k6DataTypeWatchFaceInfo.getCmd2().getColor()));
            helper.setTextColor(R.id.tv_time, ColorTransition.colorWithBGR565Value(k6DataTypeWatchFaceInfo.getCmd2().getColor()));
            helper.setTextColor(R.id.tv_time_above, ColorTransition.colorWithBGR565Value(k6DataTypeWatchFaceInfo.getCmd2().getColor()));
        }

        // A local custom image path takes priority over the stored URL. The file is decoded
        // through MediaStore, and a failure only prints the stack trace without setting a new
        // bitmap.
        if (!TextUtils.isEmpty(Constants.customImg)) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.fromFile(new File(Constants.customImg)));
                if (type == 0) {
                    ((RadiusImageView) helper.getView(R.id.iv_watch_circle)).setImageBitmap(bitmap);
                    ((RadiusImageView) helper.getView(R.id.iv_watch_circle)).setCircle(true);
                } else {
                    ((RadiusImageView) helper.getView(R.id.iv_watch_square)).setImageBitmap(bitmap);
                    ((RadiusImageView) helper.getView(R.id.iv_watch_square)).setCornerRadius(20);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(Constants.customUrl)) {
            // Constants.customUrl is used only when no local path is set; with neither set, no
            // custom picture is loaded.
            if (type == 0) {
                GlideAppUtils.loadCircleImage(getContext(), Constants.customUrl, ((ImageView) helper.getView(R.id.iv_watch_circle)));
            } else {
                GlideAppUtils.loadRoundedImage(getContext(), Constants.customUrl, ((ImageView) helper.getView(R.id.iv_watch_square)));
                ((RadiusImageView) helper.getView(R.id.iv_watch_square)).setCornerRadius(20);
            }

        }

    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    /**
     * Call before setSelPosition so temp keeps the previous selection; then updataOldPosition and
     * updataNewPosition redraw both rows, e.g. moving from row 2 to row 5 refreshes rows 2 and 5.
     */
    public void saveOldPosition() {
        temp = selPosition;
    }

    public void updataOldPosition() {
        if (temp >= 0) {
            notifyItemChanged(temp);
        }
    }

    public void updataNewPosition() {
        if (selPosition >= 0) {
            notifyItemChanged(selPosition);
        }
    }


    /**
     * Returns the first entry whose getValue equals id, or null when none does; the list must not
     * be null.
     */
    public ClockDialOtherData beanOfData(int id, List<ClockDialOtherData> list) {
        for (ClockDialOtherData clockDialOtherData : list) {
            if (id == clockDialOtherData.getValue()) {
                return clockDialOtherData;
            }
        }
        return null;
    }


    public void setWatchFaceInfo(K6_DATA_TYPE_WATCH_FACE_INFO k6DataTypeWatchFaceInfo) {
        this.k6DataTypeWatchFaceInfo = k6DataTypeWatchFaceInfo;

    }


    /**
     * Type of the face bound most recently, set in convert; 0 means circular.
     */
    public int type;

    public int getType() {
        return type;
    }


}
