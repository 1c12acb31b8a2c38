/*
 * Collects the files in the app's first external media directory as ImageViewInfo items and
 * publishes them through imageViewLiveData. The list field is cleared and refilled on each load,
 * so observers receive the same list instance every time.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelbeto.coolwear.bean.ImageViewInfo;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseShowPhotoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShowPhotoModel extends BaseModel implements IBaseShowPhotoModel {

    /**
     * Updated with postValue, so getPhotoData may run on any thread.
     */
    public MutableLiveData<List<ImageViewInfo>> imageViewLiveData = new MutableLiveData<>();//图片
    public List<ImageViewInfo> list = new ArrayList<>();

    public ShowPhotoModel(@NonNull Application application) {
        super(application);
    }
 
    @Override
    public void getPhotoData(Context context) {
        // Only the first entry of getExternalMediaDirs() is scanned. If it is null or cannot be
        // listed, neither list nor imageViewLiveData changes.
        File externalFilesDir = context.getExternalMediaDirs()[0];
        if (externalFilesDir != null && externalFilesDir.listFiles() != null) {
            list.clear();
            for (File listFile : externalFilesDir.listFiles()) {
                ImageViewInfo imageViewInfo = new ImageViewInfo(listFile.getPath());
                // Inserting at index 0 reverses the order returned by listFiles; for example,
                // files a, b, c become c, b, a.
                list.add(0, imageViewInfo);
            }
            imageViewLiveData.postValue(list);
        }
    }
}
