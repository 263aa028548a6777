/*
 * Adapts a bare URL string into a WebResourceRequest that reports a main-frame GET with no
 * redirect, gesture or headers, parsing the string on each getUrl call.
 */
package com.evdara.presentation.webview

import android.net.Uri
import android.webkit.WebResourceRequest

class UrlRequest(
    private val urlString: String
) : WebResourceRequest {

    override fun isRedirect(): Boolean = false

    override fun getUrl(): Uri = Uri.parse(urlString)

    override fun isForMainFrame(): Boolean = true

    override fun hasGesture(): Boolean = false

    override fun getMethod(): String = "GET"

    override fun getRequestHeaders(): Map<String, String> = emptyMap()
}
