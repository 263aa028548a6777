/*
 * Flattens a Bundle into a string map for Java callers of BundleExtensions. A key without a String
 * value is read with getInt, so a Long 5 or a boolean becomes "0".
 */
@file:JvmName("BundleExtensions")

package com.evdara.core.fragment

import android.os.Bundle

fun Bundle.toStringMap(): HashMap<String, String> {
    val map = HashMap<String, String>()
    for (key in keySet()) {
        val value = this.getString(key) ?: "${this.getInt(key)}"
        map[key] = value
    }

    return map
}
