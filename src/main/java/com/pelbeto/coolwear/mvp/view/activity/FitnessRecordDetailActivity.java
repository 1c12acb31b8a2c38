/*
 * Shows one fitness course record received in the Bundle under "BEAN": its duration, calories,
 * date and cover image, and the saved user's nickname and avatar. FitnessRecordDetailPresenter
 * supplies a completion count and the per-course detail rows through loadCompleteNumber and
 * loadRecordDetailData. A listener on the collapsing app bar switches the status bar, back icon
 * and title colour between a light style when fully collapsed and a dark style otherwise. Tapping
 * the back icon finishes this activity through ActivityManager.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.GlideUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.databinding.ActivityFitnessdetailBinding;
import com.pelbeto.coolwear.mvp.presenter.FitnessRecordDetailPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.FitnessDetailAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IFitnessRecordDetailView;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.List;

public class FitnessRecordDetailActivity extends MultipleActivity implements IFitnessRecordDetailView{
    public ActivityFitnessdetailBinding fitnessDetailBinding;
    public FitnessDetailAdapter fitnessDetailAdapter;

    /**
     * Set in initExtras from the "BEAN" extra; if it is null, initData returns at once and the
     * screen shows no record data.
     */
    public FitnessCourseRecordTb fitnessCourseRecord;


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new FitnessRecordDetailPresenter(this);
    }

    @Override
    public void initExtras(@NonNull Bundle bundle) {
        fitnessCourseRecord = (FitnessCourseRecordTb) bundle.getSerializable("BEAN");
    }

    @Override
    public View getTitleBarView() {
        return fitnessDetailBinding.appbarLayoutToolbar;
    }

    @Override
    public View createLayoutView() {
        fitnessDetailBinding = ActivityFitnessdetailBinding.inflate(getLayoutInflater());
        return fitnessDetailBinding.getRoot();
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Starts with the dark status bar style to match the expanded app bar.
        StatusBarUtils.setStatusBarDarkMode(activity);
        // The adapter is attached before initData, because initData triggers presenter requests
        // whose detail rows land in fitnessDetailAdapter.
        fitnessDetailAdapter = new FitnessDetailAdapter();
        fitnessDetailBinding.recyclerView.setAdapter(fitnessDetailAdapter);
        initData();
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. With a scroll range of 400, an offset of -400 takes the collapsed branch and
        // -399 takes the expanded one.
        fitnessDetailBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            //verticalOffset小于0 向上滑的动作
            if (Math.abs(verticalOffset) >= fitnessDetailBinding.appbarLayout.getTotalScrollRange()) {
//                刚好全部收缩了
                StatusBarUtils.setStatusBarLightMode(activity);
                fitnessDetailBinding.ivBack.setImageResource(R.mipmap.icon_black_back);
                // The course name is written into the title only on collapse; the expanded branch
                // changes its colour to white but leaves its text alone.
                if (fitnessCourseRecord != null) fitnessDetailBinding.tvTitle.setText(fitnessCourseRecord.getCourseName());
                fitnessDetailBinding.tvTitle.setTextColor(getResources().getColor(R.color.black));

            } else {
                StatusBarUtils.setStatusBarDarkMode(activity);
                fitnessDetailBinding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                fitnessDetailBinding.ivBack.setImageResource(R.mipmap.icon_back_white);
            }
        });

    }

    private void initData(){
        if(fitnessCourseRecord == null){
            return;
        }
        fitnessDetailBinding.dtvDuration.setText(AppUtils.getShowTime(fitnessCourseRecord.getDuration()));
        fitnessDetailBinding.dtvCalorie.setText( fitnessCourseRecord.getCalories()+"");

        // The user comes from SPUtils under "USERINFO". The avatar uses the head icon URL as a
        // circle image if there is one, and otherwise a male or female icon chosen by sex.
        UserInfo userInfo = (UserInfo) SPUtils.readObject("USERINFO");
        fitnessDetailBinding.tvNickname.setText(userInfo.getNickName());
        if(!TextUtils.isEmpty(userInfo.getHeadIcon())){
            GlideUtils.loadCircleImage(activityContext,userInfo.getHeadIcon(),fitnessDetailBinding.ivHead);
        }else if(userInfo.getSex() == Constants.USERSEX.MALE){
            GlideUtils.loadImage(activityContext, R.mipmap.icon_gender_male,fitnessDetailBinding.ivHead);
        }else{
            GlideUtils.loadImage(activityContext, R.mipmap.icon_gender_female,fitnessDetailBinding.ivHead);
        }
        // The record's day time is formatted with DateUtils.areaDateTimeFormat for display.
        fitnessDetailBinding.tvDataTime.setText(DateUtils.areaDateTimeFormat(fitnessCourseRecord.getBodyBuildDayTime()));
        ((FitnessRecordDetailPresenter)presenter).getCompleteNumber(fitnessCourseRecord);
        ((FitnessRecordDetailPresenter)presenter).getFitRecordDetailData(fitnessCourseRecord.getCourseId());

        // Loads the cover URL into bgCover, passing icon_body_count_time in both of the image
        // slots.
        GlideAppUtils.loadImage(activityContext, fitnessCourseRecord.getCoverUrl(),fitnessDetailBinding.bgCover,R.mipmap.icon_body_count_time,R.mipmap.icon_body_count_time);

    }

    @Override
    @OnClick({R.id.iv_back})
    public void onClick(View view){
        // Only the iv_back view is handled; other ids are ignored.
        if(view.getId() == R.id.iv_back){
            ActivityManager.getAppManager().finishActivity(FitnessRecordDetailActivity.class);
        }
    }

    @Override
    public void loadRecordDetailData(List<FitnessCourseDetailTb> data) {
        fitnessDetailAdapter.setList(data);
    }

    @Override
    public void loadCompleteNumber(Integer number) {
        // The Integer count is turned into text by string concatenation.
        fitnessDetailBinding.dtvNumber.setText(number + "");
    }
}
