/*
 * Music-control view: the presenter marks one MusicControlInfo as chosen and can replace the
 * displayed list.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import ce.com.cenewbluesdk.entity.MusicControlInfo;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.util.List;

public interface IMusicControlView extends IBaseView {
    /**
     * Marks which single entry is selected.
     */
    void setChoiceData(MusicControlInfo musicControlInfo);
    /**
     * Supplies a whole new list for the view to show.
     */
    void refreshData(List<MusicControlInfo> k6_data_type_music_controls);
}
