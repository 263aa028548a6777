package com.evdara.presentation.filtersstatusview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Filters icon of the search results bar, with an indicator that tells whether filters are set.
 */
class FiltersStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val indicator = View(context).apply { visibility = View.GONE }

    init {
        addView(indicator)
    }

    fun showIndicator() {
        indicator.visibility = View.VISIBLE
    }

    fun hideIndicator() {
        indicator.visibility = View.GONE
    }
}
