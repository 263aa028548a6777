/*
 * Supplies calendars in the default time zone and locale.
 */
package com.evdara.common.utils

import java.util.Calendar

class CalendarProvider {

    fun now(): Calendar = Calendar.getInstance()

    /**
     * month is zero-based like Calendar.MONTH, so 0 is January; the time of day stays that of
     * now().
     */
    fun dateOf(year: Int, month: Int, day: Int): Calendar = now().apply {
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month)
        set(Calendar.DAY_OF_MONTH, day)
    }
}
