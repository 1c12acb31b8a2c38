/*
 * Gives the view access to Google Fit. The fitness options and history reads come from a
 * ThreePartAccessModel scoped to the view's activity, and the permission check combines the last
 * signed-in Google account with those options. The returned Task is not observed here, so the
 * caller attaches its own listeners to get the result.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.model.ThreePartAccessModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseThreePartAccessModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IThreePartAccessView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;

public class ThreePartAccessPresenter<T extends IThreePartAccessView> extends BaseBlueTooth<T> {

    public IBaseThreePartAccessModel threePartAccessModel;

    public ThreePartAccessPresenter(T centerView) {
        super(centerView);
        threePartAccessModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(ThreePartAccessModel.class);
    }

    /*
     * get the fit data
     * */
    public FitnessOptions getFitnessOptions() {
        return threePartAccessModel.getFitnessOptions();
    }

    /*
     * if has permissions in the account
     * */
    public boolean checkGooglePermission() {
        // The account is looked up with the view's context, and hasPermissions reports whether
        // that account has already granted the model's fitness options.
        return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(viewRef.get().getSelfContext()), getFitnessOptions());
    }

    /*
     * read history data
     * */
    public Task<DataReadResponse> readHistoryData(Activity activity, long dayStart, long dayEnd, int keyDataType) {
        // dayStart and dayEnd bound the read range and keyDataType selects what is read; all three
        // go to the model unchanged.
        return threePartAccessModel.readHistoryData(activity, dayStart, dayEnd, keyDataType);
    }
}
