/*
 * Wraps the item_bpdata layout: it inflates the layout or takes an already inflated root, finds
 * ten child views by id and keeps them with the root in final fields, so callers use typed views
 * without repeated lookups. Both inflate overloads funnel into bind, the only place lookups
 * happen, and an instance exists only after every required view was found. A missing id aborts
 * with a NullPointerException naming it, and a widget of another class fails on its cast, so the
 * layout and this class must change together.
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

public final class ItemBpdataBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, not View, so getRoot can return the concrete type; bind supplies it
     * by casting the root it was given.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvDevId;

    @NonNull
    public final TextView tvDevMac;

    @NonNull
    public final TextView tvDiastolicPressure;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvSystolicPressure;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserId;

    public ItemBpdataBinding(@NonNull RelativeLayout rootView, @NonNull View line,
            @NonNull LinearLayout llData, @NonNull LinearLayout llRoot, @NonNull TextView tvDevId,
            @NonNull TextView tvDevMac, @NonNull TextView tvDiastolicPressure,
            @NonNull TextView tvId, @NonNull TextView tvSystolicPressure, @NonNull TextView tvTime,
            @NonNull TextView tvUserId) {
        this.rootView = rootView;
        this.line = line;
        this.llData = llData;
        this.llRoot = llRoot;
        this.tvDevId = tvDevId;
        this.tvDevMac = tvDevMac;
        this.tvDiastolicPressure = tvDiastolicPressure;
        this.tvId = tvId;
        this.tvSystolicPressure = tvSystolicPressure;
        this.tvTime = tvTime;
        this.tvUserId = tvUserId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBpdataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater cannot build layout params for the root, so its layout_
        // attributes are dropped; prefer the three-argument form for items placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBpdataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the item root itself rather than parent;
        // parent, when present, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_bpdata, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBpdataBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        // Lookups run in a fixed order, so if both ll_data and tv_time are absent the error names
        // ll_data.
        missingId: {
            id = R.id.line;
            // line is read as plain View, so whatever widget carries that id is accepted without a
            // cast.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayout llData = (LinearLayout) rootView.findViewById(id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = (LinearLayout) rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv_devId;
            TextView tvDevId = (TextView) rootView.findViewById(id);
            if (tvDevId == null) {
                break missingId;
            }

            id = R.id.tv_devMac;
            TextView tvDevMac = (TextView) rootView.findViewById(id);
            if (tvDevMac == null) {
                break missingId;
            }

            id = R.id.tv_diastolicPressure;
            TextView tvDiastolicPressure = (TextView) rootView.findViewById(id);
            if (tvDiastolicPressure == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = (TextView) rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_systolicPressure;
            TextView tvSystolicPressure = (TextView) rootView.findViewById(id);
            if (tvSystolicPressure == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_userId;
            TextView tvUserId = (TextView) rootView.findViewById(id);
            if (tvUserId == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // RelativeLayout.
            return new ItemBpdataBinding((RelativeLayout) rootView, line, llData, llRoot, tvDevId,
                    tvDevMac, tvDiastolicPressure, tvId, tvSystolicPressure, tvTime, tvUserId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
