package com.evdara.presentation.webview

import android.app.Activity
import com.evdara.common.utils.ItemCallback

/** The webViewLauncher: opens each link it is given in WebViewActivity. */
class WebViewLinkOpener(private val activity: Activity) : ItemCallback {

    override fun onItemChosen(index: Int, result: String) {
        onMessage(result)
    }

    override fun onMessage(message: String) {
        activity.startActivity(WebViewActivity.createIntent(activity, message))
    }
}
