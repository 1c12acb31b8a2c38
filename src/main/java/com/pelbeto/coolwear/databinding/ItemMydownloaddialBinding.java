/*
 * Binds the item_mydownloaddial layout, a RelativeLayout root with a RadiusImageView and one
 * TextView. inflate loads the layout and delegates to bind, which finds both children, checks
 * iv_dial before tv_price, and throws a NullPointerException naming the first one absent.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 我的下载表盘 item
 */
public final class ItemMydownloaddialBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RadiusImageView ivDial;

    @NonNull
    public final TextView tvPrice;

    public ItemMydownloaddialBinding(@NonNull RelativeLayout rootView,
            @NonNull RadiusImageView ivDial, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivDial = ivDial;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMydownloaddialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMydownloaddialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; the row is added to it below
        // only if attachToParent is true.
        View root = inflater.inflate(R.layout.item_mydownloaddial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMydownloaddialBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the break path reports exactly the view that
        // returned null, for example R.id.tv_price when only tv_price is missing.
        missingId: {
            id = R.id.iv_dial;
            RadiusImageView ivDial = rootView.findViewById(id);
            if (ivDial == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so binding a view whose root is another type
            // throws ClassCastException.
            return new ItemMydownloaddialBinding((RelativeLayout) rootView, ivDial, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
