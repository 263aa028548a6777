/*
 * Declares the visit feedback presenter contract: feedback display, loading, error, content and
 * retry states, plus teardown.
 */
package com.evdara.presentation.visit

import com.evdara.presentation.base.PresenterLifecycle

interface VisitFeedbackPresenter : PresenterLifecycle<VisitFeedbackView> {

    fun showFeedback(type: VisitFeedbackActivity.TypeOfFeedback)
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun showContent()
    fun showRetry()

    fun onDestroy()
}
