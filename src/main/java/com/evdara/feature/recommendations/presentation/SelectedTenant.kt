package com.evdara.feature.recommendations.presentation

/**
 * The row and action of the last invite or ignore tap made while premium gating applied.
 */
data class SelectedTenant(val recommendationView: RecommendationItemView, val position: Int, val isAccept: Boolean)
