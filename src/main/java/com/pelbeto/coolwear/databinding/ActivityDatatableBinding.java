/*
 * Gives typed access to the activity_datatable layout: a LinearLayout root and sixteen TextViews,
 * stored as public final fields. Either inflate overload builds the tree and delegates to bind.
 * bind resolves each TextView by id in a fixed order. It returns a complete binding, or it throws
 * as soon as one lookup comes back null, naming that view. The fields are set once in the
 * constructor and never reassigned.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ActivityDatatableBinding implements ViewBinding {
    /**
     * This holds the root passed to bind, narrowed to LinearLayout, and getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvBodata;

    @NonNull
    public final TextView tvBoday;

    @NonNull
    public final TextView tvBpdata;

    @NonNull
    public final TextView tvBpday;

    @NonNull
    public final TextView tvCardData;

    @NonNull
    public final TextView tvGpsData;

    @NonNull
    public final TextView tvHeartData;

    @NonNull
    public final TextView tvHeartDay;

    @NonNull
    public final TextView tvSleepDay;

    @NonNull
    public final TextView tvSleepDetail;

    @NonNull
    public final TextView tvSportData;

    @NonNull
    public final TextView tvSportInfo;

    @NonNull
    public final TextView tvStepDetail;

    @NonNull
    public final TextView tvStepday;

    @NonNull
    public final TextView tvTempData;

    @NonNull
    public final TextView tvTempday;

    /**
     * The constructor assigns each argument to its field with no null checks, so direct callers
     * must supply real views; bind only calls it after every lookup has succeeded.
     */
    public ActivityDatatableBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBodata,
            @NonNull TextView tvBoday, @NonNull TextView tvBpdata, @NonNull TextView tvBpday,
            @NonNull TextView tvCardData, @NonNull TextView tvGpsData,
            @NonNull TextView tvHeartData, @NonNull TextView tvHeartDay,
            @NonNull TextView tvSleepDay, @NonNull TextView tvSleepDetail,
            @NonNull TextView tvSportData, @NonNull TextView tvSportInfo,
            @NonNull TextView tvStepDetail, @NonNull TextView tvStepday,
            @NonNull TextView tvTempData, @NonNull TextView tvTempday) {
        this.rootView = rootView;
        this.tvBodata = tvBodata;
        this.tvBoday = tvBoday;
        this.tvBpdata = tvBpdata;
        this.tvBpday = tvBpday;
        this.tvCardData = tvCardData;
        this.tvGpsData = tvGpsData;
        this.tvHeartData = tvHeartData;
        this.tvHeartDay = tvHeartDay;
        this.tvSleepDay = tvSleepDay;
        this.tvSleepDetail = tvSleepDetail;
        this.tvSportData = tvSportData;
        this.tvSportInfo = tvSportInfo;
        this.tvStepDetail = tvStepDetail;
        this.tvStepday = tvStepday;
        this.tvTempData = tvTempData;
        this.tvTempday = tvTempday;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDatatableBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with a null parent and no attachment, so the result is a standalone tree
        // the caller must place itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDatatableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, but attachToRoot is false here
        // whatever the caller asked; the flag is honoured separately below.
        View root = inflater.inflate(R.layout.activity_datatable, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this addView call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDatatableBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups stop at the first missing view, so the order here decides which id the
            // exception names when several are absent.
            id = R.id.tv_bodata;
            TextView tvBodata = rootView.findViewById(id);
            if (tvBodata == null) {
                break missingId;
            }

            id = R.id.tv_boday;
            TextView tvBoday = rootView.findViewById(id);
            if (tvBoday == null) {
                break missingId;
            }

            id = R.id.tv_bpdata;
            TextView tvBpdata = rootView.findViewById(id);
            if (tvBpdata == null) {
                break missingId;
            }

            id = R.id.tv_bpday;
            TextView tvBpday = rootView.findViewById(id);
            if (tvBpday == null) {
                break missingId;
            }

            // The field names follow the ids with underscores dropped and the next letter raised,
            // so tv_cardData becomes tvCardData and tv_stepday becomes tvStepday.
            id = R.id.tv_cardData;
            TextView tvCardData = rootView.findViewById(id);
            if (tvCardData == null) {
                break missingId;
            }

            id = R.id.tv_gpsData;
            TextView tvGpsData = rootView.findViewById(id);
            if (tvGpsData == null) {
                break missingId;
            }

            id = R.id.tv_heartData;
            TextView tvHeartData = rootView.findViewById(id);
            if (tvHeartData == null) {
                break missingId;
            }

            id = R.id.tv_heartDay;
            TextView tvHeartDay = rootView.findViewById(id);
            if (tvHeartDay == null) {
                break missingId;
            }

            id = R.id.tv_sleepDay;
            TextView tvSleepDay = rootView.findViewById(id);
            if (tvSleepDay == null) {
                break missingId;
            }

            id = R.id.tv_sleepDetail;
            TextView tvSleepDetail = rootView.findViewById(id);
            if (tvSleepDetail == null) {
                break missingId;
            }

            id = R.id.tv_sportData;
            TextView tvSportData = rootView.findViewById(id);
            if (tvSportData == null) {
                break missingId;
            }

            id = R.id.tv_sportInfo;
            TextView tvSportInfo = rootView.findViewById(id);
            if (tvSportInfo == null) {
                break missingId;
            }

            id = R.id.tv_stepDetail;
            TextView tvStepDetail = rootView.findViewById(id);
            if (tvStepDetail == null) {
                break missingId;
            }

            id = R.id.tv_stepday;
            TextView tvStepday = rootView.findViewById(id);
            if (tvStepday == null) {
                break missingId;
            }

            id = R.id.tv_tempData;
            TextView tvTempData = rootView.findViewById(id);
            if (tvTempData == null) {
                break missingId;
            }

            id = R.id.tv_tempday;
            TextView tvTempday = rootView.findViewById(id);
            if (tvTempday == null) {
                break missingId;
            }

            // This runs only when all sixteen lookups returned views; the root cast throws
            // ClassCastException if the layout's top view is not a LinearLayout.
            return new ActivityDatatableBinding((LinearLayout) rootView, tvBodata, tvBoday,
                    tvBpdata, tvBpday, tvCardData, tvGpsData, tvHeartData, tvHeartDay, tvSleepDay,
                    tvSleepDetail, tvSportData, tvSportInfo, tvStepDetail, tvStepday, tvTempData,
                    tvTempday);
        }
        // id was last set to the lookup that failed, so for a tree without tv_tempday the message
        // names tv_tempday's resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as NullPointerException carrying the resource name, rather than
        // returned as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
