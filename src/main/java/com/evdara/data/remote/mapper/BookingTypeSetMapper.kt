/*
 * Turns a list of booking-type key strings into a BenefitsFilter. Each string is matched against
 * the keys of the four known BenefitFilter entries, and any string that matches none is kept as
 * BenefitFilter.Unknown. A null list yields the default BenefitsFilter(), while an empty list
 * yields a filter built from an empty set.
 */
package com.evdara.data.remote.mapper

import com.evdara.model.BenefitFilter
import com.evdara.model.BenefitsFilter

class BookingTypeSetMapper {

    fun map(bookingTypes: List<String>?): BenefitsFilter {
        return bookingTypes?.let {
            // Collecting into a HashSet means a known key that appears twice, such as two
            // RentalContract keys, ends up as a single entry.
            val types = HashSet<BenefitFilter>()
            for (bookingType in it) {
                types.add(toBookingType(bookingType))
            }
            BenefitsFilter(types)
        } ?: BenefitsFilter()
    }

    private fun toBookingType(s: String): BenefitFilter {
        return when (s) {
            BenefitFilter.RentalContract.key -> BenefitFilter.RentalContract
            BenefitFilter.Maintenance.key -> BenefitFilter.Maintenance
            BenefitFilter.RegistrationAvailable.key -> BenefitFilter.RegistrationAvailable
            BenefitFilter.CleaningServices.key -> BenefitFilter.CleaningServices
            else -> BenefitFilter.Unknown(s)
        }
    }
}
