/*
 * Builds the four step-history pages, in the order day, week, month and year, and hands them to
 * the view together with their tab titles. Titles are matched to pages by position, so the two
 * lists must keep the same order.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.fragment.app.Fragment;

import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.fragment.StepDayNumberFragment;
import com.pelbeto.coolwear.mvp.view.fragment.StepMonthNumberFragment;
import com.pelbeto.coolwear.mvp.view.fragment.StepWeekNumberFragment;
import com.pelbeto.coolwear.mvp.view.fragment.StepYearNumberFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IStepNumberView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the step screen's four pages, day, week, month and year, with their tab titles.
 */
public class StepNumberPresenter<T extends IStepNumberView> extends BaseBlueTooth<T> {

    public StepNumberPresenter(T view) {
        super(view);
    }

    private List<Fragment> getFragment() {
        // Each call creates new fragment instances; calling initFragment twice gives the view a
        // second, separate set of pages.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new StepDayNumberFragment());
        fragments.add(new StepWeekNumberFragment());
        fragments.add(new StepMonthNumberFragment());
        fragments.add(new StepYearNumberFragment());
        return fragments;
    }

    public void initFragment() {
        // The title list is built in the same order as getFragment's pages: index 0 is the day
        // page with the day title, through index 3, the year page with the year title.
        viewRef.get().loadFragment(getFragment(), Arrays.asList(WordUtil.getString(R.string.tab_day),
                WordUtil.getString(R.string.tab_week), WordUtil.getString(R.string.tab_month),
                WordUtil.getString(R.string.tab_year)));
    }
}
