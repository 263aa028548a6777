package com.evdara.feature.recommendations.presentation

/**
 * The row and action of the last invite or ignore tap made while premium gating applied; V is the
 * row's view (a recommendation or a room viewer row).
 */
data class SelectedTenant<V>(val itemView: V, val position: Int, val isAccept: Boolean)
