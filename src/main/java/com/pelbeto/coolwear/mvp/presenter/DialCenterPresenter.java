/*
 * Presenter for the dial center screen. It loads carousel slides through an activity-scoped
 * DialCenterModel and builds the category tabs. initFragment fills list_title with category names
 * and then creates one CategoryDialFragment per title, so each title and page share an index.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.SlideshowBean;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.DialCenterModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseDialCenterModel;
import com.pelbeto.coolwear.mvp.view.fragment.CategoryDialFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDialCenterView;
import com.pelbeto.coolwear.network.config.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class DialCenterPresenter<T extends IDialCenterView> extends BaseBlueTooth<T> {
    /**
     * Filled by initFragment; getFragment builds one page per entry, so its size sets the page
     * count.
     */
    public List<String> list_title = new ArrayList<>();
    public IBaseDialCenterModel dialCenterModel;

    @Deprecated
    public void getPicLoop() {

        // Both this method and getCarousel deliver slides to loadPicLoop; code errors and failures
        // leave the view unchanged.
        dialCenterModel.getPicLoop(viewRef.get().getSelfContext(), new OnLoadDataListener<List<SlideshowBean>>() {
            @Override
            public void onSuccess(List<SlideshowBean> data) {
                if (viewRef != null) {
                    viewRef.get().loadPicLoop(data);
                }
            }

            @Override
            public void onCodeError(BaseEntity<List<SlideshowBean>> entity) {
            }

            @Override
            public void onFailure() {

            }
        });

    }

    public void getCarousel() {

        // Loads the carousel slides; only success reaches the view.
        dialCenterModel.getCarousel(viewRef.get().getSelfContext(), new OnLoadDataListener<List<SlideshowBean>>() {
            @Override
            public void onSuccess(List<SlideshowBean> data) {
                if (viewRef != null) {
                    viewRef.get().loadPicLoop(data);
                }
            }

            @Override
            public void onCodeError(BaseEntity<List<SlideshowBean>> entity) {
            }

            @Override
            public void onFailure() {

            }
        });

    }

    public void initFragment(int faceType) {
        // The order of these additions fixes each category id: the first title (all) gets 0 and
        // the thirteenth (digit) gets 12.
        list_title.add(WordUtil.getString(R.string.sport_all));
        list_title.add(WordUtil.getString(R.string.dial_classics));
        list_title.add(WordUtil.getString(R.string.dial_art));
        list_title.add(WordUtil.getString(R.string.dial_interest));
        list_title.add(WordUtil.getString(R.string.dial_cartoon));
        list_title.add(WordUtil.getString(R.string.dial_science));
        list_title.add(WordUtil.getString(R.string.dial_letter));
        list_title.add(WordUtil.getString(R.string.dial_scenery));
        list_title.add(WordUtil.getString(R.string.dial_animal));
        list_title.add(WordUtil.getString(R.string.dial_machinery));
        list_title.add(WordUtil.getString(R.string.dial_character));
        list_title.add(WordUtil.getString(R.string.dial_clockwise));
        list_title.add(WordUtil.getString(R.string.dial_digit));
        // getFragment reads list_title, so it must run after the titles are added.
        viewRef.get().loadFragment(getFragment(faceType), list_title);
    }

    private List<Fragment> getFragment(int type) {
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < list_title.size(); i++) {
            CategoryDialFragment categoryDialFragment = new CategoryDialFragment();
            Bundle bundle = new Bundle();
            // The category id is the tab position, so the third tab (art) gets 2.
            bundle.putInt("CATEGORYID", i);
            bundle.putInt("faceType", type);
            // Only the first page gets ISSHOWDIALOG, set to true; the other pages carry no such
            // key.
            if (i == 0) {
                bundle.putBoolean("ISSHOWDIALOG", true);
            }
            categoryDialFragment.setArguments(bundle);
            list.add(categoryDialFragment);
        }
        return list;

    }

    public DialCenterPresenter(T viewRef) {
        super(viewRef);
        // Scoped to the view's activity and built with the application-based factory.
        dialCenterModel = new ViewModelProvider(viewRef.getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(DialCenterModel.class);
    }
}
