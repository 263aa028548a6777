/*
 * Checks whether the whole string, not just part of it, matches Android's WEB_URL pattern.
 */
package com.evdara.common.utils

import android.util.Patterns

class UrlValidator {

    fun isValidUrl(url: String): Boolean {
        return Patterns.WEB_URL.matcher(url).matches()
    }
}
