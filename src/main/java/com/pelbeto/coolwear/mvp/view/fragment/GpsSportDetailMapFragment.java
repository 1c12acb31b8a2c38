/*
 * Shows a GPS sport session on a map and keeps the map in step with a GpsSportModel ViewModel that
 * is scoped to the host activity. initData gets the model, then initMap sets up the map wrapper,
 * the draw helper and the map-loaded callback, and only after that does subscription attach the
 * LiveData observers that use them. Location changes move the my-location marker once the map has
 * loaded. Point lists redraw the track, and sport type and status rewrite the title. The buttons
 * snapshot the map into the model, switch the map type, or recentre on the last known location.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.model.GpsSportModel;
import com.pelbeto.coolwear.mvp.presenter.GpsSportDetailMapPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IGpsSportDetailMapView;
import com.gyf.immersionbar.ImmersionBar;
import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.map.IMapWrapper;
import com.talsaro.v2.gps.map.MapDrawHelper;
import com.talsaro.v2.gps.map.MapFactory;
import com.talsaro.v2.gps.map.MapFragment;
import com.talsaro.v2.gps.map.MapLayout;
import com.talsaro.v2.gps.map.gpsutils.MapUtil;
import com.talsaro.v2.gps.map.loc.ILocationClient;
import com.talsaro.v2.gps.map.loc.PointData;

import java.util.ArrayList;

import app.text.util.TextHelpers;

/**
 * Implements IGpsSportDetailMapView so the presenter can reach the hosting activity and context
 * through getSelfActivity and getSelfContext.
 */
