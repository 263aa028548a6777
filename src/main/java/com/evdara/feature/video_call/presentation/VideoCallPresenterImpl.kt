/*
 * Drives a video-call screen from setup to teardown, keeping the shared state in presenterModel:
 * the bound service, the call config, the call id, the connection id, the on/off flags and two
 * timers. Setup starts either from loadVisit, which maps a visit into the config, or from
 * loadConnection, which fetches a call and creates one when the fetch completes empty. Both paths
 * check camera and microphone permission before the view connects to the call service. Once the
 * service is bound, a session listener joins the channel named by config.otherUserId, and the
 * channel's callbacks start the call, end it, or arm a single reconnect timer.
 */
package com.evdara.feature.video_call.presentation

import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.error.ErrorHandler
import com.evdara.model.Connection
import com.evdara.data.model.visit.Visit
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.base.ObserverStub
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.data.usecase.connection.PageFetchTask
import com.evdara.videocall.contract.VideoCallCallback
import com.evdara.feature.video_call.domain.VideoCallService
import com.evdara.videocall.contract.VideoCallSessionListener
import com.evdara.di.core.VideoCall
import com.evdara.feature.video_call.domain.GetVideoCallObservable
import com.evdara.feature.video_call.domain.GetVideoCallSingle
import com.evdara.feature.video_call.domain.SendVideoCallStatusUseCase
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.factory.PermissionRequester
import com.evdara.presentation.factory.PermissionResults
import com.evdara.presentation.factory.Permissions
import com.evdara.presentation.navigation.NavigatorExtra
import com.evdara.presentation.navigation.ScreenNavigator
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

