/*
 * Holds mutable overview screen values, starting from an empty summary, zero counts and blank
 * texts.
 */
package com.evdara.presentation.overview

import com.evdara.model.OverviewSummary

class OverviewState {
    var overviewSummary: OverviewSummary = OverviewSummary.empty()
    var isVisible: Boolean = false
    var amount: Int = 0
    /**
     * Made of spaces rather than empty, so it is never an empty string.
     */
    var placeholderText: String = "         "
    var listerScore: String = ""
    var count: Int = 0

    companion object
}
