/*
 * Presenter for the data table view that adds nothing to the Bluetooth behaviour it inherits from
 * BaseBlueTooth.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDataTableView;

public class DataTablePresenter<T extends IDataTableView> extends BaseBlueTooth<T> {
    public DataTablePresenter(T t) {
        super(t);
    }
}