public class GpsSportDetailMapFragment extends MultipleFragment implements IGpsSportDetailMapView {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.map_layout)
    public MapLayout map_layout;

    /**
     * Obtained from ViewModelProvider with the activity as owner, so any code in the same activity
     * that asks for GpsSportModel gets this same instance.
     */
    public GpsSportModel gpsSportModel;
    /**
     * Created in initMap; the pointList observer dereferences it, so it must exist before
     * subscription runs.
     */
    public MapDrawHelper mMapDrawHelper;

    public GpsSportDetailMapFragment() {
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new GpsSportDetailMapPresenter<>(this);
    }

    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_gpsportdetailmap;
    }

    @Override
    public void initImmersionBar() {
        // Below API 23, on one specific device brand that has a navigation bar, the bar is set to
        // full screen; every other case uses the default immersion setup.
        if (Build.VERSION.SDK_INT < 23 && Build.BRAND.equals("Huawei") && ImmersionBar.hasNavigationBar(getActivity())) {
            ImmersionBar.with(this)
                    .fullScreen(true)
                    .init();
        } else
            ImmersionBar.with(this)
                    .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        gpsSportModel = new ViewModelProvider(mActivity).get(GpsSportModel.class);

        // initMap must run before subscription, because the observers dereference mMapWrapper and
        // mMapDrawHelper as soon as LiveData delivers a value.
        initMap();
        subscription();
    }

    @OnClick({R.id.go_timer, R.id.map, R.id.location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_timer: {
                getDView();
                break;
            }
            case R.id.map: {
                mMapWrapper.changeMapType();
                break;
            }
            case R.id.location: {
                if (mMapWrapper != null) {
                    // Uses the last location stored in the model, so the button does nothing
                    // before the first fix arrives.
                    Location value = gpsSportModel.locationMutableLiveData.getValue();
                    if (value != null)
                        mMapWrapper.newLatLngZoom(MapUtil.Loc2Point(value), GPSMapInitUtils.getDefaultZoom(), true);
                }
                break;
            }
        }
    }

    private void getDView() {

        View v = getActivity().getWindow().getDecorView();
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();

        // uiAction is set to -1 before the snapshot is requested; what -1 triggers is decided by
        // whoever observes uiAction.
        gpsSportModel.uiAction.setValue(-1);

        try {
            mMapWrapper.snapshot(new IMapWrapper.SnapshotCallback() {
                @Override
                public void onSnapshotReady(Bitmap bitmapMap) {

                    // The stored bitmap is replaced in both branches. Only when none was stored
                    // before is uiAction set to -1 again, so observers get a second -1 after the
                    // first snapshot arrives.
                    if (gpsSportModel.timeGPSSportAnim.bitmapMap != null) {
                        gpsSportModel.timeGPSSportAnim.bitmapMap = bitmapMap;
                    }
                    else {
                        gpsSportModel.timeGPSSportAnim.bitmapMap = bitmapMap;

                        gpsSportModel.uiAction.setValue(-1);
                    }
                }
            });
        } catch (Exception e) {
            // Snapshot errors are printed and swallowed, and the first uiAction value has already
            // been sent.
            e.printStackTrace();
        }
    }

    private void subscription() {
        gpsSportModel.locationMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Location>() {
            @Override
            public void onChanged(@Nullable Location location) {
                // Locations that arrive before the map has loaded are dropped, and the marker is
                // placed by the next update after loading.
                if (mMapWrapper.isLoaded())
                    mMapWrapper.setMyLocationData(location);
            }
        });

        gpsSportModel.pointList.observe(getViewLifecycleOwner(), new Observer<ArrayList<PointData>>() {
            @Override
            public void onChanged(@Nullable ArrayList<PointData> data) {
                // Redraws the track from the whole list each time the list changes.
                mMapDrawHelper.draw(data, 2);
            }
        });
        gpsSportModel.sportType.observe(getViewLifecycleOwner(), new Observer<SportType>() {
            @Override
            public void onChanged(@Nullable SportType sportType) {
                updateTitle(GpsSportDetailMapFragment.this, sportType, null);
            }
        });

        gpsSportModel.sportStatus.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                // Status 1 appends the pause text, 0 shows the plain sport name, and any other
                // value leaves the title unchanged.
                if (status == 1) {
                    updateTitle(GpsSportDetailMapFragment.this, gpsSportModel.sportType.getValue(), getString(R.string.liu_pause));
                } else if (status == 0) {
                    updateTitle(GpsSportDetailMapFragment.this, gpsSportModel.sportType.getValue(), null);
                }
            }
        });
    }


    public MapFragment mMapFragment;
    /**
     * Taken from the child MapFragment and shared by the click handler, the observers, the
     * snapshot and the load callback.
     */
    public IMapWrapper mMapWrapper;

    private void initMap() {
        // Requires a MapFragment with id map_fragment in this fragment's layout; the cast and
        // getMapWrapper both assume it is present.
        mMapFragment = (MapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        mMapWrapper = mMapFragment.getMapWrapper();
        mMapDrawHelper = new MapDrawHelper(mMapWrapper);

        map_layout.setOnTouchMoveListener(new MapLayout.OnTouchMoveListener() {
            @Override
            public void onMove(float xMove, float yMove) {
            }
        });
        locFollow();

        // Once the map loads, the camera fits the track already in the model. If the map fragment
        // has no last address, a single location fix is requested and the map centres on it at the
        // default zoom.
        mMapWrapper.setOnMapLoadedCallback(new IMapWrapper.MapLoadedCallback() {
            @Override
            public void onMapLoadedCallback() {

                if (mMapWrapper != null && gpsSportModel.pointList.getValue() != null) {
                    mMapWrapper.zoom(gpsSportModel.pointList.getValue(), true);
                }
                if (!mMapFragment.hasLastAddress()) {
                    ILocationClient locationClient = MapFactory.createLocationClient(getActivity(), new ILocationClient.MyLocationChangeListener() {
                        @Override
                        public void onMyLocationChange(Location location) {
                            if (mMapWrapper != null) {
                                mMapWrapper.newLatLngZoom(MapUtil.Loc2Point(location), GPSMapInitUtils.getDefaultZoom(), true);
                            }
                        }
                    });
                    locationClient.requestOnceLocation();
                }
            }
        });
    }

    /**
     * 定位跟移模式
     */
    private void locFollow() {

        if (mMapWrapper != null) {
            mMapWrapper.setMyLocationConfig(true, true);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        initImmersionBar();
    }

    /**
     * Static entry point used by the observers; it passes the fragment explicitly as thiz and
     * delegates to setTitle.
     */
    public static void updateTitle(GpsSportDetailMapFragment thiz, SportType type, String status) {
        thiz.setTitle(type, status);
    }

    private void setTitle(SportType type, String status) {
        // Does nothing while the sport type is unknown or the title view is not bound.
        if (type != null) {
            if (tv_title != null) {
                String string = WordUtil.getString(type.name);

                // A null status adds nothing, so the title is just the localized sport name;
                // otherwise the result of joining ":" with the status is appended to the name.
                status = status == null ? "" : TextHelpers.joinTwoStrings(":", status);
                tv_title.setText(string + status);
            }
        }
    }
}
