/*
 * Pages CourseFragment instances in a FragmentPagerAdapter. The page count comes from a copied
 * list of FitnessCourseTb, while the pages themselves come from a separately supplied fragment
 * list. Both lists must therefore have the same length, and setFragments must be called before any
 * page is requested. clear tears down both the fragments the pager stored by tag and the supplied
 * list, so fresh data and fragments can be installed.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.pelbeto.coolwear.mvp.view.fragment.CourseFragment;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentStateAdapter extends FragmentPagerAdapter {

    public FragmentManager fragmentManager;
    /**
     * Shared scratch transaction used only inside clear and reset to null after each commit.
     */
    public FragmentTransaction transaction;
    public List<FitnessCourseTb> data;

    public List<CourseFragment> fragments;
    /**
     * Stored and returned for callers; nothing in this adapter reads it.
     */
    public int position;

    public BaseFragmentStateAdapter(final FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
        data = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // The count follows data, not fragments, so getItem throws if fragments is shorter or
        // still null.
        return data.size();

    }

    @Override
    public Fragment getItem(int arg0) {
        return fragments.get(arg0);
    }

    /**
     * Always report POSITION_NONE so that notifyDataSetChanged() rebuilds the pages.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    public int getPosition() {
        return this.position;
    }


    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * are not seen until setData is called again.
     */
    public void setData(List<FitnessCourseTb> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }


    public void setFragments(List<CourseFragment> fragments) {
        this.fragments = fragments;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Tag under which FragmentPagerAdapter stores a page's fragment.
     */
    public static String makeFragmentName(int viewId, long id) {
        // A view id of 5 and an item id of 2 give "android:switcher:5:2".
        return "android:switcher:" + viewId + ":" + id;
    }

    public void clear(ViewGroup container) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        for (int i = 0; i < data.size(); ++i) {
            // FragmentPagerAdapter's default item id is the position, so this finds the tag the
            // pager gave each page.
            long itemId = getItemId(i);
            String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = fragmentManager.findFragmentByTag(name);
            if (null != fragment) {
                transaction.remove(fragment);
            }
        }
        // The stored-page removal is committed at once, ignoring saved state, before the second
        // pass runs.
        transaction.commitNowAllowingStateLoss();
        transaction = null;
        // The second pass removes the supplied fragments in a commitNow, which unlike the first
        // pass is not allowed after state is saved. It then empties the list and refreshes the
        // pager.
        if (fragments != null && fragments.size() > 0) {
            transaction = fragmentManager.beginTransaction();
            for (Fragment frg : fragments) {
                transaction.remove(frg);
            }
            transaction.commitNow();
            transaction = null;
            fragments.clear();
            notifyDataSetChanged();
        }
    }
}
