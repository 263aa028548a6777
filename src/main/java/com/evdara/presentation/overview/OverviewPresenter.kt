/*
 * Declares the presenter calls for the overview screen: data loading, resume, title changes and
 * the tap handlers the fragment forwards.
 */
package com.evdara.presentation.overview

import com.evdara.presentation.base.PresenterLifecycle

interface OverviewPresenter : PresenterLifecycle<OverviewView> {

    fun loadData()
    fun onListerScoreClicked()
    fun onReviewBannerClicked()
    fun onCreateRoomClicked()
    fun onVerifyClicked()
    fun onResume()
    fun onTitleChanged(title: String)
    fun onBadiPlusClicked()
    fun onRoomsSectionSelected(itemId: Int)
}
