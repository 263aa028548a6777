/*
 * Receives a video call session's connection state changes, messages, errors, and its start,
 * finish, end and timeout events.
 */
package com.evdara.videocall.contract

interface VideoCallCallback {

    fun onError(throwable: Throwable)

    fun onConnecting()

    fun onConnected()

    fun onReconnecting()

    fun onDisconnected()

    fun onMessage(message: String)

    fun onStarted()

    fun onFinished()

    fun onCallEnded()

    fun onCallTimeout()
}
