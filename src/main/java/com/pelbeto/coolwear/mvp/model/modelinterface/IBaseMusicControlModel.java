package com.pelbeto.coolwear.mvp.model.modelinterface;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseMusicControlModel {
}
