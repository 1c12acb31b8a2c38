/*
 * Manages fitness course data through FitnessCourseDao: the user's saved courses,
 * completed-workout records, course detail lists and the full local course catalogue. Queries tied
 * to a user take their id from AppUtils.getUserIdOrUniqueId, and written rows get their device
 * fields from CEBlueSharedPreference. The catalogue and detail queries take no user id. Paged
 * reads pass limit and offset straight to the DAO.
 */
package com.pelbeto.coolwear.room.manager;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.dao.FitnessCourseDao;
import com.pelbeto.coolwear.room.table.FitnessAllCourseTb;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.List;

public class FitnessCourseManager {
    public MyDatabase database;
    public FitnessCourseDao fitnessCourseDao;

    public FitnessCourseManager() {
        database = MyDatabase.getInstance(MyApplication.getInstance());
        fitnessCourseDao = database.getFitnessCourseDao();
    }

    public int delMyCourseById(int courseId){
        // The saved course is looked up first so the DAO receives the stored entity. The method
        // returns the DAO's result, or 0 when the user has no saved course with that id.
        FitnessCourseTb myCourse = fitnessCourseDao.queryByCourseId(AppUtils.getUserIdOrUniqueId(), courseId);
        if (myCourse != null){
            return fitnessCourseDao.delCourseById(myCourse);
        }
        return 0;
    }

    public FitnessCourseRecordTb getCompleteNumberByCurrentDay(FitnessCourseRecordTb course){
        // Course id and day time come from the given record, while the user always comes from the
        // current user id, not from the record.
        return fitnessCourseDao.queryCompleteNumberByCurrentDay(AppUtils.getUserIdOrUniqueId(), course.getCourseId(), course.getBodyBuildDayTime());
    }

    public FitnessCourseRecordTb getCountNumberByNow(int courseId, long dayTime){
        return fitnessCourseDao.getCountNumberByNow(AppUtils.getUserIdOrUniqueId(), courseId, dayTime);
    }

    public FitnessCourseRecordTb getDayByLongTime(){
        return fitnessCourseDao.getDayByLongTime(AppUtils.getUserIdOrUniqueId());
    }

    public List<FitnessCourseDetailTb> getFitnessDetailByCourseId(int courseId){
        //根据课程id获取课程详情
        return fitnessCourseDao.queryFitnessDetailByCourseId(courseId);
    }

    public List<FitnessCourseRecordTb> getFitnessRecord(int limit, int offset){
        // Offset counts rows to skip, so limit 20 with offset 40 returns the third page of 20.
        return fitnessCourseDao.getFitnessRecord(AppUtils.getUserIdOrUniqueId(), limit, offset);
    }

    public List<FitnessAllCourseTb> getLocalAllCourse(int limit, int offset){
        return fitnessCourseDao.queryLocalAllCourse(limit, offset);
    }

    public List<FitnessCourseTb> getMyCourse(int limit, int offset){
        return fitnessCourseDao.queryMyCourse(AppUtils.getUserIdOrUniqueId(), limit, offset);
    }

    public FitnessCourseRecordTb getTotalBodyBuilding(){
        return fitnessCourseDao.getTotalBodyBuilding(AppUtils.getUserIdOrUniqueId());
    }

    public void saveFitnessDetail(List<FitnessCourseDetailTb> details){
        // The whole list is passed to the DAO in one call, with no duplicate check here.
        fitnessCourseDao.insertFitnessDetail(details);
    }

    public long saveFitnessRecord(FitnessCourseTb data){
        // The caller's object is changed here: its user and device fields are overwritten before
        // being copied.
        data.setUserId(AppUtils.getUserIdOrUniqueId());
        data.setDevMac(CEBlueSharedPreference.getDevAddress());
        // The device id field is filled from getCustomerId.
        data.setDevId(CEBlueSharedPreference.getCustomerId());
        // Each course field is copied into a separate record object, and only that record is
        // inserted; the course object itself is not stored by this method.
        FitnessCourseRecordTb courseTb = new FitnessCourseRecordTb();
        courseTb.setCourseId(data.getCourseId());
        courseTb.setUserId(data.getUserId());
        courseTb.setDevMac(data.getDevMac());
        courseTb.setDevId(data.getDevId());
        courseTb.setCourseName(data.getCourseName());
        courseTb.setVideoDuration(data.getVideoDuration());
        courseTb.setVideoCalories(data.getVideoCalories());
        courseTb.setLevel(data.getLevel());
        courseTb.setCoverUrl(data.getCoverUrl());
        courseTb.setDownloadUrl(data.getDownloadUrl());
        courseTb.setLocalUrl(data.getLocalUrl());
        courseTb.setCourseType(data.getCourseType());
        courseTb.setIntroduction(data.getIntroduction());
        courseTb.setBodyBuildDay(data.getBodyBuildDay());
        courseTb.setBodyBuildDayTime(data.getBodyBuildDayTime());
        courseTb.setDuration(data.getDuration());
        courseTb.setCalories(data.getCalories());
        courseTb.setCreateTime(data.getCreateTime());
        courseTb.setUploadTime(data.getUploadTime());
        courseTb.setCountDuration(data.getCountDuration());
        courseTb.setCountCalories(data.getCountCalories());
        courseTb.setCountBodyBuild(data.getCountBodyBuild());
        courseTb.setCountDayDuration(data.getCountDayDuration());
        // The DAO's insert result is returned unchanged to the caller.
        return fitnessCourseDao.insertFitness(courseTb);
    }

    public long saveMyCourse(FitnessCourseTb data){
        // The saved course is matched by the current user and the course id.
        FitnessCourseTb course = fitnessCourseDao.queryByCourseId(AppUtils.getUserIdOrUniqueId(), data.getCourseId());
        if (course != null) {
            // For a course already saved, only the training time and its yyyy-MM-dd day are set to
            // now. The stored row is updated with those two values, and every other field of data
            // is not written.
            data.setBodyBuildDayTime(System.currentTimeMillis());
            data.setBodyBuildDay(DateUtils.formatDataTime(System.currentTimeMillis(), "yyyy-MM-dd"));
            course.setBodyBuildDayTime(data.getBodyBuildDayTime());
            course.setBodyBuildDay(data.getBodyBuildDay());
            return fitnessCourseDao.updateMyCourse(course);
        }else {
            // A new course is stamped with the current user, device fields and the current time
            // and day before it is inserted.
            data.setUserId(AppUtils.getUserIdOrUniqueId());
            data.setDevMac(CEBlueSharedPreference.getDevAddress());
            data.setDevId(CEBlueSharedPreference.getCustomerId());
            data.setBodyBuildDayTime(System.currentTimeMillis());
            data.setBodyBuildDay(DateUtils.formatDataTime(System.currentTimeMillis(), "yyyy-MM-dd"));
            return fitnessCourseDao.insertMyCourse(data);
        }
    }

}
