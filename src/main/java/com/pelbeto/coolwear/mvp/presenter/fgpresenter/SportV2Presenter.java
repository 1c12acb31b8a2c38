/*
 * Builds the five pages and tab titles of a sport screen and hands both to its view. initFragment
 * appends titles to the shared titleList in a fixed order and then asks getFragment for a fragment
 * list in the same order, so title i labels fragment i. The view receives the pair through
 * loadFragment. Three of the pages are SportRunFragment instances that differ only by the
 * sportType argument in their bundle.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.mvp.view.fragment.AllSportFragment;
import com.pelbeto.coolwear.mvp.view.fragment.BodybuildingV2Fragment;
import com.pelbeto.coolwear.mvp.view.fragment.SportRunFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ISportV2View;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SportV2Presenter<T extends ISportV2View> extends BaseFmBlueTooth<T> {

    /**
     * Filled only by initFragment; its order must match the fragment order built in getFragment.
     */
    public List<String> titleList = new ArrayList<>();

    public SportV2Presenter(T t) {
        super(t);
    }

    /**
     * Creates new fragments on each call, in this order: the all-sport page, three
     * SportRunFragment pages with sportType 5, 7 and 2, then BodybuildingV2Fragment.
     */
    private List<Fragment> getFragment() {
        List<Fragment> fragments = new ArrayList<>();
        Fragment allFragment = new AllSportFragment();

        Fragment allRunFragment = new SportRunFragment();
        Bundle run = new Bundle();
        run.putInt("sportType", 5);
        allRunFragment.setArguments(run);

        Fragment walkFragment = new SportRunFragment();
        Bundle walk = new Bundle();
        walk.putInt("sportType", 7);
        walkFragment.setArguments(walk);

        Fragment bikeFragment = new SportRunFragment();
        Bundle bike = new Bundle();
        bike.putInt("sportType", 2);
        bikeFragment.setArguments(bike);

        Fragment bodyFragment = new BodybuildingV2Fragment();
        fragments.add(allFragment);
        fragments.add(allRunFragment);
        fragments.add(walkFragment);
        fragments.add(bikeFragment);
        fragments.add(bodyFragment);
        return fragments;
    }

    /**
     * Delegates straight to AppUtils and reads neither the titles nor the fragments.
     */
    public List<SportType> getTabLableData() {
        return AppUtils.getSportTypeList();
    }

    public void initFragment() {
        titleList.add(WordUtil.getString(R.string.sport_all));
        titleList.add(WordUtil.getString(R.string.sport_type_run_outdoor));
        titleList.add(WordUtil.getString(R.string.sport_type_walking));
        titleList.add(WordUtil.getString(R.string.sport_type_cycling_outdoor));
        titleList.add(WordUtil.getString(R.string.bodybuilding));
        // When viewRef is null the titles are still filled, but nothing is shown.
        if (viewRef != null) {
            viewRef.get().loadFragment(getFragment(), titleList);
        }
    }
}
