/*
 * Turns an OptionalDate's wrapped date into display strings, using either the locale's SHORT,
 * MEDIUM and LONG date styles or fixed SimpleDateFormat patterns.
 */
package com.evdara.common.utils

import com.evdara.model.OptionalDate
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class DateFormatter {

    fun format(date: OptionalDate): String = formatMedium(date)

    fun formatFullDate(date: OptionalDate): String {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads. A pattern of three y letters prints the full year, the same as yyyy.
        return SimpleDateFormat("EEEE, d MMM yyy", Locale.getDefault()).format(date.date)
    }

    fun formatDayMonth(date: OptionalDate): String {
        return SimpleDateFormat("dd MMM", Locale.getDefault()).format(date.date)
    }

    fun formatMedium(date: OptionalDate): String {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date.date)
    }

    fun formatIsoDateTime(date: OptionalDate): String {
        // Locale.US keeps digits and text fixed whatever the device locale is. ZZZZZ writes the
        // offset with a colon, such as +01:00.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US).format(date.date)
    }

    fun formatLong(date: OptionalDate): String {
        return DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(date.date)
    }

    fun formatMonthDay(date: OptionalDate): String {
        return SimpleDateFormat("MMM dd, yyy", Locale.getDefault()).format(date.date)
    }

    fun formatShort(date: OptionalDate): String {
        return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date.date)
    }

    fun formatIsoDate(date: OptionalDate): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.date)
    }

}
