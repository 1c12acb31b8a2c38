/*
 * Turns raw location callbacks into a filtered GPS track for a sport session. onCreate starts a
 * location client with this object as its listener. Each fix given to onMyLocationChange then
 * passes through processReceiveLocation, which drops paused, inaccurate, duplicate, zero-speed and
 * zero-coordinate fixes. An accepted fix adds its distance from the previous accepted fix to
 * gsState, is appended to the point list held in the presenter's GpsSportModel, and is posted to
 * that model's LiveData. lastValidBDLoc and lastTime carry the previous accepted fix between
 * calls, and pause clears lastValidBDLoc so the next accepted fix adds no distance.
 */
package com.pelbeto.coolwear.utils.GpsSportHelper;

import android.content.Context;
import android.location.Location;

import ce.com.cenewbluesdk.uitl.Lg;

import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.mvp.model.GpsSportModel;
import com.pelbeto.coolwear.mvp.presenter.GpsSportPresenter;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.map.MapFactory;
import com.talsaro.v2.gps.map.gpsutils.L;
import com.talsaro.v2.gps.map.gpsutils.MapUtil;
import com.talsaro.v2.gps.map.loc.ILocationClient;
import com.talsaro.v2.gps.map.loc.PointData;

import java.util.ArrayList;

public class GpsAction extends EmptyAction implements ILocationClient.MyLocationChangeListener {

    /**
     * Last fix that passed every filter; the distance and duplicate checks compare against it, and
     * while it is null the next accepted fix adds no distance.
     */
    public Location lastValidBDLoc;
    public Context service;
    public GpsSportPresenter gpsSportPresenter;
    public long startTime;
    public String sportId;
    public ILocationClient mLocationClient;
    /**
     * Most recent fix from the client, stored before any filtering, so it may be a rejected fix or
     * null.
     */
    public Location lastestBDLoc;
    /**
     * Wall-clock millis at which lastValidBDLoc was accepted; gives the elapsed seconds used in
     * the speed calculation.
     */
    public long lastTime;
    /**
     * True until the first fix is accepted; while true, fixes with accuracy above 1000 m are
     * rejected before the other checks run.
     */
    public boolean isSearchingFlag = true;
    public GSState gsState;

    public GpsAction(Context service, GpsSportPresenter gpsSportPresenter, GSState gsState) {
        this.service = service;
        this.gpsSportPresenter = gpsSportPresenter;
        this.gsState = gsState;
    }

    /**
     * Reads the session start time from the model's DevMixSportTb, which must already be set, and
     * builds sportId by appending that time as text to the user id.
     */
    private void internalStart() {
        startTime = ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue().getStartTime();
        sportId = GPSMapInitUtils.getUserId() + startTime;
    }

    public Location getLastestBDLoc() {
        return lastestBDLoc;
    }

    public DevMixSportTb getDevMixSport(){
        return ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue();
    }

    public ArrayList<PointData> getPointList() {
        return ((GpsSportModel) gpsSportPresenter.gpsSportModel).pointList.getValue();
    }

    public long getStartTimeLong() {
        return startTime;
    }

    public String getSportId() {
        return sportId;
    }

    public boolean isSearchingGpsSignal() {
        return isSearchingFlag;
    }

    public void enableBackgroundLocation() {

    }

    @Override
    public void onCreate() {
        // The client is created and started before internalStart runs; processReceiveLocation
        // later needs mLocationClient to measure distance.
        mLocationClient = MapFactory.createLocationClient(service, this);
        mLocationClient.start();
        internalStart();
    }

