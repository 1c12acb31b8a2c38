/*
 * Checks, against a fresh Room database for each test, how the app's data managers store and read
 * health, sport, course, home-card and watch rows. setUp drops the shared database and clears the
 * factory's manager fields, sets user u1 and device dev1 in the SDK's shared preferences, and runs
 * RxJava's io work on the calling thread; tearDown undoes both. Each test feeds a manager
 * duplicate, other-user or other-day rows through small builders, then asserts which rows survive
 * and the sums, averages and orders the queries return. Times are milliseconds, except that sleep,
 * watch-step and GPS rows use seconds.
 */
package com.pelbeto.coolwear.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.K6_sleepData;
import ce.com.cenewbluesdk.entity.k6.K6_Sport;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.room.manager.BloodOxygenManager;
import com.pelbeto.coolwear.room.manager.BloodPressureManager;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.manager.DevSportDataManager;
import com.pelbeto.coolwear.room.manager.FitnessCourseManager;
import com.pelbeto.coolwear.room.manager.GpsMixSportDataManager;
import com.pelbeto.coolwear.room.manager.GpsPointDataManager;
import com.pelbeto.coolwear.room.manager.HeartDataManager;
import com.pelbeto.coolwear.room.manager.HomeCardManager;
import com.pelbeto.coolwear.room.manager.SleepDataManager;
import com.pelbeto.coolwear.room.manager.SwitchDevManager;
import com.pelbeto.coolwear.room.manager.TemperatureManager;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;
import com.pelbeto.coolwear.room.table.BloodPressureTb;
import com.pelbeto.coolwear.room.table.DevDaySportTb;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.pelbeto.coolwear.room.table.GpsPointTb;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.pelbeto.coolwear.room.table.HomeItemTb;
import com.pelbeto.coolwear.room.table.SleepDayDataTb;
import com.pelbeto.coolwear.room.table.SwitchDevDataTb;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules of the Room managers that the health, sport and device jobs rest on, beyond what those jobs'
 * tests already take: the key each manager replaces or updates on, the user each query keeps to, the day,
 * week, month and year queries, the day summaries, and deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class DataManagersTest {
    /**
     * Millisecond spans, used to place readings whole hours and days past the day start.
     */
    private static final long HOUR = 3600_000L;
    private static final long DAY = 24 * HOUR;
    // 2023-11-14, a day start in the test's time zone
    private final long day = DateUtils.long2NoHMS(1_700_000_000_000L);
    /**
     * One shared factory for the whole process; freshDatabase clears its public instance fields,
     * and the tests then take managers from its getters against the current database.
     */
    private final DataManagerFactory managers = DataManagerFactory.getInstance();

    @Before
    public void setUp() throws IllegalAccessException {
        // Runs before the preferences are set, so no manager left from an earlier test, bound to a
        // closed database, is reused.
        freshDatabase();
        // The user the managers keep to; this is why u2 rows stay out of the u1 queries below.
        CEBlueSharedPreference.setUserId("u1");
        CEBlueSharedPreference.setDeviceId("dev1");
        // the GPS managers hand their writes to RxJava's io scheduler: run them in place
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() throws IllegalAccessException {
        // Reset first, so later tests do not inherit the trampoline io scheduler.
        RxJavaPlugins.reset();
        // Closes this test's database, so the next test, with its new application, opens its own.
        freshDatabase();
    }

    /** The database and its managers are process-wide singletons, while each test has a new application. */
    private void freshDatabase() throws IllegalAccessException {
        // Closing before dropping the reference releases the open file; the next getInstance call
        // opens a new one.
        if (MyDatabase.mInstance != null) {
            MyDatabase.mInstance.close();
            MyDatabase.mInstance = null;
        }
        // getFields lists public fields only; static ones are left alone, and each instance field
        // is set to null.
        for (Field f : DataManagerFactory.class.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) f.set(managers, null);
        }
    }

    /**
     * The day column is derived from the start by long2NoHMS, so the two always agree.
     */
    private static HeartDataTb heart(String user, long start, int type, int number) {
        HeartDataTb tb = new HeartDataTb();
        tb.setUserId(user);
        tb.setStartTime(start);
        tb.setHeartDay(DateUtils.long2NoHMS(start));
        tb.setHeartType(type);
        tb.setHeartNumber(number);
        return tb;
    }

    @Test
    public void heartReadingsUpsertByTimeAndTypeAndSummariseTheirDay() {
        HeartDataManager m = managers.getHeartDataManager();
        // Same user, time and type twice: the second reading, 80, replaces the first. The type 1
        // reading at the same hour is a row of its own, and u2's 40 stays out.
        m.handleBlueHeartData(heart("u1", day + HOUR, 0, 70));
        m.handleBlueHeartData(heart("u1", day + HOUR, 0, 80));
        m.handleBlueHeartData(heart("u1", day + HOUR, 1, 120));
        m.handleBlueHeartData(heart("u1", day + 2 * HOUR, 0, 60));
        m.handleBlueHeartData(heart("u1", day + 3 * HOUR, 2, 90));
        m.handleBlueHeartData(heart("u2", day + HOUR, 0, 40));

        assertEquals(80, m.getHeartDataList(day, day + DAY, 0).get(0).getHeartNumber());
        // -1: every type of the day, oldest first; -2: types 0 and 1; else that type only
        assertEquals(4, m.getHeartDataList(day, day + DAY, -1).size());
        assertEquals(3, m.getHeartDataList(day, day + DAY, -2).size());

        // Summary of the day of the given time: min 60 and max 120 come from u1's 80, 120, 60 and
        // 90; u2's 40 would have lowered the minimum.
        HeartDataTb count = m.getHeartByCount(day + 5 * HOUR);
        assertEquals(60, count.getMinHeart());
        assertEquals(120, count.getMaxHeart());
        assertEquals(87, count.getAvgHeart());
        // Inserting the same summary again after a change replaces the stored day row rather than
        // adding one: one row, max 130.
        m.insertHeartDay(count);
        count.setMaxHeart(130);
        m.insertHeartDay(count);
        assertEquals(1, m.getHeartDayAll().size());
        assertEquals(130, m.getHeartDayAll().get(0).getMaxHeart());
    }

    private static BloodPressureTb bp(String user, long time, int diastolic, int systolic) {
        BloodPressureTb tb = new BloodPressureTb();
        tb.setUserId(user);
        tb.setBpTime(time);
        tb.setDiastolicPressure(diastolic);
        tb.setSystolicPressure(systolic);
        return tb;
    }

    private static BloodOxygenTb bo(long time, int value) {
        BloodOxygenTb tb = new BloodOxygenTb();
        tb.setUserId("u1");
        tb.setTime(time);
        tb.setBoDate(DateUtils.long2NoHMS(time));
        tb.setBoValue(value);
        return tb;
    }

    @Test
    public void bloodReadingsUpsertByTimeAndSummariseTheirDay() {
        BloodPressureManager p = managers.getBloodPressureManager();
        // Two readings at day+1h: the later 80/120 replaces 70/110. The day+1d+1h reading and u2's
        // reading fall outside the day list.
        p.handleBlueData(bp("u1", day + HOUR, 70, 110));
        p.handleBlueData(bp("u1", day + HOUR, 80, 120));
        p.handleBlueData(bp("u1", day + 2 * HOUR, 90, 140));
        p.handleBlueData(bp("u1", day + DAY + HOUR, 60, 100));
        p.handleBlueData(bp("u2", day + HOUR, 50, 90));
        // Newest first: index 0 is the day+2h reading, index 1 the replaced day+1h one.
        List<BloodPressureTb> list = p.getBloodPressureDayList(day);
        assertEquals(2, list.size());
        assertEquals(day + 2 * HOUR, list.get(0).getBpTime());
        assertEquals(80, list.get(1).getDiastolicPressure());
        // Average systolic of the day's two readings: (120 + 140) / 2 = 130.
        BloodPressureTb pressure = p.getBloodPressureByCount(day);
        assertEquals(130, pressure.getAvgSystolicPressure());
        p.insertBloodPressureDay(pressure);
        pressure.setMaxSystolicPressure(150);
        p.insertBloodPressureDay(pressure);
        assertEquals(1, p.getBloodPressureDayAll().size());
        assertEquals(150, p.getBloodPressureDayAll().get(0).getMaxSystolicPressure());

        BloodOxygenManager o = managers.getBloodOxygenManager();
        // 96 replaces 90 at the same time, so the minimum is 96 and the average is (96 + 98) / 2 =
        // 97; the next day's 99 is left out.
        o.handleBlueData(bo(day + HOUR, 90));
        o.handleBlueData(bo(day + HOUR, 96));
        o.handleBlueData(bo(day + 2 * HOUR, 98));
        o.handleBlueData(bo(day + DAY + HOUR, 99));
        assertEquals(2, o.getBloodOxygenDayList(day).size());
        BloodOxygenTb oxygen = o.getBloodOxygenByCount(day);
        assertEquals(96, oxygen.getMinBo());
        assertEquals(97, oxygen.getBoAverage());
        // A repeated day insert keeps one row.
        o.insertBoDay(oxygen);
        o.insertBoDay(oxygen);
        assertEquals(1, o.getBloodOxygenDayAll().size());
    }

    @Test
    public void temperatureUpdatesTheReadingOfTheSameSourceAndTimeDeletesAndSummarisesOncePerDay() {
        TemperatureManager m = managers.getTemperatureManager();
        // insert returns the new row's id. The same time and source again returns -1, yet
        // list.get(0) below shows that row's value changed to 37.0.
        long id = m.insert(36.5f, 97.7f, day + HOUR, 0);
        assertEquals(-1, m.insert(37.0f, 98.6f, day + HOUR, 0));
        // Source 1 at the same time is its own row, so the day holds two readings and averages
        // (37.0 + 36.0) / 2 = 36.5.
        m.insert(36.0f, 96.8f, day + HOUR, 1);
        m.insert(38.0f, 100.4f, day + DAY + HOUR, 0);

        List<TemperatureDataTb> list = m.getTempDayList(day);
        assertEquals(2, list.size());
        assertEquals(id, list.get(0).get_id());
        assertEquals(37.0f, list.get(0).getTempValue(), 0.001f);
        assertEquals(36.5f, m.getTempAverage(day), 0.001f);
        TemperatureDataTb summary = m.getTempGroupByDay(day);
        // Day summaries replace on their day: one row, maximum 39.0.
        m.insertDay(summary);
        summary.setMaxTempValue(39.0f);
        m.insertDay(summary);
        assertEquals(1, m.queryTempDayAll().size());
        assertEquals(39.0f, m.queryTempDayAll().get(0).getMaxTempValue(), 0.001f);

        // Deletion returns the number of rows removed, here 1.
        assertEquals(1, m.delTempItem(list.get(1)));
        assertEquals(1, m.getTempDayList(day).size());

        // a reading with seconds, sent twice more, stays one row
        for (int i = 0; i < 3; i++) m.insert(36.8f, 98.2f, day + 2 * HOUR + 30_000L, 1);
        // Two rows: the remaining 37.0 reading and the single row kept from the three sends.
        assertEquals(2, m.getTempDayList(day).size());
    }

    /**
     * Times are seconds, and the sleep day is set to the end time.
     */
    private static K6_sleepData night(long startSec, long endSec, int sleepMinutes) {
        K6_sleepData data = new K6_sleepData();
        data.setStartTime(startSec);
        data.setEndTime(endSec);
        data.setSleepDay(endSec);
        data.setSleepTime(sleepMinutes);
        return data;
    }

    private static SleepDayDataTb sleepDay(long daySec, int minutes) {
        SleepDayDataTb tb = new SleepDayDataTb();
        tb.setSleepDay(daySec);
        tb.setSleepTime(minutes);
        return tb;
    }

    @Test
    public void sleepRecordsAreKeyedByTheirEndAndDayRowsByTheirDay() {
        SleepDataManager m = managers.getSleepDataManager();
        // Seven hours past the day start, in seconds, as the sleep rows are.
        long end = (day + 7 * HOUR) / 1000;
        // Two nights with the same end: the second, 420 minutes, replaces the first. The night
        // ending a day later is a second row.
        m.handleBlueSleepData(night(end - 8 * 3600, end, 400));
        m.handleBlueSleepData(night(end - 7 * 3600, end, 420));
        m.handleBlueSleepData(night(end + 86400 - 6 * 3600, end + 86400, 360));
        assertEquals(2, m.getSleepDataAll().size());
        assertEquals(420, m.getSleepDayList(end - 3600, end + 3600).get(0).getSleepTime());
        assertEquals(end + 86400, m.getLastSleepDetail().getEndTime());

        // Day rows take seconds too and replace on their day: 300 then 420 leaves one row of 420.
        m.handleSleepDayData(sleepDay(day / 1000, 300));
        m.handleSleepDayData(sleepDay(day / 1000, 420));
        assertEquals(1, m.getSleepDayDataAll().size());
        assertEquals(420, m.getSleepWeekList(day).get(0).getSleepTime());
        // A week starting seven days later does not reach back to day, so it is empty.
        assertEquals(0, m.getSleepWeekList(day + 7 * DAY).size());
    }

    /**
     * The day string, year and month all come from the one time, so the day, month and year
     * queries see the same row.
     */
    private static DevDaySportTb daySport(String user, long time, int steps) {
        DevDaySportTb tb = new DevDaySportTb();
        tb.setUserId(user);
        tb.setSportDay(DateUtils.formatDataTime(time, "yyyy-MM-dd"));
        tb.setSportDayTime(time);
        tb.setSportYear(DateUtils.getYear(time));
        tb.setSportMonth(DateUtils.getMonth(time));
        tb.setWalkSteps(steps);
        return tb;
    }

    @Test
    public void stepDaysAnswerTheirDayWeekMonthAndYear() {
        DevSportDataManager m = managers.getDevSportDataManager();
        // Rows go straight to the dao, not through handleBlueDevSport: day-1, day, day+1 and
        // day+30 for u1, and day for u2.
        m.daySportDao.insertDayDevSport(daySport("u1", day - DAY + HOUR, 1000));
        m.daySportDao.insertDayDevSport(daySport("u1", day + HOUR, 2000));
        m.daySportDao.insertDayDevSport(daySport("u1", day + DAY + HOUR, 3000));
        m.daySportDao.insertDayDevSport(daySport("u1", day + 30 * DAY, 4000));
        m.daySportDao.insertDayDevSport(daySport("u2", day + HOUR, 9000));

        // Looks up by the yyyy-MM-dd string; u2's 9000 on the same day stays out.
        assertEquals(2000, m.getDaySportData(DateUtils.formatDataTime(day, "yyyy-MM-dd")).getWalkSteps());
        // Both bounds count: the three rows from day-1 to day+1, oldest first.
        List<DevDaySportTb> week = m.getWeekDataList(day - DAY, day + DAY);
        assertEquals(3, week.size());
        assertEquals(1000, week.get(0).getWalkSteps());
        // day+30 falls in December, leaving three November rows.
        assertEquals(3, m.getSportMonthDayDatas(DateUtils.getYear(day), DateUtils.getMonth(day)).size());
        // First entry of the year list: November's 1000 + 2000 + 3000 = 6000; December's 4000 is
        // another entry.
        assertEquals(6000, m.getSportYearForMonth(DateUtils.getYear(day)).get(0).getCountSteps());
    }

    /** The watch sends running totals: a later, lower count of the same day is dropped. */
    @Test
    public void watchStepsNeverGoBack() {
        DevSportDataManager m = managers.getDevSportDataManager();
        // Seconds: 10 h and 300 s past the day start.
        long t = (day + 10 * HOUR) / 1000 + 300;
        m.handleBlueDevSport(new K6_Sport(t, 150, 120, 7, 120));
        // A minute later with lower figures: the stored 150 stays in both the detail rows and the
        // day row.
        m.handleBlueDevSport(new K6_Sport(t + 60, 120, 100, 6, 90));
        assertEquals(150, m.getSportDetailList(day, day + DAY).get(0).getWalkSteps());
        assertEquals(150, m.getStepDayDataAll().get(0).getWalkSteps());
    }

    /** The day's last row decides, even when rows of early the next day are already stored. */
    @Test
    public void watchStepsNeverGoBackWithTheNextDayStored() {
        DevSportDataManager m = managers.getDevSportDataManager();
        long t = (day + 10 * HOUR) / 1000 + 300;
        m.handleBlueDevSport(new K6_Sport(t, 150, 120, 7, 120));
        // A reading an hour into the next day is stored before the day's lower reading arrives.
        m.handleBlueDevSport(new K6_Sport((day + DAY + HOUR) / 1000, 40, 30, 2, 30));
        // An hour after the first reading, 120 is compared with that day's last row, 150, not with
        // the next day's 40, so it is dropped.
        m.handleBlueDevSport(new K6_Sport(t + 3600, 120, 100, 6, 90));
        assertEquals(150, m.getDaySportData(DateUtils.formatDataTime(day, "yyyy-MM-dd")).getWalkSteps());
    }

    /**
     * A type 5 sport of user u1, times in milliseconds.
     */
    private static DevMixSportTb mix(long start, long end, int distance) {
        DevMixSportTb tb = new DevMixSportTb();
        tb.setUserId("u1");
        tb.setSportType(5);
        tb.setStartTime(start);
        tb.setEndTime(end);
        tb.setDistance(distance);
        return tb;
    }

    @Test
    public void mixSportsUnderAMinuteAreDroppedAndTheSameStartUpdates() {
        GpsMixSportDataManager m = managers.getGpsMixSportDataManager();
        // Ends 59 s after it starts: under a minute, so it is not stored.
        m.handleBlueMixData(mix(day, day + 59_000, 100));
        m.handleBlueMixData(mix(day + HOUR, day + 2 * HOUR, 1000));
        // Same start again: the row is updated to 1200 rather than duplicated.
        m.handleBlueMixData(mix(day + HOUR, day + 2 * HOUR, 1200));
        List<DevMixSportTb> all = m.getMixSportAll();
        assertEquals(1, all.size());
        assertEquals(1200, all.get(0).getDistance());
    }

    /**
     * curTime is in seconds and longitude is fixed, so points differ by time and latitude only.
     */
    private static GpsPointTb point(String user, int time, double lat, double speed) {
        GpsPointTb tb = new GpsPointTb();
        tb.setUserId(user);
        tb.setCurTime(time);
        tb.setLatitude(lat);
        tb.setLongitude(113.9);
        tb.setSpeed(speed);
        return tb;
    }

    @Test
    public void gpsTrackKeepsOnePointPerTimeAndPlace() {
        GpsPointDataManager m = managers.getGpsPointDataManager();
        // GPS times are whole seconds, starting at the day start.
        int t = (int) (day / 1000);
        m.saveData(new ArrayList<>(Arrays.asList(point("u1", t, 22.5, 1.0), point("u1", t + 5, 22.6, 2.0))));
        // The second batch repeats the t+5 point with speed 3.0, which replaces 2.0, and adds
        // t+10; u2's point stays out of u1's track.
        m.saveData(new ArrayList<>(Arrays.asList(point("u1", t + 5, 22.6, 3.0), point("u1", t + 10, 22.7, 4.0),
                point("u2", t + 5, 22.6, 9.0))));
        // Lets work posted to the main looper run before the query.
        ShadowLooper.idleMainLooper();

        // Both bounds count: t, t+5 and t+10.
        List<GpsPointTb> track = m.getGpsPoints(t, t + 10);
        assertEquals(3, track.size());
        assertEquals(3.0, track.get(1).getSpeed(), 0);
        assertEquals(22.7, track.get(2).getGpsPoint().getLat(), 0);
    }

    @Test
    public void myCoursesAreSavedOnceAndRecordsAddUpAndPage() {
        FitnessCourseManager m = managers.getFitnessCourseManager();
        FitnessCourseTb course = new FitnessCourseTb();
        course.setCourseId(7);
        course.setCourseName("core");
        // The first save returns a positive row id. Saving the same course id again returns 1 and
        // leaves the first name, core, in place.
        assertTrue(m.saveMyCourse(course) > 0);
        course.setCourseName("renamed");
        assertEquals(1, m.saveMyCourse(course));
        assertEquals("core", m.getMyCourse(0, 10).get(0).getCourseName());
        // Deleting by course id removes the one row, leaving the page empty.
        assertEquals(1, m.delMyCourseById(7));
        assertEquals(0, m.getMyCourse(0, 10).size());

        // Three records of durations 60, 120 and 180 add up to 360, over three records.
        for (int i = 1; i <= 3; i++) {
            FitnessCourseTb done = new FitnessCourseTb();
            done.setCourseId(7);
            done.setDuration(60 * i);
            done.setBodyBuildDayTime(day + i * HOUR);
            m.saveFitnessRecord(done);
        }
        assertEquals(360, m.getTotalBodyBuilding().getCountDuration());
        assertEquals(3, m.getTotalBodyBuilding().getCountBodyBuild());
        // The first record of the second page of two is the oldest, day+1h, which fits records
        // ordered newest first.
        assertEquals(day + HOUR, m.getFitnessRecord(2, 2).get(0).getBodyBuildDayTime());
    }

    private static HomeItemTb card(int type, int sort) {
        return new HomeItemTb(type, 0, 0, 0, "", 0, sort, 1, 0);
    }

    @Test
    public void homeCardsAreAddedOncePerTypeAndUser() {
        HomeCardManager m = managers.getHomeCardManager();
        // u1 adds types 1 and 2, then type 2 again with sort 5 and type 3; the repeated type 2 is
        // not added again.
        m.insertList(Arrays.asList(card(1, 2), card(2, 1)));
        m.insertList(Arrays.asList(card(2, 5), card(3, 0)));
        // Switching the preference user makes the next insert u2's; switching back restores u1 for
        // the queries.
        CEBlueSharedPreference.setUserId("u2");
        m.insertList(Arrays.asList(card(1, 0)));
        CEBlueSharedPreference.setUserId("u1");

        List<HomeItemTb> mine = m.getHomeItemList();
        assertEquals(3, mine.size());
        assertEquals(2, mine.get(1).getType());
        assertEquals(1, mine.get(1).getSort()); // kept as first added, the list in sort order
        // getHomeItemAll spans users: u1's three cards plus u2's one.
        assertEquals(4, m.getHomeItemAll().size());
    }

    @Test
    public void watchRowIsKeptPerUserAndDeviceAndBlanksKeepItsValues() {
        SwitchDevManager m = managers.getSwitchDevManager();
        // handleDevInfo reads the name and address from the SDK's preferences on each call.
        CEBlueSharedPreference.setDeviceName("Watch");
        CEBlueSharedPreference.setDevAddress("C0:FF:EE:00:00:01");
        m.handleDevInfo();
        // A blank name does not overwrite the stored Watch, while the new address does. User and
        // device id are unchanged, so it is the same row.
        CEBlueSharedPreference.setDeviceName("");
        CEBlueSharedPreference.setDevAddress("C0:FF:EE:00:00:02");
        m.handleDevInfo();
        List<SwitchDevDataTb> list = m.getSwitchDevList();
        assertEquals(1, list.size());
        assertEquals("Watch", list.get(0).getBleName());
        assertEquals("C0:FF:EE:00:00:02", list.get(0).getDevMac());

        // A new device id under the same user makes a second row.
        CEBlueSharedPreference.setDeviceId("dev2");
        m.handleDevInfo();
        assertEquals(2, m.getSwitchDevList().size());
    }
}
