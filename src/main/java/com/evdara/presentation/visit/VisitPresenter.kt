/*
 * Presenter contract for the visit screen: primary, secondary, back, retry and list-item selection
 * events.
 */
package com.evdara.presentation.visit

import com.evdara.presentation.base.PresenterLifecycle

interface VisitPresenter : PresenterLifecycle<VisitView> {

    fun onPrimaryClicked()

    fun onSecondaryClicked()

    fun onNavigateBack()

    fun onItemSelected(position: Int)

    fun onRetryClicked()
}
