// Stand-in for NCalendar's change causes (com.necer.enumeration.DateChangeBehavior), not served by any registry.
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** a day was tapped */
    CLICK,
    /** the page was turned */
    PAGE,
    /** jumpDate or toToday was called */
    API
}
