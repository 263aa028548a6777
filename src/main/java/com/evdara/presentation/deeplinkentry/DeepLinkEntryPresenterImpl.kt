/*
 * Routes an incoming deep link. It first clears stored notification messages for the given thread,
 * then opens home when an access token is stored and log-in otherwise, passing the link on in both
 * cases.
 */
package com.evdara.presentation.deeplinkentry

import com.evdara.domain.preferences.AppPreferences
import com.evdara.data.repository.remote.NotificationHelper
import com.evdara.model.DeepLink
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.navigation.ScreenNavigator

class DeepLinkEntryPresenterImpl constructor(
        private val preferencesHelper: AppPreferences,
        private val navigator: ScreenNavigator,
        private val notificationThreadMessages: NotificationHelper
): ReadinessPresenter<ReadyView>(), DeepLinkEntryPresenter {

    /**
     * Recomputed on every read, so a login or logout between calls changes the route.
     */
    private val hasLoggedInUser: Boolean get() = preferencesHelper.accessToken != null

    override fun openDeepLink(deepLink: DeepLink?, threadId: Int?) {
        threadId?.run { notificationThreadMessages.removeMessages(this) }
        if (hasLoggedInUser) {
            navigator.openHomeWithDeepLink(deepLink)
        } else {
            navigator.openLogInWithDeepLink(deepLink)
        }
    }
}
