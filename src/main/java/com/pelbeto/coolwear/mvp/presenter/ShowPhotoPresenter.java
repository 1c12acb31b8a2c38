/*
 * Gets a ShowPhotoModel scoped to the view's activity and asks it to load photos; the results
 * arrive through the model, not through this presenter.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.model.ShowPhotoModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseShowPhotoModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IShowPhotoView;

/**
 * Loads the photos the camera screen saved; the model posts them to its imageViewLiveData.
 */
public class ShowPhotoPresenter<T extends IShowPhotoView> extends BaseBlueTooth<T> {

    public IBaseShowPhotoModel showPhotoModel;

    public ShowPhotoPresenter(T view) {
        super(view);
        // A ViewModelProvider keyed on the activity returns the same model instance for that
        // activity while it lives, so loaded data outlives this presenter.
        showPhotoModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(ShowPhotoModel.class);
    }

    public void getPhotoData() {
        showPhotoModel.getPhotoData(viewRef.get().getSelfContext());
    }
}
