// Stand-in for PictureSelector's picked-media entry (com.luck.picture.libs.entity.LocalMedias); the served io.github.lucksiege:pictureselector uses another package.
package com.luck.picture.libs.entity;

/** A chosen picture. */
public class LocalMedias {

    private final String cutPath;

    public LocalMedias(String cutPath) {
        this.cutPath = cutPath;
    }

    /** The file holding the picture as it was handed back (a copy in the app's cache). */
    public String getCutPath() {
        return cutPath;
    }
}
