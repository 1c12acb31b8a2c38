/*
 * Paged sport-record view: first load, appended pages, empty state, load-more completion and a
 * count row.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

import java.util.List;

public interface ISportRecordView extends IBaseView {
    /**
     * First page of records; loadMoreData appends.
     */
    void loadData(List<DevMixSportTb> sportTbs);

    /**
     * Shown when there are no records, instead of an empty loadData.
     */
    void setEmptyData();

    void loadMoreData(List<DevMixSportTb> sportTbs);

    /**
     * Ends a load-more round.
     */
    void setLoadMoreComplete();

    /**
     * The count arrives packed in a DevMixSportTb row rather than as a number.
     */
    void setSportCount(DevMixSportTb devMixSportTb);
}
