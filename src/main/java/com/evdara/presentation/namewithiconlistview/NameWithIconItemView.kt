package com.evdara.presentation.namewithiconlistview

import androidx.annotation.DrawableRes

/**
 * The per-row view the presenter binds an item into.
 */
interface NameWithIconItemView {

    /**
     * icon must be a drawable resource id.
     */
    fun setIcon(@DrawableRes icon: Int)
    fun setName(name: String)

}
