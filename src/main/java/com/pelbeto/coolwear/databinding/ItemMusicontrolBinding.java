/*
 * Wraps the item_musicontrol layout, whose root is a LinearLayout, and keeps final references to
 * its four child views so callers never search for them again. Both inflate overloads load the
 * layout and then pass the root to bind, and bind can also be called on a view inflated elsewhere.
 * An instance is built only when every child is found; otherwise bind throws a
 * NullPointerException naming the first missing ID.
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

/**
 * 音乐控制的项目
 */
public final class ItemMusicontrolBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivItem;

    @NonNull
    public final RelativeLayout llItem2;

    @NonNull
    public final ImageView rbItem2;

    @NonNull
    public final TextView textName;

    public ItemMusicontrolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
            @NonNull RelativeLayout llItem2, @NonNull ImageView rbItem2, @NonNull TextView textName) {
        this.rootView = rootView;
        this.ivItem = ivItem;
        this.llItem2 = llItem2;
        this.rbItem2 = rbItem2;
        this.textName = textName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicontrolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicontrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false in this call, so the parent only lends its layout parameters;
        // the view is added by hand below, which means attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_musicontrol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicontrolBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the failing view; a layout
        // without ll_item_2, for example, exits here with id equal to R.id.ll_item_2.
        missingId: {
            id = R.id.iv_item;
            ImageView ivItem = rootView.findViewById(id);
            if (ivItem == null) {
                break missingId;
            }

            id = R.id.ll_item_2;
            RelativeLayout llItem2 = rootView.findViewById(id);
            if (llItem2 == null) {
                break missingId;
            }

            id = R.id.rb_item2;
            ImageView rbItem2 = rootView.findViewById(id);
            if (rbItem2 == null) {
                break missingId;
            }

            id = R.id.textName;
            TextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            return new ItemMusicontrolBinding((LinearLayout) rootView, ivItem, llItem2, rbItem2,
                    textName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
