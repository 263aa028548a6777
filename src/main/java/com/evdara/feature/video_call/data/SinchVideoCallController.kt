/*
 * Drives Sinch video calling behind the VideoCallView contract. showVideoCall builds and starts
 * one SinchClient from a VideoCall's user id and app key, and joinChannel then places an outgoing
 * video call; incoming calls are answered automatically. A single callListener turns call events
 * into VideoCallCallback calls, while a client listener reports the client's lifecycle to the
 * VideoCallSessionListener. stop tears the client down, so the next showVideoCall builds a fresh
 * one.
 */
package com.evdara.feature.video_call.data

import android.content.Context
import android.os.Binder
import android.util.Log
import android.view.View
import com.evdara.videocall.contract.VideoCallCallback
import com.evdara.videocall.contract.VideoCallSessionListener
import com.evdara.videocall.contract.VideoCallView
import com.evdara.di.core.VideoCall
import com.sinch.android.rtc.ClientRegistration
import com.sinch.android.rtc.PushPair
import com.sinch.android.rtc.Sinch
import com.sinch.android.rtc.SinchClient
import com.sinch.android.rtc.SinchClientListener
import com.sinch.android.rtc.SinchError
import com.sinch.android.rtc.calling.Call
import com.sinch.android.rtc.calling.CallClient
import com.sinch.android.rtc.calling.CallClientListener
import com.sinch.android.rtc.calling.CallEndCause
import com.sinch.android.rtc.video.VideoCallListener
import com.sinch.android.rtc.video.VideoController
import timber.log.Timber

