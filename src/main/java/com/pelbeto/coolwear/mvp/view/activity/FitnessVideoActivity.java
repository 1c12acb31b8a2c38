/*
 * Plays a fitness course as a sequence of downloaded video files in landscape, showing "n/total
 * name" for the current move and a running timer fed by the presenter. initExtras reads the
 * course, its detail list and the video files, whose indices are matched one to one, and initViews
 * starts playback when the file list is non-empty. The player reports back through onVideoPlayNext
 * and onVideoPlayComplete, and when the next file is not yet on disk the handler retries every two
 * seconds. videoIsOpen marks a running multi-video session and videoIsPause a user pause. The
 * pause, back, lifecycle and dialog paths each stop or restart the presenter's timer together with
 * the player.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.DownloadFileUtil;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.ActivityFitnessvideoBinding;
import com.pelbeto.coolwear.mvp.presenter.FitnessVideoPresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IFitnessVideoView;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.pelbeto.coolwear.widget.CustomerVideoView;

import java.io.File;
import java.util.List;

/**
 * 健身视频播放
 */
public class FitnessVideoActivity extends MultipleActivity<FitnessVideoPresenter, IFitnessVideoView> implements IFitnessVideoView, CustomerVideoView.OnVideoPlayListener {

    /**
     * Course record that is filled with duration, calories and dates when playback completes, then
     * saved and passed on to the completion screen.
     */
    public FitnessCourseTb fitnessCourse;
    /**
     * Index i names the video at index i of videoList, and its size is the total shown in the
     * "n/total" label.
     */
    public List<FitnessCourseDetailTb> fitnessDetailList;
    public List<File> videoList;
    public CustomDialog stopDialog;
    public CustomDialog timeShortDialog;
    /**
     * Start time in milliseconds, taken in startVideo and later stored both as a timestamp and as
     * a formatted day.
     */
    public long bodyBuildDayTime;
    /**
     * Set only when startVideo receives more than one file; back, onPause and onResume act only
     * while it is true.
     */
    public boolean videoIsOpen = false;
    /**
     * Set by the suspend button and cleared by keep or by the dialog's continue button; while it
     * is true, previous and next are ignored and onResume does not resume by itself.
     */
    public boolean videoIsPause = false;
    /**
     * Index of the last video (size - 1), used to hide the next button once it is reached; it
     * stays 0 when there is only one file.
     */
    public int videoCount;
    /**
     * Inflated in createLayoutView; every view access in this screen goes through it.
     */
    public ActivityFitnessvideoBinding fitnessVideoBinding;
    /**
     * Runs on the main looper. Message 1 is posted by onVideoPlayNext when the next file is not
     * yet on disk, so the check repeats every 2000 ms until the file appears, and then it plays.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && onVideoPlayNext()) {
                // When onVideoPlayNext returns false it has already queued the next retry itself,
                // so the loop continues without a post here.
                fitnessVideoBinding.video.play();
            }
        }
    };

    @Override
    public FitnessVideoPresenter createPresenter() {
        return new FitnessVideoPresenter<>(this);
    }

    @Override
    public void initExtras(@NonNull Bundle extras) {
        // The three extras are cast without checks, and the two lists are expected to line up by
        // index.
        fitnessCourse = (FitnessCourseTb) extras.getSerializable("BEAN");
        fitnessDetailList = (List<FitnessCourseDetailTb>) extras.getSerializable("BEANLIST");
        videoList = (List<File>) extras.getSerializable("VIDEOLIST");
    }

    @Override
    public View createLayoutView() {
        fitnessVideoBinding = ActivityFitnessvideoBinding.inflate(getLayoutInflater());
        return fitnessVideoBinding.getRoot();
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
    public View getTitleBarView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // No layout resource is given here; the view is inflated in createLayoutView.
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        fitnessVideoBinding.video.setOnVideoPlayListener(this);

        // Black until startVideo switches the background to C101, so an empty file list leaves a
        // black screen with no playback.
        fitnessVideoBinding.rlRoot.setBackgroundColor(getResources().getColor(R.color.black));
        if (videoList != null && videoList.size() > 0) {
            startVideo(videoList);
        }

    }

    @Override
    public void onBackPressed() {
        // Back never calls super and so never leaves the screen; with an open session it pauses
        // and offers the stop and keep buttons instead.
        if (videoIsOpen) {
            fitnessVideoBinding.video.setPause();
            presenter.stopTiming();
            fitnessVideoBinding.rlMask.setVisibility(View.VISIBLE);
            fitnessVideoBinding.llBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_suspend, R.id.ll_stop, R.id.ll_keep, R.id.iv_previous, R.id.iv_next})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_previous:
                // Navigation is ignored while the user has paused.
                if (videoIsPause) {
                    return;
                }
                // previous() returns the new index and the label shows it plus one; for example,
                // stepping from index 1 to 0 shows "1/N" and hides the previous button.
                int last = fitnessVideoBinding.video.previous();
                setFitContent(last + 1, fitnessDetailList.get(last).getDetailName());
                // The selected video restarts from its beginning.
                fitnessVideoBinding.video.setCurrentPosition(0);
                if (last == 0) {
                    fitnessVideoBinding.ivPrevious.setVisibility(View.GONE);
                }
                fitnessVideoBinding.ivNext.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_next:
                if (videoIsPause) {
                    return;
                }
                try {
                    // When the current video is the last one, the lookup of index + 1 throws; the
                    // catch below then hides the next button.
                    if (isNextFileExist()) {
                        int next = fitnessVideoBinding.video.next();
                        setFitContent(next + 1, fitnessDetailList.get(next).getDetailName());
                        fitnessVideoBinding.video.setCurrentPosition(0);
                        // With 3 files videoCount is 2, so moving to index 2 hides the next
                        // button.
                        if (next >= videoCount) {
                            fitnessVideoBinding.ivNext.setVisibility(View.GONE);
                        }
                        fitnessVideoBinding.ivPrevious.setVisibility(View.VISIBLE);
                    } else {
                        // The next file is still downloading, so playback stays on the current
                        // video.
                        ToastUtil.show(WordUtil.getString(R.string.video_download_wait));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    fitnessVideoBinding.ivNext.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_suspend:
                fitnessVideoBinding.video.setPause();
                fitnessVideoBinding.rlMask.setVisibility(View.VISIBLE);
                fitnessVideoBinding.llBtn.setVisibility(View.VISIBLE);
                presenter.stopTiming();
                // Blocks previous and next and the automatic resume in onResume until keep is
                // pressed.
                videoIsPause = true;
                break;
            case R.id.ll_stop:
                // Hides the buttons while the dialog is shown; the mask stays visible.
                fitnessVideoBinding.llBtn.setVisibility(View.GONE);
                showStopDialog();
                break;
            case R.id.ll_keep:
                videoIsPause = false;
                fitnessVideoBinding.video.keepPlay();
                fitnessVideoBinding.rlMask.setVisibility(View.GONE);
                presenter.startTimering();
                break;
            default:
                break;
        }
    }

    /**
     * Returns whether the file after the current play item is on disk; past the end of the list,
     * get throws IndexOutOfBoundsException, which the caller catches.
     */
    private boolean isNextFileExist() {
        int index = fitnessVideoBinding.video.getPlayItem();
        File file = videoList.get(index + 1);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        // Drops any pending retry message so the handler does not call into the player after
        // teardown.
        handler.removeCallbacksAndMessages(null);
        presenter.stopTiming();
        fitnessVideoBinding.video.stop();
        // RESULT_OK is set whatever ended the session.
        setResult(RESULT_OK);
        super.onDestroy();
        DownloadFileUtil.cancelDownload();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only while a multi-video session is open.
        if (videoIsOpen) {
            fitnessVideoBinding.video.setPause();
            fitnessVideoBinding.rlMask.setVisibility(View.VISIBLE);
            fitnessVideoBinding.llBtn.setVisibility(View.VISIBLE);
            presenter.stopTiming();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A user pause persists until keep is pressed, even across onResume.
        if (videoIsPause) {
            return;
        }
        if (videoIsOpen) {
            fitnessVideoBinding.video.keepPlay();
            fitnessVideoBinding.rlMask.setVisibility(View.GONE);
            presenter.startTimering();
            videoIsPause = false;
        }
    }

    @Override
    public void setTiming(String content) {
        fitnessVideoBinding.tvTiming.setText(content);
    }

    @Override
    public void startVideo(List<File> videoList) {
        fitnessVideoBinding.rlRoot.setBackgroundColor(getResources().getColor(R.color.C101));
        bodyBuildDayTime = System.currentTimeMillis();
        // With a single file, next is hidden, videoIsOpen stays false and videoCount stays 0.
        if (videoList != null && videoList.size() > 1) {
            videoIsOpen = true;
            videoCount = videoList.size() - 1;
            fitnessVideoBinding.ivNext.setVisibility(View.VISIBLE);
        } else {
            fitnessVideoBinding.ivNext.setVisibility(View.GONE);
        }
        fitnessVideoBinding.tvTiming.setVisibility(View.VISIBLE);
        fitnessVideoBinding.tvContent.setVisibility(View.VISIBLE);
        // Always labels the first detail, so fitnessDetailList must not be empty.
        setFitContent(1, fitnessDetailList.get(0).getDetailName());
        fitnessVideoBinding.video.startVideoList(videoList, fitnessDetailList);
        presenter.startTimering();
    }

    private void setFitContent(int pos, String name) {
        // For example, pos 2 with 5 details and the name "Plank" gives "2/5 Plank".
        String content = pos + "/" + fitnessDetailList.size() + " " + name;
        fitnessVideoBinding.tvContent.setText(content);
    }

    private void showStopDialog() {
        // The dialog is built once and reused on later stop presses.
        if (stopDialog == null) {
            stopDialog = DialogHelper.showDoubleDialog(activityContext, WordUtil.getString(R.string.prompt), WordUtil.getString(R.string.unable_save_training_record));
            stopDialog.setText(WordUtil.getString(R.string.prompt),
                    WordUtil.getString(R.string.unable_save_training_record),
                    WordUtil.getString(R.string.exi_training),
                    WordUtil.getString(R.string.keep_training));
            // Exit button: stops the video and finishes the screen, and no record is saved on this
            // path.
            stopDialog.setOnLeftBtnListener(v -> {
                stopDialog.dismiss();
                fitnessVideoBinding.video.stop();
                ActivityManager.getAppManager().finishActivity(FitnessVideoActivity.class);
            });

            // Continue button: hides the mask and resumes both player and timer.
            stopDialog.setOnRightBtnListener(v -> {
                fitnessVideoBinding.rlMask.setVisibility(View.GONE);
                stopDialog.dismiss();
                fitnessVideoBinding.video.keepPlay();
                presenter.startTimering();
                videoIsPause = false;
            });
        }
        stopDialog.show();
    }

    private void showTimeShortDialog() {
        // Built once; its only button finishes the screen without saving anything.
        if (timeShortDialog == null) {
            timeShortDialog = DialogHelper.showInfoDialog(activityContext, WordUtil.getString(R.string.prompt), WordUtil.getString(R.string.time_is_too_short));

            timeShortDialog.setOnRightBtnListener(v -> {
                timeShortDialog.dismiss();
                ActivityManager.getAppManager().finishActivity(FitnessVideoActivity.class);
            });
        }
        timeShortDialog.show();
    }

    @Override
    public void onVideoPlayComplete() {
        // The presenter computes calories; a result of zero or less counts as too short, so no
        // record is saved and the dialog is shown instead.
        int calories = presenter.getCompleteInfo(fitnessCourse);
        if (calories > 0) {
            presenter.stopTiming();
            // Duration in seconds as counted by the presenter's timer.
            fitnessCourse.setDuration(presenter.getCountSecond());
            fitnessCourse.setCalories(calories);
            fitnessCourse.setBodyBuildDayTime(bodyBuildDayTime);
            // Day key formatted as yyyy-MM-dd from the start time, not from the completion time.
            fitnessCourse.setBodyBuildDay(DateUtils.formatDataTime(bodyBuildDayTime, "yyyy-MM-dd"));
            fitnessCourse.setCreateTime(System.currentTimeMillis());
            // Falls back to the shared video directory when the course has no local path.
            if (TextUtils.isEmpty(fitnessCourse.getLocalUrl())) {
                fitnessCourse.setLocalUrl(Constants.FILEPATH.getVideoPath());
            }
            presenter.saveFitnessCourseRecord(fitnessCourse, fitnessDetailList);

            // Finishes this screen, then opens the completion screen with the updated course under
            // "BEAN".
            ActivityManager.getAppManager().finishActivity(FitnessVideoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("BEAN", fitnessCourse);
            readyGo(FitnessCompleteActivity.class,bundle);
        } else {
            showTimeShortDialog();
        }
    }

    @Override
    public boolean onVideoPlayNext() {
        try {
            // The player has already moved playItem on to the video that is to play next.
            if (videoList.get(fitnessVideoBinding.video.getPlayItem()).exists()) {
                int next = fitnessVideoBinding.video.getPlayItem();
                setFitContent(next + 1, fitnessDetailList.get(next).getDetailName());
                // Same rule as the next button: reaching index videoCount hides it.
                if (next >= videoCount) {
                    fitnessVideoBinding.ivNext.setVisibility(View.GONE);
                }
                fitnessVideoBinding.ivPrevious.setVisibility(View.VISIBLE);
                return true;
            } else {
                // The toast repeats on each retry, every 2 s, until the file exists.
                ToastUtil.show(WordUtil.getString(R.string.video_download_wait));
                //推迟结束播放时间，继续判断是否已经下载完成
                handler.sendEmptyMessageDelayed(1, 2000);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception here, such as an index past the end of either list, ends the session
            // as if playback had finished.
            onVideoPlayComplete();
            return false;
        }
    }

}
