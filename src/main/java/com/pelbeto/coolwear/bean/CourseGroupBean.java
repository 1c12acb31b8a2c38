/*
 * Groups a list of FitnessCourseTb rows under one category id and name. The list stays null until
 * it is set, and it is stored and returned as the same reference, so changes made through
 * getFitnessCourseList show up in this object.
 */
package com.pelbeto.coolwear.bean;

import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.util.List;

public class CourseGroupBean {
    public int categoryId;
    public String categoryName;
    public List<FitnessCourseTb> fitnessCourseList;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<FitnessCourseTb> getFitnessCourseList() {
        return fitnessCourseList;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setFitnessCourseList(List<FitnessCourseTb> fitnessCourseList) {
        this.fitnessCourseList = fitnessCourseList;
    }
}
