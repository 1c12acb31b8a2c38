/*
 * Feeds a ViewPager one CourseFragment per page from a list that the caller replaces with
 * setFragments, then fills those pages with courses through setData, which also makes each page
 * load. Because getItemPosition answers POSITION_NONE, every notifyDataSetChanged drops the shown
 * pages and builds them again, so a replaced list shows at once. Each time a page becomes the
 * primary one, its card is given baseElevation, provided the page's binding already exists.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelbeto.coolwear.mvp.view.fragment.CourseFragment;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of "my courses", one course card each; the cards are raised by the given elevation (px).
 */
public class CourseFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public List<CourseFragment> fragments = new ArrayList<>();
    public float baseElevation;

    public CourseFragmentPagerAdapter(FragmentManager fm, float baseElevation) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.baseElevation = baseElevation;
    }

    public void setFragments(List<CourseFragment> fragments) {
        // Copies the list, so later changes to the caller's list do not reach the pager without
        // another call.
        this.fragments = new ArrayList<>(fragments);
        notifyDataSetChanged();
    }

    /**
     * Hands course i to page i, as far as there are pages.
     */
    public void setData(List<FitnessCourseTb> courses) {
        // Stops at the shorter list. With 3 pages and 5 courses, courses 3 and 4 are ignored. With
        // 5 pages and 3 courses, pages 3 and 4 keep whatever they had.
        for (int i = 0; i < fragments.size() && i < courses.size(); i++) {
            fragments.get(i).setData(courses.get(i));
            fragments.get(i).loadData();
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        CourseFragment page = (CourseFragment) object;
        // A page made primary before its binding exists gets no elevation on this pass.
        if (page.fragmentCoursePageBinding != null) {
            page.getCardView().setCardElevation(baseElevation);
        }
    }
}
