/*
 * Takes a temperature, a float unit and a timestamp, and returns nothing to the caller.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseInputTemperatureModel {

    void addTemperature(float temperature,float unit,long currentTimeMillis);

}
