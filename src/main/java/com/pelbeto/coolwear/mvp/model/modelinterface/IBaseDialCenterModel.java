/*
 * Contract for fetching SlideshowBean lists; getPicLoop has the same signature as getCarousel but
 * is marked deprecated, so new callers should use getCarousel.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.bean.SlideshowBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

import java.util.List;

public interface IBaseDialCenterModel {
    void getCarousel(Context context,  OnLoadDataListener<List<SlideshowBean>> dataListener);

    @Deprecated
    void getPicLoop(Context context, OnLoadDataListener<List<SlideshowBean>> dataListener);
}
