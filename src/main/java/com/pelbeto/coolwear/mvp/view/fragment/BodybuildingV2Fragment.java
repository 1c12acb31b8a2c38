/*
 * Runs the fitness home page: a pager of the user's own courses (up to four), the total workout
 * time, and a list of course groups, all behind a pull-to-refresh. initData wires the views, asks
 * the presenter for my courses, and subscribes to shared MyLiveData signals (myCourse, fitRecord,
 * bindStatus) that re-run the matching presenter load whenever they change. loadAllCourse then
 * writes bindStatus from the stored device address, and the bindStatus observer turns that into
 * getAllGroupCourse. The presenter answers through loadMyCourse, setFitTotalTime,
 * loadAllGroupCourse and the two failure callbacks, and only those group callbacks stop the
 * refresh spinner.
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
import com.pelbeto.coolwear.mvp.view.adapter.CourseFragmentPagerAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.CourseGroupAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.IBodybuildingView;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class BodybuildingV2Fragment extends MultipleFragment implements IBodybuildingView, OnRefreshListener {

	public FragmentBodybuildingBinding bodybuildingBinding;
	public CourseGroupAdapter courseGroupAdapter;
	public CourseFragmentPagerAdapter myCourseFragmentAdapter;
	/**
	 * Rebuilt on every non-empty loadMyCourse and handed to the pager adapter, so it holds at most
	 * four pages.
	 */
	public List<CourseFragment> courseFragments;
	/**
	 * Last non-null group list from loadAllGroupCourse, kept so the list can be re-applied when
	 * the app comes back to the foreground.
	 */
	public List<CourseGroupBean> courseGroupBeanList;

	@Override
	public BaseFmPresenter createPresenter() {
		return new BodybuildingPresenter<>(this);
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
		setImmersionBarEnabled(true);
	}

	@Override
	public void initData(Bundle bundle) {
		initRecycleView();

		((BodybuildingPresenter) presenter).getMyCourse();
		// Any change signal on these shared LiveData values reloads the matching section; the
		// payload is ignored except for bindStatus, whose 0 or 1 is passed to the group request.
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
		MyLiveData.getInstance().bindStatus.observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(Integer integer) {
				((BodybuildingPresenter) presenter).getAllGroupCourse(integer);
			}
		});
		// Runs after the observers are registered, so the bindStatus value written here reaches
		// getAllGroupCourse.
		loadAllCourse();
	}

	private void initRecycleView() {
		bodybuildingBinding.refreshLayout.setOnRefreshListener(this);

		// The second argument is a 2dp value converted to pixels for the current screen density.
		myCourseFragmentAdapter = new CourseFragmentPagerAdapter(mActivity.getSupportFragmentManager(), DensityUtil.dpToPixels(2,mContext));
		bodybuildingBinding.viewpager.setAdapter(myCourseFragmentAdapter);
		// Matches the four-course cap in loadMyCourse, so every course page stays alive instead of
		// being recreated while swiping.
		bodybuildingBinding.viewpager.setOffscreenPageLimit(4);


		courseGroupAdapter = new CourseGroupAdapter(mActivity);
		bodybuildingBinding.rlvRecommended.setAdapter(courseGroupAdapter);
		bodybuildingBinding.rlvRecommended.setNestedScrollingEnabled(true);

		courseGroupAdapter.addChildClickViewIds(R.id.rl_title);
		courseGroupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
				Bundle bundle = new Bundle();
				// AllCourseActivity receives the tapped group's id under "CATEGORYID" and its name
				// under "title"; the toolbar button at tv_allCourse opens the same activity with
				// no bundle.
				bundle.putInt("CATEGORYID",courseGroupAdapter.getItem(position).getCategoryId());
				bundle.putString("title",courseGroupAdapter.getItem(position).getCategoryName());
				startActivity(AllCourseActivity.class,bundle);
			}
		});


		MyLiveData.getInstance().isAppFront.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean aBoolean) {
				if(aBoolean){
					// Re-applies the cached groups only when the app returns to the foreground and
					// there is something cached; an empty or missing cache leaves the adapter as
					// it is.
					if(courseGroupBeanList!=null&&courseGroupBeanList.size()>0){
						courseGroupAdapter.setList(courseGroupBeanList);
					}
				}
			}
		});
	}

	@OnClick({R.id.rl_totalTime,R.id.tv_allCourse,R.id.rl_myCourse})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_myCourse:
				startActivity(MyCourseActivity.class);
				break;
			case R.id.rl_totalTime:
				startActivity(FitnessRecordActivity.class);
				break;
			case R.id.tv_allCourse:
				startActivity(AllCourseActivity.class);
				break;
			default:
				break;
		}
	}

	/**
	 * 根据是否已绑定设备更新绑定状态
	 */
	private void loadAllCourse() {
		// If reading the stored address throws, the trace is printed and bindStatus is not
		// written, so no group request is made for that call.
		try {
			if (!TextUtils.isEmpty(CEBlueSharedPreference.getDevAddress())) {
				MyLiveData.getInstance().bindStatus.setValue(1);
			}else{
				MyLiveData.getInstance().bindStatus.setValue(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showTime(int second, TextView textView, TextView textView1) {


		// Splits a seconds count into the two views: textView shows hours only from 3600 seconds
		// up, textView1 shows minutes, rounded down. Examples: 45 gives "0" minutes, 150 gives
		// 150/60 = 2 minutes, 3725 gives 62 minutes, which is 1 hour and 2 minutes.
		if (second < 60) {
			textView.setVisibility(View.GONE);
			textView1.setText(new SpannableStringHelper.Builder()
					.content("0")
					.unit(getResources().getString(R.string.Comment_Minute))
					.unitRelateSize(0.5f)
					.unitColor(R.color.white)
					.create());
		} else {
			if (second == 60) {
				textView.setVisibility(View.GONE);
				textView1.setText(new SpannableStringHelper.Builder()
						.content("1")
						.unit(getResources().getString(R.string.Comment_Minute))
						.unitColor(R.color.white)
						.unitRelateSize(0.5f)
						.create());
			} else if (second < 3600) {
				textView.setVisibility(View.GONE);
				second /= 60;
				textView1.setText(new SpannableStringHelper.Builder()
						.content(second + "")
						.unit(getResources().getString(R.string.Comment_Minute))
						.unitColor(R.color.white)
						.unitRelateSize(0.5f)
						.create());

			} else {
				textView.setVisibility(View.VISIBLE);
				// Seconds become whole minutes first, so the hour/minute split below drops any
				// leftover seconds.
				second /= 60;
				int hour = second / 60;
				int minute = second % 60;

				textView.setText(new SpannableStringHelper.Builder()
						.content(hour + "")
						.unit(getResources().getString(R.string.Comment_Hour))
						.unitColor(R.color.white)
						.unitRelateSize(0.5f)
						.create());
				textView1.setText(new SpannableStringHelper.Builder()
						.content(minute + "")
						.unit(getResources().getString(R.string.Comment_Min))
						.unitColor(R.color.white)
						.unitRelateSize(0.5f)
						.create());
			}
		}
	}

	@Override
	public View createView() {
		bodybuildingBinding = FragmentBodybuildingBinding.inflate(getLayoutInflater());
		return bodybuildingBinding.getRoot();
	}

	@Override
	public int getDefaultResId() {
		return 0;
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		((BodybuildingPresenter) presenter).getMyCourse();
		// Reloads my courses and re-derives bindStatus, which through the observer reloads the
		// groups; the spinner stops in the group callbacks.
		loadAllCourse();
	}

	@Override
	public void loadMyCourse(List<FitnessCourseTb> fitnessCourseTbs) {
		// A null or empty list hides the whole my-course block instead of showing an empty pager.
		if (fitnessCourseTbs != null && fitnessCourseTbs.size() > 0) {
			bodybuildingBinding.llMyCourse.setVisibility(View.VISIBLE);
			if (courseFragments == null) {
				courseFragments = new ArrayList<>();
			}
			courseFragments.clear();
			// 最多显示4个课程
			for (int i = 0; i < (fitnessCourseTbs.size() > 4 ? 4 : fitnessCourseTbs.size()); i++) {
				CourseFragment fragment = new CourseFragment();
				Bundle bundle = new Bundle();
				bundle.putSerializable("BEAN", fitnessCourseTbs.get(i));
				fragment.setArguments(bundle);
				courseFragments.add(fragment);
			}
			myCourseFragmentAdapter.setFragments(courseFragments);
			// The adapter is set again after its fragments change so the pager rebuilds its pages
			// from the new list.
			bodybuildingBinding.viewpager.setAdapter(myCourseFragmentAdapter);
			// The adapter receives the full, uncapped list, not only the four shown pages.
			myCourseFragmentAdapter.setData(fitnessCourseTbs);

		} else {
			bodybuildingBinding.llMyCourse.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResume() {
		// Total time is fetched on every resume, in addition to the fitRecord signal.
		super.onResume();
		((BodybuildingPresenter) presenter).getTotalData();
	}


	@Override
	public void setFitTotalTime(FitnessCourseRecordTb fitnessCourseRecordTb) {
		// The record's duration is taken as seconds, shown as hours in tvTime and minutes in
		// tvMinute.
		int seconds =  fitnessCourseRecordTb.getCountDuration();
		showTime(seconds, bodybuildingBinding.tvTime, bodybuildingBinding.tvMinute);
	}

	@Override
	public void loadAllGroupCourse(List<CourseGroupBean> response) {
		// A null response leaves both the cached list and the adapter unchanged.
		if(response==null){
			return;
		}
		courseGroupBeanList = response;
		bodybuildingBinding.refreshLayout.finishRefresh();
		courseGroupAdapter.setList(response);
	}

	@Override
	public void loadAllGroupCourseCodeError() {
		bodybuildingBinding.refreshLayout.finishRefresh();
	}


	@Override
	public void loadAllGroupCourseFailure() {
		bodybuildingBinding.refreshLayout.finishRefresh();
	}



}
