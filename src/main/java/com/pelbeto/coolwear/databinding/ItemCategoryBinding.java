/*
 * Wraps the item_category layout, holding its RelativeLayout root, a RadiusImageView and a
 * TextView in final fields. The inflate overloads create the views and call bind, which resolves
 * riv_face then tv_price and builds the binding only when both exist, otherwise throwing a
 * NullPointerException naming the first missing id.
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

public final class ItemCategoryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RadiusImageView rivFace;

    @NonNull
    public final TextView tvPrice;

    public ItemCategoryBinding(@NonNull RelativeLayout rootView,
            @NonNull RadiusImageView rivFace, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.rivFace = rivFace;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the item root is returned; a requested attach is done by hand
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.riv_face;
            // The cast requires riv_face to be a RadiusImageView or subclass; a plain ImageView
            // with this id throws ClassCastException.
            RadiusImageView rivFace = (RadiusImageView) rootView.findViewById(id);
            if (rivFace == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ItemCategoryBinding((RelativeLayout) rootView, rivFace, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
