/*
 * Downloads a URL to a target path through the xUtils HTTP client and relays success, error and
 * progress to an optional listener. Cancel, finish, wait and start events are only logged. The
 * static cancelable holds the handle of the most recent call only, so a second execute replaces
 * the first handle and cancelDownload can then stop only the newer download.
 */
package com.pelbeto.commonlib.utils;

import android.util.Log;

import com.pelbeto.commonlib.listener.OnDownLoadListener;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DownloadFileUtil {
    /**
     * Shared by all calls; it is overwritten on each execute and cleared by cancelDownload.
     */
    public static Callback.Cancelable cancelable;

    public static void execute(String url, String target,
                               final OnDownLoadListener downLoadListener) {
        RequestParams params = new RequestParams(url);
        // With auto-rename on, the saved file can end up with a name other than the one in target,
        // so callers should use the File passed to onSuccess.
        params.setSaveFilePath(target);
        // 自动为文件命名
        params.setAutoRename(true);
        cancelable = x.http().get(params,
                new Callback.ProgressCallback<File>() {
                    @Override
                    public void onSuccess(File result) {
                        Log.i("DownloadFileUtil", "下载成功-onSuccess");
                        if (downLoadListener!=null){
                            downLoadListener.onSuccess(result);
                        }
                    }
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Log.i("DownloadFileUtil", "下载出错-onError");
                        if (downLoadListener!=null){
                            downLoadListener.onError(ex, isOnCallback);
                        }
                    }
                    // Cancellation is not forwarded, so a listener gets no callback when
                    // cancelDownload stops the transfer.
                    @Override
                    public void onCancelled(CancelledException cex) {
                        Log.i("DownloadFileUtil", "下载取消-onCancelled");
                    }
                    @Override
                    public void onFinished() {
                        Log.i("DownloadFileUtil", "下载完成-onFinished");
                    }
                    @Override
                    public void onWaiting() {
                        Log.i("DownloadFileUtil", "onWaiting");
                    }
                    @Override
                    public void onStarted() {
                        Log.i("DownloadFileUtil", "开始下载-onStarted");
                    }
                    @Override
                    // total ：文件的总大小
                    //current：文件的当前进度
                    //isDownloading：是否正在下载
                    public void onLoading(long total, long current,
                                          boolean isDownloading) {
                        // The listener receives the raw byte counts; any percentage is left to the
                        // caller.
                        Log.i("DownloadFileUtil", "total=" + total+" current="+current);
                        if (downLoadListener!=null){
                            downLoadListener.onLoading(total, current, isDownloading);
                        }
                    }
                });
    }

    public static void cancelDownload() {
        if (cancelable != null) {
            cancelable.cancel();
            // Clearing the field makes a second cancelDownload call do nothing.
            cancelable = null;
        }
    }
}
