/*
 * Backs the sport tab: it lists the sport types for the tabs, fetches the totals of the chosen
 * type, and checks or asks for location permission. Totals come from a SportFmModel fetched with
 * the host activity as its ViewModel owner, so every fragment of that activity shares one model
 * instance. Results arrive by callback and reach the view only while the view reference still
 * holds a view.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.permissions.XXPermissions;
import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.interfaces.OnRequestPermissionsListener;
import com.pelbeto.coolwear.mvp.model.fgmodel.SportFmModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseSportFmModel;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ISportView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.List;

/**
 * Presenter of the legacy sport tab: the sport types of its tabs, the one chosen, that type's
 * totals and the location permission a sport needs.
 */
public class SportPresenter<T extends ISportView> extends BaseFmPresenter<T> {
    public SportType sportType;
    public IBaseSportFmModel sportFmModel;

    public SportPresenter(T view) {
        super(view);
        // Scoping the model to the activity rather than the fragment keeps one model alive across
        // tab switches and fragment re-creation within the same activity.
        sportFmModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                .get(SportFmModel.class);
        // Fills the inherited permissions array used by hasLocationPermission; both the fine and
        // the coarse location permission are named.
        permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    }

    /**
     * The tab list comes straight from AppUtils each call, so the tab order is whatever that list
     * returns.
     */
    public List<SportType> getTabLableData() {
        return AppUtils.getSportTypeList();
    }

    /**
     * Totals of one sport type; nothing to ask for before a tab is chosen.
     */
    public void getSportInfo(SportType type) {
        // With no type there is no type id to pass to the model, so nothing is requested and the
        // view is left as it is.
        if (type == null) {
            return;
        }
        sportFmModel.getSportInfo(viewRef.get().getSelfActivity(), type.type, new OnLoadDataListener<DevMixSportTb>() {
            @Override
            public void onSuccess(DevMixSportTb data) {
                // The load can finish after the screen is gone, so the view is checked before it
                // is updated. Failures and code errors leave the screen unchanged.
                if (viewRef != null && viewRef.get() != null) {
                    viewRef.get().loadSportInfo(data);
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onCodeError(BaseEntity<DevMixSportTb> baseResult) {
            }
        });
    }

    /**
     * False when location may not be used yet; the request is then made.
     */
    public boolean hasLocationPermission() {
        // When the permissions are already held, the answer is true at once and no dialog is
        // shown.
        if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
            return true;
        }
        // The request runs asynchronously: this method returns false before the user answers, and
        // the answer is not passed back from here.
        requestPermissions(permissions, new OnRequestPermissionsListener() {
            @Override
            public void permissionGranted() {
            }

            @Override
            public void permissionDenied() {
            }
        });
        return false;
    }
}