    @Override
    public void onDestroy() {
        // Kept in its own try so stop still runs when disabling background location throws; the
        // second catch also takes Errors.
        try {
            if (mLocationClient != null) {
                mLocationClient.enableBackgroundLocation(false, 0, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (mLocationClient != null) {
                mLocationClient.stop();
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the fix is accepted and recorded. The checks run in order and the
     * first match rejects the fix: accuracy 80 m with speed 2 m/s passes the speed check, then
     * fails the 75 m limit.
     */
    private boolean processReceiveLocation(Location currentLoc) {
        if (gpsSportPresenter.isPause()) {
            L.wGps("已暂停");
            return false;
        }

        if (isSearchingGpsSignal() && currentLoc.getAccuracy() > 1000f) {
            L.wGps("第一个点，精度大于1000");
            return false;
        }

        if ((lastValidBDLoc != null) &&
                (currentLoc.getLatitude() == lastValidBDLoc.getLatitude()) &&
                (currentLoc.getLongitude() == lastValidBDLoc.getLongitude())) {
            L.wGps("相同的点");
            return false;
        }


        // A fix reporting exactly zero speed is rejected, so standing still produces no points.
        if (currentLoc.getSpeed() == 0) {
            L.wGps("不是GPS定位");
            return false;
        }

        if (currentLoc.getAccuracy() > 75f) {
            L.wGps("经度不够");
            return false;
        }

        if (currentLoc.getLatitude() == 0.0 && currentLoc.getLongitude() == 0.0) {
            L.wGps("经纬度为0的点剔除");
            return false;
        }

        if (isSearchingGpsSignal()) {
            isSearchingFlag = false;
        }

        // Starts as the speed reported by the fix and is replaced below when a distance could be
        // measured.
        double speed = currentLoc.getSpeed();
        if (lastValidBDLoc != null) {
            double deltaDistance = mLocationClient.distance(lastValidBDLoc, currentLoc);
            Logger.i("lastValidBDLoc = [" + lastValidBDLoc.getLatitude() + "," +
                    lastValidBDLoc.getLongitude() + "], currentLoc = [" + currentLoc.getLatitude() + "," +
                    currentLoc.getLongitude() + "] deltaDistance = " + deltaDistance);
            // jumps of 1,000,000 m or more are not counted
            if (getPointList() != null
                    && (deltaDistance < 1000000)) {
                // Whole seconds since the last accepted fix, truncated. 30 m over 10.9 s gives
                // deltaTime 10 and a speed of 3 m/s; a gap under one second gives deltaTime 0 and
                // speed 0 rather than a division by zero.
                long deltaTime = (System.currentTimeMillis() - lastTime) / 1000;
                // The measured distance is truncated to whole metres before it is passed to
                // gsState.
                gsState.setDistance(this, (int)deltaDistance);
                speed = deltaTime == 0 ? 0 : deltaDistance / deltaTime;
            }
        }

        // The point stores the fix's coordinates, accuracy and altitude, the chosen speed, and the
        // current time in epoch seconds.
        getPointList().add(new PointData(currentLoc.getLatitude(), currentLoc.getLongitude(), currentLoc.getAccuracy(),
                speed, 0, (int) (System.currentTimeMillis() / 1000), currentLoc.getAltitude()));
        MapUtil.limitPointsLessThan10000(getPointList());
        if (gpsSportPresenter != null) {
            ((GpsSportModel) gpsSportPresenter.gpsSportModel).locationMutableLiveData.postValue(getLastestBDLoc());
            ((GpsSportModel) gpsSportPresenter.gpsSportModel).pointList.postValue(getPointList());
        }

        // Updated only after recording, so the next fix's distance and duplicate checks compare
        // against this one.
        lastValidBDLoc = currentLoc;
        lastTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public void onMyLocationChange(Location MyLocation) {

        // Stored before the null and zero checks, so getLastestBDLoc can return a null or rejected
        // fix.
        this.lastestBDLoc = MyLocation;
        L.wGps(MyLocation);
        if (MyLocation == null) {
            L.wGps("L == null");
            return;
        }

        // Coordinates are compared after a cast to float, so values that round to 0 as floats are
        // dropped here too.
        if (((float) MyLocation.getLatitude() == 0) && ((float) MyLocation.getLongitude() == 0)) {
            L.wGps("0,0点");
            return;
        }

        float accuracy = MyLocation.getAccuracy();
        boolean result = processReceiveLocation(MyLocation);
        if (result == true) {
        } else {
            // rejected points still update the shown location
            ((GpsSportModel) gpsSportPresenter.gpsSportModel).locationMutableLiveData.postValue(MyLocation);
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {
        // Clearing the previous accepted fix keeps the ground covered during the pause out of the
        // distance total.
        lastValidBDLoc = null;
        lastestBDLoc = lastestBDLoc;
    }

    @Override
    public void restart() {

    }

    public void getLastestLoc() {
        if (mLocationClient != null) {
            Location location = mLocationClient.obtainLastKnowLocation();
            Lg.e("GpsAction getLastestLoc = " + location);
        }
    }

    /**
     * Logs the mean speed of the last four points. It needs at least five points, though only four
     * are summed: speeds 2, 3, 3 and 4 log 3.
     */
    public void verifySpeed() {
        if (getPointList() == null) {
            return;
        }
        if (getPointList().size() < 5) {
            return;
        }
        double speed = 0;
        // Runs from size-1 down to size-4, four indices in all.
        for (int i = (getPointList().size() - 1); i > getPointList().size() - 5 ; i--) {
            speed += getPointList().get(i).getSpeed();
        }
        L.wSpeed("当前的速度是：" + speed / 4);
    }

}
