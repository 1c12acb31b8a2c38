/*
 * Wraps the item_course_group layout: the ConstraintLayout root plus a RelativeLayout, two
 * TextViews and a ViewPager, each found by id and kept in a final field. Both inflate overloads
 * create the hierarchy and hand it to bind, which looks the four ids up in a fixed order and
 * constructs the binding only after all succeed. The first missing id ends binding with a
 * NullPointerException naming that id.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelbeto.coolwear.R;

public final class ItemCourseGroupBinding implements ViewBinding {
    /**
     * ConstraintLayout because bind casts the root to it; the layout's top element must be that
     * class.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvAllCourse;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewpager;

    public ItemCourseGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvAllCourse,
            @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.rlTitle = rlTitle;
        this.tvAllCourse = tvAllCourse;
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the item root because attachToRoot is false; the optional attach below requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_course_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseGroupBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // rl_title is checked first, so a layout lacking both rl_title and viewpager reports
            // rl_title.
            id = R.id.rl_title;
            RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_allCourse;
            TextView tvAllCourse = (TextView) rootView.findViewById(id);
            if (tvAllCourse == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // Must be an androidx ViewPager or subclass; a ViewPager2 with this id would fail the
            // cast.
            ViewPager viewpager = (ViewPager) rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new ItemCourseGroupBinding((ConstraintLayout) rootView, rlTitle, tvAllCourse,
                    tvTitle, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
