/*
 * Serializable video record pairing an id and URL with its status and thumbnail.
 */
package com.evdara.model

import java.io.Serializable

data class Video(
    val id: Int,
    val status: VideoStatus,
    val url: String,
    val thumbnail: PersonalDetails
) : Serializable