class SinchVideoCallController(private val context: Context) : Binder(),
                                                               VideoCallView {

    /**
     * This is null until showVideoCall runs and again after stop. Every use of it is null-safe, so
     * calls made before start do nothing.
     */
    private var sinchClient: SinchClient? = null
    /**
     * Set only by joinChannel. An incoming call that arrives before any joinChannel reports to no
     * callback.
     */
    private var eventListener: VideoCallCallback? = null
    /**
     * Assigned only when a call is established. Until then, hangup, pauseVideo, resumeVideo and
     * getDuration do nothing or return null.
     */
    private var call: Call? = null
    private var stateListener: VideoCallSessionListener? = null

    /**
     * Registers both listeners before returning. The client is not started here; showVideoCall
     * does that.
     */
    private fun createClient(videoCall: VideoCall): SinchClient {
        val sinchClient = Sinch.getSinchClientBuilder()
                .context(context)
                .userId(videoCall.currentUserId)
                .applicationKey(videoCall.appKey)
                .environmentHost("clientapi.sinch.com")
                .build()
        sinchClient.run {
            setSupportCalling(true)
            startListeningOnActiveConnection()
            addSinchClientListener(SinchClientEventListener(videoCall))
            callClient.addCallClientListener(SinchCallClientListener())
        }
        return sinchClient
    }

    private val videoController: VideoController?
        get() = sinchClient?.videoController

    private fun matchesUserNotFound(error: SinchError?): Boolean {
        // Matches the text case-insensitively as a substring of the error message. A null error or
        // a null message yields false.
        return error?.message?.contains("UserNotFound", true) ?: false
    }

    override fun setListener(listener: VideoCallSessionListener) {
        this@SinchVideoCallController.stateListener = listener
    }

    // Unmutes the local audio.
    override fun showLoading() {
        sinchClient?.audioController?.unmute()
    }

    override fun joinChannel(otherUserId: String,
                             eventListener: VideoCallCallback) {
        this.eventListener = eventListener
        // If showVideoCall has not run yet, sinchClient is null, so nothing is dialed and no error
        // is reported.
        sinchClient?.callClient?.callUserVideo(otherUserId)?.addCallListener(callListener)
    }

    // Mutes the local audio; failures are reported to the call callback.
    override fun hideLoading() {
        try {
            sinchClient?.audioController?.mute()
        } catch (e: Exception) {
            eventListener?.onError(e)
        }
    }

    override fun showVideoCall(videoCall: VideoCall) {
        // An existing client is reused, so a second showVideoCall with different credentials keeps
        // the first client. Only stop clears it.
        sinchClient = sinchClient ?: createClient(videoCall)
        // The outcome of starting arrives later through SinchClientEventListener, as
        // onClientStarted or onClientFailed.
        sinchClient!!.start()
    }

    // Switches between the front and back camera.
    override fun showError() {
        videoController?.toggleCaptureDevicePosition()
    }

    // Returns the view showing the other participant.
    override fun getLocalView(): View? {
        return videoController?.remoteView
    }

    override fun getDuration(): Int? {
        return call?.details?.duration
    }

    // Returns the view showing the own camera.
    override fun getRemoteView(): View? {
        return videoController?.localView
    }

    override fun hangup() {
        call?.hangup()
    }

    override fun pauseVideo() {
        call?.pauseVideo()
    }

    override fun resumeVideo() {
        call?.resumeVideo()
    }

    override fun stop() {
        // Setting the field to null afterward lets showVideoCall create a new client.
        sinchClient?.terminateGracefully()
        sinchClient = null
    }

    private val callListener: VideoCallListener = object : VideoCallListener {
        override fun onCallEnded(call: Call?) {
            // A UserNotFound error is checked before the end cause. For example, a DENIED call
            // whose error message contains "usernotfound" still yields onConnecting, not
            // onFinished.
            call?.details?.let {details ->
                if (matchesUserNotFound(details.error)) {
                    eventListener?.onConnecting()
                } else when (details.endCause) {
                    CallEndCause.DENIED -> eventListener?.onFinished()
                    CallEndCause.TIMEOUT -> eventListener?.onStarted()
                    CallEndCause.HUNG_UP -> eventListener?.onCallEnded()
                    else -> eventListener?.onMessage(details.endCause.toString())
                }
            }
        }

        override fun onCallEstablished(call: Call?) {
            // Storing the call here is what lets hangup, pause and resume reach it. showLoading
            // then unmutes the local audio once the call connects.
            this@SinchVideoCallController.call = call
            showLoading()
            eventListener?.onCallTimeout()
        }

        override fun onCallProgressing(call: Call?) {
            eventListener?.onDisconnected()
        }

        override fun onShouldSendPushNotification(call: Call?, list: List<PushPair>?) { }

        override fun onVideoTrackAdded(call: Call?) {}

        override fun onVideoTrackPaused(call: Call?) {
            eventListener?.onReconnecting()
        }

        override fun onVideoTrackResumed(call: Call?) {
            eventListener?.onConnected()
        }
    }

    private inner class SinchCallClientListener : CallClientListener {
        // Incoming calls are answered right away.
        override fun onIncomingCall(callClient: CallClient, incomingCall: Call) {
            // The shared callListener is attached before answering, so incoming and outgoing calls
            // report through the same callback.
            incomingCall.addCallListener(callListener)
            incomingCall.answer()
        }
    }

    private inner class SinchClientEventListener(private val videoCall: VideoCall) :
            SinchClientListener {

        override fun onClientFailed(client: SinchClient, error: SinchError) {
            stateListener?.onSessionError(error.message)
            // Calling stop after a failure clears the client, so the next showVideoCall rebuilds
            // it.
            stop()
        }

        override fun onClientStarted(client: SinchClient) {
            stateListener?.onStart()
        }

        override fun onClientStopped(client: SinchClient) {
            stateListener?.onStop()
        }

        override fun onLogMessage(i: Int, area: String, message: String) {
            // Levels other than these five, such as Log.ASSERT, are dropped.
            when (i) {
                Log.ERROR -> Timber.tag(area).e(message)
                Log.INFO -> Timber.tag(area).i(message)
                Log.WARN -> Timber.tag(area).w(message)
                Log.VERBOSE -> Timber.tag(area).v(message)
                Log.DEBUG -> Timber.tag(area).d(message)
            }
        }

        override fun onRegistrationCredentialsRequired(client: SinchClient,
                                                       clientRegistration: ClientRegistration) {
            // Registration uses the signature and sequence from the VideoCall that built this
            // client.
            clientRegistration.register(videoCall.signature, videoCall.sequence)
        }
    }

    companion object
}
