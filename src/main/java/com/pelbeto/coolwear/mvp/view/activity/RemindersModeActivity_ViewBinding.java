/*
 * Fills RemindersModeActivity's title layout and four switch fields by finding each view by id
 * under the root and checking its type. It sets no click listeners, because the activity attaches
 * its own switch listeners. unbind sets those fields to null and throws if called twice.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;

public class RemindersModeActivity_ViewBinding implements Unbinder {
    public RemindersModeActivity target;

    @UiThread
    public RemindersModeActivity_ViewBinding(RemindersModeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemindersModeActivity_ViewBinding(RemindersModeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, with
        // a message that names the field.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
        target.swEndOfOvulationReminder = Utils.findRequiredViewAsType(source, R.id.sw_end_of_ovulation_reminder, "field 'swEndOfOvulationReminder'", MySwitchButton.class);
        target.swOvulationPeakReminders = Utils.findRequiredViewAsType(source, R.id.sw_ovulation_peak_reminders, "field 'swOvulationPeakReminders'", MySwitchButton.class);
        target.swOvulationReminder = Utils.findRequiredViewAsType(source, R.id.sw_ovulation_reminder, "field 'swOvulationReminder'", MySwitchButton.class);
        target.swCycleReminders = Utils.findRequiredViewAsType(source, R.id.sw_cycle_reminders, "field 'swCycleReminders'", MySwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the fields can still be cleared after this.target becomes null, which
        // is what makes a second call throw.
        RemindersModeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.swEndOfOvulationReminder = null;
        target.swOvulationPeakReminders = null;
        target.swOvulationReminder = null;
        target.swCycleReminders = null;
    }
}
