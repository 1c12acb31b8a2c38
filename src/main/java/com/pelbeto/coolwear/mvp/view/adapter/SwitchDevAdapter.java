/*
 * Lists saved devices and marks the connected one. A row counts as current when both its Bluetooth
 * name and its device id match the values in CEBlueSharedPreference. The current row shows its
 * markers and hides the switch control, and every other row does the reverse. Each row also shows
 * the id, name, MAC and a device image.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.ImageView;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.SwitchDevDataTb;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;

import app.text.util.TextHelpers;

public class SwitchDevAdapter extends CommonAdapter<SwitchDevDataTb> {
    public SwitchDevAdapter() {
        super(R.layout.item_switchdev);
    }

    @Override
    public void convert(BaseViewHolder helper, SwitchDevDataTb item) {
        SwitchDevDataTb switchDevDataTb = item;
        // Both comparisons ignore case, and both must match. getBleName() and getDevId() must not
        // be null, or the call throws a NullPointerException.
        if(switchDevDataTb.getBleName().equalsIgnoreCase(CEBlueSharedPreference.getDeviceName())&&switchDevDataTb.getDevId().equalsIgnoreCase(CEBlueSharedPreference.getDeviceId())){
            // setGone(id, false) shows the view and true hides it. The three calls in each branch
            // are mirror images.
            helper.setGone(R.id.tv_ble, false);
            helper.setGone(R.id.ll_curdev, false);
            helper.setGone(R.id.ll_switch, true);
        }else{
            helper.setGone(R.id.tv_ble, true);
            helper.setGone(R.id.ll_curdev, true);
            helper.setGone(R.id.ll_switch, false);
        }

        helper.setText(R.id.tv_devId, TextHelpers.newBuilderFromString("ID:").append(switchDevDataTb.getDevId()).toString());
        helper.setText(R.id.tv_bleName, switchDevDataTb.getBleName());
        helper.setText(R.id.tv_devMac, switchDevDataTb.getDevMac());
        // The same circle placeholder serves as both the loading image and the error image, so a
        // failed or missing URL still shows a watch outline.
        GlideAppUtils.loadImage(MyApplication.getInstance(),switchDevDataTb.getImgUrl(),(ImageView)helper.getView(R.id.iv_devImg),R.mipmap.bg_watch_face_circle2,R.mipmap.bg_watch_face_circle2);
    }
}
