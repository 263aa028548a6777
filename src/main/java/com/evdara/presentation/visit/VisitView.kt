/*
 * Operations the visit view offers its presenter: titles, messages, dialogs, a visit's detail or
 * item, and switching between progress, empty, error, retry and content states.
 */
package com.evdara.presentation.visit

import com.evdara.data.model.visit.Visit
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView

interface VisitView: ReadyView, PresenterAware {
    fun showMessage(message: String)
    fun showDetail(badi: Visit)
    fun showEmptyState()
    fun showTitle(title: String)
    fun showRetry()
    fun showError(error: String)
    fun showItem(badi: Visit)
    fun showDialog(id: Int, title: String, body: String)
    fun showProgress()
    fun hideProgress()
    fun showEmpty()
    fun showContent()
}
