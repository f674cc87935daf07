// Stand-in for the tool's runtime DateTime keyword.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
    private static String dateFormat = "MM/dd/yyyy";

    public static long getNow() { return System.currentTimeMillis(); }

    public static void setDateFormat(String pattern) { dateFormat = pattern; }

    public static String Date(long ticks) { return new SimpleDateFormat(dateFormat).format(new java.util.Date(ticks)); }

    public static int GetDayOfYear(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(Calendar.DAY_OF_YEAR);
    }
}
