/*
 * Holds the views of the item_mycourselist layout, which has the same RelativeLayout root and six
 * children as the item_mycourse binding plus one more ImageView, iv_del. inflate loads the layout
 * and passes its root to bind, and bind may also be used alone on a view inflated elsewhere. bind
 * checks iv_del first, then the shared children, and returns the holder only after all seven
 * lookups succeed.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class ItemMycourselistBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDel;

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

    public ItemMycourselistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
            @NonNull LinearLayout llInfo, @NonNull RadiusImageView rivBg, @NonNull TextView tvCalorie,
            @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivDel = ivDel;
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
    public static ItemMycourselistBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMycourselistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false, so the inflater only reads layout parameters from parent;
        // attachment happens below, only when attachToParent is true, and that path requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_mycourselist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMycourselistBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup, control breaks to the code after this block with id still set to the
        // failing ID; because iv_del is checked first, a layout missing both iv_del and tv_time
        // reports only iv_del.
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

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

            // Arguments follow the constructor's parameter order, with ivDel second, right after
            // the root; several are TextViews, so a swapped pair would still compile but bind the
            // wrong views.
            return new ItemMycourselistBinding((RelativeLayout) rootView, ivDel, llInfo, rivBg,
                    tvCalorie, tvLevel, tvName, tvTime);
        }
        // The numeric ID is turned into its resource name, so the exception text names the view
        // instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
