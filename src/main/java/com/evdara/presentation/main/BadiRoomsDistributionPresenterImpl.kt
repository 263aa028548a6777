/*
 * Presenter for the guests dialog that opens a fixed guests page through webViewLauncher, records
 * analytics for each action, and on confirmation stores marketplace access before closing the
 * view.
 */
package com.evdara.presentation.main

import com.evdara.common.utils.ItemCallback
import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.domain.preferences.AppPreferences
import com.evdara.presentation.base.ReadinessPresenter

private const val GUESTS_URL = "https://app.example/guests"

class BadiRoomsDistributionPresenterImpl(
    private val webViewLauncher: ItemCallback,
    private val preferencesHelper: AppPreferences,
    private val analytics: Analytics
) : ReadinessPresenter<GuestsDialogView>(), BadiRoomsDistributionPresenter {

    override fun openGuestsPage() {
        webViewLauncher.onMessage(GUESTS_URL)
        analytics.trackEvent(AnalyticsEvents.appLaunchRoomsClick())
    }

    override fun trackScreenShown() {
        analytics.trackEvent(AnalyticsEvents.appLaunchDistributionDialogOpen())
    }

    /**
     * If no view is attached, view? skips closing, but the event and preference are still
     * recorded.
     */
    override fun onConfirmed() {
        analytics.trackEvent(AnalyticsEvents.appLaunchMarketplaceClick())
        preferencesHelper.setMarketplaceAccess()
        view?.closeDialog()
    }
}
