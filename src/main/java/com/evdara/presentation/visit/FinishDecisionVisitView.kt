/*
 * Screen contract for the finish-visit decision. The presenter sets texts and steps, shows either
 * lister or seeker content with its card and actions, calls showLoading and hideConnectionLoading
 * around the connection fetch, and calls hideProgress after the content is filled.
 */
package com.evdara.presentation.visit

import com.evdara.common.utils.userview.UserItem
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.room.RoomMvp
import com.evdara.views.stepper.StepperItem

interface FinishDecisionVisitView : ReadyView, PresenterAware {
    fun showListerContent()
    fun showSeekerContent()
    fun showRoomCard(roomMvp: RoomMvp)
    fun showUserCard(userItem: UserItem)
    fun setTitle(title: String)
    fun setSubtitle(subtitle: String)
    fun setTipsTitle(tipsTitle: String)
    fun setCtaText(ctaText: String)
    fun showSteps(steps: List<StepperItem>, currentStep: StepperItem)
    fun showBookingCta()
    fun showUserActions()
    fun hideProgress()
    fun showLoading()
    fun hideConnectionLoading()
}
