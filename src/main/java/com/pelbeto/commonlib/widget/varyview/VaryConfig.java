/*
 * Holds the text, icon resource, button label, click listener and button visibility for the
 * empty-data page and the error page. VaryViewHelper.config reads these public fields directly.
 */
package com.pelbeto.commonlib.widget.varyview;

import android.view.View;

/**
 * 空数据页面与错误页面的显示配置
 */
public class VaryConfig {
    public String textEmpty;
    public int    empty_icon_source;// 无数据时的图标
    public String textEmptyBtn;
    // 无数据时显示推荐按钮的一些信息，包括按钮文字内容、按钮监听、按钮可见性
    public View.OnClickListener emptyClickListener;
    /**
     * Defaults to visible when the no-argument constructor is used. The icon ids default to 0,
     * which config treats as leaving the layout's icon unchanged.
     */
    public int    emptyBtnVisible = View.VISIBLE;

    public String textError;
    public int    error_icon_source;
    public String textErrorBtn;
    // 加载失败后，重试按钮对应的内容，同上无数据时按钮
    public View.OnClickListener errorClickListener;
    public int errotBtnVisible = View.VISIBLE;

    public VaryConfig() {
    }

    public VaryConfig(String textEmpty, int empty_icon_source, String textEmptyBtn, View.OnClickListener emptyClickListener, int emptyBtnVisible, String textError, int error_icon_source, String textErrorBtn, View.OnClickListener errorClickListener, int errotBtnVisible) {
        this.textEmpty = textEmpty;
        this.empty_icon_source = empty_icon_source;
        this.textEmptyBtn = textEmptyBtn;
        this.emptyClickListener = emptyClickListener;
        this.emptyBtnVisible = emptyBtnVisible;
        this.textError = textError;
        this.error_icon_source = error_icon_source;
        this.textErrorBtn = textErrorBtn;
        this.errorClickListener = errorClickListener;
        this.errotBtnVisible = errotBtnVisible;
    }




}
