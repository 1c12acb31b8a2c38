package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * Adds nothing to IBaseView; it exists as a distinct type for this screen.
 */
public interface ISleepDayDataView extends IBaseView {
}
