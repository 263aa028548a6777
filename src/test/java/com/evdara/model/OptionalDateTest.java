/*
 * Checks OptionalDate's rules: null and epoch zero both count as unset, yearsSince counts only
 * completed years, and hoursUntil gives whole hours, with null when a date is unset. Dates come
 * from the day helper or from raw milliseconds.
 */
package com.evdara.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import org.junit.Test;

/** Rules of OptionalDate: what counts as unset, full years between dates, whole hours between dates. */
public class OptionalDateTest {

    /**
     * The month is a zero-based Calendar constant, and the day starts at midnight in the default
     * time zone.
     */
    private static Date day(int year, int month, int dayOfMonth) {
        return new GregorianCalendar(year, month, dayOfMonth).getTime();
    }

    @Test
    public void nullAndEpochZeroAreUnset() {
        // Epoch zero counts as unset just like null, while one millisecond later is set.
        assertTrue(OptionalDate.of(null).isUnset());
        assertTrue(OptionalDate.of(new Date(0L)).isUnset());
        assertTrue(OptionalDate.of(new Date(1L)).isSet());
        assertEquals(OptionalDate.unset(), OptionalDate.of(new Date(0L)));
    }

    @Test
    public void yearsSinceCountsOnlyFullYears() {
        // Born 15 June 2000: 20 on 15 June 2020, but 19 on 14 June and on 30 May, since the
        // birthday hasn't come yet.
        OptionalDate birth = OptionalDate.of(day(2000, Calendar.JUNE, 15));
        assertEquals(Integer.valueOf(20), birth.yearsSince(day(2020, Calendar.JUNE, 15)));
        assertEquals(Integer.valueOf(19), birth.yearsSince(day(2020, Calendar.MAY, 30)));
        assertEquals(Integer.valueOf(19), birth.yearsSince(day(2020, Calendar.JUNE, 14)));
        assertNull(OptionalDate.unset().yearsSince(day(2020, Calendar.JUNE, 15)));
    }

    @Test
    public void hoursUntilTruncatesAndNeedsBothDates() {
        // start is one hour after epoch and later 90 minutes after that: 90 minutes gives 1 hour
        // and the reverse gives -1, so the fraction is cut toward zero.
        OptionalDate start = OptionalDate.of(new Date(3_600_000L));
        OptionalDate later = OptionalDate.of(new Date(3_600_000L + 90 * 60_000L));
        assertEquals(Integer.valueOf(1), start.hoursUntil(later));
        assertEquals(Integer.valueOf(-1), later.hoursUntil(start));
        assertNull(start.hoursUntil(OptionalDate.unset()));
        assertTrue(later.isAfter(start));
        assertFalse(later.isBefore(start));
    }
}
