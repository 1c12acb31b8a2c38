/*
 * Keeps one process-wide set of data managers, one per kind of health or sport data. Each getter
 * builds its manager on first use and caches it in a field, so later callers share that same
 * instance and its DAOs. getInstance hands out the single factory held by the nested Holder class,
 * so callers reach every manager through that one factory.
 */
package com.pelbeto.coolwear.room.manager;

public class DataManagerFactory {

    /**
     * Each field stays null until its getter runs. Reading a field directly before then yields
     * null, so callers should go through the getters.
     */
    public HeartDataManager heartDataManager;
    public GpsPointDataManager gpsPointDataManager;
    public GpsStepInfoPointManager gpsStepInfoPointManager;
    public BloodPressureManager bloodPressureManager;
    public DevSportDataManager devSportDataManager;
    public FitnessCourseManager fitnessCourseManager;
    public GpsMixSportDataManager gpsMixSportDataManager;
    public BloodOxygenManager bloodOxygenManager;
    public TemperatureManager temperatureManager;
    public HomeCardManager homeCardManager;
    public SwitchDevManager switchDevManager;
    public SleepDataManager sleepDataManager;

    /**
     * Holder's static field is initialised when Holder is first used, which happens on the first
     * getInstance call. JVM class initialisation runs that constructor once.
     */
    public static class Holder {
        public static final DataManagerFactory INSTANCE = new DataManagerFactory();
    }

    public static DataManagerFactory getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * Every getter follows the same steps: check for null, construct, cache, return. Construction
     * is when a manager fetches its DAOs from the database, so that cost is paid only for managers
     * that are actually used.
     */
    public BloodOxygenManager getBloodOxygenManager() {
        if (bloodOxygenManager == null) {
            bloodOxygenManager = new BloodOxygenManager();
        }
        return bloodOxygenManager;
    }

    public BloodPressureManager getBloodPressureManager() {
        if (bloodPressureManager == null) {
            bloodPressureManager = new BloodPressureManager();
        }
        return bloodPressureManager;
    }

    public DevSportDataManager getDevSportDataManager() {
        if (devSportDataManager==null){
            devSportDataManager = new DevSportDataManager();
        }
        return devSportDataManager;
    }

    public FitnessCourseManager getFitnessCourseManager() {
        if (fitnessCourseManager==null){
            fitnessCourseManager = new FitnessCourseManager();
        }
        return fitnessCourseManager;
    }

    public GpsMixSportDataManager getGpsMixSportDataManager() {
        if (gpsMixSportDataManager==null){
            gpsMixSportDataManager = new GpsMixSportDataManager();
        }
        return gpsMixSportDataManager;
    }

    public GpsPointDataManager getGpsPointDataManager() {
        if (gpsPointDataManager==null){
            gpsPointDataManager = new GpsPointDataManager();
        }
        return gpsPointDataManager;
    }

    public GpsStepInfoPointManager getGpsStepInfoPointManager() {
        if (gpsStepInfoPointManager==null){
            gpsStepInfoPointManager = new GpsStepInfoPointManager();
        }
        return gpsStepInfoPointManager;
    }

    public HeartDataManager getHeartDataManager() {
        if (heartDataManager==null){
            heartDataManager = new HeartDataManager();
        }
        return heartDataManager;
    }

    public HomeCardManager getHomeCardManager() {
        if (homeCardManager==null){
            homeCardManager = new HomeCardManager();
        }
        return homeCardManager;
    }

    public SleepDataManager getSleepDataManager() {
        if (sleepDataManager==null){
            sleepDataManager = new SleepDataManager();
        }
        return sleepDataManager;
    }

    public SwitchDevManager getSwitchDevManager() {
        if (switchDevManager==null){
            switchDevManager = new SwitchDevManager();
        }
        return switchDevManager;
    }

    /**
     * The getters for temperature, sleep, device switching and the others all use this create-once
     * form. A new manager type needs a field and a getter of the same shape to be shared through
     * the factory.
     */
    public TemperatureManager getTemperatureManager() {
        if (temperatureManager==null){
            temperatureManager = new TemperatureManager();
        }
        return temperatureManager;
    }

}
