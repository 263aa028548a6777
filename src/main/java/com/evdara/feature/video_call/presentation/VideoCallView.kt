/*
 * Defines everything a presenter can make the call screen do: bind or unbind the call service,
 * place or clear local and remote video views, and show the waiting text, the other user's name
 * and picture, and call status and duration. It also covers microphone, camera and call button
 * states, permission snackbars, messages, and the leave-call dialog.
 */
package com.evdara.feature.video_call.presentation

import android.view.View
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView

interface VideoCallView: ReadyView, PresenterAware {

    fun resetVideoViews()

    /**
     * The activity implementation binds AndroidVideoCallService and returns its binder through
     * VideoCallPresenter.onServiceBound.
     */
    fun connectToCallService()

    fun disconnectFromCallService()

    fun clearVideoViews()

    fun clearLocalVideo()

    fun showLocalVideoStream(videoStream: View?)

    fun showRemoteVideoStream(videoStream: View?)

    fun showWaitingMessage(otherUserName: String)

    fun hideWaitingMessage()

    fun showCallStatus()

    fun hideCallStatus()

    fun showCallDuration(duration: String)

    fun setOtherUserName(otherUserName: String)

    fun showOtherUserImage()

    fun loadOtherUserImage(imageUrl: String)

    fun hideOtherUserImage()

    fun showMicrophonePermissionMessage()

    fun showMicrophonePermissionSettingsMessage()

    fun showCameraPermissionMessage()

    fun showCameraPermissionSettingsMessage()

    fun openAppSettings()

    fun showMicrophoneOn()

    fun showMicrophoneOff()

    fun showCameraOn()

    fun showCameraOff()

    fun showCallActive()

    fun showCallInactive()

    fun showPauseAudioError()

    fun showMessage(message: String)

    fun showCallDialog()

    fun dismissDialog()
}
