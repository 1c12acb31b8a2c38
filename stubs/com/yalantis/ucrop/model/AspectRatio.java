// Stand-in for the uCrop fork's aspect ratio (com.yalantis.ucrop.model.AspectRatio), not served by any registry.
package com.yalantis.ucrop.model;

/** A width:height ratio for the crop frame (the title names it on the fork's ratio tabs, which are not shown here). */
public class AspectRatio {

    private final float x;
    private final float y;

    public AspectRatio(String title, float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getAspectRatioX() {
        return x;
    }

    public float getAspectRatioY() {
        return y;
    }
}
