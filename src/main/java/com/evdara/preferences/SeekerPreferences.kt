/*
 * Bundles a seeker's search choices; each defaults to null, so callers pass only the ones they
 * know.
 */
package com.evdara.preferences

import java.util.Date

/**
 * Only suggestedSearch is var, so it alone can be replaced after construction.
 */
data class SeekerPreferences(val locationPreferences: LocationPreferences? = null,
                             val propertyType: PropertyType? = null,
                             val budget : Int ? = null,
                             val moveInType: MoveInType?  = null,
                             val moveInDate : Date? = null,
                             var suggestedSearch : SuggestedSearch? = null,
                             val moveInGroup : MoveInGroup? = null)
