package com.pelbeto.commonlib.widget.varyview;

import android.content.Context;
import android.view.View;

/**
 * Shows one state view in place of the data area; restoreLayout brings the data view back, so
 * getCurrentView returns one or the other.
 */
public interface ICaseViewHelper {
    /**
     * 还原到初始的数据显示区域显示的View
     */
    void restoreLayout();

    /**
     * 显示特定的状态view
     *
     * @param targetView 特定的状态view在外部通过自定义布局，并将其添加到父布局中再实例化对象，最后将该对象传入
     */
    void showCaseLayout(View targetView);

    /**
     * 显示目标的状态view
     *
     * @param layoutResId 目标状态view的布局文件id
     */
    void showCaseLayout(int layoutResId);

    /**
     * 创建指定id资源的View
     */
    View inflate(int layoutId);

    /**
     * 获取数据区域的view (初始为整个显示区域中的view)
     */
    View getDataView();

    /**
     * 获取正在显示的view (数据区域或特定状态区域)
     */
    View getCurrentView();

    /**
     * 获取应用上下文
     */
    Context getContext();
}
