/*
 * Wraps the item_cardata layout in typed references: the RelativeLayout root plus two ImageViews,
 * one plain View, one LinearLayout and seven TextViews, all found by id. The inflate overloads
 * build the hierarchy and pass it to bind, which resolves each id in turn and constructs the
 * binding only when all eleven exist. A missing id ends binding with a NullPointerException naming
 * it; a wrong widget class fails at its cast.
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

public final class ItemCardataBinding implements ViewBinding {
    /**
     * Returned by getRoot; its RelativeLayout type comes from the cast in bind, so the layout's
     * top element must be one.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvFunction;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUserId;

    /**
     * Nothing here checks its arguments, so any direct caller takes over bind's guarantee that
     * none is null.
     */
    public ItemCardataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivIcon, @NonNull View line, @NonNull LinearLayout llRoot,
            @NonNull TextView tvFunction, @NonNull TextView tvId, @NonNull TextView tvName,
            @NonNull TextView tvShow, @NonNull TextView tvSort, @NonNull TextView tvType,
            @NonNull TextView tvUserId) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.line = line;
        this.llRoot = llRoot;
        this.tvFunction = tvFunction;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvShow = tvShow;
        this.tvSort = tvSort;
        this.tvType = tvType;
        this.tvUserId = tvUserId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardataBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached item; without a parent the root's layout_ attributes are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the result is the item root; parent only supplies the
        // type of its layout params.
        View root = inflater.inflate(R.layout.item_cardata, parent, false);
        // Manual attach; needs a non-null parent, or the call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardataBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        // Lookups follow a fixed order starting at iv_bg, so when iv_bg and tv_name are both
        // absent the error names iv_bg and none of the later ids are searched.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.line;
            // Kept as plain View, so this id may sit on any element type.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = (LinearLayout) rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv_function;
            TextView tvFunction = (TextView) rootView.findViewById(id);
            if (tvFunction == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = (TextView) rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_show;
            TextView tvShow = (TextView) rootView.findViewById(id);
            if (tvShow == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = (TextView) rootView.findViewById(id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = (TextView) rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_userId;
            TextView tvUserId = (TextView) rootView.findViewById(id);
            if (tvUserId == null) {
                break missingId;
            }

            // ivBg and ivIcon share a type, as do the seven TextViews, so the compiler cannot
            // catch two swapped arguments here; keep the order of the constructor parameters.
            return new ItemCardataBinding((RelativeLayout) rootView, ivBg, ivIcon, line, llRoot,
                    tvFunction, tvId, tvName, tvShow, tvSort, tvType, tvUserId);
        }
        // Converts the failing numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
