/*
 * Describes one available update: numeric and string versions, size, download URL, description, a
 * minimum app version string and an update flag, plus local state for where a download stands. The
 * three STATUS constants give the values apkDownloadStatus is meant to hold, while needUpdate and
 * apkIsReady are separate flags that nothing here derives from the other fields. All accessors
 * read or write their field directly.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

public class OtaModel implements Serializable {
    public static final int STATUS_DOWNLOAD_FAILED = 0;// 下载失败
    public static final int STATUS_DOWNLOAD_OK = 1;// 下载成功
    public static final int STATUS_DOWNLOAD_ING = 2;// 正在下载

    /**
     * versionCode and size are ints that default to 0; version, resourceVersion and
     * limitAppVersion are strings that stay null until set.
     */
    public int versionCode;
    public int size;
    public String limitAppVersion;
    public String updateDesc;
    public String downloadUrl;
    /**
     * updateFlag is a raw int with no constants defined in this class, unlike apkDownloadStatus.
     */
    public int updateFlag;
    public String resourcePath;
    public String version;

    public boolean needUpdate;

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    /**
     * The initial 0 equals STATUS_DOWNLOAD_FAILED, so a new instance reports the failed status
     * until setApkDownloadStatus stores another value.
     */
    public int apkDownloadStatus = 0;
    public String resourceVersion;
    public int getApkDownloadStatus() {
        return apkDownloadStatus;
    }

    public boolean isApkIsReady() {
        return apkIsReady;
    }

    public void setApkIsReady(boolean apkIsReady) {
        this.apkIsReady = apkIsReady;
    }

    /**
     * Declared after its accessors, which Java allows; it defaults to false.
     */
    public boolean apkIsReady ;

    public void setApkDownloadStatus(int apkDownloadStatus) {
        this.apkDownloadStatus = apkDownloadStatus;
    }



    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getLimitAppVersion() {
        return limitAppVersion;
    }

    public void setLimitAppVersion(String limitAppVersion) {
        this.limitAppVersion = limitAppVersion;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getResourceVersion() {
        return resourceVersion;
    }

    public void setResourceVersion(String resourceVersion) {
        this.resourceVersion = resourceVersion;
    }
}
