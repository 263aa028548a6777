/*
 * Wraps a Date that may be unset, with null standing for unset; of() also maps a Date at epoch
 * zero to unset. Calendar reads use a US-locale Calendar, while the text formats follow the
 * default locale.
 */
package com.evdara.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class OptionalDate implements Serializable {

    public static final Date unsetDate = null;

    public abstract Date getDate();

    public static final Long zeroTime = 0L;

    public static OptionalDate of(Date date) {
        Date _date;
        // A Date at exactly 0 ms since the epoch counts as unset, so of(new Date(0)) gives the
        // same state as unset().
        if (date != null && date.getTime() == zeroTime) {
            _date = unsetDate;
        } else {
            _date = date;
        }

        return new OptionalDateValue(_date);
    }

    public static OptionalDate unset() {
        return new OptionalDateValue(unsetDate);
    }

    private Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Returns null unless both dates are set. The difference is the argument minus this date, so
     * it is positive when the argument is later, and TimeUnit.convert truncates: 90 minutes gives
     * 1 hour.
     */
    private Integer differenceIn(OptionalDate date, TimeUnit timeUnit) {
        Integer value = null;
        if (isSet() && date != null && date.isSet()) {
            long difference = date.getDate().getTime() - getDate().getTime();
            value = (int) timeUnit.convert(difference, TimeUnit.MILLISECONDS);
        }
        return value;
    }

    /**
     * Unlike the difference helpers, these comparisons make no isSet() check, so both dates must
     * be set.
     */
    public boolean isAfter(OptionalDate date) {
        return getDate().after(date.getDate());
    }

    public boolean isBefore(OptionalDate date) {
        return getDate().before(date.getDate());
    }

    public int getDayOfMonth() {
        return toCalendar(this.getDate()).get(Calendar.DAY_OF_MONTH);
    }

    public Integer hoursUntil(OptionalDate date) {
        return differenceIn(date, TimeUnit.HOURS);
    }

    /**
     * Counts whole years from this date to the given one, subtracting one when this date's month
     * and day fall later in the year. From day 15 of month 6 of year Y, day 14 of month 6 of year
     * Y+20 gives 19 and day 15 gives 20. Returns null when this date is unset.
     */
    public Integer yearsSince(Date date) {
        Integer years = null;
        if (isSet()) {
            Calendar thisCalendar = toCalendar(this.getDate());
            Calendar dateCalendar = toCalendar(date);

            years = dateCalendar.get(Calendar.YEAR) - thisCalendar.get(Calendar.YEAR);

            if (thisCalendar.get(Calendar.MONTH) > dateCalendar.get(Calendar.MONTH)
                    || (thisCalendar.get(Calendar.MONTH) == dateCalendar.get(Calendar.MONTH)
                            && thisCalendar.get(Calendar.DAY_OF_MONTH) > dateCalendar.get(Calendar.DAY_OF_MONTH))) {
                years--;
            }
        }
        return years;
    }

    public String formatTime() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(getDate());
    }

    public String formatWeekday() {
        return new SimpleDateFormat("EE", Locale.getDefault()).format(getDate());
    }

    public String formatMonth() {
        return new SimpleDateFormat("MMM", Locale.getDefault()).format(getDate());
    }

    /**
     * Compares by reference with the null unsetDate, so an OptionalDate is unset exactly when its
     * stored Date is null.
     */
    public boolean isUnset() {
        return getDate() == unsetDate;
    }

    public boolean isSet() {
        return !isUnset();
    }

}
