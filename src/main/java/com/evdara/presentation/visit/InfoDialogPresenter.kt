/*
 * Presenter contract for the info dialog: loading content, dismissing, and taking display input.
 */
package com.evdara.presentation.visit

import com.evdara.presentation.base.PresenterLifecycle

interface InfoDialogPresenter: PresenterLifecycle<InfoDialogView> {
    fun loadContent()
    fun onDismiss()
    fun showInfo(visible: Boolean, resId: Int)
}
