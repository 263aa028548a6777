/*
 * Screen contract for a video call: loading and error states, channel joining with a callback,
 * local and remote video views, duration, and pause, resume, hang-up and stop controls.
 */
package com.evdara.videocall.contract

import android.view.View
import com.evdara.di.core.VideoCall

interface VideoCallView {

    fun setListener(listener: VideoCallSessionListener)

    fun showLoading()

    fun joinChannel(channel: String, callback: VideoCallCallback)

    fun hideLoading()

    fun showVideoCall(videoCall: VideoCall)

    fun showError()

    fun getLocalView(): View?

    fun getDuration(): Int?

    fun getRemoteView(): View?

    fun hangup()

    fun pauseVideo()

    fun resumeVideo()

    fun stop()

}
