/*
 * Plays a list of course video files one after another in a VideoView and reports progress to an
 * OnVideoPlayListener. startVideoList stores the files and the matching FitnessCourseDetailTb rows
 * and resets playItem. It then installs a prepared callback that seeks to currentPosition and
 * applies any pending mute, and starts play(). playItem is the index shared by both lists; next,
 * previous and onCompletion move it and call play(), which reopens the file at that index.
 */
package com.pelbeto.coolwear.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 自定义播放器。
 *
 */
public class CustomerVideoView extends VideoView implements MediaPlayer.OnCompletionListener {
    /**
     * Set only in the prepared callback, so it stays null until an item loaded after
     * startVideoList has been prepared; seMuteVolume checks for that.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Offset in milliseconds that the prepared callback seeks to. next, previous and onCompletion
     * reset it to 0 so a new item starts at the beginning, while setPause and setCurrentPosition
     * set it for resuming.
     */
    public int currentPosition;
    //记录播放到第几集

    public int playItem=0;

    //需要播放的视频列表
    public List<File> videoList = new ArrayList<>();
    /**
     * Must line up by index with videoList, because setMyVideoPath takes the directory from
     * videoList and the file name from this list at the same playItem.
     */
    public List<FitnessCourseDetailTb> fitnessDetailList;
    //上一集，下一集按钮监听数据
    public OnVideoPlayListener onVideoPlayListener;

    public CustomerVideoView(Context context) {
        this(context, null);
    }

    public CustomerVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnCompletionListener(this);
    }

    /**
     * 获取当前视频的总时长
     *
     * @return
     */
    private String getAllTime() {
        int duration = this.getDuration();
        if (duration < 0) {
            duration = 0;
        }
        // Example: 3,725,000 ms gives hour 1 and the "HH:mm:ss" pattern, formatted as 01:02:05;
        // 125,000 ms gives hour 0 and "mm:ss", formatted as 02:05.
        int hour = duration / (60 * 60 * 1000);
        SimpleDateFormat formatter = null;
        if (hour >= 0 && hour != 0) {
            formatter = new SimpleDateFormat("HH:mm:ss");
        } else {
            formatter = new SimpleDateFormat("mm:ss");
        }
        // The duration is formatted as an instant after the epoch, so UTC keeps the local zone
        // offset from being added to it.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = formatter.format(duration);
        if (TextUtils.isEmpty(date))
            return "";
        return date;
    }

    public int getPlayItem() {
        return playItem;
    }

    /**
     * 保持继续播放
     */
    public void keepPlay() {
        this.start();
    }

    /**
     * 下一个
     *
     * @return
     */
    public int next() {
        // There is no upper bound here: past the last index, play() stops playback instead of
        // opening a file.
        playItem++;
        currentPosition = 0;
        play();
        return playItem;
    }

    /**
     * 播放完成监听
     * @param mediaPlayer
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The index moves forward even with no listener set, but then nothing more is played.
        playItem++;
        currentPosition = 0;
        if (onVideoPlayListener != null) {

            // Past the last item the listener gets onVideoPlayComplete; otherwise the next item
            // plays only if onVideoPlayNext returns true.
            if (playItem >= videoList.size()) {
                onVideoPlayListener.onVideoPlayComplete();
                return;
            } else if (onVideoPlayListener.onVideoPlayNext()) {
                play();
            }
        }
    }

    /**
     * 变成默认大小
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a minimum of 0 takes the size the parent offers (0 under an
        // unspecified spec), so the view fills its slot instead of keeping the video's aspect
        // ratio.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * 开始播放视频
     */
    public void play() {
        // These guards stop playback rather than let setMyVideoPath read past the end of the list.
        if (videoList == null || videoList.size() <= 0) {
            this.stop();
            return;
        }
        if (playItem > videoList.size() - 1) {
            this.stop();
            return;
        }
        // The path is set again on every call, so the item is reopened and prepared, and the
        // prepared callback then seeks to currentPosition.
        setMyVideoPath(videoList);

        this.requestFocus();
        this.start();

    }

    /**
     * 上一个
     *
     * @return
     */
    public int previous() {
        playItem--;
        if (playItem < 0) {
            playItem = 0;
        }
        currentPosition = 0;
        play();
        return playItem;
    }

    /**
     * 静音
     */
    public void seMuteVolume() {
        // The flag matters because mediaPlayer is only known after preparing; the prepared
        // callback mutes each newly prepared item while it is set.
        muteRequested = true;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(0, 0);
        }
    }

    private boolean muteRequested;

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setOnVideoPlayListener(OnVideoPlayListener onVideoPlayListener) {
        this.onVideoPlayListener = onVideoPlayListener;
    }

    /**
     * 暂停播放
     */
    public void setPause() {
        // Saves the position before pausing, so a later play() of the same item can seek back to
        // it.
        if (isPlaying() && canPause()) {
            currentPosition = getCurrentPosition();
            this.pause();
        }
    }

    /**
     * 加载几个视频
     *
     * @param videoList
     */
    public void startVideoList(List<File> videoList, List<FitnessCourseDetailTb> tbList) {
        // Both lists are stored and playItem is reset before the empty check, so an empty list
        // still replaces the previous state.
        this.fitnessDetailList = tbList;
        this.playItem = 0;
        this.videoList = videoList;
        if (videoList == null || videoList.size() <= 0)
            return;

        setMyVideoPath(videoList);

        // Registered once here and called for every item that play() prepares later.
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                String s = CustomerVideoView.this.getAllTime();

                Logger.i("video", new StringBuilder("视频总时长："
                ).append(s).toString());
                seekTo(currentPosition);
                mediaPlayer = mp;
                if (muteRequested) {
                    mp.setVolume(0, 0);
                }

            }
        });
        play();
    }

    /**
     * 设置视频路径
     *
     * @param videoList
     */
    private void setMyVideoPath(List<File> videoList) {
        try {
            // Any failure here, such as an index out of range in either list or a null detail
            // list, is caught and only printed, and setVideoPath is then not called.
            String playPath = videoList.get(playItem).getParent() + File.separator + fitnessDetailList.get(playItem).getVideoName();
            setVideoPath(playPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        this.stopPlayback();
    }

    public interface OnVideoPlayListener {
        /**
         * 下一个
         */
        boolean onVideoPlayNext();

        /**
         * 播放完成
         */
        void onVideoPlayComplete();
    }

}
