package com.evdara.presentation.overview

/**
 * The overview's lister score section (OverviewView.showEmptyRoomsSection, for a "lister_score"
 * section): the lister score banner, OverviewListerScoreBannerFragment.
 */
typealias OverviewEmptyRoomsSectionFragment = OverviewListerScoreBannerFragment
