// Stand-in for PictureSelector's media kinds (com.luck.picture.libs.config.SelectMimeType); the served io.github.lucksiege:pictureselector uses another package.
package com.luck.picture.libs.config;

public final class SelectMimeType {

    private static final int TYPE_IMAGE = 1;

    private SelectMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The MIME pattern the system picker is asked for. */
    public static String toMimeType(int type) {
        return type == TYPE_IMAGE ? "image/*" : "*/*";
    }
}
