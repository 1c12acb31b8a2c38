/*
 * Declares loading photo data from a Context, with no callback or return value.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseShowPhotoModel {

    void getPhotoData(Context context);
}
