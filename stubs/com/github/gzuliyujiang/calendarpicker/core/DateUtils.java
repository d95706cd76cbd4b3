// Stand-in for AndroidPicker's DateUtils (com.github.gzuliyujiang.calendarpicker.core): the date helpers
// the app uses to work out a CalendarPicker range.
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
    private DateUtils() {
    }

    public static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static int maxDaysOfMonth(Date date) {
        return calendar(date).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static Date min(Date a, Date b) {
        return a.after(b) ? b : a;
    }

    public static Date max(Date a, Date b) {
        return a.after(b) ? a : b;
    }
}
