package com.evdara.data.remote.mapper

import com.evdara.model.BenefitsFilter

/**
 * A null filter also yields null. The order of the keys follows the set's iteration order.
 */
class BookingTypeNamesMapper {

    // An empty filter maps to null instead of an empty list
    fun toStringList(bookingTypes: BenefitsFilter?): List<String>? =
            bookingTypes?.takeIf { it.set.isNotEmpty() }?.let { filter -> filter.set.map { it.key } }
}
