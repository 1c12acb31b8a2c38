/*
 * Declares loading courses, with a refresh flag and no callback, and deleting one by id.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseMycourseModel {
    void getMyCourse(boolean isRefresh);
    void delMyCourse(int courseId,OnLoadDataListener<Boolean> loadDataListener);
}
