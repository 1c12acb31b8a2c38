/*
 * Drives CalenderSelectorView through its arrow buttons and through updateTime, and records each
 * reported position, start and end in order. Positions are days relative to today: 0 is today and
 * the past is negative. Start and end are the day's midnight and the next midnight. A separate
 * counter shows that a click on the date text asks its listener for a date picker instead of
 * changing the day.
 */
package com.pelbeto.commonlib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.pelbeto.commonlib.TestApp;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.widget.CalenderSelector.CalenderSelectorView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The day selector of the heart rate, blood oxygen, blood pressure and sleep day screens: each
 * change of day reports that day's bounds, and it never goes past today.
 */
@Config(application = TestApp.class)
@RunWith(RobolectricTestRunner.class)
public class CalenderSelectorViewTest {

    private CalenderSelectorView selector;
    /**
     * Each report is kept as a {position, start, end} array, in order.
     */
    private final List<long[]> reported = new ArrayList<>();
    private int pickerRequests;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        selector = new CalenderSelectorView(activity);
        selector.setListener((position, start, end) -> reported.add(new long[]{position, start, end}));
        selector.setOnSelectDateListener(() -> pickerRequests++);
    }

    /**
     * Local midnight a given number of days back; Calendar.add carries the change across month
     * boundaries.
     */
    private static long dayStart(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(DateUtils.long2NoHMS(System.currentTimeMillis()));
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return c.getTimeInMillis();
    }

    @Test
    public void arrowsStepOneDayAndStopAtToday() {
        // Back, back, forward gives positions -1, -2, then -1.
        selector.binding.ibtCalenderLast.performClick();
        selector.binding.ibtCalenderLast.performClick();
        selector.binding.ibtCalenderNext.performClick();

        assertEquals(3, reported.size());
        assertEquals(-1, reported.get(0)[0]);
        assertEquals(dayStart(1), reported.get(0)[1]);
        // A day's end is the next day's start.
        assertEquals(dayStart(0), reported.get(0)[2]);
        assertEquals(-2, reported.get(1)[0]);
        assertEquals(dayStart(2), reported.get(1)[1]);
        assertEquals(dayStart(1), reported.get(2)[1]);
        // The label shows the selected day in the area date format.
        assertEquals(DateUtils.areaDateFormat(dayStart(1)), selector.binding.tvTime.getText().toString());

        selector.binding.ibtCalenderNext.performClick();
        // Returning to today reports 0 and disables the next arrow, so the selector cannot move
        // past today.
        assertEquals(0, reported.get(3)[0]);
        assertFalse(selector.binding.ibtCalenderNext.isEnabled());
    }

    @Test
    public void aPickedDateIsReportedAsItsDayAndTheFutureAsToday() {
        // 15:00 ten days ago; only the day counts, so the report gives that day's midnight bounds.
        long picked = dayStart(10) + 15 * 60 * 60 * 1000L;
        selector.updateTime(picked);
        assertEquals(-10, reported.get(0)[0]);
        assertEquals(dayStart(10), reported.get(0)[1]);
        assertEquals(dayStart(9), reported.get(0)[2]);
        // Not on today, so the next arrow is enabled again.
        assertTrue(selector.binding.ibtCalenderNext.isEnabled());

        // A time five days ahead is clamped to today.
        selector.updateTime(System.currentTimeMillis() + 5 * 24 * 60 * 60 * 1000L);
        assertEquals(0, reported.get(1)[0]);
        assertEquals(dayStart(0), reported.get(1)[1]);

        selector.binding.tvTime.performClick();
        // Clicking the date text calls the select-date listener once.
        assertEquals(1, pickerRequests);
    }
}
