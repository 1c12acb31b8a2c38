/*
 * Runs the timer page of a GPS workout. It watches LiveData on a GpsSportModel shared across the
 * activity and turns each change into the title, top-panel data, GPS signal level, button
 * visibility, slide animations and long-press tips. Taps, finished long presses on the
 * RoundProgressBtn buttons, and the settings result are passed back to the model. The isLock flag
 * makes showBtn do nothing while it is set. transX is measured on the first pause slide and reused
 * by later slides. A circular reveal, using coordinates stored in the model's timeGPSSportAnim,
 * leads to the map page and back.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.GPSSignLevelView;
import com.pelbeto.commonlib.widget.RoundProgressBtn;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.GpsSportTypeConfigItem;
import com.pelbeto.coolwear.mvp.model.GpsSportModel;
import com.pelbeto.coolwear.mvp.presenter.GpsSportDetailTimerPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportSettingActivity;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IGpsSportDetailTimerView;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.utils.GpsSportHelper.GSState;
import com.pelbeto.coolwear.widget.GpsSportTestInterfaceView;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageButton;
import com.talsaro.v2.gps.map.gpsutils.HhMmSs;

import app.text.util.TextHelpers;

/**
 * Acts as the presenter's view, as the long-press listener for the stop and locked buttons, and as
 * the top panel's callback.
 */
public class GpsSportDetailTimerFragment extends MultipleFragment implements IGpsSportDetailTimerView, RoundProgressBtn.OnProgressTouchListener, GpsSportTestInterfaceView.GpsSportTestOnclickCallBack
{
    @BindView(R.id.map)
    public XUIAlphaImageButton btnMap;

    @BindView(R.id.restart)
    public XUIAlphaImageButton btnRestart;

    @BindView(R.id.pause)
    public XUIAlphaImageButton btnPause;

    @BindView(R.id.stop)
    public RoundProgressBtn btnStop;

    @BindView(R.id.locked)
    public RoundProgressBtn btnLocked;

    @BindView(R.id.unlocked)
    public XUIAlphaImageButton btnUnlocked;
    @BindView(R.id.tv_longpress_tip)
    public TextView tvLongpressTip;

    @BindView(R.id.ll_show_longpress_tip)
    public LinearLayout llShowLongpressTip;

    @BindView(R.id.gps_sign_level)
    public GPSSignLevelView gpsSignLevel;

    @BindView(R.id.view)
    public ImageView view;

