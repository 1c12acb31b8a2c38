/*
 * Binds the activity_dialcenter layout. It holds a RelativeLayout root, an AppBarLayout, a Banner,
 * a TabLayout, a ViewPager and a TitleViewBinding built from the view under the include id.
 * inflate hands the new tree to bind. bind resolves the five children in order and returns the
 * binding only if all are found, otherwise it throws with the first missing view's name.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelbeto.coolwear.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class ActivityDialcenterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Banner banner;

    /**
     * This is a nested binding rather than a view; its children come from TitleViewBinding.bind
     * applied to the view found under R.id.include.
     */
    @NonNull
    public final TitleViewBinding include;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The arguments are stored as given; bind supplies non-null views and the already built nested
     * binding.
     */
    public ActivityDialcenterBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull Banner banner,
            @NonNull TitleViewBinding include, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.banner = banner;
        this.include = include;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialcenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialcenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only, because attachToRoot is false here; attachment is
        // handled below from attachToParent.
        View root = inflater.inflate(R.layout.activity_dialcenter, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialcenterBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // The search order is app_bar, banner, include, tabLayout, viewPager, and the first
            // null result decides the reported id.
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            // The nested binding is created as soon as the include view is found, ahead of the
            // tabLayout and viewPager checks.
            TitleViewBinding binding_include = TitleViewBinding.bind(include);

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout at the top of the bound tree, otherwise it
            // throws ClassCastException.
            return new ActivityDialcenterBinding((RelativeLayout) rootView, appBar, banner,
                    binding_include, tabLayout, viewPager);
        }
        // Because id was set just before the failed lookup, a tree without viewPager reports
        // viewPager's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
