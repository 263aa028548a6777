/*
 * Extends the ExoMedia VideoView with mobile playback controls installed at construction, plus a
 * helper that loads a video by URL and runs a callback once the player is prepared.
 */
package com.evdara.presentation.common

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.evdara.model.Video
import com.devbrackets.android.exomedia.ui.widget.VideoControlsMobile
import com.devbrackets.android.exomedia.ui.widget.VideoView

class VideoStreamingView(
    context: Context, attrs: AttributeSet?
) : VideoView(context, attrs) {

    init {
        setupControls()
    }

    private fun setupControls() {
        setControls(VideoControlsMobile(context))
    }

    fun playVideo(video: Video, onVideoReady: () -> Unit) {
        val videoUri = Uri.parse(video.url)
        setVideoURI(videoUri)
        setOnPreparedListener {
            onVideoReady()
        }
    }

    fun releasePlayer() {
        release()
    }
}
