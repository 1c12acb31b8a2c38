/*
 * Room DAO for fitness courses: the user's own courses, a catalogue of all courses, per-course
 * details and completed-session records. Record and course lists are paged with LIMIT index,count,
 * offset first. For example, index 20 with count 10 returns the 21st to 30th rows, newest
 * bodyBuildDayTime first.
 */
package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.FitnessAllCourseTb;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.util.List;

@Dao
public interface FitnessCourseDao {
    @Insert
    long insertFitness(FitnessCourseRecordTb record);

    /**
     * REPLACE deletes any stored detail that conflicts on a unique key before inserting the new
     * one, so saving a course's details again does not throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFitnessDetail(List<FitnessCourseDetailTb> details);

    @Query("SELECT * FROM FitnessCourseDetail WHERE courseId = :courseId")
    List<FitnessCourseDetailTb> queryFitnessDetailByCourseId(int courseId);

    @Insert
    long insertMyCourse(FitnessCourseTb course);

    @Query("SELECT * FROM FitnessCourseRecord WHERE userId = :userId ORDER BY bodyBuildDayTime DESC LIMIT :index,:count")
    List<FitnessCourseRecordTb> getFitnessRecord(String userId,int index, int count);

    /**
     * An aggregate with no GROUP BY always yields one row. countBodyBuild counts the records up to
     * and including bodyBuildDayTime, 0 when there are none, while the other columns come from one
     * matched row or are NULL.
     */
    @Query("SELECT *,COUNT(*) AS countBodyBuild  FROM FitnessCourseRecord WHERE userId = :userId AND courseId = :courseId AND bodyBuildDayTime <= :bodyBuildDayTime")
    FitnessCourseRecordTb getCountNumberByNow(String userId, int courseId, long bodyBuildDayTime);

    @Query("SELECT * , COUNT(*) AS countBodyBuild FROM FitnessCourseRecord WHERE userId = :userId AND courseId = :courseId AND bodyBuildDayTime <= :bodyBuildDayTime")
    FitnessCourseRecordTb queryCompleteNumberByCurrentDay(String userId, int courseId, long bodyBuildDayTime);

    /**
     * With a bare MAX, SQLite takes the other columns from the row that holds the largest
     * duration, so the result describes the user's longest session.
     */
    @Query("SELECT *,MAX(duration) AS countDayDuration FROM FitnessCourseRecord WHERE userId = :userId ")
    FitnessCourseRecordTb getDayByLongTime(String userId);

    @Query("SELECT *,SUM(duration) AS countDuration ,COUNT(*) AS countBodyBuild ,SUM(calories) AS countCalories FROM FitnessCourseRecord WHERE userId = :userId")
    FitnessCourseRecordTb getTotalBodyBuilding(String userId);

    @Query("SELECT * FROM FitnessCourse WHERE userId = :userId ORDER BY bodyBuildDayTime DESC LIMIT :index,:count")
    List<FitnessCourseTb> queryMyCourse(String userId, int index, int count);

    /**
     * Not filtered by user; the catalogue is shared.
     */
    @Query("SELECT * FROM FitnessAllCourse ORDER BY bodyBuildDayTime DESC LIMIT :index,:count")
    List<FitnessAllCourseTb> queryLocalAllCourse(int index, int count);

    @Query("SELECT * FROM FitnessCourse WHERE userId = :userId AND courseId = :courseId")
    FitnessCourseTb queryByCourseId(String userId, int courseId);

    @Update
    int updateMyCourse(FitnessCourseTb course);

    @Delete
    int delCourseById(FitnessCourseTb course);
}
