// Stand-in for NCalendar's selection modes (com.necer.enumeration.CheckModel), not served by any registry.
package com.necer.enumeration;

public enum CheckModel {
    /** Turning a page selects the same weekday on the new page. */
    SINGLE_DEFAULT_CHECKED,
    /** Turning a page keeps the selection where it was; only a tap or a jump selects. */
    SINGLE_DEFAULT_UNCHECKED
}
