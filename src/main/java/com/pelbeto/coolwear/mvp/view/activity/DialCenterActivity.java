/*
 * Shows the watch-face center: a banner of carousel slides above a tab strip with one page per
 * face list. The faceType extra goes to the presenter for building the pages and is passed on when
 * a slide opens a subject. initViews asks the presenter for the fragments and the carousel. The
 * presenter answers through loadFragment and loadPicLoop, which build the pager and the banner.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.SlideshowBean;
import com.pelbeto.coolwear.databinding.ActivityDialcenterBinding;
import com.pelbeto.coolwear.mvp.presenter.DialCenterPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.BaseFragmentAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.SlideshowAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDialCenterView;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 表盘中心
 */
public class DialCenterActivity extends MultipleActivity implements IDialCenterView {
    /**
     * loadFragment replaces this with the presenter's list, even when that list is null.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    public BaseFragmentAdapter fragmentAdapter;


    /**
     * Defaults to 0 when the extra is missing.
     */
    public int faceType;
    public ActivityDialcenterBinding dialCenterBinding;

    public SlideshowAdapter slideshowAdapter;

    public List<SlideshowBean> slideshowBeanList;
    @Override
    public BasePresenter createPresenter() {
        return new DialCenterPresenter<>(this);
    }

    @Override
    public void initExtras(@NonNull Bundle bundle) {
        faceType = bundle.getInt("faceType", 0);
    }

    @Override public View getTitleBarView() {
        return dialCenterBinding.include.llMyTitle;
    }

    @Override public View createLayoutView() {
        dialCenterBinding = ActivityDialcenterBinding.inflate(getLayoutInflater());
        return dialCenterBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return 0;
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
        setCenterText(WordUtil.getString(R.string.dial_center));

        initBanner();
        ((DialCenterPresenter) presenter).initFragment(faceType);
        ((DialCenterPresenter) presenter).getCarousel();
    }


    /**
     * 加载表盘中心列表
     */
    @Override
    public void loadFragment(List<Fragment> fragmentList, List<String> titleList) {
        this.fragmentList = fragmentList;
        // A null or empty list leaves the pager without an adapter, so no tabs appear.
        if (fragmentList == null) {
            return;
        }
        if (fragmentList.size() <= 0) {
            return;
        }
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), this.fragmentList, titleList);
        // The offscreen limit equals the page count, so every page stays alive; with 3 lists the
        // limit is 3.
        dialCenterBinding.viewPager.setOffscreenPageLimit(this.fragmentList.size());
        dialCenterBinding.viewPager.setAdapter(fragmentAdapter);
        dialCenterBinding.viewPager.setCurrentItem(0);
        // Linked after the adapter is set so that the tabs take their titles from it.
        dialCenterBinding.tabLayout.setupWithViewPager(dialCenterBinding.viewPager);
    }


    /**
     * 加载轮播图
     */
    @Override
    public void loadPicLoop(List<SlideshowBean> slideshowBeans) {
        this.slideshowBeanList = slideshowBeans;
        slideshowAdapter = new SlideshowAdapter(slideshowBeans);

        // Attaches the slides, ties the banner to this activity's lifecycle and adds a dot
        // indicator; this first click listener only logs the position.
        dialCenterBinding.banner.setAdapter(slideshowAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(activityContext))
                .setOnBannerListener((data, position) -> {
                    LogUtils.d("position：" + position);
                });

        dialCenterBinding.banner.setOnBannerListener(new OnBannerListener<SlideshowBean>() {
            @Override
            public void OnBannerClick(SlideshowBean data, int position) {
                Logger.i(position + "    " + data.toString());

                if (!TextUtils.isEmpty(data.getJump())) {
                    if (data.getJump().contains("list://")) {
                        String strs = data.getJump().split("=")[1];
                        Bundle bundle = new Bundle();
                        bundle.putString("SUBJECTID", strs);
                        // The slide image and faceType go along with the subject id, so the next
                        // screen gets all three.
                        bundle.putString("IMGURL", data.getImgUrl());
                        bundle.putInt("faceType", faceType);
                        readyGo(SubjectDialActivity.class, bundle);
                    } else if (data.getJump().contains("http://") || data.getJump().contains("https://")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("URL", data.getJump());
                        readyGo(WebViewActivity.class, bundle);
                    }
                }
            }
        });
    }


    /**
     * Has an empty body; the banner is set up in loadPicLoop once the slides arrive.
     */
    private void initBanner() {
    }


}
