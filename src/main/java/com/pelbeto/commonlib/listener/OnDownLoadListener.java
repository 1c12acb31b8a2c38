/*
 * Declares the callbacks of one download: the finished file, progress as total and current
 * amounts, and a failure with its cause.
 */
package com.pelbeto.commonlib.listener;

import java.io.File;

/**
 * Callbacks of DownloadFileUtil.execute.
 */
public interface OnDownLoadListener {
    void onSuccess(File file);

    void onLoading(long total, long current, boolean isDownloading);

    void onError(Throwable ex, boolean isOnCallback);
}
