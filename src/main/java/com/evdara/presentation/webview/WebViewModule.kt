/*
 * Builds a new WebViewPresenter on each call from the preferences and activity passed in, and
 * keeps nothing between calls.
 */
package com.evdara.presentation.webview

import android.app.Activity
import com.evdara.domain.preferences.AppPreferences

/** Provides the web page screen's presenter. */
class WebViewModule {

    fun provideWebViewPresenter(preferences: AppPreferences, activity: Activity): WebViewPresenter =
        WebViewPresenter(preferences, activity)
}
