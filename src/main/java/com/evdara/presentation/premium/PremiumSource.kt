/*
 * Two-case source value: Known holds a room id, optional search preferences and a capability type
 * that defaults to Unknown, while Unknown holds nothing. It is Serializable, so it can be put in a
 * Bundle.
 */
package com.evdara.presentation.premium

import com.evdara.data.model.purchase.CapabilityType
import com.evdara.model.SearchPreferences
import java.io.Serializable

sealed class PremiumSource : Serializable {
    data class Known(
        val roomId: Int,
        val user: SearchPreferences? = null,
        val capabilityType: CapabilityType = CapabilityType.Unknown
    ) : PremiumSource()

    object Unknown : PremiumSource()
}
