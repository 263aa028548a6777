/*
 * Holds one serializable gallery entry; isVideo is true only when its type equals "video" exactly.
 */
package com.evdara.presentation.roomdetail

import java.io.Serializable

data class GalleryItemMvp(val id: Int, private val type: String, val imageUrl: String) : Serializable {

    fun isVideo(): Boolean = type == "video"

    companion object
}
