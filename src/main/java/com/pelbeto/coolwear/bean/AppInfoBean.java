/*
 * Holds one app's release record: name, package, OS, download and icon links, a status code,
 * update notes, and a version given both as text and as an int. Every field is public and also has
 * a plain getter and setter that assign with no checks, so both paths read and write the same
 * value. Because the class is Serializable, a whole record can be passed on as one object.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

public class AppInfoBean implements Serializable {

    public int appId;
    public String appName;
    public String downloadUrl;
    public String iconUrl;
    public String os;
    public String packageName;
    /**
     * status stays 0 until it is set, and no value is checked or limited here.
     */
    public int status;
    public String updateContent;
    public String version;
    /**
     * versionValue is an int, unlike the text in version, so it can be compared numerically;
     * nothing here keeps the two in step.
     */
    public int versionValue;

    public int getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getOs() {
        return os;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionValue() {
        return versionValue;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionValue(int versionValue) {
        this.versionValue = versionValue;
    }
}
