/*
 * Shows the summary screen for a finished fitness course, reading a FitnessCourseTb from the
 * extras under "BEAN" and filling in its name, duration, calories and cover image. The repetition
 * count is not in the bean: initViews asks the presenter for it, and the presenter's answer comes
 * back through setCountNumber. initViews reads both fitnessCourse and the binding, so initExtras
 * and createLayoutView have to run before it. The share button captures the scroll view as an
 * image and passes it to the system share flow.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.pelbeto.commonlib.utils.SpannableStringHelper;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.ActivityFitnesscompleteBinding;
import com.pelbeto.coolwear.mvp.presenter.FitnessCompletePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IFitnessCompleteView;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;
import com.pelbeto.coolwear.utils.ScreenShot;
import com.pelbeto.coolwear.utils.share.ShareBuilder;
import com.pelbeto.coolwear.utils.share.UriUtils;

import java.util.Arrays;

public class FitnessCompleteActivity extends MultipleActivity implements IFitnessCompleteView {

    public ActivityFitnesscompleteBinding fitnessCompleteBinding;
    public FitnessCourseTb fitnessCourse;

    @Override
    public BasePresenter createPresenter() {
        return new FitnessCompletePresenter(this);
    }

    @Override
    public void initExtras(@NonNull Bundle extras) {
        // If the extras have no "BEAN" entry this stays null, and initViews then throws when it
        // reads the course name.
        fitnessCourse = (FitnessCourseTb) extras.getSerializable("BEAN");
    }

    @Override
    public int getLayoutId() {
        // No layout resource id is given; the view tree is built from view binding in
        // createLayoutView instead.
        return 0;
    }

    @Override
    public View getTitleBarView() {
        // The title bar is inside the included title layout, so this only works after
        // createLayoutView has inflated the binding.
        return fitnessCompleteBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        fitnessCompleteBinding = ActivityFitnesscompleteBinding.inflate(getLayoutInflater());
        return fitnessCompleteBinding.getRoot();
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
        setCenterText(WordUtil.getString(R.string.Comment_Compelete));
        setTitleBarColor(R.color.transparent);
        setCenterTextColor(R.color.black);
        fitnessCompleteBinding.tvName.setText(fitnessCourse.getCourseName());
        // The duration is narrowed to int before it is formatted into tvTime.
        AppUtils.showTime((int) fitnessCourse.getDuration(), fitnessCompleteBinding.tvTime, 0, R.color.C89);
        // The calorie number is followed by the kcal unit at half size in color C89; for example,
        // 120 calories shows "120" then a smaller unit text.
        fitnessCompleteBinding.tvCalorie.setText(new SpannableStringHelper.Builder().content(fitnessCourse.getCalories()+"").unit(getResources().getString(R.string.Comment_KCAL)).unitRelateSize(0.5f).unitColor(R.color.C89).create());
        // The same mipmap is passed twice, so it shows both while the cover loads and if loading
        // fails.
        GlideAppUtils.loadImage(activityContext, fitnessCourse.getCoverUrl(), fitnessCompleteBinding.ivTop, R.mipmap.icon_body_count_time, R.mipmap.icon_body_count_time);
        ((FitnessCompletePresenter)presenter).getCountNumber(fitnessCourse);
    }

    @OnClick({R.id.bt_share})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the share button is handled here; every click is first passed to the base class.
        if(v.getId()==R.id.bt_share){
            share();
        }
    }

    /**
     * Renders the whole content of nsRoot, not just the visible part, into a file. It turns that
     * file into a content Uri and shares it as a single-file list with share type 2.
     */
    private void share() {
        //截图分享
        Uri image_uri = UriUtils.getUriFromFile(activityContext, ScreenShot.shootScrollView(fitnessCompleteBinding.nsRoot));
        ShareBuilder shareBuilder = new ShareBuilder()
                .setChooserTitle("选择框标题")
                .setShareType(2)
                .setShareFiles(Arrays.asList(image_uri));
        shareBuilder.build().share(activity);
    }

    @Override
    public void setCountNumber(Integer count) {
        // count is joined to an empty string, so a null count shows the text "null" rather than
        // throwing.
        fitnessCompleteBinding.tvNumber.setText(new SpannableStringHelper.Builder().content(count+"").unit(getResources().getString(R.string.repetitions)).unitRelateSize(0.5f).unitColor(R.color.C89).create());
    }
}
