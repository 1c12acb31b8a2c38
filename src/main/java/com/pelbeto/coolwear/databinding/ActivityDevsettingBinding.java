/*
 * Binds the activity_devsetting layout. It holds a LinearLayout root, a nested TitleViewBinding
 * for the view under includeTitle, one ImageView, three LinearLayouts and one TextView. bind
 * checks each id in turn. For includeTitle it finds the outer view and passes it to
 * TitleViewBinding.bind, which handles that view's own children. If any lookup fails, bind throws
 * with that view's resource name. Inflation always goes through bind, so every binding is either
 * complete or never created.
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

public final class ActivityDevsettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This field wraps a subtree rather than one view, so the title's children are reached through
     * this nested binding's own fields.
     */
    @NonNull
    public final TitleViewBinding includeTitle;

    @NonNull
    public final ImageView ivOtaUpdateflag;

    @NonNull
    public final LinearLayout llUi;

    @NonNull
    public final LinearLayout settingRestart;

    @NonNull
    public final LinearLayout settingUpgrades;

    @NonNull
    public final TextView settingVersionnum;

    /**
     * The constructor takes the already built nested binding, not its raw view, so it does no
     * lookups itself.
     */
    public ActivityDevsettingBinding(@NonNull LinearLayout rootView,
            @NonNull TitleViewBinding includeTitle, @NonNull ImageView ivOtaUpdateflag,
            @NonNull LinearLayout llUi, @NonNull LinearLayout settingRestart,
            @NonNull LinearLayout settingUpgrades, @NonNull TextView settingVersionnum) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.ivOtaUpdateflag = ivOtaUpdateflag;
        this.llUi = llUi;
        this.settingRestart = settingRestart;
        this.settingUpgrades = settingUpgrades;
        this.settingVersionnum = settingVersionnum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDevsettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDevsettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the layout params come from parent without adding the
        // view yet; the flag below decides attachment.
        View root = inflater.inflate(R.layout.activity_devsetting, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent makes this throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDevsettingBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // Only the outer view's absence is caught here; any check on the views inside it is
            // left to TitleViewBinding.bind.
            id = R.id.includeTitle;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so the nested binding is built even when a
            // later view is missing and the whole call then throws.
            TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

            id = R.id.iv_ota_updateflag;
            ImageView ivOtaUpdateflag = rootView.findViewById(id);
            if (ivOtaUpdateflag == null) {
                break missingId;
            }

            id = R.id.ll_ui;
            LinearLayout llUi = rootView.findViewById(id);
            if (llUi == null) {
                break missingId;
            }

            id = R.id.setting_restart;
            LinearLayout settingRestart = rootView.findViewById(id);
            if (settingRestart == null) {
                break missingId;
            }

            id = R.id.setting_upgrades;
            LinearLayout settingUpgrades = rootView.findViewById(id);
            if (settingUpgrades == null) {
                break missingId;
            }

            id = R.id.setting_versionnum;
            TextView settingVersionnum = rootView.findViewById(id);
            if (settingVersionnum == null) {
                break missingId;
            }

            // This is reached only when every lookup succeeded; casting the root throws
            // ClassCastException if it is not a LinearLayout.
            return new ActivityDevsettingBinding((LinearLayout) rootView, binding_includeTitle,
                    ivOtaUpdateflag, llUi, settingRestart, settingUpgrades, settingVersionnum);
        }
        // id holds whichever lookup failed last, so for example a missing setting_restart is
        // reported by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
