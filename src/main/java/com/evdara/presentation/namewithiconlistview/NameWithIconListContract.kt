/*
 * View side that the presenter asks to build itself and redraw its rows.
 */
package com.evdara.presentation.namewithiconlistview

import com.evdara.presentation.base.ReadyView

interface NameWithIconListContract : ReadyView {

    fun setupView()

    fun refreshAdapter()

}
