package com.evdara.presentation.webview

import com.evdara.presentation.base.ReadyView

/** The in-app web page: loads a URL with the session cookie and shows progress while it loads. */
interface WebViewView : ReadyView {

    fun loadUrlWithCookie(url: String, cookie: String)

    fun showLoading()

    fun hideLoading()
}