    @BindView(R.id.gps_sport_top_view)
    public GpsSportTestInterfaceView gpsSportTopView;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.view_center)
    public View viewCenter;

    /**
     * 按钮动画正在执行
     */
    public boolean animationStart = true;
    /**
     * btnStop 沿 X 轴滑回原位的动画
     */
    public ObjectAnimator pauseAnimation;
    /**
     * Slides btnStop from 0 back to -transX when the sport resumes. The caller supplies an end
     * listener that lays out the buttons for the running state.
     */
    public ObjectAnimator restartAnimation;

    /**
     * Sets the LiveData to the value it already holds. This makes its observers run again,
     * including the one in onStart that passes the record to gpsSportTopView. setValue must be
     * called on the main thread.
     */
    @Override
    public void onCallBack()
    {
        MutableLiveData<DevMixSportTb> devMixSportMutableLiveData = gpsSportModel.devMixSportMutableLiveData;
        devMixSportMutableLiveData.setValue(devMixSportMutableLiveData.getValue());
    }

    @OnClick({R.id.setting, R.id.map, R.id.pause, R.id.stop, R.id.restart, R.id.unlocked, R.id.locked})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.map:
                //地图
                getDView();
                RevealEffectAnimationOut();
                break;
            case R.id.setting:
                //设置
                Intent settingIntent = new Intent(getContext(), GpsSportSettingActivity.class);
                startActivityForResult(settingIntent, Constants.REQUESTANDRESULT.REQUEST_SETTING);
                break;
            case R.id.pause:
                //暂停
                gpsSportModel.setIsUserPause(true);
                gpsSportModel.pause();
                break;
            case R.id.restart:
                //重新开始
                gpsSportModel.restart();
                break;
            case R.id.stop:
                // Argument order is restart, pause, map, stop, locked, unlocked, so this shows
                // restart, map and locked. Like every showBtn call, it has no effect while isLock
                // is true.
                showBtn(true, false, true, false, true, false);
                gpsSportModel.locked();
                break;
            case R.id.locked:
                //长按完成后在 onFinish 中处理
                break;
            case R.id.unlocked:
                // Leaves only the locked button showing. It must come before isLock is set,
                // because showBtn returns at once while isLock is true.
                showBtn(false, false, false, false, true, false);
                gpsSportModel.unlocked();
                showLockedTip();
                // From here until the locked long press finishes in onFinish, showBtn and the
                // paused-status layout in the sportStatus observer are skipped.
                isLock = true;
                break;

        }
    }

    private void showLockedTip()
    {
        // Hides viewCenter, while showStopTip shows it. Only the stop tip uses that view.
        viewCenter.setVisibility(View.GONE);
        tvLongpressTip.setText(R.string.locked_longpress_tip);
        llShowLongpressTip.setVisibility(View.VISIBLE);
    }

    private void showStopTip()
    {
        viewCenter.setVisibility(View.VISIBLE);
        tvLongpressTip.setText(R.string.stop_longpress_tip);
        llShowLongpressTip.setVisibility(View.VISIBLE);
    }

    private void dismissTip()
    {
        // INVISIBLE keeps the tip's layout space, so the buttons do not shift when it hides.
        llShowLongpressTip.setVisibility(View.INVISIBLE);
    }

    public GpsSportModel gpsSportModel;
    @BindView(R.id.root_view)
    public LinearLayout root_view;

    @Override
    public void initViewModel(Bundle savedInstanceState)
    {
        // Scoped to the activity, so every fragment in the same activity that asks for
        // GpsSportModel gets this one instance and its LiveData.
        gpsSportModel = new ViewModelProvider(mActivity).get(GpsSportModel.class);
    }


    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_gpsportdetailtimer;
    }

    @Override
    public void initImmersionBar()
    {
        // Full-screen mode is used only on devices below API 23 that report this exact brand
        // string (a case-sensitive match) and have a navigation bar. All other devices just pad
        // the title bar.
        if (Build.VERSION.SDK_INT < 23 && Build.BRAND.equals("Huawei"))
        {
            if (ImmersionBar.hasNavigationBar(mActivity))
            {
                ImmersionBar.with(this)
                        .titleBar(rootBg)
                        .fullScreen(true)
                        .init();
                return;
            }
        }
        ImmersionBar.with(this)
                .titleBar(rootBg)
                .init();
    }

    @Override
    public BaseFmPresenter createPresenter()
    {
        return new GpsSportDetailTimerPresenter<>(this);
    }

    @Override
    public Context getSelfContext()
    {
        return mContext;
    }

    @Override
    public FragmentActivity getSelfActivity()
    {
        return mActivity;
    }

    @BindView(R.id.root_bg)
    public LinearLayout rootBg;


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Removes the keep-screen-on flag that onActivityResult may have added to the activity
        // window.
        getActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Hides the reveal overlay image, so a leftover snapshot never covers the page when it
        // comes back.
        view.setVisibility(View.GONE);
    }

    /**
     * onStart can run many times for one fragment. This flag makes sure each observer is
     * registered only once, so the same callback is not run several times per change.
     */
    private boolean observersAdded;

    @Override
    public void onStart()
    {
        super.onStart();
        // The touch listeners and the top-view callback are reset on every start, outside the
        // once-only block.
        btnStop.setOnProgressTouchListener(this);
        btnLocked.setOnProgressTouchListener(this);
        gpsSportTopView.setL(this);
        if (!observersAdded)
        {
        observersAdded = true;
        gpsSportModel.sportType.observe(this, new Observer<SportType>()
        {
            @Override
            public void onChanged(@Nullable SportType s)
            {
                // With no suffix, the title is just the sport's name.
                triggerSetTitle(GpsSportDetailTimerFragment.this, s, null);
            }
        });
        gpsSportModel.devMixSportMutableLiveData.observe(this, new Observer<DevMixSportTb>()
        {
            @Override
            public void onChanged(@Nullable DevMixSportTb devMixSportTb)
            {
                Log.d("zhou", "onchange = " + devMixSportTb);
                gpsSportTopView.setDevMixSport(devMixSportTb);
            }
        });
        gpsSportModel.uiAction.observe(this, new Observer<Integer>()
        {
            @Override
            public void onChanged(@Nullable Integer integer)
            {
                // 各状态均无处理
                integer.intValue();
                integer.intValue();
                integer.intValue();
            }
        });
        gpsSportModel.showTime.observe(this, new Observer<HhMmSs>()
        {
            @Override
            public void onChanged(HhMmSs hhMmSs)
            {
                // A null time is skipped, so the last shown time stays on screen.
                if (hhMmSs != null)
                    gpsSportTopView.setTime(hhMmSs.toString());
            }
        });
        gpsSportModel.locationMutableLiveData.observe(this, new Observer<Location>()
        {
            @Override
            public void onChanged(@Nullable Location location)
            {
                if (location == null)
                    return;
                Log.d("zhou", "精度：" + location.getAccuracy());
                // getAccuracy is in metres; the cast drops the fraction (12.7 becomes level 12).
                gpsSignLevel.setLevel((int) location.getAccuracy());
            }
        });
        gpsSportModel.sportStatus.observe(this, new Observer<Integer>()
        {
            @Override
            public void onChanged(@Nullable Integer sportStatus)
            {
                // Status 1 is handled as paused and status 0 as running. Any other value changes
                // nothing.
                if (sportStatus == 1)
                {
                    // While locked, the paused layout, slide and tip are skipped; only the title
                    // below is updated.
                    if (!isLock)
                    {
                        //显示继续、地图和结束按钮
                        triggerShowBtn(GpsSportDetailTimerFragment.this, true, false, true, true, false, false);
                        triggerPauseAnimation(GpsSportDetailTimerFragment.this);
                        //显示完成按钮提示
                        triggerShowStopTip(GpsSportDetailTimerFragment.this);
                    }
                    triggerSetTitle(GpsSportDetailTimerFragment.this, gpsSportModel.sportType.getValue(), getString(R.string.liu_pause));
                } else if (sportStatus == 0)
                {
                    //恢复运动
                    animationStart = true;
                    triggerDismissTip(GpsSportDetailTimerFragment.this);
                    triggerRestartAnimation(GpsSportDetailTimerFragment.this, new AnimatorListenerAdapter()
                    {
                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            super.onAnimationEnd(animation);
                            // Runs only after btnStop has slid back. It shows pause, map and
                            // unlocked, and restores the plain title.
                            triggerShowBtn(GpsSportDetailTimerFragment.this, false, true, true, false, false, true);
                            animationStart = false;
                            triggerSetTitle(GpsSportDetailTimerFragment.this, gpsSportModel.sportType.getValue(), null);
                        }
                    });
                }
            }
        });
        gpsSportModel.showNoSaveTip.observe(this, new Observer<Boolean>()
        {
            @Override
            public void onChanged(@Nullable Boolean b)
            {
                // Only a non-null true shows the toast; false and null are ignored.
                if (b != null && b == true)
                {
                    ToastUtil.show(R.string.gps_sport_stop_show_atleast_length_content);
                }
            }
        });
        }
        // Runs on every start. The map button is visible only when the sport-type config lists
        // "map"; otherwise it stays INVISIBLE, keeping its layout slot.
        if (GpsSportTypeConfigItem.hasConfig("map", gpsSportModel.gpsSportTypeConfigItem.getTestInterfaceDisplay()))
        {
            btnMap.setVisibility(View.VISIBLE);
        } else
        {
            btnMap.setVisibility(View.INVISIBLE);
        }
        try
        {
            // Any exception from applying the config is printed and swallowed, so onStart still
            // finishes.
            gpsSportTopView.configSummaryDisplay(gpsSportModel.gpsSportTypeConfigItem);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * The static trigger methods let the anonymous observers and listeners reach private members
     * through an explicit fragment reference.
     */
    public static void triggerSetTitle(GpsSportDetailTimerFragment fragment, SportType s, String s1)
    {
        fragment.setTitle(s, s1);
    }

    public boolean isLock;

    /**
     * Nothing changes if the sport type or the title view is null. Otherwise the title is the
     * sport's name looked up through WordUtil, plus a suffix built from ":" and s when s is not
     * null.
     */
    private void setTitle(SportType sportType, String s)
    {

        if (sportType != null && tvTitle != null)
        {
            tvTitle.setText(WordUtil.getString(sportType.name)
                    + (s == null ? "" : TextHelpers.joinTwoStrings(":", s)));
        }
    }

    public static void triggerShowBtn(GpsSportDetailTimerFragment fragment, boolean restart, boolean puase, boolean map, boolean stop, boolean locked, boolean unlocked)
    {
        fragment.showBtn(restart, puase, map, stop, locked, unlocked);
    }

    /**
     * Returns at once while isLock is true. The map button is never made VISIBLE unless the
     * model's state has GPS_ACTION. Without it, a true map flag gives INVISIBLE, keeping the slot,
     * and false gives GONE.
     */
    private void showBtn(boolean restart, boolean puase, boolean map, boolean stop, boolean locked, boolean unlocked)
    {
        if (isLock)
            return;
        if (btnRestart != null)
            btnRestart.setVisibility(getVisible(restart));
        if (btnPause != null)
            btnPause.setVisibility(getVisible(puase));
        if (gpsSportModel.iGSState.hasSport(GSState.GPS_ACTION))
        {
            if (btnMap != null)
                btnMap.setVisibility(getVisible(map));
        } else
        {
            if (map)
            {
                if (btnMap != null)
                    btnMap.setVisibility(View.INVISIBLE);
            } else
            {
                if (btnMap != null)
                    btnMap.setVisibility(View.GONE);
            }
        }
        if (btnStop != null)
            btnStop.setVisibility(getVisible(stop));
        if (btnLocked != null)
            btnLocked.setVisibility(getVisible(locked));
        if (btnUnlocked != null)
            btnUnlocked.setVisibility(getVisible(unlocked));
    }

    /**
     * false maps to GONE, not INVISIBLE, so hidden buttons give up their layout space.
     */
    private int getVisible(boolean b)
    {
        return b ? View.VISIBLE : View.GONE;
    }

    /**
     * Length in milliseconds of both btnStop slides.
     */
    public int aniDuration = 400;

    public static void triggerPauseAnimation(GpsSportDetailTimerFragment fragment)
    {
        fragment.pauseAnimation();
    }

    public static void triggerShowStopTip(GpsSportDetailTimerFragment fragment)
    {
        fragment.showStopTip();
    }

    public static void triggerDismissTip(GpsSportDetailTimerFragment fragment)
    {
        fragment.dismissTip();
    }

    /**
     * transX equal to 0 means it has not been measured yet. btnStop is hidden and the measurement
     * is posted, so it runs after layout when the widths are known. For example, with leftMargin
     * 20, stop width 120 and restart width 100, transX is 20 + 60 + 50 = 130, and the slide runs
     * from -130 to 0. Integer division rounds each half-width down.
     */
    private void pauseAnimation()
    {
        animationStart = true;
        if (transX == 0)
        {
            btnStop.setVisibility(View.INVISIBLE);
            btnStop.post(new Runnable()
            {
                @Override
                public void run()
                {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnStop.getLayoutParams();
                    int leftMargin = layoutParams.leftMargin;
                    transX = leftMargin + btnStop.getWidth() / 2 + btnRestart.getWidth() / 2;
                    pauseAnimation = ObjectAnimator.ofFloat(btnStop, "translationX", -transX, 0);
                    pauseAnimation.setDuration(aniDuration);
                    pauseAnimation.addListener(new AnimatorListenerAdapter()
                    {
                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            super.onAnimationEnd(animation);
                            animationStart = false;
                        }
                    });
                    pauseAnimation.start();
                    // Made visible only after the animator starts, so the button first appears at
                    // its offset starting point.
                    btnStop.setVisibility(View.VISIBLE);
                }
            });
        } else
        {
            // transX is already measured, so the slide starts right away without waiting for
            // layout.
            pauseAnimation = ObjectAnimator.ofFloat(btnStop, "translationX", -transX, 0);
            pauseAnimation.setDuration(aniDuration);
            pauseAnimation.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    super.onAnimationEnd(animation);
                    animationStart = false;
                }
            });
            pauseAnimation.start();
        }


    }

    public static void triggerRestartAnimation(GpsSportDetailTimerFragment fragment, AnimatorListenerAdapter listener)
    {
        fragment.restartAnimation(listener);
    }

    public int transX;

    /**
     * The reverse of the pause slide, from 0 to -transX. If no pause slide has measured transX
     * yet, it is 0 and the button does not move, but the listener still runs when the animation
     * ends. The listener is added before start.
     */
    private void restartAnimation(AnimatorListenerAdapter listener)
    {
        restartAnimation = ObjectAnimator.ofFloat(btnStop, "translationX", 0, -transX);
        restartAnimation.addListener(listener);
        restartAnimation.setDuration(aniDuration);
        restartAnimation.start();
    }

    /**
     * When a long press begins, it shows the matching tip. viewCenter is shown only for stop.
     */
    @Override
    public void onStart(RoundProgressBtn view)
    {
        if (view.getId() == R.id.stop)
        {
            //停止 圆形加载条 开始
            viewCenter.setVisibility(View.VISIBLE);
            tvLongpressTip.setText(R.string.stop_longpress_tip);
        } else if (view.getId() == R.id.locked)
        {
            viewCenter.setVisibility(View.GONE);
            tvLongpressTip.setText(R.string.locked_longpress_tip);
        }
        llShowLongpressTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish(RoundProgressBtn view)
    {
        //长按圆形加载条完成后执行的任务
        if (view.getId() == R.id.stop)
        {
            //停止。
            if (gpsSportModel.isDistanceEnough())
            {
                //距离够，结束运动
                gpsSportModel.end();
            } else
            {
                //距离不够，显示对话框
                showLengthAtLeastDialog(getActivity());
            }
        } else if (view.getId() == R.id.locked)
        {
            // Cleared first, because showBtn returns early while isLock is true. If the status is
            // paused (1), pause() is called again as a user pause. Otherwise the running layout is
            // shown: pause, map and unlocked.
            isLock = false;
            if (gpsSportModel.sportStatus.getValue() == 1) {
                gpsSportModel.setIsUserPause(true);
                gpsSportModel.pause();
            } else {
                //解锁后显示按钮
                showBtn(false, true, true, false, false, true);
            }
            // Hides the long-press tip that onStart(RoundProgressBtn) showed.
            dismissTip();
        }
    }

    public void showLengthAtLeastDialog(Context context)
    {
        // The left button is Cancel and only closes the dialog. The right button confirms and ends
        // the sport even though the distance check failed.
        final CustomDialog customDialog = new CustomDialog(context);
        customDialog.setText(context.getResources().getString(R.string.gps_sport_stop_show_atleast_length_title),
                context.getResources().getString(R.string.gps_sport_stop_show_atleast_length_content),
                context.getResources().getString(R.string.CE_Cancel),
                context.getResources().getString(R.string.Comment_sure));
        customDialog.setOnLeftBtnListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                customDialog.dismiss();
            }
        });
        customDialog.setOnRightBtnListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                customDialog.dismiss();
                gpsSportModel.end();
            }
        });

        customDialog.show();
    }

    @Override
    public void onCancle(RoundProgressBtn view)
    {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from settings, the model applies the new settings. The window's
        // keep-screen-on flag then follows the saved "getGPSSettingScreenOn" preference, which is
        // false when not set.
        if (requestCode == Constants.REQUESTANDRESULT.REQUEST_SETTING)
        {
            gpsSportModel.processSetting();
            if (SPUtils.getBoolean("getGPSSettingScreenOn", false))
            {
                getActivity().getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else
            {
                getActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time this page becomes the visible one, the overlay is reset and the shrinking
        // reveal from the map snapshot is played.
        if (getUserVisibleHint())
        {
            view.setVisibility(View.GONE);
            RevealEffectAnimationIn();
        }
    }

    private void getDView()
    {
        // Decor view drawing cache is enabled and built before the reveal values are taken.
        View decorview = getActivity().getWindow().getDecorView();
        decorview.setDrawingCacheEnabled(true);
        decorview.buildDrawingCache();

        GpsSportModel.GPSSportAnimation timeGPSSportAnim = gpsSportModel.timeGPSSportAnim;
        int[] location = new int[2];
        btnMap.getLocationInWindow(location);
        // The reveal centre is the map button's centre in window coordinates. The button width is
        // used for both offsets.
        timeGPSSportAnim.x = btnMap.getWidth() / 2 + location[0];
        timeGPSSportAnim.y = btnMap.getWidth() / 2 + location[1];
        root_view.getWidth();
        // Example: a 90-pixel button at (500, 1500) in a 1080-wide root gives centre (545, 1545)
        // and radiuS 30. The distances are rightDis 535 and topDis 1545, so radiuB = sqrt(535² +
        // 1545²) ≈ 1635, the distance to the root's top-right corner.
        timeGPSSportAnim.radiuS = btnMap.getWidth() / 3;
        int rightDis = Math.abs(timeGPSSportAnim.x - root_view.getWidth());
        int topDis = Math.abs(timeGPSSportAnim.y - 0);
        timeGPSSportAnim.radiuB = Math.sqrt(rightDis * rightDis + topDis * topDis);
    }

    // 背景效果画面展开
    private void RevealEffectAnimationIn()
    {
        GpsSportModel.GPSSportAnimation timeGPSSportAnim = gpsSportModel.timeGPSSportAnim;
        // Without a map snapshot there is nothing to reveal, so the overlay just stays hidden.
        if (timeGPSSportAnim.bitmapMap == null)
        {
            view.setVisibility(View.GONE);
            return;
        }
        view.setImageBitmap(timeGPSSportAnim.bitmapMap);
        view.setVisibility(View.VISIBLE);
        // The radius shrinks from radiuB to radiuS, closing the map snapshot down onto the map
        // button. The overlay is hidden when the animation ends.
        Animator anim = ViewAnimationUtils.createCircularReveal(view, timeGPSSportAnim.x, timeGPSSportAnim.y, (float) timeGPSSportAnim.radiuB, timeGPSSportAnim.radiuS);
        anim.setDuration(500);
        anim.start();
        anim.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });
    }

    // 背景效果画面缩进
    private void RevealEffectAnimationOut()
    {
        GpsSportModel.GPSSportAnimation timeGPSSportAnim = gpsSportModel.timeGPSSportAnim;
        // Without a snapshot, the map is shown at once and no animation is played.
        if (timeGPSSportAnim.bitmapMap == null)
        {
            gpsSportModel.showMap();
            return;
        }
        view.setImageBitmap(timeGPSSportAnim.bitmapMap);
        view.setVisibility(View.VISIBLE);
        // The radius grows from the button's small radius to radiuB, spreading the map snapshot
        // over the screen. showMap is called only when this animation ends.
        Animator anim = ViewAnimationUtils.createCircularReveal(view, timeGPSSportAnim.x, timeGPSSportAnim.y, timeGPSSportAnim.radiuS, (float) timeGPSSportAnim.radiuB);
        anim.setDuration(500);
        anim.start();
        anim.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                gpsSportModel.showMap();
            }
        });
    }


}
