/*
 * View contract that receives a count number as an Integer.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * Describ：运动完成界面接口类
 */

public interface IFitnessCompleteView extends IBaseView {

    void setCountNumber(Integer countNumber);
}
