/*
 * Wraps display strings into NameWithIconMvp list items.
 */
package com.evdara.presentation.mapper

import com.evdara.Mapper
import com.evdara.common.utils.ResourceHelper
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp
import es.inmovens.badi.R

class StringToIconItemMapper(
    private val resourceProvider: ResourceHelper
) : Mapper<String, NameWithIconMvp> {

    /**
     * Pairs the text with the given icon, or with null for no icon.
     */
    fun withIcon(icon: Int?, item: String): NameWithIconMvp {
        return NameWithIconMvp(icon, item)
    }

    /**
     * Every plain string gets the green tick drawable.
     */
    override fun transform(item: String): NameWithIconMvp {
        return withIcon(R.drawable.ic_circle_green_tick, item)
    }
}
