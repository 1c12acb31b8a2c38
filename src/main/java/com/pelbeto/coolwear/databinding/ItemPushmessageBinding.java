/*
 * Gives typed access to the item_pushmessage layout: a LinearLayout root with an ImageView, a
 * MySwitchButton and a TextView. inflate loads the layout, adds it to a parent if asked, and hands
 * the root to bind. bind looks up pushItem_icon, pushItem_switch and pushItem_title in that order
 * and fails with a NullPointerException naming the first one missing.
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

import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;

public final class ItemPushmessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView pushItemIcon;

    @NonNull
    public final MySwitchButton pushItemSwitch;

    @NonNull
    public final TextView pushItemTitle;

    public ItemPushmessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView pushItemIcon,
            @NonNull MySwitchButton pushItemSwitch, @NonNull TextView pushItemTitle) {
        this.rootView = rootView;
        this.pushItemIcon = pushItemIcon;
        this.pushItemSwitch = pushItemSwitch;
        this.pushItemTitle = pushItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPushmessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPushmessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent, if non-null, still shapes the
        // layout parameters, and attachToParent true requires it to be non-null.
        View root = inflater.inflate(R.layout.item_pushmessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPushmessageBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search keeps the failing ID available after a break out of this
        // block.
        missingId: {
            id = R.id.pushItem_icon;
            ImageView pushItemIcon = rootView.findViewById(id);
            if (pushItemIcon == null) {
                break missingId;
            }

            id = R.id.pushItem_switch;
            // findViewById's result is cast to the declared type, so a view with this ID that is
            // not a MySwitchButton throws ClassCastException instead of being treated as missing.
            MySwitchButton pushItemSwitch = rootView.findViewById(id);
            if (pushItemSwitch == null) {
                break missingId;
            }

            id = R.id.pushItem_title;
            TextView pushItemTitle = rootView.findViewById(id);
            if (pushItemTitle == null) {
                break missingId;
            }

            return new ItemPushmessageBinding((LinearLayout) rootView, pushItemIcon, pushItemSwitch,
                    pushItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
