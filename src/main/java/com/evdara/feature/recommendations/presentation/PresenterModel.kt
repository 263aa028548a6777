/*
 * Holds mutable presenter state: matching and premium flags, the pending gated tap, current room
 * and loaded recommendations, starting false or empty.
 */
package com.evdara.feature.recommendations.presentation

import com.evdara.model.Room
import com.evdara.model.SearchPreferences

class PresenterModel {
    var matchingEnabled = false
    var selectedTenant: SelectedTenant<RecommendationItemView>? = null
    var premiumPending = false
    var premiumUnlocked = false
    var room: Room = Room.createDefault()
    var recommendations: List<SearchPreferences> = emptyList()
}
