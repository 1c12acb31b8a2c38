/*
 * Carries one firmware upgrade: the path of the upgrade file plus the new and old version strings.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

public class FirmwareBean implements Serializable {

    public String otaFilePath;       //软件升级文件路径
    public String newVersion;
    public String oldVersion;

    /**
     * This is the only constructor, so every instance starts with all three values, though any of
     * them may be null; the setters can replace them later.
     */
    public FirmwareBean(String otaFilePath, String newVersion, String oldVersion) {
        this.otaFilePath = otaFilePath;
        this.newVersion = newVersion;
        this.oldVersion = oldVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public String getOtaFilePath() {
        return otaFilePath;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }

    public void setOtaFilePath(String otaFilePath) {
        this.otaFilePath = otaFilePath;
    }
}
