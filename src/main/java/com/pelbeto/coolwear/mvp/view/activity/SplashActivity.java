/*
 * Runs the launch screen: it asks for privacy consent on the first run, then sends the user to the
 * main or login screen. initViews reads a saved consent flag and either shows the consent dialog
 * or calls goToNext at once. Accepting with the box ticked saves the flag and calls goToNext;
 * declining finishes this activity. goToNext posts a message to a main-looper handler, which waits
 * 600 ms and then runs goToNextActivity. That method picks MainActivity or LoginActivity from the
 * login state and finishes the splash screen.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.SplashPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISplashView;
import com.pelbeto.coolwear.utils.AppUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Timer;

public class SplashActivity extends MultipleActivity implements ISplashView {

    @BindView(R.id.root)
    public ConstraintLayout root;

    public Timer timer = new Timer();

    public View view;

    public TextView tv_agreements;

    public TextView tv_policy;

    public LinearLayout agreementLinear;

    public CheckBox cb_agree;

    public CustomDialog privacyDialog;

    /**
     * Builds the dialog and finds its views only on the first call; the listeners are attached
     * again on every call, and show is skipped if the dialog is already visible.
     */
    private void ShowPrivacyDialog() {
        if (privacyDialog == null) {
            privacyDialog = DialogHelper.getCustomLayoutDialog(activityContext, WordUtil.getString(R.string.prompt), R.layout.dialog_privacy);
            view = privacyDialog.getCustomView();
            tv_policy = view.findViewById(R.id.tv_policy);
            tv_agreements = view.findViewById(R.id.tv_agreements);
            cb_agree = view.findViewById(R.id.cb_agree);
            agreementLinear = view.findViewById(R.id.agreementLinear);
        }
        privacyDialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                // Declining closes the splash screen without moving on, so the app cannot go past
                // this point without consent.
                ActivityManager.getAppManager().finishActivity(SplashActivity.class);
            }
        });

        privacyDialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox must be ticked before the right button does anything; otherwise the
                // agreement row shakes and the dialog stays open.
                if (cb_agree.isChecked()) {
                    privacyDialog.dismiss();
                    // Saving this flag is what makes initViews skip the dialog on later launches.
                    SPNeverUtils.putBoolean("SHOWPRIVACYDIALOG", true);
                    goToNext();
                } else {
                    startShakeByView(agreementLinear);
                }
            }
        });

        tv_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("URL", WordUtil.getString(R.string.privacy_url));
                readyGo(WebViewActivity.class, bundle);
            }
        });
        tv_agreements.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("URL", WordUtil.getString(R.string.agreements_url));
                readyGo(WebViewActivity.class, bundle);
            }
        });
        if (!privacyDialog.isShowing()) {
            privacyDialog.show();
        }
    }

    /**
     * The handler ignores the message code, so any message leads to the delayed navigation.
     */
    private void goToNext() {
        Message message = handler.obtainMessage();
        message.what = 0;
        handler.sendMessage(message);
    }

    private void startShakeByView(LinearLayout agreementLay) {
        // Moves the row left and right by 10 px, 50 ms per pass; REVERSE with 4 repeats gives 5
        // passes (about 250 ms), and each pass starts and ends at 0, so the row settles back in
        // place.
        ObjectAnimator animator = ObjectAnimator.ofFloat(agreementLay, "translationX", 0, -10, 10, 0);
        animator.setDuration(50);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(4);
        animator.start();
    }

    @Override
    public BasePresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public View getTitleBarView() {
        return root;
    }

    @Override
    public int getLayoutId() {
        // Besides returning the layout, this hides the system bars and sets the window to
        // fullscreen each time the id is asked for.
        initImmersionBar();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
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
        // The start time is stored in milliseconds as a string only while no UNIQUEID is saved, so
        // each launch before an id exists overwrites it.
        if (TextUtils.isEmpty(SPNeverUtils.getString("UNIQUEID", ""))) {
            SPNeverUtils.putString("STARTNEVERTIME", System.currentTimeMillis() + "");
        }
        // The flag defaults to false, so a fresh install always sees the dialog.
        if (!SPNeverUtils.getBoolean("SHOWPRIVACYDIALOG", false)) {
            ShowPrivacyDialog();
        } else {
            goToNext();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is created with the activity, and this is the only place it is cancelled.
        timer.cancel();
    }

    private void goToNextActivity() {
        if (AppUtils.isLogin()) {
            readyGo(MainActivity.class);
        } else {
            readyGo(LoginActivity.class);
        }
        // Finishing by class after starting the next screen removes the splash screen from the
        // back stack.
        ActivityManager.getAppManager().finishActivity(SplashActivity.class);
    }

    /**
     * Bound to the main looper, so the navigation runs on the UI thread whichever thread sent the
     * message.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            postDelayed(() -> goToNextActivity(), 600);
        }
    };

    public void initImmersionBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }
}
