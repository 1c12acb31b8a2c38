/*
 * Holds typed references to the root RelativeLayout of activity_countbackwords and its single
 * DinFontTextView. Both inflate overloads finish in bind, which looks up that one child by id and
 * either returns a filled binding or throws with the missing view's name.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.DinFontTextView;
import com.pelbeto.coolwear.R;

public final class ActivityCountbackwordsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final DinFontTextView tvNumber;

    public ActivityCountbackwordsBinding(@NonNull RelativeLayout rootView,
            @NonNull DinFontTextView tvNumber) {
        this.rootView = rootView;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountbackwordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountbackwordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it; attaching
        // stays false here and is done separately just below.
        View root = inflater.inflate(R.layout.activity_countbackwords, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, so parent must then be non-null or
            // addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountbackwordsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.tv_number;
            DinFontTextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; binding a tree with any
            // other root type throws ClassCastException.
            return new ActivityCountbackwordsBinding((RelativeLayout) rootView, tvNumber);
        }
        // id still holds the lookup that failed, so a tree with no tv_number reports that view's
        // full resource name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
