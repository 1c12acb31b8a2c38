/*
 * Ties a course view to BaseFmBlueTooth without adding state or methods, passing the view straight
 * to the base constructor.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ICourseFrView;

public class CourseFrPresenter<T extends ICourseFrView> extends BaseFmBlueTooth<T> {

    public CourseFrPresenter(T view) {
        super(view);
    }
}
