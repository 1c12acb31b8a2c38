/*
 * Lists apps from HashMap items with an icon, a name and a switch. Toggling the switch writes the
 * new state back into the same map the row was bound from.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;

import java.util.HashMap;

public class PushAppNotificationAdapter extends CommonAdapter {
    public PushAppNotificationAdapter() {
        super(R.layout.item_pushmessage);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Each map must hold keyAppIcon as a Drawable, keyAppName as a String and keyAppIsOpen as
        // a Boolean. A missing keyAppIsOpen fails when it is unboxed for setOpen.
        HashMap<String, Object> map = (HashMap<String, Object>) item;
        holder.setImageDrawable(R.id.pushItem_icon, (Drawable) map.get("keyAppIcon"));
        holder.setText(R.id.pushItem_title, (String) map.get("keyAppName"));
        ((MySwitchButton) holder.getView(R.id.pushItem_switch)).setOpen((Boolean) map.get("keyAppIsOpen"));

        ((MySwitchButton) holder.getView(R.id.pushItem_switch)).setmOnSwithButonChangedListener(
                new MySwitchButton.OnSwithButonChangedListener() {
                    @Override
                    public void onCheckedChanged(boolean isChecked) {
                        // Writing into the item map keeps the state when the row rebinds. The
                        // listener is replaced on every bind, so a reused switch updates the item
                        // it currently shows.
                        map.put("keyAppIsOpen", isChecked);
                    }
                });
    }
}
