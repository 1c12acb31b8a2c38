/*
 * Runs a spoken, animated countdown before a GPS sport session. Each step scales the number text
 * from 0 to 1 over one second with an overshoot and plays a number or start sound as the animation
 * begins. When the animation ends, the step decrements count and starts the next one. Once count
 * drops below zero, it opens GpsSportActivity with the SportType taken from extras and finishes
 * itself. onDestroy cancels the running step so it does not advance.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.widget.DinFontTextView;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.CountBackWordsPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.ICountBackWordsView;
import com.pelbeto.coolwear.utils.voice.SportAudio;

import app.text.util.TextHelpers;

public class CountBackWordsActivity extends MultipleActivity implements ICountBackWordsView {
    public SportAudio sportAudio;
    @BindView(R.id.tv_number)
    public DinFontTextView tvNumber;
    public ObjectAnimator animator;
    private AnimatorSet countdownSet;
    public SportType sportType;
    public int count = 3;

    @Override
    public BasePresenter createPresenter() {
        return new CountBackWordsPresenter<>(this);
    }

    @Override
    public void initExtras(@NonNull Bundle extras) {
        // The "BEAN" extra holds the SportType that is later handed to GpsSportActivity;
        // getSerializable yields null if the key is absent.
        sportType= (SportType) extras.getSerializable("BEAN");

    }


    @Override
    public AppCompatActivity getSelfActivity() {
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_countbackwords;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The audio is set up before startAnimation because the first step's onAnimationStart
        // plays a sound straight away.
        sportAudio=SportAudio.instance();
        sportAudio.setContext(MyApplication.getInstance());
        startAnimation();

    }

    public static void stepCountdown(CountBackWordsActivity activity) {
        activity.startAnimation();
    }

    // Shows 3, 2, 1, GO! one step per animation, then opens the GPS sport screen
    private void startAnimation(){
        // Trace: count starts at 3, so the steps show 3, 2, 1 and then "GO!" at 0; after GO ends,
        // count becomes -1 and this branch navigates instead of animating.
        if (count<0){
            GpsSportActivity.startMyActivity(MyApplication.getInstance(),sportType);
            ActivityManager.getAppManager().finishActivity(CountBackWordsActivity.class);
            return;
        }
        String s=count==0?"GO!":TextHelpers.newBuilderFromString("").append(count).toString();
        tvNumber.setText(s);

        AnimatorSet set=new AnimatorSet();
        // The current set is kept so onDestroy can cancel whichever step is running.
        countdownSet=set;
        ObjectAnimator scaleXanimator = ObjectAnimator.ofFloat(tvNumber, "scaleX", 0f, 1f);
        ObjectAnimator scaleYanimator = ObjectAnimator.ofFloat(tvNumber, "scaleY", 0f, 1f);
        set.setDuration(1000);
        set.setInterpolator(new OvershootInterpolator());
        set.play(scaleXanimator).with(scaleYanimator);
        set.addListener(new Animator.AnimatorListener() {
            // AnimatorSet still calls onAnimationEnd after a cancel, so without this flag
            // destroying the activity would decrement count and start another step, possibly
            // opening the sport screen.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                // At count 0 the start sound plays instead of a number, matching the "GO!" text.
                if (count!=0){
                    sportAudio.play_number_sport(count+"");
                }else{
                    sportAudio.play_start_sport();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // Stepping from the end callback chains the steps one after another, so the
                // sequence lasts about one second per value.
                count--;
                stepCountdown(CountBackWordsActivity.this);

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownSet != null) {
            countdownSet.cancel();
            countdownSet = null;
        }
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
    }

    /**
     * The empty body keeps the back key from leaving the countdown.
     */
    @Override
    public void onBackPressed() {

    }
}
