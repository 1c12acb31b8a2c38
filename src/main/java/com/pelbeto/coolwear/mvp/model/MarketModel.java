/*
 * Implements the dial market interface on top of BaseModel, but getMyDialList and getMoreDial
 * return without doing anything and never call the listener they receive, so a caller waiting on
 * that listener gets no result.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseDialMarketModel;

public class MarketModel extends BaseModel implements IBaseDialMarketModel {
    public MarketModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getMyDialList(Context mContext, K6_DevInfoStruct devInfoStruct, final OnLoadDataListener listener) {

    }

    @Override
    public void getMoreDial(Context mContext, String screenSize, final OnLoadDataListener<FaceConfigBean> listener) {
    }
}
