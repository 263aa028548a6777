package com.evdara.presentation.webview

import com.evdara.common.di.component.ActivityComponent

/** The web page screen's component: fills WebViewActivity's presenter. */
interface WebViewComponent : ActivityComponent {

    fun inject(activity: WebViewActivity)
}
