/*
 * Declares what a presenter can ask of the overview screen: adding banners, section fragments and
 * header sections, updating the welcome title, profile picture and lister score, toggling loading,
 * and navigating to another tab. clearSections removes everything the add calls put in place.
 */
package com.evdara.presentation.overview

import com.evdara.model.OverviewHeaderSection
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks

interface OverviewView : ReadyView, ViewCallbacks, PresenterAware {

    fun showCreateRoomBanner()
    fun showBadiPlusBanner()
    fun showEmptyListerScore(noReviewsMessage: String)
    /**
     * The index is the position in the section list where the banner is inserted.
     */
    fun showReviewBanner(index: Int)
    fun showEmptyRoomsSection()
    fun navigateToTab(position: Int)
    fun showRoomsSection(activeRoomsAmount: Int)
    fun setTitle(title: String)
    fun setListerScore(listerScore: String)
    fun loadProfilePicture(profilePictureUrl: String)
    fun animateTitle(text: String)
    fun showProgressSection()
    fun showVerifyBanner()
    fun showTopHeader(content: OverviewHeaderSection)
    fun showBottomHeader(content: OverviewHeaderSection)
    fun showNothing()
    fun showBadiGoldBanner()
    fun showListerScoreWithPulse(listerScore: String)
    fun clearSections()

}
