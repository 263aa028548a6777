/*
 * Formats dates in the device's default locale and sorts a date into this week or older, using
 * whole-day differences from the current time.
 */
package com.evdara.common.utils;

import android.content.Context;
import android.text.format.DateUtils;

import es.inmovens.badi.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class DateHelper {

    /**
     * Counts whole 24-hour spans of milliseconds, truncated toward zero. For example, 6 days and
     * 23 hours gives 6, and an end before the start gives a negative count.
     */
    private static int daysBetween(Date startDate, Date endDate) {
        long diff = endDate.getTime() - startDate.getTime();
        return (int) (diff / (1000 * 60 * 60 * 24));
    }

    public static DateFormat getLongDateFormat() {
        return DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
    }

    public static DateFormat getShortDateFormat() {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
    }

    /**
     * Any difference under seven whole days gets the this-week label, including a date in the
     * future, whose difference is negative. A difference of exactly seven days or more gets the
     * other label.
     */
    public static String getWeekLabel(Context context, Date date) {
        int daysBetweenDateAndToday = daysBetween(date, new Date());
        if (daysBetweenDateAndToday < 7) {
            return context.getString(R.string.date_room_this_week);
        } else {
            return context.getString(R.string.date_room_over_a_week_ago);
        }
    }

    public static boolean isToday(Date date) {
        return DateUtils.isToday(date.getTime());
    }
}
