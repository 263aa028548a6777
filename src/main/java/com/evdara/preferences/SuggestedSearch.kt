/*
 * Describes a proposed search: location and place type are required, while the start date and
 * price cap may be null.
 */
package com.evdara.preferences

import com.evdara.model.PlaceType
import java.util.Date

data class SuggestedSearch (val location : LocationPreferences,
                                     val placeType: PlaceType,
                                     val availableFrom: Date?,
                                     val maxPrice: Int?)
