package com.evdara.presentation.common

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.evdara.model.Video
import com.devbrackets.android.exomedia.ui.widget.d_2
import com.devbrackets.android.exomedia.ui.widget.e_2

class VideoStreamingView(
    context: Context, attrs: AttributeSet?
) : e_2(context, attrs) {

    init {
        setupControls()
    }

    private fun setupControls() {
        setControls(d_2(context))
    }

    /**
     * onVideoReady is not called here. It runs only when the prepared listener fires, so callers
     * must not assume readiness on return.
     */
    fun playVideo(video: Video, onVideoReady: () -> Unit) {
        val videoUri = Uri.parse(video.url)
        setVideoURI(videoUri)
        setOnPreparedListener {
            onVideoReady()
        }
    }

    fun releasePlayer() {
        m()
    }
}
