/*
 * Creates four new sleep fragments and four localised tab titles in matching order, and hands both
 * lists to the view in one loadFragment call.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.fragment.app.Fragment;

import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.fragment.SleepDayFragment;
import com.pelbeto.coolwear.mvp.view.fragment.SleepMonthFragment;
import com.pelbeto.coolwear.mvp.view.fragment.SleepWeekFragment;
import com.pelbeto.coolwear.mvp.view.fragment.SleepYearFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISleepAnalysisView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the sleep screen's four pages, day, week, month and year, with their tab titles.
 */
public class SleepAnalysisViewPresenter<T extends ISleepAnalysisView> extends BaseBlueTooth<T> {

    public SleepAnalysisViewPresenter(T view) {
        super(view);
    }

    private List<Fragment> getFragment() {
        // Order matters: fragment i pairs with title i in initFragment, so day, week, month and
        // year must stay aligned in both lists.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SleepDayFragment());
        fragments.add(new SleepWeekFragment());
        fragments.add(new SleepMonthFragment());
        fragments.add(new SleepYearFragment());
        return fragments;
    }

    /**
     * Each call makes fresh fragment instances, so calling it twice gives the view a second set
     * rather than reusing the first.
     */
    public void initFragment() {
        viewRef.get().loadFragment(getFragment(), Arrays.asList(WordUtil.getString(R.string.tab_day),
                WordUtil.getString(R.string.tab_week), WordUtil.getString(R.string.tab_month),
                WordUtil.getString(R.string.tab_year)));
    }
}
