/*
 * Resolves the views of the item_recommended layout into final fields: a RelativeLayout root, a
 * LinearLayout, a RadiusImageView and four TextViews, the same ID set the item_mycourse binding
 * uses. Instances come from inflate, which loads the layout and calls bind, or from bind directly
 * on an existing view. bind succeeds only when all six IDs are found, so missing views surface
 * once, at bind time, as a NullPointerException that names the ID.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 推荐列表中每个 Item 对应的布局
 */
public final class ItemRecommendedBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final RadiusImageView rivBg;

    @NonNull
    public final TextView tvCalorie;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    public ItemRecommendedBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llInfo,
            @NonNull RadiusImageView rivBg, @NonNull TextView tvCalorie, @NonNull TextView tvLevel,
            @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llInfo = llInfo;
        this.rivBg = rivBg;
        this.tvCalorie = tvCalorie;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is created detached and without parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView below does it when attachToParent is true, and
        // that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recommended, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendedBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the error path, with id
        // already holding the ID whose lookup returned null, for example R.id.tv_calorie if only
        // that view is absent.
        missingId: {
            id = R.id.ll_info;
            LinearLayout llInfo = rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.riv_bg;
            RadiusImageView rivBg = rootView.findViewById(id);
            if (rivBg == null) {
                break missingId;
            }

            id = R.id.tv_calorie;
            TextView tvCalorie = rootView.findViewById(id);
            if (tvCalorie == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's root element is a RelativeLayout.
            return new ItemRecommendedBinding((RelativeLayout) rootView, llInfo, rivBg, tvCalorie,
                    tvLevel, tvName, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
