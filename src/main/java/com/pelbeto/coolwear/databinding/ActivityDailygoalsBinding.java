/*
 * Gives typed access to the activity_dailygoals layout: a LinearLayout root, five LinearLayouts
 * and ten TextViews, all exposed as public final fields. inflate builds the view tree and hands it
 * to bind. bind looks up all fifteen children in a fixed order and returns a binding only when
 * every one is found; otherwise it stops at the first absent view and throws. Nothing in the
 * binding changes after construction, so callers read the fields directly.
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

public final class ActivityDailygoalsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCalorie;

    @NonNull
    public final LinearLayout llMovingdistance;

    @NonNull
    public final LinearLayout llSleep;

    @NonNull
    public final LinearLayout llSporttime;

    @NonNull
    public final LinearLayout llWalksteps;

    @NonNull
    public final TextView tvCalorie;

    @NonNull
    public final TextView tvCalorieInfo;

    @NonNull
    public final TextView tvMovingdistance;

    @NonNull
    public final TextView tvMovingdistanceInfo;

    @NonNull
    public final TextView tvSleepgoal;

    @NonNull
    public final TextView tvSleepgoalInfo;

    @NonNull
    public final TextView tvSporttime;

    @NonNull
    public final TextView tvSporttimeInfo;

    @NonNull
    public final TextView tvWalkstep;

    @NonNull
    public final TextView tvWalkstepInfo;

    /**
     * Stores the views exactly as given without checking them; bind is the path that guarantees
     * none of them is null.
     */
    public ActivityDailygoalsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCalorie, @NonNull LinearLayout llMovingdistance,
            @NonNull LinearLayout llSleep, @NonNull LinearLayout llSporttime,
            @NonNull LinearLayout llWalksteps, @NonNull TextView tvCalorie,
            @NonNull TextView tvCalorieInfo, @NonNull TextView tvMovingdistance,
            @NonNull TextView tvMovingdistanceInfo, @NonNull TextView tvSleepgoal,
            @NonNull TextView tvSleepgoalInfo, @NonNull TextView tvSporttime,
            @NonNull TextView tvSporttimeInfo, @NonNull TextView tvWalkstep,
            @NonNull TextView tvWalkstepInfo) {
        this.rootView = rootView;
        this.llCalorie = llCalorie;
        this.llMovingdistance = llMovingdistance;
        this.llSleep = llSleep;
        this.llSporttime = llSporttime;
        this.llWalksteps = llWalksteps;
        this.tvCalorie = tvCalorie;
        this.tvCalorieInfo = tvCalorieInfo;
        this.tvMovingdistance = tvMovingdistance;
        this.tvMovingdistanceInfo = tvMovingdistanceInfo;
        this.tvSleepgoal = tvSleepgoal;
        this.tvSleepgoalInfo = tvSleepgoalInfo;
        this.tvSporttime = tvSporttime;
        this.tvSporttimeInfo = tvSporttimeInfo;
        this.tvWalkstep = tvWalkstep;
        this.tvWalkstepInfo = tvWalkstepInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailygoalsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailygoalsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater size the root for
        // that parent without adding it; attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_dailygoals, parent, false);
        if (attachToParent) {
            // This is reached only when attachToParent is true, and parent must then be non-null
            // or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailygoalsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // The lookups run in this order and the first null ends the search, so if both
            // ll_calorie and tv_walkstep were absent, only ll_calorie would be reported.
            id = R.id.ll_calorie;
            LinearLayout llCalorie = rootView.findViewById(id);
            if (llCalorie == null) {
                break missingId;
            }

            id = R.id.ll_Movingdistance;
            LinearLayout llMovingdistance = rootView.findViewById(id);
            if (llMovingdistance == null) {
                break missingId;
            }

            id = R.id.ll_sleep;
            LinearLayout llSleep = rootView.findViewById(id);
            if (llSleep == null) {
                break missingId;
            }

            id = R.id.ll_sporttime;
            LinearLayout llSporttime = rootView.findViewById(id);
            if (llSporttime == null) {
                break missingId;
            }

            id = R.id.ll_walksteps;
            LinearLayout llWalksteps = rootView.findViewById(id);
            if (llWalksteps == null) {
                break missingId;
            }

            // Each lookup reassigns id before searching, which keeps id pointing at the view
            // currently being checked for the error path after the block.
            id = R.id.tv_calorie;
            TextView tvCalorie = rootView.findViewById(id);
            if (tvCalorie == null) {
                break missingId;
            }

            id = R.id.tv_calorie_info;
            TextView tvCalorieInfo = rootView.findViewById(id);
            if (tvCalorieInfo == null) {
                break missingId;
            }

            id = R.id.tv_Movingdistance;
            TextView tvMovingdistance = rootView.findViewById(id);
            if (tvMovingdistance == null) {
                break missingId;
            }

            id = R.id.tv_Movingdistance_info;
            TextView tvMovingdistanceInfo = rootView.findViewById(id);
            if (tvMovingdistanceInfo == null) {
                break missingId;
            }

            id = R.id.tv_sleepgoal;
            TextView tvSleepgoal = rootView.findViewById(id);
            if (tvSleepgoal == null) {
                break missingId;
            }

            id = R.id.tv_sleepgoal_Info;
            TextView tvSleepgoalInfo = rootView.findViewById(id);
            if (tvSleepgoalInfo == null) {
                break missingId;
            }

            id = R.id.tv_sporttime;
            TextView tvSporttime = rootView.findViewById(id);
            if (tvSporttime == null) {
                break missingId;
            }

            id = R.id.tv_sporttime_info;
            TextView tvSporttimeInfo = rootView.findViewById(id);
            if (tvSporttimeInfo == null) {
                break missingId;
            }

            id = R.id.tv_walkstep;
            TextView tvWalkstep = rootView.findViewById(id);
            if (tvWalkstep == null) {
                break missingId;
            }

            id = R.id.tv_walkstep_Info;
            TextView tvWalkstepInfo = rootView.findViewById(id);
            if (tvWalkstepInfo == null) {
                break missingId;
            }

            // This is reached only after all fifteen lookups succeeded; the cast throws
            // ClassCastException if the bound root is not a LinearLayout.
            return new ActivityDailygoalsBinding((LinearLayout) rootView, llCalorie,
                    llMovingdistance, llSleep, llSporttime, llWalksteps, tvCalorie, tvCalorieInfo,
                    tvMovingdistance, tvMovingdistanceInfo, tvSleepgoal, tvSleepgoalInfo,
                    tvSporttime, tvSporttimeInfo, tvWalkstep, tvWalkstepInfo);
        }
        // getResourceName turns the numeric id into its full resource name, so the message ends in
        // something like id/tv_calorie instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind and both inflate overloads never hand back a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
