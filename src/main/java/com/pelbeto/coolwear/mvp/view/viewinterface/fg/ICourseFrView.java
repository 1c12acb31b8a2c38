package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

/**
 * @Package com.pelbeto.coolwear.mvp.view.viewinterface.fg
 * @Description: 课程的Fragment view
 */

public interface ICourseFrView extends IBaseFragmentView {
}
