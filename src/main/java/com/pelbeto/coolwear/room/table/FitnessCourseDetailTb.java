/*
 * Stores one video step of a course as a Room row in table FitnessCourseDetail, linked to its
 * course by courseId and grouped by grouping and groupName. Two @Ignore fields hold download state
 * that exists only in memory and that Room never saves or loads. compareTo orders rows by
 * videoOrder, so sorting a list of these puts them in ascending videoOrder.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

@Entity(tableName = "FitnessCourseDetail")
public class FitnessCourseDetailTb extends BaseData implements Comparable<FitnessCourseDetailTb>{
    @ColumnInfo(name = "courseId")
    public int courseId;
    /**
     * grouping is the numeric group key and groupName its label; both are stored, and nothing here
     * keeps them consistent.
     */
    @ColumnInfo(name = "grouping")
    public int grouping;
    @ColumnInfo(name = "groupName")
    public String groupName;
    @ColumnInfo(name = "videoName")
    public String videoName;
    @ColumnInfo(name = "detailName")
    public String detailName;
    @ColumnInfo(name = "pictureUrl")
    public String pictureUrl;
    @ColumnInfo(name = "videoDuration")
    public long videoDuration;
    @ColumnInfo(name = "videoDownloadUrl")
    public String videoDownloadUrl;
    @ColumnInfo(name = "operationTimes")
    public int operationTimes;
    /**
     * videoOrder is the only value compareTo uses; no other field affects sort order.
     */
    @ColumnInfo(name = "videoOrder")
    public int videoOrder;
    /**
     * Because this is not a column, every object loaded by Room starts with false here, and the
     * flag has to be set again after each query.
     */
    @Ignore
    public boolean isDownload;
    /**
     * This is also not persisted, so it is null on loaded rows until code assigns a path.
     */
    @Ignore
    public String localVideo;
    @ColumnInfo(name = "createTime")
    public long createTime;
    @ColumnInfo(name = "uploadTime")
    public long uploadTime;

    public int getCourseId() {
        return courseId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDetailName() {
        return detailName;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGrouping() {
        return grouping;
    }

    /**
     * getId and setId wrap the inherited _id, using different names from the get_id and set_id of
     * the sport tables.
     */
    public int getId() {
        return _id;
    }

    public String getLocalVideo() {
        return localVideo;
    }

    public int getOperationTimes() {
        return operationTimes;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public String getVideoDownloadUrl() {
        return videoDownloadUrl;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public String getVideoName() {
        return videoName;
    }

    public int getVideoOrder() {
        return videoOrder;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    /**
     * The setter is named setDownload and writes isDownload, which pairs with the isDownload()
     * getter.
     */
    public void setDownload(boolean download) {
        isDownload = download;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGrouping(int grouping) {
        this.grouping = grouping;
    }

    public void setId(int id) {
        this._id = id;
    }

    public void setLocalVideo(String localVideo) {
        this.localVideo = localVideo;
    }

    public void setOperationTimes(int operationTimes) {
        this.operationTimes = operationTimes;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setVideoDownloadUrl(String videoDownloadUrl) {
        this.videoDownloadUrl = videoDownloadUrl;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoOrder(int videoOrder) {
        this.videoOrder = videoOrder;
    }

    @Override
    public int compareTo(FitnessCourseDetailTb tb) {
        // Sign gives order: videoOrder 3 against 5 returns -2, so 3 sorts first. Equal orders
        // return 0, and since Collections.sort is stable, such rows keep their existing relative
        // order.
        return this.getVideoOrder() - tb.getVideoOrder();
    }
}
