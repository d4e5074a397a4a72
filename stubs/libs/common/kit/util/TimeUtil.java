// Stand-in for the vendor kit's TimeUtil (common.kit.util), not served here.
package common.kit.util;

import java.util.Calendar;
import java.util.Locale;

public class TimeUtil {
    /** Milliseconds as HH:mm:ss. */
    public static String formatTime(long millis) {
        long s = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Today's day of the month, as text ("5"). */
    public static String getDay() {
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }
}
