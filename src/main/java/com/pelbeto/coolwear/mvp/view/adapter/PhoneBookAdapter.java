/*
 * Lists synced contacts from K6_DATA_TYPE_CONTACT_SYNC items, each with a 1-based index, name and
 * phone number.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CONTACT_SYNC;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;

public class PhoneBookAdapter extends CommonAdapter {
    public PhoneBookAdapter() {
        super(R.layout.adapter_phonebook);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        K6_DATA_TYPE_CONTACT_SYNC bean = (K6_DATA_TYPE_CONTACT_SYNC) item;

        // The addition runs before the string join, so adapter position 4 shows 5, not 41.
        holder.setText(R.id.tv_index, holder.getAdapterPosition()+1+"");
        holder.setText(R.id.tv_name, bean.getPhoneName());
        holder.setText(R.id.tv_phone_number, bean.getPhoneNumber());

    }
}
