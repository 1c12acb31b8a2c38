/*
 * Declares three distance lookups, for running, walking and cycling, each handing an Integer to
 * its listener; units are not fixed here.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseSportRunFmModel {
    void getRunningDistance(OnLoadDataListener<Integer> loadDataListener);
    void getWalkingDistance(OnLoadDataListener<Integer> loadDataListener);
    void getCyclingDistance(OnLoadDataListener<Integer> loadDataListener);
}
