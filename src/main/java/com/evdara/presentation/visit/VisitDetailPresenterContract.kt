/*
 * Declares the calls a visit-detail view makes into its presenter: loading and retry, item
 * choices, lifecycle steps, dialog confirm or cancel, and a visit update notice.
 */
package com.evdara.presentation.visit

import com.evdara.featuremodule.FeatureModuleInstaller
import com.evdara.presentation.base.PresenterLifecycle

/**
 * It also gets feature module install callbacks, alongside the view lifecycle calls.
 */
interface VisitDetailPresenterContract: PresenterLifecycle<VisitDetailsView>, FeatureModuleInstaller.Listener {
    fun onLoad()
    fun onRefresh()
    fun onRetry()
    /**
     * choice is nullable, so an implementation must handle a selection with no choice attached.
     */
    fun onItemSelected(position: Int, choice: VisitDetailsFragment.VisitChoice?)
    fun onResume()
    fun onStop()
    fun onBack()
    fun onClose()
    fun onConfirm()
    fun onCancel()
    fun onStart()
    fun onVisitUpdated(roomId: Int, visitId: Int, userId: Int, isSeeker: Boolean, occurredAt: String?)
}
