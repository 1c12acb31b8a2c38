/*
 * Shows one fitness course's details and starts its video session. Header fields come from the
 * FitnessCourseTb in the extras. The ordered step list arrives from the presenter in
 * loadCourseDetail. The start button passes that list to the presenter's checkVideoV2. startVideo
 * opens FitnessVideoActivity for request 1001, and startDownloadFileService binds to and starts
 * DownLoadFitVideoService. The service's listener updates a progress dialog. On completion it
 * saves the course, builds the file list, and then either plays or re-checks, depending on
 * isSuccess. The service callbacks, the click handler and onActivityResult coordinate through the
 * shared flags isSuccess and isStartVideo, plus the lazily built loading dialog.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.ActivityFitnesscoursedetailBinding;
import com.pelbeto.coolwear.mvp.presenter.FitnessCourseDetailPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.FitnessCourseDetailAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IFitnessCourseView;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.pelbeto.coolwear.services.DownLoadFitVideoService;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FitnessCourseDetailActivity extends MultipleActivity implements IFitnessCourseView , OnItemClickListener{

    public FitnessCourseDetailAdapter fitnessCourseDetailAdapter;
    public ActivityFitnesscoursedetailBinding fitnessCourseDetailBinding;
    /**
     * Assigned only when a non-empty list arrives, so a null here means no details have loaded
     * yet.
     */
    public List<FitnessCourseDetailTb> fitnessDetailList; //课程详情列表数据
    public FitnessCourseTb fitnessCourse;   //课程bean
    /**
     * Reset to true on each start press and set to false by the download onError. onSuccess reads
     * it to choose between playing and checking the videos again.
     */
    public boolean isSuccess = true;
    public int retry = 0;

    @Override
    public BasePresenter createPresenter() {
        return new FitnessCourseDetailPresenter(this);
    }

    @Override
    public void initExtras(@NonNull Bundle extras) {
        fitnessCourse = (FitnessCourseTb) extras.getSerializable("BEAN");
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View getTitleBarView() {
        return fitnessCourseDetailBinding.appbarLayoutToolbar;
    }

    @Override
    public View createLayoutView() {
        fitnessCourseDetailBinding = ActivityFitnesscoursedetailBinding.inflate(getLayoutInflater());
        return fitnessCourseDetailBinding.getRoot();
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
        // The header starts expanded, so the status bar begins in dark mode; the offset listener
        // below switches it as the app bar scrolls.
        StatusBarUtils.setStatusBarDarkMode(activity);
        initRecyclerView();
        initData();
        ((FitnessCourseDetailPresenter)presenter).getCourseDetail(fitnessCourse.getCourseId());
        fitnessCourseDetailBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The header counts as collapsed once the offset reaches the full scroll range; with a
            // range of 300, an offset of -300 collapses it, while -299 still counts as expanded.
            if (Math.abs(verticalOffset) >= fitnessCourseDetailBinding.appbarLayout.getTotalScrollRange()) {
                // 完全收缩：状态栏浅色模式，显示标题
                StatusBarUtils.setStatusBarLightMode(activity);
                fitnessCourseDetailBinding.ivBack.setImageResource(R.mipmap.icon_black_back);
                fitnessCourseDetailBinding.tvTitle.setTextColor(getResources().getColor(R.color.black));
            } else {
                // 展开：状态栏深色模式，隐藏标题
                StatusBarUtils.setStatusBarDarkMode(activity);
                fitnessCourseDetailBinding.tvTitle.setTextColor(getResources().getColor(R.color.transparent));
                fitnessCourseDetailBinding.ivBack.setImageResource(R.mipmap.icon_back_white);
            }
        });
    }

    private void initRecyclerView() {
        fitnessCourseDetailAdapter = new FitnessCourseDetailAdapter();
        View foot = View.inflate(activityContext, R.layout.foot_fitcourse, null);
        // The footer is attached before the adapter is set on the RecyclerView, so it shows from
        // the first layout.
        fitnessCourseDetailAdapter.addFooterView(foot);
        fitnessCourseDetailBinding.recyclerView.setAdapter(fitnessCourseDetailAdapter);
        // onItemClick below has an empty body, so tapping a step row has no effect.
        fitnessCourseDetailAdapter.setOnItemClickListener(this);
    }

    @Override
    public void loadCourseDetail(List<FitnessCourseDetailTb> beanList) {
        if (null != beanList && beanList.size()>0){
            // The same list object is stored and then sorted in place, so this field and the
            // adapter share one order. Collections.sort needs FitnessCourseDetailTb to be
            // Comparable.
            fitnessDetailList = beanList;
            //排序
            Collections.sort(beanList);
            fitnessCourseDetailAdapter.setList(beanList);
        }else {
            // A null or empty result clears the rows and shows the empty view, but
            // fitnessDetailList keeps its earlier value.
            fitnessCourseDetailAdapter.setList(null);
            fitnessCourseDetailAdapter.setEmptyView(R.layout.layout_emptyview);
        }
    }

    private void initData(){
        if (null==fitnessCourse){
            return;
        }
        GlideAppUtils.loadImage(activityContext, fitnessCourse.getCoverUrl(), fitnessCourseDetailBinding.bgCover, R.mipmap.icon_body_count_time, R.mipmap.icon_body_count_time);
        fitnessCourseDetailBinding.tvTitle.setText(fitnessCourse.getCourseName());
        fitnessCourseDetailBinding.tvName.setText(fitnessCourse.getCourseName());
        // The video duration is narrowed to int before it is formatted.
        fitnessCourseDetailBinding.tvTime.setText(AppUtils.showDurationTime((int) fitnessCourse.getVideoDuration()));
        fitnessCourseDetailBinding.tvCalorie.setText(fitnessCourse.getVideoCalories()+WordUtil.getString(R.string.Comment_CalorieBig));
        // Only the four known levels set text; any other value leaves tvLevel as the layout had
        // it.
        if (fitnessCourse.getLevel() == Constants.FITLEVEL.ZERO_BASIS){
            fitnessCourseDetailBinding.tvLevel.setText(WordUtil.getString(R.string.zero_basis));
        }else if (fitnessCourse.getLevel() ==  Constants.FITLEVEL.PRIMARY){
            fitnessCourseDetailBinding.tvLevel.setText(WordUtil.getString(R.string.primary));
        }else if (fitnessCourse.getLevel() ==  Constants.FITLEVEL.INTERMEDIATE){
            fitnessCourseDetailBinding.tvLevel.setText(WordUtil.getString(R.string.intermediate));
        }else if (fitnessCourse.getLevel() ==  Constants.FITLEVEL.SENIOR){
            fitnessCourseDetailBinding.tvLevel.setText(WordUtil.getString(R.string.senior));
        }
    }

    @OnClick({R.id.bt_start,R.id.iv_back})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.bt_start:
                // Starting needs loaded details. isSuccess is reset so that a failure from an
                // earlier download does not turn this run into a retry. Without details, the
                // details are requested again and a toast asks the user to wait.
                if (null != fitnessDetailList && fitnessDetailList.size()>0) {
                    isSuccess = true;
                    //检查本地视频是否已经下载,如果没下载就去下载
                    ((FitnessCourseDetailPresenter)presenter).checkVideoV2(fitnessCourse,fitnessDetailList);
                }else {
                    ((FitnessCourseDetailPresenter)presenter).getCourseDetail(fitnessCourse.getCourseId());
                    ToastUtil.show(WordUtil.getString(R.string.video_data_has_not_been_loaded));
                }
                break;
            case R.id.iv_back:
                // Finishes this screen through the app's activity stack helper, looked up by
                // class.
                ActivityManager.getAppManager().finishActivity(FitnessCourseDetailActivity.class);
                break;
        }
    }

    @Override
    public void startVideo( List<File> videoFileList) {
        // Stops a second player from opening while one is running; the flag is cleared only when
        // request 1001 returns.
        if (isStartVideo){
            return;
        }
        Bundle extras = new Bundle();
        extras.putSerializable("BEAN",fitnessCourse);
        // The adapter's data is passed, not fitnessDetailList. Both casts to Serializable throw
        // ClassCastException if the list type is not Serializable.
        extras.putSerializable("BEANLIST",(Serializable)fitnessCourseDetailAdapter.getData());
        extras.putSerializable("VIDEOLIST",(Serializable)videoFileList);
        readyGoForResult(FitnessVideoActivity.class,1001,extras);
        isStartVideo = true;
    }

    public boolean isStartVideo;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for request 1001 re-enables starting; other request codes leave the flag
        // set.
        if (requestCode==1001){
            isStartVideo = false;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The started service goes on downloading; only this screen's binding to it ends here.
        if (null != msgService) {
            // msgService is non-null only after onServiceConnected has run, so this unbinds only a
            // binding that actually connected.
            unbindService(serviceConnection);
        }
    }

    /**
     * Created on the first progress callback, then reused; a later download shows it again if it
     * has been hidden.
     */
    public AppCompatDialog loadingDialog;
    public TextView loadingText;
    public String videoPath;

    @Override
    public void startDownloadFileService(FitnessCourseTb fitnessCourse, List<FitnessCourseDetailTb> list1) {

    }

    @Override
    public void startDownloadFileService(List<FitnessCourseDetailTb> detailList, List<String> fileNames) {
        // The detail list, the file names and the course travel to the service under "BEANLIST",
        // "BEANLIST2" and "BEAN".
        Intent intent = new Intent(this, DownLoadFitVideoService.class);
        intent.putExtra("BEANLIST",(Serializable) detailList);
        intent.putExtra("BEANLIST2",(Serializable) fileNames);
        intent.putExtra("BEAN",fitnessCourse);
        // Binding gives this screen the progress callbacks, and BIND_AUTO_CREATE creates the
        // service if needed. startService keeps it running after the binding ends in onDestroy.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        startService(intent);
        videoPath = Constants.FILEPATH.getVideoPath();
        // On the first download the dialog does not exist yet; onProgress creates it.
        if (null!=loadingDialog&&!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    public DownLoadFitVideoService msgService;
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The listener is installed again on every connection, so the most recent binding
            // receives the callbacks.
            msgService = ((DownLoadFitVideoService.MsgBinder) iBinder).getService();
            msgService.setOnProgressListener(new DownLoadFitVideoService.OnProgressListener() {
                @Override
                public void onProgress(String fileName, int progress) {
                    Logger.i("FitnessCourseDetail","progress="+progress);
                    // The dialog text is the percent, a newline, then the background-download
                    // message; progress 45 shows "45%" above that message.
                    if (null==loadingDialog){
                        loadingDialog= FitLoader.showLoading(activity, true,progress+"%\n"+WordUtil.getString(R.string.downloading_background));//创建并显示Dialog
                        loadingText = loadingDialog.findViewById(R.id.tv_loading);
                    }
                    // onError and onSuccess clear loadingText, so it is looked up again from the
                    // dialog when progress resumes.
                    if (null == loadingText) {
                        loadingText = loadingDialog.findViewById(R.id.tv_loading);
                    }
                    loadingText.setText(progress+"%\n"+WordUtil.getString(R.string.downloading_background));
                }

                @Override
                public void onError(String error) {
                    // Marking failure here makes the next onSuccess show a toast and check again
                    // instead of starting playback.
                    loadingText = null;
                    isSuccess = false;
                    FitLoader.stopLoading(activity);
                    ToastUtil.show(error + " " +WordUtil.getString(R.string.video_download_failed));
                }

                @Override
                public void onSuccess() {
                    //课程详情保存到数据库
                    ((FitnessCourseDetailPresenter) presenter).saveMyCourse(fitnessCourse, fitnessDetailList);
                    //加载到视频播放页
                    Collections.sort(fitnessDetailList);
                    // Paths are built in sorted step order as the video directory plus each step's
                    // video name, matching the order of the adapter's list.
                    List<File> videoFileList = new ArrayList<>();
                    for (int i=0;i<fitnessDetailList.size();i++){
                        videoFileList.add(new File(Constants.FILEPATH.getVideoPath()+fitnessDetailList.get(i).getVideoName()));
                    }
                    // The UI work is posted to the main thread and runs only if this screen is
                    // still on top of the app's activity stack.
                    activity.runOnUiThread(()-> {
                        //判断栈顶部是否是课程详情页
                        if (ActivityManager.getAppManager().getCurrentActivity() instanceof FitnessCourseDetailActivity) {
                            if (isSuccess) {
                                // Only the first step's file is checked before playing.
                                // fitnessDetailList is non-empty here because the start button
                                // requires loaded details.
                                File file_1 = new File(Constants.FILEPATH.getVideoPath() + fitnessDetailList.get(0).getVideoName());
                                if (file_1.exists()) {
                                    startVideo(videoFileList);
                                }else {
                                    Logger.i("第一个视频未下载");
                                }
                            }else {
                                // The flag is reset before checkVideoV2 runs again, so a clean
                                // second pass can play.
                                isSuccess = true;
                                ToastUtil.show(WordUtil.getString(R.string.Some_videos_were_not_downloaded_successfully));
                                Logger.i("FitnessCourseDetail","onSuccess==>重试"+retry);
                                ((FitnessCourseDetailPresenter) presenter).checkVideoV2(fitnessCourse,fitnessDetailList);
                            }
                        }
                    });
                    // The loader is stopped right after posting, so it can close before the posted
                    // runnable starts the player.
                    loadingText = null;
                    FitLoader.stopLoading(activity);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };
}
