/*
 * Defines the Room row for table FitnessCourse. Each row holds one course's catalogue data, such
 * as name, cover, download and local paths, video calories and duration, type and level, alongside
 * exercise totals and per-day figures. Room reads and writes the public fields directly under
 * their @ColumnInfo names. The getter/setter pairs only copy those fields, with no checks or
 * derived values. Instances can go through Java serialization, but fields declared in BaseData are
 * included only if BaseData is itself Serializable.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * Room creates instances through the implicit no-argument constructor and then fills the fields.
 * The name strings fix the schema: renaming a Java field keeps its column, but changing a name
 * string changes the table that existing databases were built with.
 */
@Entity(tableName = "FitnessCourse")
public class FitnessCourseTb extends BaseData implements Serializable {
    /**
     * courseId is a plain column with no uniqueness declared in this class, so nothing here stops
     * two rows from sharing one courseId.
     */
    @ColumnInfo(name = "courseId")
    public int courseId;//课件表

    @ColumnInfo(name = "countDuration")
    public int countDuration;//历史总课时

    /**
     * The totals countDuration and countCalories are int, while the per-day calories and duration
     * are long. Nothing here updates the totals when day values change, so callers must keep them
     * in step.
     */
    @ColumnInfo(name = "countCalories")
    public int countCalories;//历史总消耗

    @ColumnInfo(name = "calories")
    public long calories;//部落日消耗热量

    @ColumnInfo(name = "duration")
    public long duration;//部落日时长

    @ColumnInfo(name = "countBodyBuild")
    public int countBodyBuild;//总锻炼次数

    @ColumnInfo(name = "countDayDuration")
    public int countDayDuration;//锻炼天数

    /**
     * bodyBuildDayTime and bodyBuildDay hold the same day in numeric and text form. Both are
     * stored, and neither setter updates the other.
     */
    @ColumnInfo(name = "bodyBuildDayTime")
    public long bodyBuildDayTime;//锻炼时间

    @ColumnInfo(name = "bodyBuildDay")
    public String bodyBuildDay;//锻炼时间字符串

    @ColumnInfo(name = "createTime")
    public long createTime;//课件创建日期

    @ColumnInfo(name = "uploadTime")
    public long uploadTime;//上传时间

    @ColumnInfo(name = "courseName")
    public String courseName;//课程名称

    @ColumnInfo(name = "coverUrl")
    public String coverUrl;//格子的背景图

    @ColumnInfo(name = "downloadUrl")
    public String downloadUrl;//课程下载url

    @ColumnInfo(name = "introduction")
    public String introduction;//课程介绍

    /**
     * videoCalories and videoDuration describe the course video itself, apart from the day figures
     * in calories and duration.
     */
    @ColumnInfo(name = "videoCalories")
    public long videoCalories;//课程热量

    @ColumnInfo(name = "videoDuration")
    public long videoDuration;//课程时长

    /**
     * No set of allowed values is defined here, so any int is stored as given.
     */
    @ColumnInfo(name = "courseType")
    public int courseType;

    /**
     * 课程难度
     */
    @ColumnInfo(name = "level")
    public int level;

    /**
     * 课程本地地址
     */
    @ColumnInfo(name = "localUrl")
    public String localUrl;

    /**
     * The accessors below only read or assign their field, so negative counts or null strings are
     * stored as passed.
     */
    public String getBodyBuildDay() {
        return bodyBuildDay;
    }

    public void setBodyBuildDay(String bodyBuildDay) {
        this.bodyBuildDay = bodyBuildDay;
    }

    public long getBodyBuildDayTime() {
        return bodyBuildDayTime;
    }

    public void setBodyBuildDayTime(long bodyBuildDayTime) {
        this.bodyBuildDayTime = bodyBuildDayTime;
    }

    public long getCalories() {
        return calories;
    }

    public void setCalories(long calories) {
        this.calories = calories;
    }

    public int getCountBodyBuild() {
        return countBodyBuild;
    }

    public void setCountBodyBuild(int countBodyBuild) {
        this.countBodyBuild = countBodyBuild;
    }

    public int getCountCalories() {
        return countCalories;
    }

    public void setCountCalories(int countCalories) {
        this.countCalories = countCalories;
    }

    public int getCountDayDuration() {
        return countDayDuration;
    }

    public void setCountDayDuration(int countDayDuration) {
        this.countDayDuration = countDayDuration;
    }

    public int getCountDuration() {
        return countDuration;
    }

    public void setCountDuration(int countDuration) {
        this.countDuration = countDuration;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public long getVideoCalories() {
        return videoCalories;
    }

    public void setVideoCalories(long videoCalories) {
        this.videoCalories = videoCalories;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }
}
