/*
 * Declares what the video call screen asks of its presenter: load a Visit or connection, accept
 * the bound VideoCallService and its loss, handle permission results, and react to call, media and
 * dialog actions, updating a VideoCallView attached through PresenterLifecycle.
 */
package com.evdara.feature.video_call.presentation

import com.evdara.data.model.visit.Visit
import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.factory.PermissionResults
import com.evdara.feature.video_call.domain.VideoCallService

interface VideoCallPresenter: PresenterLifecycle<VideoCallView> {

    fun loadVisit(visit: Visit)

    /**
     * The activity passes its connection-id intent extra here, which is 0 when absent.
     */
    fun loadConnection(contactId: Int)

    fun onServiceBound(videoCallService: VideoCallService)

    fun onCallServiceDisconnected()

    fun onPermissionsResult(permissionResults: PermissionResults)

    fun requestMicrophonePermission()

    fun requestCameraPermission()

    fun openPermissionSettings()

    fun onHangUp()

    fun onLeaveCall()

    fun onDeclineCall()

    fun onCancelCall()

    fun onMicrophoneToggle()

    fun onCameraToggle()

    fun onSpeakerToggle()

    fun onFlipCamera()

    fun onStop()
}
