package com.evdara.feature.recommendations.presentation

import com.evdara.model.Room2
import com.evdara.model.SearchPreferences

/**
 * State shared by the presenter's callbacks. The flags start false, and room is an unknown
 * placeholder until loadRoom runs.
 */
class PresenterModel {
    var matchingEnabled = false
    var selectedTenant: SelectedTenant<RecommendationItemView>? = null
    var premiumPending = false
    var premiumUnlocked = false
    var room: Room2 = Room2.createDefault()
    var recommendations: List<SearchPreferences> = emptyList()
}
