/*
 * Presenter contract for the guests dialog: open guests page, track showing, confirm.
 */
package com.evdara.presentation.main

import com.evdara.presentation.base.PresenterLifecycle

interface BadiRoomsDistributionPresenter : PresenterLifecycle<GuestsDialogView> {
    fun openGuestsPage()
    fun trackScreenShown()
    fun onConfirmed()
}
