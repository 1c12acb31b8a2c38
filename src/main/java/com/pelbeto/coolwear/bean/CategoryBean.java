/*
 * Holds one dial image URL, which starts at a built-in default until setDialUrl replaces it.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

public class CategoryBean implements Serializable {
    public String dialUrl="http://203.0.113.4/k6File/clock/image/982B.png";

    public String getDialUrl() {
        return dialUrl;
    }

    public void setDialUrl(String dialUrl) {
        this.dialUrl = dialUrl;
    }
}
