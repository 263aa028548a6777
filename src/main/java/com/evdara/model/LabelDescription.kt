/*
 * Serializable title with a list of text lines, where either may be null.
 */
package com.evdara.model

import java.io.Serializable

data class LabelDescription(
    val title: String?,
    val lines: List<String>?
) : Serializable
