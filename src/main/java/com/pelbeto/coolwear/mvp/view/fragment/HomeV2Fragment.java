/*
 * Home screen that shows health data cards in a two-column grid and opens the matching detail
 * screen when a card is tapped. The card list comes from AppUtils.getHomeItem at setup and again
 * each time the shared homeItemLiveData emits, and the presenter can also replace it through
 * pageControlShow. The span lookup, the footer and the adapter all read the same list field. The
 * footer opens the card editor with that list, refreshItem redraws cards when one data type
 * changes, and the avatar is reloaded from stored user info at setup and on each USERINFO event.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.event.ABEvent;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.HomeItemBean;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.databinding.FragmentHomev2Binding;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.presenter.HomeV2Presenter;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.activity.BloodOxygenActivity;
import com.pelbeto.coolwear.mvp.view.activity.BloodPressureActivity;
import com.pelbeto.coolwear.mvp.view.activity.EditHomeCardActivity;
import com.pelbeto.coolwear.mvp.view.activity.HeartRateActivity;
import com.pelbeto.coolwear.mvp.view.activity.PersonalCenterActivity;
import com.pelbeto.coolwear.mvp.view.activity.SleepAnalysisActivity;
import com.pelbeto.coolwear.mvp.view.activity.StepNumberActivity;
import com.pelbeto.coolwear.mvp.view.adapter.HomeV2Adapter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.IHomeV2View;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述: v2首页
 */
public class HomeV2Fragment extends MultipleFragment implements IHomeV2View, OnItemClickListener {

    public FragmentHomev2Binding homeV2Binding;
    /**
     * Current card list, replaced as a whole by refreshHomeItem and pageControlShow, so code must
     * reread the field rather than keep an old reference.
     */
    public List<HomeItemBean> list = new ArrayList<>();
    public HomeV2Adapter homeV2Adapter;
    public View footView;
    /**
     * Last user info read by setUserHead; null when nothing is stored.
     */
    public UserInfo uSerInfo;

    @Override
    public int getLayoutId() {
        // The layout is inflated through the view binding in createView instead of by resource id.
        return 0;
    }

