package com.evdara.presentation.overview

import com.evdara.model.SearchResult2

class OverviewState {
    /**
     * Starts as the unknown result rather than null, so status is always readable.
     */
    var status: SearchResult2 = SearchResult2.createUnknown()
    var visible: Boolean = false
    var amount: Int = 0
    var placeholderText: String = "         "
    var listerScore: String = ""
    var count: Int = 0

    companion object
}
