package com.evdara.common.utils

import com.evdara.model.entity.DateValue
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every call builds a new formatter, so no SimpleDateFormat instance is shared between calls or
 * threads.
 */
class DateFormatter {

    fun formatFullDate(date: DateValue): String {
        // Day and month names follow the device's default locale.
        return SimpleDateFormat("EEEE, d MMM yyy", Locale.getDefault()).format(date.value())
    }

    fun formatDayMonth(date: DateValue): String {
        return SimpleDateFormat("dd MMM", Locale.getDefault()).format(date.value())
    }

    fun formatMedium(date: DateValue): String {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date.value())
    }

    fun formatIsoDateTime(date: DateValue): String {
        // Date and time followed by the zone offset.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).format(date.value())
    }

    fun formatLong(date: DateValue): String {
        return DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(date.value())
    }

    fun formatMonthDay(date: DateValue): String {
        return SimpleDateFormat("MMM dd, yyy", Locale.getDefault()).format(date.value())
    }

    fun formatShort(date: DateValue): String {
        return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date.value())
    }

    fun formatIsoDate(date: DateValue): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date.value())
    }

}
