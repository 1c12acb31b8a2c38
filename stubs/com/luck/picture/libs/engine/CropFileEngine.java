// Stand-in for PictureSelector's crop hook (com.luck.picture.libs.engine.CropFileEngine); the served io.github.lucksiege:pictureselector uses another package.
package com.luck.picture.libs.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/** Crops a chosen picture, starting the crop screen from the fragment for the request code. */
public interface CropFileEngine {

    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}
