/*
 * Holds a video id and a presign URL as one immutable value.
 */
package com.evdara.data.remote.entity.video

data class InitVideoUploadRemote(val video_id: Int, val presign_url: String)
