/*
 * Describes one room viewer by id, first name, age, occupation, cover picture and languages. Every
 * property is declared non-null, and RoomViewersRemote collects these in its results list.
 */
package com.evdara.data.remote.entity.recommendations

import com.evdara.data.remote.entity.LanguageRemote
import com.evdara.data.remote.entity.OccupationRemote
import com.evdara.data.remote.entity.PictureRemote

data class RoomViewerRemote(
    val id: Int,
    val first_name: String,
    val age: Int,
    val occupation_detail: OccupationRemote,
    val cover_picture: PictureRemote,
    val languages_by_affinity: List<LanguageRemote>
)
