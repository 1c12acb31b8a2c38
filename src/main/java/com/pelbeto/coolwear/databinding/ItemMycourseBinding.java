/*
 * Keeps final references to the views of the item_mycourse layout: a RelativeLayout root, a
 * LinearLayout, a RadiusImageView and four TextViews. Callers get an instance either from inflate,
 * which loads the layout and then delegates to bind, or from bind on an existing view. bind
 * resolves the six children in a fixed order and builds the holder only when all are present. A
 * layout that drops or renames one of these IDs therefore fails as soon as it is bound, not later
 * when a field is read.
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
 * Item 我的课程：训练信息对应的 Item 项布局
 */
public final class ItemMycourseBinding implements ViewBinding {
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

    public ItemMycourseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llInfo,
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
    public static ItemMycourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the result is detached and its root carries no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMycourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; it joins the parent only through addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_mycourse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMycourseBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single failure exit: id is assigned before every
        // findViewById, so after a break it still names the view that was not found.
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

            // The root must itself be a RelativeLayout; any other root type fails this cast with
            // ClassCastException.
            return new ItemMycourseBinding((RelativeLayout) rootView, llInfo, rivBg, tvCalorie,
                    tvLevel, tvName, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
