/*
 * Holds a label's text with its resolved text and background colors. The companion factory turns
 * color strings into color values through getHabitatColor, passing a fallback resource for each.
 */
package com.evdara.presentation.feeditems

import android.content.Context
import com.evdara.presentation.extensions.getHabitatColor
import es.inmovens.badi.R

data class FeedItemLabel(
        val text: String,
        val textColor: Int,
        val backgroundColor: Int) {
    companion object LabelFactory {
        fun create(context: Context, content: String, color: String, backgroundColor: String?): FeedItemLabel {
            val textColorId = context.getHabitatColor(color, R.color.habitat_neutral_00)
            // backgroundColor may be null; it is passed on as is, with the info color as its
            // fallback.
            val backgroundColorId = context.getHabitatColor(backgroundColor, R.color.habitat_info)

            return FeedItemLabel(content, textColorId, backgroundColorId)
        }

    }
}
