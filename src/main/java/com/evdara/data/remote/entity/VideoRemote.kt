/*
 * Holds a video's id, status and url as non-null, read-only values.
 */
package com.evdara.data.remote.entity

data class VideoRemote(
    val id: Int,
    val status: String,
    val url: String
)
