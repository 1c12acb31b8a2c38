/*
 * Drives the fitness home screen. initData builds the course-group list and the my-course pager,
 * then subscribes to shared MyLiveData signals that ask the BodybuildingPresenter to reload my
 * courses, workout totals or the grouped catalogue. The catalogue fetch starts indirectly:
 * loadAllCourse writes the device-bound flag into bindStatus, and its observer passes that flag to
 * the presenter. The IBodybuildingView callbacks fill the adapters, and the group-course callbacks
 * each end the pull-to-refresh animation. Pull-to-refresh and onResume re-run the same requests.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import butterknife.OnClick;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pelbeto.commonlib.utils.SpannableStringHelper;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.CourseGroupBean;
import com.pelbeto.coolwear.databinding.FragmentBodybuildingBinding;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.BodybuildingPresenter;
import com.pelbeto.coolwear.mvp.view.activity.AllCourseActivity;
import com.pelbeto.coolwear.mvp.view.activity.FitnessRecordActivity;
import com.pelbeto.coolwear.mvp.view.activity.MyCourseActivity;
import com.pelbeto.coolwear.mvp.view.adapter.BaseFragmentStateAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.CourseGroupAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.IBodybuildingView;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BodybuildingFragment extends MultipleFragment
        implements IBodybuildingView, OnRefreshListener {
    public CourseGroupAdapter courseGroupAdapter;
    public List<CourseGroupBean> courseGroupBeanList;
    public BaseFragmentStateAdapter baseFragmentStateAdapter;
    public List<CourseFragment> courseFragments;
    /**
     * Set in createView; every other method here reads views through it, so it must exist before
     * initData runs.
     */
    public FragmentBodybuildingBinding bodybuildingBinding;

    @Override
    public int getLayoutId() {
        // No resource id is given, because the view comes from createView through the view
        // binding.
        return 0;
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new BodybuildingPresenter(this);
    }

    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    @Override
    public void initImmersionBar() {
        applyImmersionBar(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Adapters are created before the first presenter request, since loadMyCourse and
        // loadAllGroupCourse write into them.
        initRecycleView();
        ((BodybuildingPresenter) presenter).getMyCourse();
        // Observers are tied to this fragment's lifecycle, so they only receive values while it is
        // started and are removed when it is destroyed.
        MyLiveData.getInstance().myCourse.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                ((BodybuildingPresenter) presenter).getMyCourse();
            }
        });
        MyLiveData.getInstance().fitRecord.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                ((BodybuildingPresenter) presenter).getTotalData();
            }
        });
        // The posted integer is the bound flag from loadAllCourse, 1 with a stored device address
        // and 0 without, and it is handed on unchanged.
        MyLiveData.getInstance().bindStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                ((BodybuildingPresenter) presenter).getAllGroupCourse(integer);
            }
        });
        // Runs after the bindStatus observer is registered so the value it sets reaches that
        // observer and starts the catalogue load.
        loadAllCourse();
    }

    private void initRecycleView() {
        bodybuildingBinding.refreshLayout.setOnRefreshListener(this);
        baseFragmentStateAdapter = new BaseFragmentStateAdapter(mActivity.getSupportFragmentManager());
        bodybuildingBinding.viewpager.setAdapter(baseFragmentStateAdapter);
        // The margin is in pixels, 20 between adjacent course pages.
        bodybuildingBinding.viewpager.setPageMargin(20);
        courseGroupAdapter = new CourseGroupAdapter(mActivity);
        bodybuildingBinding.rlvRecommended.setAdapter(courseGroupAdapter);
        bodybuildingBinding.rlvRecommended.setNestedScrollingEnabled(true);
        // Only taps on an item's title row are routed to the listener below.
        courseGroupAdapter.addChildClickViewIds(R.id.rl_title);
        courseGroupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The target screen receives the tapped group's category id and name under the
                // keys CATEGORYID and title.
                bundle.putInt("CATEGORYID",
                        courseGroupAdapter.getItem(position).getCategoryId());
                bundle.putString("title",
                        courseGroupAdapter.getItem(position).getCategoryName());
                launchActivityWithExtras(AllCourseActivity.class, bundle);
            }
        });
        // When the app returns to the foreground, the last loaded groups are pushed into the
        // adapter again; a null or empty cache leaves the list untouched.
        MyLiveData.getInstance().isAppFront.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (!(courseGroupBeanList == null || courseGroupBeanList.size() <= 0)) {
                        courseGroupAdapter.setList(courseGroupBeanList);
                    }
                }
            }
        });
    }

    @Override
    public View createView() {
        bodybuildingBinding = FragmentBodybuildingBinding.inflate(getLayoutInflater());
        return bodybuildingBinding.getRoot();
    }

    @OnClick({R.id.rl_totalTime, R.id.tv_allCourse, R.id.rl_myCourse})
    public void onClick(View v) {
        // Each id opens a different screen, and unknown ids are ignored.
        switch (v.getId()) {
            case R.id.rl_totalTime:
                launchActivity(FitnessRecordActivity.class);
                break;
            case R.id.tv_allCourse:
                launchActivity(AllCourseActivity.class);
                break;
            case R.id.rl_myCourse:
                launchActivity(MyCourseActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((BodybuildingPresenter) presenter).getMyCourse();
        // Re-posting the bind flag re-triggers the bindStatus observer, so the catalogue is
        // fetched again even when the flag has not changed, because setValue notifies observers on
        // every call.
        loadAllCourse();
    }

    @Override
    public void loadAllGroupCourse(List<CourseGroupBean> courseGroupBeanList) {
        // A null result keeps the previously cached list and adapter contents, and only the
        // refresh animation is stopped.
        if (courseGroupBeanList == null) {
            bodybuildingBinding.refreshLayout.finishRefresh();
            return;
        }
        this.courseGroupBeanList = courseGroupBeanList;
        bodybuildingBinding.refreshLayout.finishRefresh();
        courseGroupAdapter.setList(courseGroupBeanList);
    }

    @Override
    public void loadAllGroupCourseCodeError() {
        // Error paths also finish the refresh so the spinner does not stay open after a failed
        // request.
        bodybuildingBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void loadAllGroupCourseFailure() {
        bodybuildingBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void loadMyCourse(List<FitnessCourseTb> courses) {
        // An empty or null list hides the whole my-course section and leaves the pager content as
        // it was.
        if (courses != null && courses.size() > 0) {
            bodybuildingBinding.llMyCourse.setVisibility(View.VISIBLE);
            if (courseFragments == null) {
                courseFragments = new ArrayList<>();
            }
            // The fragment list is rebuilt from scratch on each call, one CourseFragment per
            // course, each given its course under the key BEAN.
            courseFragments.clear();
            for (int i = 0; i < courses.size(); i++) {
                CourseFragment courseFragment = new CourseFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("BEAN", courses.get(i));
                courseFragment.setArguments(bundle);
                courseFragments.add(courseFragment);
            }
            // The pager is cleared before the new fragments and data are set.
            baseFragmentStateAdapter.clear(bodybuildingBinding.viewpager);
            baseFragmentStateAdapter.setFragments(courseFragments);
            baseFragmentStateAdapter.setData(courses);
        } else {
            bodybuildingBinding.llMyCourse.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // Totals are requested again on every resume, not only when fitRecord changes.
        super.onResume();
        ((BodybuildingPresenter) presenter).getTotalData();
    }

    @Override
    public void setFitTotalTime(FitnessCourseRecordTb fitTotalTimeTb) {
        // showTime treats this count as seconds.
        int time = fitTotalTimeTb.getCountDuration();
        showTime(time, bodybuildingBinding.tvTime, bodybuildingBinding.tvMinute);
    }

    /**
     * Formats a count of seconds as a number with a half-size white unit. For example, 45 shows 0
     * minutes, 60 shows 1, 1500 shows 25, and 3725 becomes 62 whole minutes, shown as 1 hour and 2
     * minutes. Seconds below a full minute are dropped.
     */
    private void showTime(int time, TextView tvHour, TextView tvMinute) {
        if (time < 60) {//小于1分钟
            tvHour.setVisibility(View.GONE);
            tvMinute.setText(new SpannableStringHelper.Builder().content("0")
                    .unit(getResources().getString(R.string.Comment_Minute))
                    .unitRelateSize(0.5f).unitColor(R.color.white).create());
        } else if (time == 60) {//正好1分钟
            tvHour.setVisibility(View.GONE);
            tvMinute.setText(new SpannableStringHelper.Builder().content("1")
                    .unit(getResources().getString(R.string.Comment_Minute))
                    .unitColor(R.color.white)
                    .unitRelateSize(0.5f).create());
        } else if (time < 60 * 60) {//小于1小时
            tvHour.setVisibility(View.GONE);
            time = time / 60;
            tvMinute.setText(new SpannableStringHelper.Builder().content("" + time)
                    .unit(getResources().getString(R.string.Comment_Minute))
                    .unitColor(R.color.white)
                    .unitRelateSize(0.5f).create());
        } else {//大于等于1小时
            tvHour.setVisibility(View.VISIBLE);
            // The count is converted to whole minutes first and then split; the hour view is shown
            // only in this branch.
            time = time / 60;
            int hour = time / 60;
            int minute = time % 60;
            tvHour.setText(new SpannableStringHelper.Builder().content("" + hour)
                    .unit(getResources().getString(R.string.Comment_Hour))
                    .unitColor(R.color.white)
                    .unitRelateSize(0.5f).create());
            tvMinute.setText(new SpannableStringHelper.Builder().content("" + minute)
                    .unit(getResources().getString(R.string.Comment_Min))
                    .unitColor(R.color.white)
                    .unitRelateSize(0.5f).create());
        }
    }

    private void loadAllCourse() {
        try {
            String mac = CEBlueSharedPreference.getDevAddress();
            // An empty or missing address posts 0, and any stored address posts 1.
            if (!TextUtils.isEmpty(mac)) {
                MyLiveData.getInstance().bindStatus.setValue(1);
            } else {
                MyLiveData.getInstance().bindStatus.setValue(0);
            }
        } catch (Exception e) {
            // Errors from reading the stored address are printed and swallowed, so no flag is
            // posted and the catalogue is not requested.
            e.printStackTrace();
        }
    }
}
