package com.evdara.presentation.netpromoterscore

import com.evdara.presentation.base.ReadyView

/**
 * Operations the presenter calls on the sheet; the sheet also receives the presenter and reports
 * readiness.
 */
interface NetPromoterScoreView : PresenterAware, ReadyView {
    fun enableButton()
    fun showAnswerSheet()
    fun setDoneLabel()
    fun showThanksSheet()
    fun dismissSheet()
    fun setPageCounter(pageCounter: String)
    fun navigateBack()
    fun showFollowUp()
}
