package com.pelbeto.coolwear.bean;

import java.io.Serializable;

/**
 * A dial category of the legacy dial market, shown by its title.
 */
public class DialTypeBean implements Serializable {
    public String title;

    public DialTypeBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
