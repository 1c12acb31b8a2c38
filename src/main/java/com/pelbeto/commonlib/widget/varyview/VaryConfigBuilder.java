/*
 * Collects the same ten values as VaryConfig through chained setters, each returning this, and
 * passes them in one call to the full VaryConfig constructor. Fields left unset keep Java
 * defaults: null for strings and listeners, and 0 for icons and visibilities.
 */
package com.pelbeto.commonlib.widget.varyview;

import android.view.View;

/**
 * 用于构建 VaryConfig
 */

public class VaryConfigBuilder {
    public String textEmpty;
    public int    empty_icon_source;// 无数据时的图标
    public String textEmptyBtn;
    public View.OnClickListener emptyClickListener;
    /**
     * Left unset, this is 0, which equals View.VISIBLE, so the result matches VaryConfig's own
     * default; the same holds for errotBtnVisible.
     */
    public int    emptyBtnVisible;
    public String textError;

    public int    error_icon_source;
    public String textErrorBtn;
    public View.OnClickListener errorClickListener;
    public int errotBtnVisible;

    /**
     * Each call builds a new VaryConfig from the current field values, so later setter calls do
     * not alter configs already created and the builder can be reused.
     */
    public VaryConfig createVaryConfig() {
        return new VaryConfig(textEmpty, empty_icon_source, textEmptyBtn, emptyClickListener, emptyBtnVisible, textError, error_icon_source, textErrorBtn, errorClickListener, errotBtnVisible);
    }

    public VaryConfigBuilder setTextEmpty(String textEmpty) {
        this.textEmpty = textEmpty;
        return this;
    }

    public VaryConfigBuilder setEmpty_icon_source(int empty_icon_source) {
        this.empty_icon_source = empty_icon_source;
        return this;
    }

    public VaryConfigBuilder setTextEmptyBtn(String textEmptyBtn) {
        this.textEmptyBtn = textEmptyBtn;
        return this;
    }

    public VaryConfigBuilder setEmptyClickListener(View.OnClickListener emptyClickListener) {
        this.emptyClickListener = emptyClickListener;
        return this;
    }

    public VaryConfigBuilder setEmptyBtnVisible(int emptyBtnVisible) {
        this.emptyBtnVisible = emptyBtnVisible;
        return this;
    }

    public VaryConfigBuilder setTextError(String textError) {
        this.textError = textError;
        return this;
    }

    public VaryConfigBuilder setError_icon_source(int error_icon_source) {
        this.error_icon_source = error_icon_source;
        return this;
    }

    public VaryConfigBuilder setTextErrorBtn(String textErrorBtn) {
        this.textErrorBtn = textErrorBtn;
        return this;
    }

    public VaryConfigBuilder setErrorClickListener(View.OnClickListener errorClickListener) {
        this.errorClickListener = errorClickListener;
        return this;
    }

    public VaryConfigBuilder setErrotBtnVisible(int errotBtnVisible) {
        this.errotBtnVisible = errotBtnVisible;
        return this;
    }
}
