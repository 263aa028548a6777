package com.evdara.presentation.namewithiconlistview

import androidx.annotation.DrawableRes

/**
 * The per-row view the presenter binds an item into.
 */
interface NameWithIconItemView {

    /**
     * icon must be a drawable resource id, or 0 for none.
     */
    fun setIcon(@DrawableRes icon: Int)
    fun setName(name: String)

}
