// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.uitl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Time helpers in the phone's time zone; the watch counts time in seconds since the epoch. */
public class TimeUtil {

    /** Now, in seconds since the epoch. */
    public static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** Minutes to {hours, minutes}: 135 gives {2, 15}. */
    public static int[] getHourAndMin(int minutes) {
        return new int[]{minutes / 60, minutes % 60};
    }

    /** Midnight (local time) of the day holding the given millisecond time. */
    public static long long2longDayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long getNowLongDayStart() {
        return long2longDayStart(System.currentTimeMillis());
    }

    /**
     * The day under which the current night's sleep is filed: a night ending after 20:00 belongs
     * to the next day, so from 20:00 on this is tomorrow's midnight, before it today's.
     */
    public static long getNowLongDaySleepTimeStart() {
        long now = System.currentTimeMillis();
        long day = long2longDayStart(now);
        return now >= day + 20 * 3600 * 1000L ? long2longDayStart(day + 36 * 3600 * 1000L) : day;
    }

    public static String long2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
