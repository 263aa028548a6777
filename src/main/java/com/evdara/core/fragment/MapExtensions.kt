/*
 * Copies a map into a Bundle as strings through toString. A null or empty map gives an empty
 * Bundle, and a null value is stored as "null".
 */
package com.evdara.core.fragment

import android.os.Bundle

fun <V> HashMap<String, V>?.toBundle(): Bundle {
    val bundle = Bundle()
    if (!this.isNullOrEmpty()) {
        for (entry in this.entries) {
            bundle.putString(entry.key, entry.value.toString())
        }
    }

    return bundle
}
