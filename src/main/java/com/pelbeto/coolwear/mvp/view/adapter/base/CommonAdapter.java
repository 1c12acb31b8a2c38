/*
 * Base adapter over BaseQuickAdapter with BaseViewHolder for any item type. It adds a constructor
 * that starts from an empty list and a helper that returns the index of the last item.
 */
package com.pelbeto.coolwear.mvp.view.adapter.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.coolwear.interfaces.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder> {

    public CommonAdapter(int layoutResId) {
        this(layoutResId, new ArrayList<>());
    }

    public CommonAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Returns size minus one, so three items give 2. A null or empty list gives 0, the same as a
     * one-item list, so callers cannot tell these cases apart.
     */
    public int getLastPosition() {
        if (getData() != null && getData().size() > 0) {
            return getData().size()-1;
        } else {
            return 0;
        }
    }


    public void setOnMyItemClickListener(OnAdapterItemClickListener<T> listener) {

    }

}
