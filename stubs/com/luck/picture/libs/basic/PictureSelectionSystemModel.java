// Stand-in for PictureSelector's system-gallery request (com.luck.picture.libs.basic.PictureSelectionSystemModel); the served io.github.lucksiege:pictureselector uses another package.
package com.luck.picture.libs.basic;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.libs.config.SelectMimeType;
import com.luck.picture.libs.engine.CropFileEngine;

/**
 * Opens the system picker for the chosen kind of media; its answer reaches the activity's
 * onActivityResult under the given request code, for PictureSelector.obtainSelectorList.
 */
public class PictureSelectionSystemModel {

    /** setSelectionMode value that allows several pictures at once */
    public static final int MULTIPLE = 2;

    private final Activity activity;
    private final int mimeType;
    private int selectionMode;
    private CropFileEngine cropEngine;

    PictureSelectionSystemModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionSystemModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Kept with the request; the system picker hands pictures back uncropped. */
    public PictureSelectionSystemModel setCropEngine(CropFileEngine cropEngine) {
        this.cropEngine = cropEngine;
        return this;
    }

    public void forSystemResultActivity(int requestCode) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(SelectMimeType.toMimeType(mimeType))
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == MULTIPLE);
        activity.startActivityForResult(pick, requestCode);
    }
}
