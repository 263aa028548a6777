package com.evdara.model

/**
 * Text shown over a picture: content and color are required, icon may be null.
 */
data class Hint(val content: String, val color: String, val icon: String?)
