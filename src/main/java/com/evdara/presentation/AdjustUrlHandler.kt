/*
 * Parses a URI string and hands it to the Adjust SDK for open-URL attribution.
 */
package com.evdara.presentation

import android.content.Context
import android.net.Uri
import com.adjust.sdk.Adjust

class AdjustUrlHandler(private val context: Context) {

    fun handleUri(uri: String) {
        val parsed = Uri.parse(uri)
        Adjust.appWillOpenUrl(parsed, context)
    }
}
