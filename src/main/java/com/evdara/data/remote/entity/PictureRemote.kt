/*
 * Holds a required Int id and three nullable URL strings, one for each width.
 */
package com.evdara.data.remote.entity

data class PictureRemote(
        val id: Int,
        val width_100_url: String?,
        val width_500_url: String?,
        val width_1080_url: String?
)
