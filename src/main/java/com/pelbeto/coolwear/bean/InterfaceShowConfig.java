/*
 * Carries a set of per-device display switches and a few integer settings, all as public mutable
 * fields that start at false or 0 until something assigns them. Each field also has a plain getter
 * and setter that read or write the same field without checks, so direct field access and the
 * accessors can be used interchangeably. Being Serializable, a whole instance can be passed or
 * stored as one object, with every flag and number kept together.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

/**
 * The flags are independent booleans: setting one never changes another, and watchFace,
 * watchFaceId and watchFaceType are stored separately with no link enforced between them.
 */
public class InterfaceShowConfig implements Serializable {
    /**
     * customId is an int with default 0, which a fresh instance reports until setCustomId or a
     * direct write changes it.
     */
    public int customId;
    public boolean hasGame;
    public boolean hasWeatherNow;
    public boolean hasPhotoWatchface;
    public boolean sleep;//睡眠
    public boolean heartTate;//心率数据
    public boolean bloodOxygen;//血氧数据
    public boolean ecg;//心电数据
    public boolean bloodPressure;//血压数据

    public boolean downloadLogo;
    public boolean hrMeasureButton;

    public boolean contacts;
    public boolean qrCodeManager;
    public boolean update;
    public boolean womanStage;//女性生理周期

    public boolean lastWorkOut;
    public boolean watchFace;
    public int watchFaceId;
    public int msgLength;//表盘文本最大长度
    public int watchFaceType;

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    /**
     * Boolean getters take the is prefix before the full field name, so hasGame reads through
     * isHasGame and heartTate through isHeartTate.
     */
    public boolean isHasGame() {
        return hasGame;
    }

    public void setHasGame(boolean hasGame) {
        this.hasGame = hasGame;
    }

    public boolean isHasWeatherNow() {
        return hasWeatherNow;
    }

    public void setHasWeatherNow(boolean hasWeatherNow) {
        this.hasWeatherNow = hasWeatherNow;
    }

    public boolean isHasPhotoWatchface() {
        return hasPhotoWatchface;
    }

    public void setHasPhotoWatchface(boolean hasPhotoWatchface) {
        this.hasPhotoWatchface = hasPhotoWatchface;
    }

    public boolean isSleep() {
        return sleep;
    }

    public void setSleep(boolean sleep) {
        this.sleep = sleep;
    }

    public boolean isHeartTate() {
        return heartTate;
    }

    public void setHeartTate(boolean heartTate) {
        this.heartTate = heartTate;
    }

    public boolean isBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(boolean bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public boolean isEcg() {
        return ecg;
    }

    public void setEcg(boolean ecg) {
        this.ecg = ecg;
    }

    public boolean isBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(boolean bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public boolean isDownloadLogo() {
        return downloadLogo;
    }

    public void setDownloadLogo(boolean downloadLogo) {
        this.downloadLogo = downloadLogo;
    }

    public boolean isHrMeasureButton() {
        return hrMeasureButton;
    }

    public void setHrMeasureButton(boolean hrMeasureButton) {
        this.hrMeasureButton = hrMeasureButton;
    }

    public boolean isContacts() {
        return contacts;
    }

    public void setContacts(boolean contacts) {
        this.contacts = contacts;
    }

    public boolean isQrCodeManager() {
        return qrCodeManager;
    }

    public void setQrCodeManager(boolean qrCodeManager) {
        this.qrCodeManager = qrCodeManager;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public boolean isWomanStage() {
        return womanStage;
    }

    public void setWomanStage(boolean womanStage) {
        this.womanStage = womanStage;
    }

    public boolean isLastWorkOut() {
        return lastWorkOut;
    }

    public void setLastWorkOut(boolean lastWorkOut) {
        this.lastWorkOut = lastWorkOut;
    }

    public boolean isWatchFace() {
        return watchFace;
    }

    public void setWatchFace(boolean watchFace) {
        this.watchFace = watchFace;
    }

    public int getWatchFaceId() {
        return watchFaceId;
    }

    public void setWatchFaceId(int watchFaceId) {
        this.watchFaceId = watchFaceId;
    }

    public int getMsgLength() {
        return msgLength;
    }

    public void setMsgLength(int msgLength) {
        this.msgLength = msgLength;
    }

    /**
     * Like every int here, watchFaceType holds whatever was last set; no range is checked, so 0 is
     * both the default and a storable value and cannot by itself show that the field was never
     * assigned.
     */
    public int getWatchFaceType() {
        return watchFaceType;
    }

    public void setWatchFaceType(int watchFaceType) {
        this.watchFaceType = watchFaceType;
    }
}
