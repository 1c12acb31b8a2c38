/*
 * Checks that a day tapped in TempDayFragment's week calendar becomes the fragment's current day
 * and shows that day's stored temperature. The io scheduler is swapped for trampoline so database
 * work runs inline, and the database singletons are cleared before and after each test. A reading
 * is stored for a Wednesday at 09:00, the screen opens showing "--", iv_dateFront is clicked, and
 * a tap lands in the middle of the fourth of seven columns.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.pelbeto.commonlib.utils.TimeEnum;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.TemperatureActivity;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The temperature day tab: a day tapped in the week calendar reaches the fragment's listener, which shows that day. */
@RunWith(RobolectricTestRunner.class)
public class TempDayCalendarTest {
    @Before
    public void setUp() {
        // Runs io work on the calling thread, so the fragment's reads finish before the
        // assertions.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        freshDatabase();
    }

    @After
    public void tearDown() {
        // Puts the default schedulers back for later tests.
        RxJavaPlugins.reset();
        freshDatabase();
    }

    /** The database and its managers are process-wide singletons, while each test has a new application. */
    private static void freshDatabase() {
        // Closes the old connection before dropping it; with the cached manager also cleared, the
        // next getTemperatureManager call starts from a new database.
        if (MyDatabase.mInstance != null) MyDatabase.mInstance.close();
        MyDatabase.mInstance = null;
        DataManagerFactory.getInstance().temperatureManager = null;
    }

    @Test
    public void aTappedDayOfLastWeekShowsItsReading() {
        Calendar wednesday = Calendar.getInstance();
        wednesday.setTimeInMillis(TimeEnum.WEEK.getTimeStart(1)); // weeks start on Sunday
        // Three days after the week's Sunday start is Wednesday, the fourth column of the
        // calendar.
        wednesday.add(Calendar.DAY_OF_MONTH, 3);
        // 9 * 3600_000 ms puts the reading at 09:00, inside Wednesday.
        DataManagerFactory.getInstance().getTemperatureManager().insert(36.8f, 98.2f, wednesday.getTimeInMillis() + 9 * 3600_000L, 0);
        TemperatureActivity screen = Robolectric.buildActivity(TemperatureActivity.class,
                new Intent(AppHost.app(), TemperatureActivity.class)).setup().get();
        TempDayFragment day = (TempDayFragment) screen.fragmentList.get(0);
        AppHost.idle(0);
        assertEquals("--", day.tv_temp.getText().toString());

        day.getView().findViewById(R.id.iv_dateFront).performClick();
        // 3.5/7 of the width is the middle of the fourth column: a width of 700 gives x = 350.
        float x = day.weekCalendar.getWidth() * 3.5f / 7, y = day.weekCalendar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down then an up 50 ms later at the same point reads as a tap.
        day.weekCalendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        day.weekCalendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.idle(0);

        // currentTime is the tapped day's start, not the 09:00 time of the reading.
        assertEquals(wednesday.getTimeInMillis(), day.currentTime);
        assertEquals("36.8", day.tv_temp.getText().toString());
    }
}
