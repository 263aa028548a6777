/*
 * Carries a room id, a file extension and an orientation string as one immutable value.
 */
package com.evdara.data.remote.entity.video

data class InitVideoUploadRequest(val room_id: Int, val file_extension: String, val orientation: String)
