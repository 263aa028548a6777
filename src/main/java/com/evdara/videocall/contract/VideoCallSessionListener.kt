/*
 * Notified when a video call session starts, stops or fails with a message.
 */
package com.evdara.videocall.contract

interface VideoCallSessionListener {

    fun onStart()

    fun onSessionError(message: String)

    fun onStop()

}
