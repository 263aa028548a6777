package com.evdara.presentation.webview

import android.app.Activity
import com.evdara.domain.preferences.AppPreferences
import com.evdara.presentation.base.ReadinessPresenter

/**
 * Opens the page it is given with the signed-in session's access token as a cookie, so the web
 * host knows the user; shows progress from page start to page end; close finishes the screen's activity.
 */
class WebViewPresenter(
    private val preferences: AppPreferences,
    private val activity: Activity
) : ReadinessPresenter<WebViewView>() {

    fun onUrlReceived(url: String) {
        view?.showLoading()
        view?.loadUrlWithCookie(url, "$SESSION_COOKIE=${preferences.accessToken ?: ""}")
    }

    fun onPageStarted() {
        viewIfReady?.showLoading()
    }

    fun onPageFinished() {
        viewIfReady?.hideLoading()
    }

    fun onCloseClicked() {
        activity.finish()
    }

    companion object {
        const val SESSION_COOKIE = "access_token"
    }
}
