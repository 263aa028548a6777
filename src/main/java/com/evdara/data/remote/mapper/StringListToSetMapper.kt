/*
 * Parses a list of benefit key strings into a Benefits set, the reverse of SetToStringListMapper.
 */
package com.evdara.data.remote.mapper

import com.evdara.model.Benefit
import com.evdara.model.Benefits

class StringListToSetMapper {

    private fun parseValue(value: String): Benefit {
        // Each string is compared with the key of each known Benefit. An unrecognised string is
        // kept as an UnknownBenefit carrying the raw text rather than dropped.
        return when (value) {
            Benefit.RentalContract.key -> Benefit.RentalContract
            Benefit.Maintenance.key -> Benefit.Maintenance
            Benefit.RegistrationAvailable.key -> Benefit.RegistrationAvailable
            Benefit.CleaningServices.TwiceAWeek.key -> Benefit.CleaningServices.TwiceAWeek
            Benefit.CleaningServices.OnceAWeek.key -> Benefit.CleaningServices.OnceAWeek
            Benefit.CleaningServices.Biweekly.key -> Benefit.CleaningServices.Biweekly
            Benefit.CleaningServices.Monthly.key -> Benefit.CleaningServices.Monthly
            else -> Benefit.UnknownBenefit(value)
        }
    }

    /**
     * A null list gives null, while an empty list gives an empty Benefits.
     */
    fun toSet(list: List<String>?): Benefits? {
        return list?.run {
            // The HashSet collapses a repeated known key into one entry and does not keep input
            // order.
            val set: MutableSet<Benefit> = HashSet()
            forEach { set.add(parseValue(it)) }
            Benefits(set)
        }
    }
}
