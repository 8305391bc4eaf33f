/*
 * Picks a pattern by comparing the message time with the current time field by field, then formats
 * with the default locale. The clock pattern follows the device's 24-hour setting.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The time of a message as a conversation list shows it: the clock time today, "昨天" for
 * yesterday, month and day this year, the full date before that.
 */
public class TimeFormatter {

    private final Context context;
    private final long time;

    public TimeFormatter(Context context, long time) {
        this.context = context;
        this.time = time;
    }

    public String format() {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        } else if (now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR) == 1) {
            return "昨天";
        } else {
            pattern = "MM-dd";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
