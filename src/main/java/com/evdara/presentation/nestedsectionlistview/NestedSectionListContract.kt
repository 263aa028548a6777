/*
 * View side that the presenter asks to build itself and redraw its rows.
 */
package com.evdara.presentation.nestedsectionlistview

import com.evdara.presentation.base.ReadyView

interface NestedSectionListContract : ReadyView {

    fun setupView()

    fun refreshAdapter()

}
