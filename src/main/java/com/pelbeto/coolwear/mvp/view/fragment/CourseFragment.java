/*
 * Shows one fitness course as a tappable card. A course record is stored in the fragment arguments
 * under the key "BEAN" by newInstance and read back by parseArguments. Once the view binding is
 * inflated, initView wires the card click and calls loadData, which fills the name, duration,
 * calories, level label and cover image from the record. Tapping the card opens the course detail
 * screen with the same record. setData swaps the record without redrawing, so a caller must follow
 * it with loadData.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.FragmentCoursePageBinding;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.CourseFrPresenter;
import com.pelbeto.coolwear.mvp.view.activity.FitnessCourseDetailActivity;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ICourseFrView;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;

public class CourseFragment extends MultipleFragment implements ICourseFrView {

    public FragmentCoursePageBinding fragmentCoursePageBinding;
    public FitnessCourseTb fitnessCourseTb;

    /**
     * The "BEAN" key must match the one read in parseArguments and the one sent to the detail
     * screen.
     */
    public static Fragment newInstance(FitnessCourseTb fitnessCourseTb) {
        Fragment fragment = new CourseFragment();
        Bundle args = new Bundle();
        args.putSerializable("BEAN", fitnessCourseTb);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new CourseFrPresenter<>(this);
    }

    @Override
    public void parseArguments(Bundle bundle) {
        fitnessCourseTb = (FitnessCourseTb) bundle.getSerializable("BEAN");
    }

    /**
     * The layout is inflated through view binding in {@link #createView()}.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createView() {
        fragmentCoursePageBinding = FragmentCoursePageBinding.inflate(getLayoutInflater());
        return fragmentCoursePageBinding.getRoot();
    }



    /**
     * The binding is null until createView runs, so calling this earlier throws a
     * NullPointerException.
     */
    public CardView getCardView() {
        return fragmentCoursePageBinding.cvRoot;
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
    public void initView(Bundle savedInstanceState) {

        // The listener reads the field at tap time, so a record set later through setData is the
        // one the detail screen receives.
        fragmentCoursePageBinding.cvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BEAN", fitnessCourseTb);
                launchActivity(FitnessCourseDetailActivity.class,bundle);
            }
        });
        loadData();
    }

    public void loadData() {
        // Both guards make a call before arguments are parsed or before the view exists return
        // silently instead of failing.
        if (fitnessCourseTb == null) {
            return;
        }
        if (fragmentCoursePageBinding == null) {
            return;
        }
        fragmentCoursePageBinding.tvName.setText(fitnessCourseTb.getCourseName());
        fragmentCoursePageBinding.tvTime.setText(AppUtils.showDurationTime((int) fitnessCourseTb.getVideoDuration()));
        // The unit text comes from a string resource and is appended straight after the number,
        // with no separator added here.
        fragmentCoursePageBinding.tvCalorie.setText(fitnessCourseTb.getVideoCalories() + WordUtil.getString(R.string.Comment_CalorieBig));
        // A level that matches none of the four constants leaves tvLevel showing its previous or
        // layout text.
        if (fitnessCourseTb.getLevel() == Constants.FITLEVEL.ZERO_BASIS) {
            fragmentCoursePageBinding.tvLevel.setText(WordUtil.getString(R.string.zero_basis));
        } else if (fitnessCourseTb.getLevel() == Constants.FITLEVEL.PRIMARY) {
            fragmentCoursePageBinding.tvLevel.setText(WordUtil.getString(R.string.primary));
        } else if (fitnessCourseTb.getLevel() == Constants.FITLEVEL.INTERMEDIATE) {
            fragmentCoursePageBinding.tvLevel.setText(WordUtil.getString(R.string.intermediate));
        } else if (fitnessCourseTb.getLevel() == Constants.FITLEVEL.SENIOR) {
            fragmentCoursePageBinding.tvLevel.setText(WordUtil.getString(R.string.senior));
        }

        // The same drawable is passed in both fallback image slots.
        GlideAppUtils.loadImage(getContext(), fitnessCourseTb.getCoverUrl(), fragmentCoursePageBinding.rivBg,
                R.mipmap.icon_body_count_time, R.mipmap.icon_body_count_time);
    }

    /**
     * Only stores the record; nothing is redrawn until loadData is called.
     */
    public void setData(FitnessCourseTb bean) {
        this.fitnessCourseTb = bean;
    }
}
