/*
 * Binds the item_rowinfo layout, a RelativeLayout root with twelve children: a plain View, a
 * LinearLayout, two EditTexts and eight TextViews. inflate loads the layout and passes the root to
 * bind, which can also bind a view inflated elsewhere. bind looks up every child in a fixed order,
 * from line through tv_userId, and builds the holder only if all twelve exist. The first missing
 * ID ends binding with a NullPointerException carrying that ID's resource name. All fields are
 * final, so a holder always refers to the views found at bind time.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

/**
 * item 睡眠详情 item
 */
public final class ItemRowinfoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed only as View, so its lookup accepts any view class with the line ID.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvDeepTime;

    /**
     * Typed as EditText, unlike most tv_ fields; the view with ID tv_devMac must be an EditText or
     * a subclass, or binding throws ClassCastException.
     */
    @NonNull
    public final EditText tvDevMac;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvLightTime;

    @NonNull
    public final TextView tvSleepDay;

    /**
     * Also an EditText, with the same type requirement as tvDevMac.
     */
    @NonNull
    public final EditText tvSleepDetail;

    @NonNull
    public final TextView tvSleepTime;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvUserId;

    public ItemRowinfoBinding(@NonNull RelativeLayout rootView, @NonNull View line,
            @NonNull LinearLayout llRoot, @NonNull TextView tvDeepTime, @NonNull EditText tvDevMac,
            @NonNull TextView tvEndTime, @NonNull TextView tvId, @NonNull TextView tvLightTime,
            @NonNull TextView tvSleepDay, @NonNull EditText tvSleepDetail,
            @NonNull TextView tvSleepTime, @NonNull TextView tvStartTime,
            @NonNull TextView tvUserId) {
        this.rootView = rootView;
        this.line = line;
        this.llRoot = llRoot;
        this.tvDeepTime = tvDeepTime;
        this.tvDevMac = tvDevMac;
        this.tvEndTime = tvEndTime;
        this.tvId = tvId;
        this.tvLightTime = tvLightTime;
        this.tvSleepDay = tvSleepDay;
        this.tvSleepDetail = tvSleepDetail;
        this.tvSleepTime = tvSleepTime;
        this.tvStartTime = tvStartTime;
        this.tvUserId = tvUserId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates without a parent and leaves the row detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false, so the inflater only borrows layout parameters from parent;
        // the addView below runs only for attachToParent true and then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_rowinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowinfoBinding bind(@NonNull View rootView) {
        int id;
        // Every step assigns id before calling findViewById, so a break out of this block leaves
        // id on the first view not found; with tv_sleepDay and tv_userId both missing, only
        // tv_sleepDay is reported because it is checked earlier.
        missingId: {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv_deepTime;
            TextView tvDeepTime = rootView.findViewById(id);
            if (tvDeepTime == null) {
                break missingId;
            }

            id = R.id.tv_devMac;
            EditText tvDevMac = rootView.findViewById(id);
            if (tvDevMac == null) {
                break missingId;
            }

            id = R.id.tv_endTime;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_lightTime;
            TextView tvLightTime = rootView.findViewById(id);
            if (tvLightTime == null) {
                break missingId;
            }

            id = R.id.tv_sleepDay;
            TextView tvSleepDay = rootView.findViewById(id);
            if (tvSleepDay == null) {
                break missingId;
            }

            id = R.id.tv_sleepDetail;
            EditText tvSleepDetail = rootView.findViewById(id);
            if (tvSleepDetail == null) {
                break missingId;
            }

            id = R.id.tv_sleepTime;
            TextView tvSleepTime = rootView.findViewById(id);
            if (tvSleepTime == null) {
                break missingId;
            }

            id = R.id.tv_startTime;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_userId;
            TextView tvUserId = rootView.findViewById(id);
            if (tvUserId == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; with eight TextView parameters,
            // swapping two of them still compiles but binds fields to the wrong views.
            return new ItemRowinfoBinding((RelativeLayout) rootView, line, llRoot, tvDeepTime,
                    tvDevMac, tvEndTime, tvId, tvLightTime, tvSleepDay, tvSleepDetail, tvSleepTime,
                    tvStartTime, tvUserId);
        }
        // getResourceName maps the numeric ID back to its package:type/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