    @Override
    public View createView() {
        homeV2Binding = FragmentHomev2Binding.inflate(getLayoutInflater());
        return homeV2Binding.getRoot();
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new HomeV2Presenter<>(this);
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
        setStatusBarDarkFont(true);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setIsRegistYDEvent(true);
        // The footer is inflated without a parent and added after the cards, so it sits at adapter
        // position list.size().
        footView = View.inflate(mContext, R.layout.homev2_footview, null);
        homeV2Adapter = new HomeV2Adapter(list);
        homeV2Adapter.addFooterView(footView);
        homeV2Binding.recyclerView.setAdapter(homeV2Adapter);
        // With no item animator, notifyItemChanged in refreshItem redraws a card in place.
        homeV2Binding.recyclerView.setItemAnimator(null);
        homeV2Adapter.setOnItemClickListener(this);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Positions past the list, which means the footer, take the whole row. Item type 1
                // takes one of the two columns and every other type takes the whole row. For types
                // 1, 1, 2, the first two cards share a row, the third fills the next row, and the
                // footer at position 3 fills the last.
                if (i >= list.size())
                    return 2;
                if (list.get(i).getItemType() == 1) {
                    return 1;
                } else if (list.get(i).getItemType() == 2) {
                    return 2;
                } else if (list.get(i).getItemType() == 3) {
                    return 2;
                }
                return 2;
            }
        });
        homeV2Binding.recyclerView.setLayoutManager(manager);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Passes the current list itself to the card editor; the cast assumes the list
                // object is Serializable.
                bundle.putSerializable("BEANLIST", (Serializable) list);
                openActivity(EditHomeCardActivity.class, bundle);
            }
        });
        setUserHead();

        // Runs after the adapter exists, so a non-empty stored list is sorted and shown at once.
        refreshHomeItem();

        // Any emission reloads the cards; the Boolean value is ignored, and observation ends with
        // this fragment's lifecycle.
        MyLiveData.getInstance().homeItemLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshHomeItem();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void pageControlShow(List<HomeItemBean> list) {
        // Stores the list first so it is kept even when this is called before initViews has built
        // the adapter; unlike refreshHomeItem, the list is shown unsorted.
        this.list = list;
        if (homeV2Adapter == null) return;
        homeV2Adapter.setList(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onABEventMain(ABEvent event) {
        if (event.whatEquals(Constants.EVENTCODE.USERINFO)) {
            setUserHead();
        }
    }


    @OnClick({R.id.riv_user})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.riv_user) {
            openActivity(PersonalCenterActivity.class);
        }
    }

    @Override
    public void refreshItem(int dataType) {
        if (homeV2Adapter == null) return;
        // Scans every card of the changed data type. Types 1 and 6 are refreshed as a pair through
        // refreshSportItem, once per matching card: refreshItem(6) with cards of types 1, 6, 2
        // redraws the cards at 0 and 1. Other types redraw only the matching card.
        for (int i = 0; i < homeV2Adapter.getData().size(); i++) {
            if (homeV2Adapter.getItem(i).getItemDataType() == dataType) {
                if (dataType == 1 || dataType == 6)
                    refreshSportItem();
                else
                    homeV2Adapter.notifyItemChanged(i);
            }
        }
    }

    private void refreshSportItem() {
        for (int i = 0; i < homeV2Adapter.getData().size(); i++) {
            if (homeV2Adapter.getItem(i).getItemDataType() == 1
                    || homeV2Adapter.getItem(i).getItemDataType() == 6) {
                homeV2Adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Data types 2 to 6 each open their own detail screen: heart rate, sleep, blood oxygen,
        // blood pressure and step count.
        if (homeV2Adapter.getItem(i).getItemDataType() == 2) {
            openActivity(HeartRateActivity.class);
        } else if (homeV2Adapter.getItem(i).getItemDataType() == 3) {
            openActivity(SleepAnalysisActivity.class);
        } else if (homeV2Adapter.getItem(i).getItemDataType() == 4) {
            openActivity(BloodOxygenActivity.class);
        } else if (homeV2Adapter.getItem(i).getItemDataType() == 5) {
            openActivity(BloodPressureActivity.class);
        } else if (homeV2Adapter.getItem(i).getItemDataType() == 6) {
            openActivity(StepNumberActivity.class);
        } else if (homeV2Adapter.getItem(i).getItemDataType() == 1) {
        }
    }

    private void setUserHead() {
        // Reads the cached user info stored under USERINFO; if none exists, the avatar is left as
        // it is.
        uSerInfo = (UserInfo) SPUtils.readObject("USERINFO");
        if (uSerInfo == null) return;

        // With a head icon URL, the image loads as a circle with the gender icon as placeholder.
        // Without one, the gender icon itself is shown, and any sex value other than MALE uses the
        // female icon.
        if (!TextUtils.isEmpty(uSerInfo.getHeadIcon())) {
            GlideAppUtils.loadCircleImage(mContext, uSerInfo.getHeadIcon(), homeV2Binding.rivUser,
                    uSerInfo.getSex() == Constants.USERSEX.MALE ? R.mipmap.icon_gender_male : R.mipmap.icon_gender_female);
        } else {
            if (uSerInfo.getSex() == Constants.USERSEX.MALE) {
                GlideAppUtils.loadCircleImage(mContext, R.mipmap.icon_gender_male, homeV2Binding.rivUser);
            } else {
                GlideAppUtils.loadCircleImage(mContext, R.mipmap.icon_gender_female, homeV2Binding.rivUser);
            }
        }
    }

    public void refreshHomeItem() {
        List<HomeItemBean> homeItem = AppUtils.getHomeItem();
        // A null or empty stored list keeps the cards already shown.
        if (homeItem == null || homeItem.size() == 0)
            return;
        list = homeItem;
        if (homeV2Adapter == null)
            return;
        if (list == null) return;
        if (list != null && list.size() == 0)
            return;
        // Sorts in place by HomeItemBean's natural order before handing the list to the adapter.
        Collections.sort(list);
        homeV2Adapter.setList(list);
    }

}
