/*
 * Identifies a flag by its preference key and a fallback value.
 */
package com.evdara.data.behavior

sealed interface FeatureFlag {

    val key: String

    val defaultValue: Boolean
}
