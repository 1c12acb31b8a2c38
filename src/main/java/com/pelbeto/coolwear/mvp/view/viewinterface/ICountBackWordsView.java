package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * @desc ：倒数界面接口类
 */
public interface ICountBackWordsView extends IBaseView {
}
