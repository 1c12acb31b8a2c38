/*
 * Presenter supplies a list of SMGameInfo entries for the view to show.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;
import com.tenmeter.smlibrary.entity.SMGameInfo;

import java.util.List;

public interface IShiMiGameView extends IBaseView {
    /**
     * Takes the whole list at once, not in pages.
     */
    void loadGameList(List<SMGameInfo> smGameList);
}
