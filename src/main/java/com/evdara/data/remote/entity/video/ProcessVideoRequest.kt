/*
 * Wraps a single video id in an immutable value that compares by content.
 */
package com.evdara.data.remote.entity.video

data class ProcessVideoRequest(val video_id: Int)
