/*
 * Describes one fitness course as a Room row in table FitnessAllCourse. The row carries name,
 * introduction, cover and download URLs, a local path, level and type, durations, calorie figures
 * and aggregate counters. The public fields are the columns, and every getter and setter passes
 * its value straight through with no logic, so callers must compute any derived figure such as a
 * count or total before storing it. The column set is the same as FitnessCourseRecordTb, but the
 * table is separate, so a row saved in one never shows up in the other.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * With no constructor declared, Java supplies the no-arg one that Room uses to create rows before
 * assigning fields.
 */
@Entity(tableName = "FitnessAllCourse")
public class FitnessAllCourseTb extends BaseData {
    /**
     * courseId is an ordinary column; nothing in this class makes it unique, so duplicates are
     * possible unless the code that stores rows prevents them.
     */
    @ColumnInfo(name = "courseId")
    public int courseId;
    /**
     * The String columns stay null until set, and Room stores a null String as SQL NULL.
     */
    @ColumnInfo(name = "courseName")
    public String courseName;
    @ColumnInfo(name = "introduction")
    public String introduction;
    @ColumnInfo(name = "coverUrl")
    public String coverUrl;
    @ColumnInfo(name = "level")
    public int level;
    @ColumnInfo(name = "courseType")
    public int courseType;
    /**
     * duration, videoDuration, calories and videoCalories are long, while the count columns are
     * int, so a counter must fit in an int.
     */
    @ColumnInfo(name = "duration")
    public long duration;
    @ColumnInfo(name = "countDuration")
    public int countDuration;
    @ColumnInfo(name = "countBodyBuild")
    public int countBodyBuild;
    /**
     * The day is kept twice, as text here and as a long in bodyBuildDayTime; nothing in this class
     * keeps the two in step, so both must be set together.
     */
    @ColumnInfo(name = "bodyBuildDay")
    public String bodyBuildDay;
    @ColumnInfo(name = "countDayDuration")
    public int countDayDuration;
    @ColumnInfo(name = "countCalories")
    public int countCalories;
    @ColumnInfo(name = "bodyBuildDayTime")
    public long bodyBuildDayTime;
    /**
     * localUrl and downloadUrl are independent columns; setting one does not change the other.
     */
    @ColumnInfo(name = "localUrl")
    public String localUrl;
    @ColumnInfo(name = "videoDuration")
    public long videoDuration;
    @ColumnInfo(name = "calories")
    public long calories;
    @ColumnInfo(name = "videoCalories")
    public long videoCalories;
    @ColumnInfo(name = "downloadUrl")
    public String downloadUrl;
    /**
     * createTime and uploadTime are plain columns that nothing here fills in automatically;
     * callers must set them.
     */
    @ColumnInfo(name = "createTime")
    public long createTime;
    @ColumnInfo(name = "uploadTime")
    public long uploadTime;

    public String getBodyBuildDay() {
        return bodyBuildDay;
    }

    public long getBodyBuildDayTime() {
        return bodyBuildDayTime;
    }

    public long getCalories() {
        return calories;
    }

    public int getCountBodyBuild() {
        return countBodyBuild;
    }

    public int getCountCalories() {
        return countCalories;
    }

    public int getCountDayDuration() {
        return countDayDuration;
    }

    public int getCountDuration() {
        return countDuration;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getDuration() {
        return duration;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getLevel() {
        return level;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public long getVideoCalories() {
        return videoCalories;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    /**
     * This setter only assigns the text; it does not update bodyBuildDayTime.
     */
    public void setBodyBuildDay(String bodyBuildDay) {
        this.bodyBuildDay = bodyBuildDay;
    }

    public void setBodyBuildDayTime(long bodyBuildDayTime) {
        this.bodyBuildDayTime = bodyBuildDayTime;
    }

    public void setCalories(long calories) {
        this.calories = calories;
    }

    public void setCountBodyBuild(int countBodyBuild) {
        this.countBodyBuild = countBodyBuild;
    }

    public void setCountCalories(int countCalories) {
        this.countCalories = countCalories;
    }

    public void setCountDayDuration(int countDayDuration) {
        this.countDayDuration = countDayDuration;
    }

    public void setCountDuration(int countDuration) {
        this.countDuration = countDuration;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * A plain assignment that does not validate its argument, so negative values are stored as
     * given.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setVideoCalories(long videoCalories) {
        this.videoCalories = videoCalories;
    }

    /**
     * A plain assignment that does not touch videoCalories or the count columns.
     */
    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }
}
