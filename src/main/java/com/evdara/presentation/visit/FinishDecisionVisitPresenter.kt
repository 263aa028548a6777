/*
 * Contract for the finish-visit presenter: setTypeOfDecision should come before loadDecision,
 * otherwise the default Unknown decision is loaded, and stopConnectionRequest disposes the
 * connection fetch that an Unknown decision starts.
 */
package com.evdara.presentation.visit

import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.visit.FinishDecisionVisitActivity.TypeOfDecision

interface FinishDecisionVisitPresenter : PresenterLifecycle<FinishDecisionVisitView> {
    fun setTypeOfDecision(typeOfDecision: TypeOfDecision)
    fun loadDecision()
    fun onBackPressed()
    fun onBookingClicked()
    fun onListerProfileClicked()
    fun onCloseClicked()
    fun onRequestBookingClicked()
    fun stopConnectionRequest()
}
