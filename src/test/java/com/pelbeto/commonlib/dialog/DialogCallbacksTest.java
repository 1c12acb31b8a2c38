/*
 * Checks, under Robolectric with TestApp as the application, what three kinds of dialog hand to
 * their callbacks when their buttons are clicked. Every callback appends one string to the shared
 * clicks list, and the assertions read that list by index, so the order of clicks is part of each
 * test. The select dialog's wheel is moved with synthetic touch drags before a button is pressed.
 * The date picker test idles the main looper after each click so that work posted by the dialog
 * runs before the list is read.
 */
package com.pelbeto.commonlib.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.TestApp;
import com.pelbeto.commonlib.widget.PlanPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * What the dialogs' buttons hand back: the picked value of a select dialog, the clicks of a
 * two-button dialog and the date of the menstrual screen's date picker.
 */
@Config(application = TestApp.class)
@RunWith(RobolectricTestRunner.class)
public class DialogCallbacksTest {

    /**
     * Built fresh before each test, so every dialog gets a resumed activity to attach to.
     */
    private FragmentActivity activity;
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time and its
     * indexes follow the order of the calls.
     */
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so dialogs can be shown on
        // it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Dialogs inflated with this activity afterwards pick up the app's theme.
        activity.setTheme(R.style.AppTheme);
    }

    /**
     * Sends down, move and up events at a fixed x, moving from fromY to toY within 60 ms of event
     * time. In the assertions, a 50 px drag moves the wheel one row and a 100 px drag moves it two
     * rows.
     */
    private static void drag(PlanPickerView picker, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, toY, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void selectDialogButtonsReportThePickedValue() {
        SelectSingleDialog dialog = DialogHelper.showSelectSingleDialog(activity, "Daily goal", "steps");
        // The second argument is the index of the starting row: index 2 of this array is "10000".
        dialog.setSelectData(new String[]{"6000", "8000", "10000", "12000"}, 2);
        // The callbacks get the shown value and an int; the assertions expect -2 from the right
        // button and -1 from the left.
        dialog.setOnBtnClick((value, which) -> clicks.add("left " + value + " " + which),
                (value, which) -> clicks.add("right " + value + " " + which));
        dialog.show();
        PlanPickerView picker = dialog.planPickerView;
        // Without a layout the picker has no height, and the drags would not map to rows.
        picker.layout(0, 0, 300, 250);
        assertEquals("10000", picker.getContentByCurrValue());

        // dragging up by one row brings the next value to the middle
        drag(picker, 150, 100);
        dialog.getRightTv().performClick();
        assertEquals("right 12000 -2", clicks.get(0));
        // The right button also closes the dialog.
        assertFalse(dialog.dialog.isShowing());

        // The same picker is reused, so the wheel still stands at "12000" from the first drag.
        dialog.show();
        // Dragging down 100 px moves back two rows: from 12000 at index 3 to 8000 at index 1.
        drag(picker, 100, 200);
        dialog.builder.left.performClick();
        assertEquals("left 8000 -1", clicks.get(1));
    }

    @Test
    public void twoButtonDialogCallsItsListeners() {
        CustomDialog dialog = DialogHelper.showDoubleDialog(activity, "Unbind", "Unbind the watch?");
        dialog.setOnLeftBtnListener(v -> clicks.add("cancel"));
        dialog.setOnRightBtnListener(v -> clicks.add("ok"));
        dialog.show();
        // The right button is clicked first, so the list reads ok, then cancel; this shows each
        // button runs only its own listener.
        dialog.tvRightBtn.performClick();
        dialog.tvLeftBtn.performClick();
        assertEquals("[ok, cancel]", clicks.toString());
    }

    @Test
    public void datePickerConfirmsTheDateWithCalendarsMonthOrCancels() {
        // getInstance keeps the current time of day; only the date is set, giving bounds from 1
        // January 2023 to 31 December 2024.
        Calendar min = Calendar.getInstance();
        min.set(2023, Calendar.JANUARY, 1);
        Calendar max = Calendar.getInstance();
        max.set(2024, Calendar.DECEMBER, 31);
        // A confirm is recorded as year-month-day, with the month exactly as the listener receives
        // it.
        BasisTimeDialogUtils.OnDatePickerListener listener = new BasisTimeDialogUtils.OnDatePickerListener() {
            @Override
            public void onConfirm(int year, int month, int day) {
                clicks.add(year + "-" + month + "-" + day);
            }

            @Override
            public void onCancel() {
                clicks.add("cancel");
            }
        };
        // opened on 5 March 2024, given with a 1-based month
        DatePickerDialog dialog = BasisTimeDialogUtils.showDatePickerDialog(activity, BasisTimeDialogUtils.THEME_HOLO_LIGHT,
                "Last period", min.getTimeInMillis(), max.getTimeInMillis(), 2024, 3, 5, listener);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // March was passed in as 3 and comes back as 2, so the show call takes a 1-based month
        // while onConfirm reports Calendar's 0-based month.
        assertEquals("2024-2-5", clicks.get(0));

        // A new dialog is shown each time because the confirm closed the previous one.
        dialog = BasisTimeDialogUtils.showDatePickerDialog(activity, BasisTimeDialogUtils.THEME_HOLO_LIGHT,
                "Last period", min.getTimeInMillis(), max.getTimeInMillis(), 2024, 3, 5, listener);
        // updateDate takes Calendar's 0-based month: JULY is 6, which is why the record reads
        // 2023-6-14.
        dialog.getDatePicker().updateDate(2023, Calendar.JULY, 14);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2023-6-14", clicks.get(1));

        dialog = BasisTimeDialogUtils.showDatePickerDialog(activity, BasisTimeDialogUtils.THEME_HOLO_LIGHT,
                "Last period", min.getTimeInMillis(), max.getTimeInMillis(), 2024, 3, 5, listener);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("cancel", clicks.get(2));
        // Three entries after three clicks show that each click fired exactly one callback, with
        // no extra cancel from a confirm's dismissal.
        assertEquals(3, clicks.size());
        assertTrue(!dialog.isShowing());
    }
}
