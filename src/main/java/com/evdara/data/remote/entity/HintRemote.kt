package com.evdara.data.remote.entity

/**
 * Holds a hint's required content and color strings plus an optional icon.
 */
data class HintRemote(
        val content: String,
        val color: String,
        val icon: String?
)
