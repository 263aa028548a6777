/*
 * Holds a room's visit settings, all optional, and checks whether any day or time slot is switched
 * on.
 */
package com.evdara.data.model.visit

import java.io.Serializable
import java.util.Date

data class VisitPreferences(
    val id: Int? = null,
    val roomId: Int? = null,
    val visitsEnabled: Boolean? = null,
    val visitType: VisitType? = null,
    val visitsStartAt: Date? = null,

    val mondayEnabled: Boolean? = null,
    val tuesdayEnabled: Boolean? = null,
    val wednesdayEnabled: Boolean? = null,
    val thursdayEnabled: Boolean? = null,
    val fridayEnabled: Boolean? = null,
    val saturdayEnabled: Boolean? = null,
    val sundayEnabled: Boolean? = null,

    val morningsEnabled: Boolean? = null,
    val afternoonsEnabled: Boolean? = null,
    val eveningsEnabled: Boolean? = null
) : Serializable {

    /**
     * Null counts as off, so a value built with all defaults returns false. For example, only
     * mondayEnabled = true gives true.
     */
    fun hasAnyDayEnabled() = mondayEnabled == true
            || tuesdayEnabled == true
            || wednesdayEnabled == true
            || thursdayEnabled == true
            || fridayEnabled == true
            || saturdayEnabled == true
            || sundayEnabled == true

    /**
     * Only an explicit true counts; null and false for all three slots give false.
     */
    fun hasAnyTimeSlotEnabled() = morningsEnabled == true
            || afternoonsEnabled == true
            || eveningsEnabled == true
}
