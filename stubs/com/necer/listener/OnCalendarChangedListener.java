// Stand-in for NCalendar's change listener (com.necer.listener.OnCalendarChangedListener), not served by any registry.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {

    /**
     * year and month are those of localDate, or of the page's first day when no day of the shown
     * page is selected; localDate is then null.
     */
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate,
                          DateChangeBehavior dateChangeBehavior);
}
