/*
 * Wraps the item_cardmanagement layout: its LinearLayout root and three children, two ImageViews
 * and one TextView, are held in final fields. inflate builds the hierarchy and delegates to bind,
 * which looks up iv_drag, iv_show and tv_title in that order and constructs the binding only if
 * all three are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ItemCardmanagementBinding implements ViewBinding {
    /**
     * LinearLayout because bind casts the root to it; a layout whose top element has another class
     * fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivDrag;

    @NonNull
    public final ImageView ivShow;

    @NonNull
    public final TextView tvTitle;

    public ItemCardmanagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDrag,
            @NonNull ImageView ivShow, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivDrag = ivDrag;
        this.ivShow = ivShow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardmanagementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardmanagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached to get the item root back; attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_cardmanagement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardmanagementBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_drag;
            ImageView ivDrag = (ImageView) rootView.findViewById(id);
            if (ivDrag == null) {
                break missingId;
            }

            id = R.id.iv_show;
            ImageView ivShow = (ImageView) rootView.findViewById(id);
            if (ivShow == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // ivDrag and ivShow have the same type, so swapping them would still compile.
            return new ItemCardmanagementBinding((LinearLayout) rootView, ivDrag, ivShow, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
