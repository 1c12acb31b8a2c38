/*
 * Renders one row per course category, each holding a ViewPager whose pages are CourseFragments,
 * one per course in that category. Pager adapters are cached in adapterList by row position and
 * built with the activity's support fragment manager. Each row reuses its own adapter across
 * rebinds, while its fragment list is rebuilt on every bind.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.CourseGroupBean;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.CourseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseGroupAdapter extends CommonAdapter<CourseGroupBean> {


    public FragmentActivity context;

    public CourseGroupAdapter(FragmentActivity context) {
        super(R.layout.item_course_group);
        this.context = context;
    }

    public List<BaseFragmentStateAdapter> adapterList = new ArrayList<>();

    @Override
    public void convert(BaseViewHolder helper, CourseGroupBean item) {
        CourseGroupBean bean = item;
        helper.setText(R.id.tv_title, bean.getCategoryName());

        ((ViewPager) helper.getView(R.id.viewpager)).setId(getItemPosition(bean) + getItemCount());
        if (adapterList == null) {
            adapterList = new ArrayList<>();
        }

        // Pads the cache with nulls up to this position, e.g. size 1 and position 3 adds three
        // nulls, so get and set at this index cannot go out of range.
        while (adapterList.size() <= getItemPosition(bean)) {
            adapterList.add(null);
        }
        if (adapterList.get(getItemPosition(bean)) == null) {
            BaseFragmentStateAdapter fragmentStateAdapter = new BaseFragmentStateAdapter(context.getSupportFragmentManager());
            fragmentStateAdapter.setPosition(getItemPosition(bean));
            adapterList.set(getItemPosition(bean), fragmentStateAdapter);
        }
        ((ViewPager) helper.getView(R.id.viewpager)).setAdapter(adapterList.get(getItemPosition(bean)));
        ((ViewPager) helper.getView(R.id.viewpager)).setCurrentItem(0);
        ((ViewPager) helper.getView(R.id.viewpager)).setOffscreenPageLimit(4);

        List<CourseFragment> list = new ArrayList<>();
        for (int i = 0; i < bean.getFitnessCourseList().size(); i++) {

            CourseFragment fragment;
            fragment = new CourseFragment();

            Bundle bundle1 = new Bundle();
            // Each course is passed under the key BEAN and must be Serializable, or this cast
            // throws.
            bundle1.putSerializable("BEAN", (Serializable) bean.getFitnessCourseList().get(i));
            fragment.setArguments(bundle1);
            list.add(fragment);


        }

        // The cached adapter is cleared against this pager, given the new fragments, reattached to
        // the pager, then handed the raw course list.
        adapterList.get(getItemPosition(bean)).clear((ViewGroup) helper.getView(R.id.viewpager));
        adapterList.get(getItemPosition(bean)).setFragments(list);
        ((ViewPager) helper.getView(R.id.viewpager)).setAdapter(adapterList.get(getItemPosition(bean)));
        adapterList.get(getItemPosition(bean)).setData(bean.getFitnessCourseList());


    }
}
