/*
 * Gives typed access to the activity_dialmarket layout: a LinearLayout root, a TabLayout and a
 * NoScrollViewPager. Both inflate overloads end in bind, which looks up the two children in order.
 * bind returns a complete binding, or throws NullPointerException naming the first view it could
 * not find.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.NoScrollViewPager;
import com.pelbeto.coolwear.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDialmarketBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tablayout;

    /**
     * This is declared as NoScrollViewPager, so the view under R.id.viewPager in this layout must
     * be that type; findViewById's typed assignment throws ClassCastException otherwise.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    public ActivityDialmarketBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tablayout, @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.tablayout = tablayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialmarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialmarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here, since attachToRoot is fixed at false and
        // attachment is decided by the flag below.
        View root = inflater.inflate(R.layout.activity_dialmarket, parent, false);
        if (attachToParent) {
            // This runs only for attachToParent true, and a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialmarketBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // tablayout is checked before viewPager, so if both are absent the exception names
            // tablayout.
            id = R.id.tablayout;
            TabLayout tablayout = rootView.findViewById(id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Both children were found at this point; the root cast throws ClassCastException if
            // the layout's top view is not a LinearLayout.
            return new ActivityDialmarketBinding((LinearLayout) rootView, tablayout, viewPager);
        }
        // id is the last lookup attempted, which is the one that returned null, so the message
        // names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
