/*
 * Declares a single bindWatch call with no arguments or result.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseSearchDevListModel {

    void bindWatch();

}
