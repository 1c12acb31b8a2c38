/*
 * Binds the item_bpdaydata layout: the root RelativeLayout and sixteen child views found by id are
 * held in final fields so callers can fill them without searching the tree again. Either inflate
 * overload creates the view hierarchy and hands it to bind, which performs every lookup; callers
 * that already own an inflated view call bind directly. The constructor runs only after all
 * sixteen lookups succeed, so a returned binding never holds a null view. A layout missing any of
 * these ids, or using another widget class for one, fails at bind time rather than when a field is
 * later used.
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

public final class ItemBpdaydataBinding implements ViewBinding {
    /**
     * Concrete RelativeLayout so getRoot can return it without a cast; bind casts the root after
     * all child lookups pass.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Plain View rather than a widget class, so bind accepts any element type for this id.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvAvgDiastolicPressure;

    @NonNull
    public final TextView tvAvgSystolicPressure;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDevId;

    @NonNull
    public final TextView tvDevMac;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvMaxDiastolicPressure;

    @NonNull
    public final TextView tvMaxSystolicPressure;

    @NonNull
    public final TextView tvMinDiastolicPressure;

    @NonNull
    public final TextView tvMinSystolicPressure;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvYear;

    public ItemBpdaydataBinding(@NonNull RelativeLayout rootView, @NonNull View line,
            @NonNull LinearLayout llData, @NonNull LinearLayout llRoot,
            @NonNull TextView tvAvgDiastolicPressure, @NonNull TextView tvAvgSystolicPressure,
            @NonNull TextView tvDate, @NonNull TextView tvDevId, @NonNull TextView tvDevMac,
            @NonNull TextView tvId, @NonNull TextView tvMaxDiastolicPressure,
            @NonNull TextView tvMaxSystolicPressure, @NonNull TextView tvMinDiastolicPressure,
            @NonNull TextView tvMinSystolicPressure, @NonNull TextView tvMonth,
            @NonNull TextView tvUserId, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.line = line;
        this.llData = llData;
        this.llRoot = llRoot;
        this.tvAvgDiastolicPressure = tvAvgDiastolicPressure;
        this.tvAvgSystolicPressure = tvAvgSystolicPressure;
        this.tvDate = tvDate;
        this.tvDevId = tvDevId;
        this.tvDevMac = tvDevMac;
        this.tvId = tvId;
        this.tvMaxDiastolicPressure = tvMaxDiastolicPressure;
        this.tvMaxSystolicPressure = tvMaxSystolicPressure;
        this.tvMinDiastolicPressure = tvMinDiastolicPressure;
        this.tvMinSystolicPressure = tvMinSystolicPressure;
        this.tvMonth = tvMonth;
        this.tvUserId = tvUserId;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBpdaydataBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the root without parent-generated layout params, so its layout_
        // width, height and margins are ignored; use the overload that takes the container when
        // the item goes into one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBpdaydataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this item's root; attaching is done by hand
        // below so the return value stays the root even when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bpdaydata, parent, false);
        if (attachToParent) {
            // parent must be non-null here; a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBpdaydataBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        // id is reassigned before each search, so after a break it identifies the failed lookup;
        // for example, if tv_month were the first absent id, the later tv_userId and tv_year
        // lookups never run and the message names tv_month.
        missingId: {
            id = R.id.line;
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

            id = R.id.tv_avgDiastolicPressure;
            // Each cast assumes the widget class declared for the field; a TextView id placed on
            // an incompatible element throws ClassCastException instead of reaching the null
            // check.
            TextView tvAvgDiastolicPressure = (TextView) rootView.findViewById(id);
            if (tvAvgDiastolicPressure == null) {
                break missingId;
            }

            id = R.id.tv_avgSystolicPressure;
            TextView tvAvgSystolicPressure = (TextView) rootView.findViewById(id);
            if (tvAvgSystolicPressure == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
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

            id = R.id.tv_id;
            TextView tvId = (TextView) rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_maxDiastolicPressure;
            TextView tvMaxDiastolicPressure = (TextView) rootView.findViewById(id);
            if (tvMaxDiastolicPressure == null) {
                break missingId;
            }

            id = R.id.tv_maxSystolicPressure;
            TextView tvMaxSystolicPressure = (TextView) rootView.findViewById(id);
            if (tvMaxSystolicPressure == null) {
                break missingId;
            }

            id = R.id.tv_minDiastolicPressure;
            TextView tvMinDiastolicPressure = (TextView) rootView.findViewById(id);
            if (tvMinDiastolicPressure == null) {
                break missingId;
            }

            id = R.id.tv_minSystolicPressure;
            TextView tvMinSystolicPressure = (TextView) rootView.findViewById(id);
            if (tvMinSystolicPressure == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = (TextView) rootView.findViewById(id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_userId;
            TextView tvUserId = (TextView) rootView.findViewById(id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = (TextView) rootView.findViewById(id);
            if (tvYear == null) {
                break missingId;
            }

            // Argument order must follow the constructor's parameter list; every argument after
            // llRoot is a TextView, so a swap would compile and bind the wrong views.
            return new ItemBpdaydataBinding((RelativeLayout) rootView, line, llData, llRoot,
                    tvAvgDiastolicPressure, tvAvgSystolicPressure, tvDate, tvDevId, tvDevMac, tvId,
                    tvMaxDiastolicPressure, tvMaxSystolicPressure, tvMinDiastolicPressure,
                    tvMinSystolicPressure, tvMonth, tvUserId, tvYear);
        }
        // getResourceName returns the package:type/entry form, for example id/tv_month prefixed
        // with the resource package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
