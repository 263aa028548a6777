package com.evdara.presentation.overview

import com.evdara.presentation.base.CoreFragment

/**
 * Overview section shown in place of the rooms section when the lister has no active rooms.
 */
class OverviewEmptyRoomsSectionFragment : CoreFragment() {

    companion object {
        fun newInstance(): OverviewEmptyRoomsSectionFragment = OverviewEmptyRoomsSectionFragment()
    }
}