class VideoCallPresenterImpl constructor(
    private val presenterModel: VideoCallPresenterModel,
    private val createVideoCallUseCase: GetVideoCallObservable,
    private val getVideoCallUseCase: GetVideoCallSingle,
    private val updateVideoCallUseCase: SendVideoCallStatusUseCase,
    private val getConnectionUseCase: PageFetchTask,
    private val permissionProvider: Permissions,
    private val permissionRequester: PermissionRequester,
    private val navigator: ScreenNavigator,
    private val visitVideoCallMapper: VideoCallVisitMapper,
    private val analytics: Analytics,
    private val errorMessageFactory: ErrorHandler
) : ReadinessPresenter<VideoCallView>(),
    VideoCallPresenter {

    /**
     * Runs once on its Timer's own thread, 15 seconds after onFinished. It rejoins the channel
     * when the view is ready and a service is still bound. Otherwise it closes the screen with the
     * error result.
     */
    private val reconnectTask: TimerTask = object : TimerTask() {
        override fun run() {
            if (isViewReady && presenterModel.service != null){
                connectToChannel(presenterModel.service!!, presenterModel.config.otherUserId )
            } else {
                finishWithError()
            }
            // A task may cancel its own timer, so the timer thread ends once this run returns.
            cancelTimer(presenterModel.connectTimeoutTimer)
        }
    }

    /**
     * This task is never scheduled itself: startCall wraps it in a fresh TimerTask for each timer.
     * The limit check runs before formatting. A duration of 125 seconds gives minutes 2 and
     * seconds 5, shown as 02:05. A null duration skips the tick.
     */
    private val durationTask: TimerTask = object : TimerTask() {
        override fun run() {
            presenterModel.service?.let { callService ->
                callService.getDuration()?.let {
                    val totalSeconds = it.toInt()
                    enforceCallLimit(totalSeconds)
                    val minutes = totalSeconds % 3600 / 60
                    val seconds = totalSeconds % 60
                    viewIfReady?.showCallDuration(String.format("%02d:%02d", minutes, seconds))
                }
            }
        }
    }

    /**
     [Permissions]
     */

    override fun requestCameraPermission() {
        permissionRequester.request(permissionProvider.camera())
    }

    override fun requestMicrophonePermission() {
        permissionRequester.request(permissionProvider.recordAudio())
    }

    override fun openPermissionSettings() {
        viewIfReady?.openAppSettings()
    }

    /**
     * When both permissions are granted, the view connects at once. Otherwise the camera is
     * checked first, so when both are denied only the camera message appears. A true rationale
     * answer shows the in-app explanation, and a false one shows the message that points to
     * settings. With no ready view, the result is dropped.
     */
    override fun onPermissionsResult(permissionResults: PermissionResults) {
        viewIfReady?.let { view ->
            if (permissionResults.hasGrantedPermission(permissionProvider.camera()) &&
                permissionResults.hasGrantedPermission(permissionProvider.recordAudio())
            ) {
                view.connectToCallService()
            } else if (!permissionResults.hasGrantedPermission(permissionProvider.camera())) {
                if (permissionRequester.shouldShowRationale(permissionProvider.camera())) {
                    view.showCameraPermissionMessage()
                } else {
                    view.showCameraPermissionSettingsMessage()
                }
            } else if (!permissionResults.hasGrantedPermission(permissionProvider.recordAudio())) {
                if (permissionRequester.shouldShowRationale(permissionProvider.recordAudio())) {
                    view.showMicrophonePermissionMessage()
                } else {
                    view.showMicrophonePermissionSettingsMessage()
                }
            }
        }
    }

    /**
     CallService
     */

    override fun onServiceBound(videoCallService: VideoCallService) {
        // The service is stored before subscribing, so the reconnect task and startCall find it
        // from the first session callback on.
        presenterModel.service = videoCallService
        subscribeToService(videoCallService)
    }

    /**
     * After this, each presenterModel.service?. call is a no-op until a new service is bound.
     */
    override fun onCallServiceDisconnected() {
        presenterModel.service?.stop()
        presenterModel.service = null
    }

    /**
     Override
     */

    override fun onStop() {
        pauseVideo()
        muteMicrophone()
    }

    /**
     * The use cases are disposed and both timers cancelled before the view disconnects, so no
     * fetch result or tick reaches the presenter during teardown.
     */
    override fun detachView() {
        createVideoCallUseCase.dispose()
        getVideoCallUseCase.dispose()
        updateVideoCallUseCase.dispose()
        getConnectionUseCase.dispose()
        cancelTimer(presenterModel.durationTimer)
        cancelTimer(presenterModel.connectTimeoutTimer)
        viewIfReady?.disconnectFromCallService()
        super.detachView()
    }

    /**
     * UI actions
     */

    override fun onCameraToggle() {
        if (presenterModel.isCallStarted){
            presenterModel.service?.showError()
        }
    }

    override fun onSpeakerToggle() {
        if (presenterModel.isCallStarted){
            if (presenterModel.isVideoEnabled){
                pauseVideo()
            } else {
                presenterModel.isVideoEnabled = true
                presenterModel.service?.resumeVideo()
                viewIfReady?.let {
                    it.showLocalVideoStream(presenterModel.service?.getRemoteView())
                    it.showCameraOn()
                }
            }
        }
    }

    override fun onFlipCamera() {
        getConnectionUseCase.execute(presenterModel.connectionId, ConnectionSubscriber())
    }

    override fun onMicrophoneToggle() {
        if (presenterModel.isCallStarted){
            if (presenterModel.isMicrophoneOn){
                muteMicrophone()
            } else {
                unmuteMicrophone()
            }
        }

    }

    override fun onHangUp() {
        if (presenterModel.isCallStarted){
            viewIfReady?.showCallDialog()
        }
    }

    override fun onCancelCall() {
        // The duration timer stops first, so a tick cannot run enforceCallLimit during teardown.
        // isCallStarted is cleared here so that the finish status is sent.
        cancelTimer(presenterModel.durationTimer)
        presenterModel.isCallStarted = false
        presenterModel.service?.hangup()
        sendFinishCallStatus()
        dismissCallDialog()
        finishWithHangUp()
    }

    override fun onLeaveCall() {
        viewIfReady?.showCallDialog()
    }

    override fun onDeclineCall() {
        dismissCallDialog()
    }

    /**
     * Use Case
     */
    override fun loadVisit(visit: Visit) {
        // A visit without expressInfo closes the screen with the error result. inboxConnectionId
        // is read with !!, so a null value throws. This path does not set presenterModel.id.
        if (visit.expressInfo == null){
            finishWithError()
        } else {
            presenterModel.connectionId = visit.inboxConnectionId!!
            presenterModel.config = visitVideoCallMapper.transform(visit)
            connectWhenPermitted()
        }
    }

    override fun loadConnection(connectionId: Int) {
        presenterModel.connectionId = connectionId
        getVideoCallUseCase.execute(connectionId, VideoCallFetchSubscriber())
    }

    /**
     * Private
     */

    private fun hasPermissions(): Boolean {
        return permissionRequester.isGranted(permissionProvider.camera()) &&
                permissionRequester.isGranted(permissionProvider.recordAudio())
    }

    /**
     * The comparison is strict. With allowedLengthInMinutes of 30 the limit is 1800, so the tick
     * at 1800 seconds continues and the tick at 1801 ends the call with the hang-up result.
     */
    private fun enforceCallLimit(totalSeconds: Int){
        val callLengthInSeconds = presenterModel.config.allowedLengthInMinutes * 60
        if (totalSeconds > callLengthInSeconds){
            endCall()
            finishWithHangUp()
        }
    }

    /**
     * For a null timer, nothing happens. Timer.cancel returns nothing, which Kotlin sees as Unit,
     * so let always runs and purge drops the cancelled tasks. Cancelling a timer a second time has
     * no further effect.
     */
    private fun cancelTimer(timer: Timer?) = timer?.cancel()?.let { timer.purge() }

    /**
     * When permission is missing, both permissions are requested with request code 100, and
     * onPermissionsResult connects once both are granted. The other user's info is shown on both
     * branches, so the waiting screen stays visible under the permission prompt.
     */
    private fun connectWhenPermitted() {
        if (hasPermissions()) {
            view?.connectToCallService()
        } else {
            permissionRequester.requestAll(100, permissionProvider.camera(), permissionProvider.recordAudio())
        }
        showOtherUserInfo()
    }

    private fun pauseVideo() = Unit.also {
        presenterModel.isVideoEnabled = false
        presenterModel.service?.pauseVideo()
        view?.let {
            it.clearLocalVideo()
            it.showCameraOff()
        }
    }

    private fun muteMicrophone() = Unit.also {
        presenterModel.isMicrophoneOn = false
        presenterModel.service?.hideLoading()
        view?.showMicrophoneOff()
    }

    private fun dismissCallDialog() = Unit.also { viewIfReady?.dismissDialog() }

    private fun unmuteMicrophone() = Unit.also {
        presenterModel.isMicrophoneOn = true
        presenterModel.service?.showLoading()
        viewIfReady?.showMicrophoneOn()
    }

    /**
     * isCallStarted is cleared before sendFinishCallStatus, which sends only for a call not marked
     * started. This method does not close the screen, so each caller chooses the result.
     */
    private fun endCall() {
        presenterModel.isCallStarted = false
        viewIfReady?.let {
            it.showCallInactive()
            it.resetVideoViews()
        }
        cancelTimer(presenterModel.durationTimer)
        sendFinishCallStatus()
    }

    /**
     * Turns the channel's events into presenter actions, and the empty handlers ignore their
     * event. The view is first put in its inactive state with the status hidden.
     */
    private fun connectToChannel(callService: VideoCallService, channel: String) {
        viewIfReady?.let {
            it.hideCallStatus()
            it.showCallInactive()
        }
        callService.joinChannel(channel, object : VideoCallCallback {
            override fun onDisconnected() {}

            override fun onError(error: Throwable) {
                unmuteMicrophone()
                viewIfReady?.showPauseAudioError()
                analytics.trackEvent(AnalyticsEvents.muteMicrophoneError(error))
            }

            // Any message ends the call with the error result, whatever its text.
            override fun onMessage(cause: String) {
                endCall()
                finishWithError()
            }

            override fun onReconnecting() {
                viewIfReady?.let {
                    it.clearVideoViews()
                    it.showOtherUserImage()
                }
            }

            override fun onStarted() {}

            override fun onConnecting() {}

            override fun onConnected() {
                viewIfReady?.let {
                    it.hideOtherUserImage()
                    it.showRemoteVideoStream(callService.getLocalView())
                }
            }

            override fun onCallEnded() {
                endCall()
                finishWithHangUp()
            }

            override fun onCallTimeout() {
                startCall()
            }

            // connectTimeoutTimer is assigned only here and never reset in this class, so later
            // finishes arm nothing. This also keeps reconnectTask, which a Timer accepts only
            // once, from being scheduled twice.
            override fun onFinished() {
                if (presenterModel.connectTimeoutTimer == null) {
                    val timer = Timer()
                    timer.schedule(reconnectTask, 15000)
                    presenterModel.connectTimeoutTimer = timer
                }
            }

        })
    }

    /**
     * Both endings share one result key and differ in value and in cancelled versus OK, so the
     * caller can tell an error from a hang-up.
     */
    private fun finishWithError(){
        navigator.finishCancelled(NavigatorExtra(VIDEO_CALL_RESULT_CODE_KEY,
            VIDEO_CALL_RESULT_VALUE_ERROR))
    }

    private fun finishWithHangUp(){
        navigator.finishOk(NavigatorExtra(VIDEO_CALL_RESULT_CODE_KEY,
            VIDEO_CALL_RESULT_VALUE_HANG_UP))
    }

    private fun startCall() {
        presenterModel.isCallStarted = true
        presenterModel.isVideoEnabled = true
        presenterModel.isMicrophoneOn = true
        viewIfReady?.let {
            it.hideOtherUserImage()
            it.hideWaitingMessage()
            it.showCallActive()
            it.showCameraOn()
            it.showMicrophoneOn()
            it.showCallStatus()
            it.showRemoteVideoStream(presenterModel.service?.getLocalView())
            it.showLocalVideoStream(presenterModel.service?.getRemoteView())
        }

        // Any earlier duration timer is cancelled first, so only one timer ticks even if startCall
        // runs twice.
        cancelTimer(presenterModel.durationTimer)
        val timer = Timer()
        // The first tick comes after one second, then one tick follows every second.
        timer.schedule(object : TimerTask() {
            override fun run() = durationTask.run()
        }, 1000, 1000)
        presenterModel.durationTimer = timer

        // The start status goes out only with a known call id, and in this class only
        // onVideoCallLoaded sets that id.
        presenterModel.id?.let {
            updateVideoCallUseCase.startCall(presenterModel.connectionId, it,
                CompletableObserverBase())
        }
    }

    /**
     * Both the fetch path and the create path end here, replacing the config and id before the
     * permission check.
     */
    private fun onVideoCallLoaded(videoCall: VideoCall) {
        presenterModel.config = videoCall
        presenterModel.id = videoCall.id
        connectWhenPermitted()
    }

    private fun showOtherUserInfo() = presenterModel.config.run {
        view?.let {
            it.setOtherUserName(otherUserName)
            it.showWaitingMessage(otherUserName)
            it.loadOtherUserImage(otherUserPicture.nationality())
            it.showOtherUserImage()
        }
    }

    /**
     * The listener is installed before showVideoCall hands the config to the service. A session
     * stop closes the screen with the error result. A session error shows its raw message.
     */
    private fun subscribeToService(callService: VideoCallService){
        callService.setListener( object: VideoCallSessionListener {
            override fun onSessionError(message: String) {
                errorMessageFactory.mapError(Throwable(message))
                viewIfReady?.showMessage(message)
            }

            override fun onStart() {
                connectToChannel(callService, presenterModel.config.otherUserId)
            }

            override fun onStop() {
                finishWithError()
            }
        })
        callService.showVideoCall(presenterModel.config)
    }

    /**
     * Sends only when isCallStarted is false and a call id is known.
     */
    private fun sendFinishCallStatus(){
        if (!presenterModel.isCallStarted){
            presenterModel.id?.let {
                updateVideoCallUseCase.finishCall(presenterModel.connectionId, it,
                    CompletableObserverBase())
            }
        }
    }

    /**
     * Inner classes
     */

    private inner class ConnectionSubscriber: SingleObserverBase<Connection>() {
        override fun onSuccess(connection: Connection) {
            navigator.openConnectionDetail(connection)
        }
    }

    /**
     * Receives the createVideoCallUseCase result. On failure, the error is logged, mapped and
     * passed to the view's attachPresenter.
     */
    private inner class VideoCallCreateSubscriber: SingleObserverBase<VideoCall>() {

        override fun onSuccess(videoCall: VideoCall) {
            onVideoCallLoaded(videoCall)
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in creating the video call")
            val errorVm = errorMessageFactory.mapError(throwable)
            viewIfReady?.attachPresenter(errorVm)
        }
    }

    /**
     * getVideoCallUseCase can succeed with a call or complete without one. Completing empty asks
     * createVideoCallUseCase for a call on the same connectionId, and that answer comes back
     * through VideoCallCreateSubscriber.
     */
    private inner class VideoCallFetchSubscriber: ObserverStub<VideoCall>() {

        override fun onSuccess(videoCall: VideoCall) {
            onVideoCallLoaded(videoCall)
        }

        override fun onComplete() {
            createVideoCallUseCase.execute(presenterModel.connectionId, VideoCallCreateSubscriber())
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in getting the video call")
            val errorVm = errorMessageFactory.mapError(throwable)
            viewIfReady?.attachPresenter(errorVm)
        }
    }

    companion object {
        private const val VIDEO_CALL_RESULT_CODE_KEY = "video_call_outcome_end_reason_key"
        private const val VIDEO_CALL_RESULT_VALUE_ERROR = "video_call_outcome_end_reason_value_error"
        private const val VIDEO_CALL_RESULT_VALUE_HANG_UP = "video_call_outcome_end_reason_value_hang_up"
    }

}
