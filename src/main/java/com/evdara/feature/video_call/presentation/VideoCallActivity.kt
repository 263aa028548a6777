/*
 * Runs the video call screen as a passive view: an injected VideoCallPresenter receives lifecycle
 * events, clicks, permission results and service-binding callbacks, and drives the screen back
 * through the VideoCallView methods. On creation the activity keeps the display on and attaches
 * itself to the presenter. It then loads either a serialized Visit from the intent or, if there is
 * none, a connection id. The presenter asks the activity to bind or unbind
 * AndroidVideoCallService, and the activity is itself the ServiceConnection, so the binder comes
 * back through onServiceConnected. Video arrives as ready-made Views placed in the local and
 * remote containers, while the leave-call dialog and snackbars route their actions back to the
 * presenter.
 */
package com.evdara.feature.video_call.presentation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.evdara.data.model.visit.Visit
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.feature.video_call.data.AndroidVideoCallService
import com.evdara.featuremodule.ActivityChecks
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.factory.PermissionResultsParser
import com.evdara.common.utils.AppShareHelper as DimensionUtils
import com.evdara.common.utils.ViewUtils
import com.evdara.ui.image.ImageLoader
import com.evdara.videocall.binding.LeaveCallDialogBinding
import com.evdara.videocall.binding.VideoCallBinding
import com.evdara.feature.video_call.domain.VideoCallService
import com.evdara.videocall.di.VideoCallComponent
import com.evdara.videocall.di.VideoCallComponentImpl
import com.evdara.views.setIconTint
import com.google.android.material.snackbar.Snackbar
import es.inmovens.badi.R
import javax.inject.Inject
import es.inmovens.badi.video_call.R as VideoCallR

class VideoCallActivity : CoreActivity(), VideoCallView, ComponentProvider<VideoCallComponent>, ServiceConnection {

    /**
     * Filled by injectComponent through the VideoCallComponent. onCreate uses it right after
     * super.onCreate, so injection must already have happened by then.
     */
    @Inject
    lateinit var presenter: VideoCallPresenter

    /**
     * Turns the raw permission arrays from onRequestPermissionsResult into the PermissionResults
     * type the presenter consumes.
     */
    @Inject
    lateinit var permissionResultsMapper: PermissionResultsParser

    /**
     * Assigned only when the defaultBinding getter runs. Any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VideoCallBinding

    /**
     * Keeps the last leave-call dialog so dismissDialog can close it; each showCallDialog call
     * overwrites the reference.
     */
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // Stops the display from sleeping while this window is visible, even if the user doesn't
        // touch the screen during the call.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Attached before loadVisit or loadConnection so the presenter already has a view to
        // update when it reacts to the loaded data.
        presenter.attachView(this)


        // The safe cast yields null both when the extra is absent and when it holds something
        // other than a Visit, and either case falls through to the connection-id path.
        val visit = intent.extras?.getSerializable("video_call_argument_visit") as? Visit

        if (visit != null) {
            presenter.loadVisit(visit)
        } else {
            // A missing extra gives 0, which is passed to loadConnection unchanged.
            val connectionId = intent.getIntExtra("video_call_argument_connection_id", 0)
            presenter.loadConnection(connectionId)
        }

        bindClickListeners()
    }

    /**
     * component() later casts whatever CoreActivity keeps as its component back to
     * VideoCallComponent. The object built here therefore has to be one, or that cast throws
     * ClassCastException.
     */
    override fun provideComponent(): ComponentBase =
        VideoCallComponentImpl.builder()
            .setNetworkModule(diComponent)
            .setAppModule(createDelegate())
            .build()

    override fun component(): VideoCallComponent {
        return super.component as VideoCallComponent
    }

    override fun injectComponent() {
        component().inject(this)
    }

    /**
     * Inflates a fresh VideoCallBinding on every read and overwrites the field. Reading it twice
     * leaves the field pointing at the second view tree, not the one set as content first.
     */
    override val defaultBinding: ViewBinding get() {
        binding = VideoCallBinding.inflate(layoutInflater)
        return binding
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        ActivityChecks.isActivityAlive(this)
    }

    private fun bindClickListeners() {
        binding.buttonRotate.setOnClickListener(this::onCameraToggleClick)
        binding.buttonMicrophone.setOnClickListener(this::onMicrophoneToggleClick)
        binding.buttonCamera.setOnClickListener(this::onSpeakerToggleClick)
        binding.buttonCall.setOnClickListener(this::onHangUpClick)
        binding.buttonBack.setOnClickListener(this::onLeaveCallClick)
        binding.buttonViewDetails.setOnClickListener(this::onFlipCameraClick)
    }

    /**
     * Empties both the remote and local containers, each through runOnUiThread.
     */
    override fun resetVideoViews() {
        clearVideoViews()
        clearLocalVideo()
    }

    override fun connectToCallService() {
        // BIND_AUTO_CREATE starts the service if it isn't running and keeps it alive while this
        // binding exists.
        val intent = Intent(this, videoServiceClass)
        bindService(intent, this, Context.BIND_AUTO_CREATE)
    }

    override fun disconnectFromCallService() {
        // Must follow a successful connectToCallService; Android throws IllegalArgumentException
        // when unbinding a connection that isn't registered.
        unbindService(this)
    }

    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
        // Only bindings to the call service reach the presenter. The cast assumes that service's
        // binder implements VideoCallService; any other binder makes it throw.
        if (className?.className == videoServiceClass.name)
            presenter.onServiceBound(service as VideoCallService)
    }

    /**
     * Android calls this when the bound service's process is lost, not in response to
     * unbindService. The same class-name check as onServiceConnected keeps unrelated services out.
     */
    override fun onServiceDisconnected(className: ComponentName?) {
        if (className?.className == videoServiceClass.name)
            presenter.onCallServiceDisconnected()
    }

    override fun onStop() {
        // The presenter is told before the framework's own stop handling runs.
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter drops its reference to this view before
        // the activity is torn down.
        presenter.detachView()
        super.onDestroy()
    }

    override fun clearVideoViews() {
        // runOnUiThread lets callers on any thread clear the container; on the main thread the
        // block runs immediately.
        runOnUiThread { clearRemoteVideoView() }
    }

    override fun clearLocalVideo() {
        runOnUiThread { clearLocalVideoView() }
    }

    /**
     * Replaces whatever stream view was there. Unlike the clear methods this touches views
     * directly, so callers must already be on the main thread.
     */
    override fun showLocalVideoStream(videoStream: View?) {
        binding.layoutVideoLocal.removeAllViews()
        binding.layoutVideoLocal.addView(videoStream)
    }

    override fun showRemoteVideoStream(videoStream: View?) {
        binding.layoutVideoRemote.removeAllViews()
        binding.layoutVideoRemote.addView(videoStream)
    }

    override fun showOtherUserImage() {
        ViewUtils.show(binding.imageOtherUser)
    }

    override fun loadOtherUserImage(imageUrl: String) {
        ImageLoader
            .loadImage(
                imageUrl = imageUrl,
                imageView = binding.imageOtherUser
            )
    }

    override fun hideOtherUserImage() {
        ViewUtils.hide(binding.imageOtherUser)
    }

    override fun showWaitingMessage(otherUserName: String) {
        val textView = binding.textWaitingOtherUser
        // The other user's name is substituted into the placeholder of the localized waiting
        // string.
        textView.text = getString(R.string.videocall_placeholder_waiting_user, otherUserName)
        ViewUtils.show(textView)
    }

    override fun hideWaitingMessage() {
        ViewUtils.hide(binding.textWaitingOtherUser)
    }

    override fun setOtherUserName(otherUserName: String) {
        binding.textUserOtherName.text = otherUserName
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showCameraOn() {
        val button = binding.buttonCamera
        val imageButton = binding.imageButtonCamera

        // The neutral style uses the neutral_00 circle with a neutral_80 tint, while the off style
        // uses the red circle with a neutral_00 tint.
        setNeutralButtonStyle(button, imageButton, R.drawable.habitat_ic_camera)
    }

    override fun showCameraOff() {
        val button = binding.buttonCamera
        val imageButton = binding.imageButtonCamera

        setOffButtonStyle(button, imageButton, R.drawable.habitat_ic_camera_off)
    }

    override fun showMicrophoneOn() {
        val button = binding.buttonMicrophone
        val imageButton = binding.imageButtonMicrophone

        setNeutralButtonStyle(button, imageButton, R.drawable.habitat_ic_microphone)
    }

    override fun showMicrophoneOff() {
        val button = binding.buttonMicrophone
        val imageButton = binding.imageButtonMicrophone

        setOffButtonStyle(button, imageButton, R.drawable.habitat_ic_microphone_off)
    }

    override fun showCallActive() {
        val button = binding.buttonCall
        val imageButton = binding.imageButtonCall

        // This style is set inline rather than through setButtonStyle, and it also re-enables the
        // button that showCallInactive disables.
        ViewUtils.enable(button)
        button.setBackgroundResource(VideoCallR.drawable.background_button_circle_red)

        imageButton.setImageResource(R.drawable.habitat_ic_call)
        imageButton.setIconTint(R.color.habitat_neutral_00)
    }

    override fun showCallInactive() {
        val button = binding.buttonCall
        val imageButton = binding.imageButtonCall

        ViewUtils.disable(button)
        button.setBackgroundResource(VideoCallR.drawable.background_button_circle_neutral_00)

        imageButton.setImageResource(R.drawable.habitat_ic_call_off)
        imageButton.setIconTint(R.color.habitat_neutral_10)
    }

    override fun showCallDuration(duration: String) {
        // Posted to the main thread so the duration text can be pushed from any thread.
        runOnUiThread {
            binding.textDuration.text = duration
        }
    }

    override fun showCallStatus() {
        ViewUtils.show(binding.layoutCallStatus)
    }

    override fun hideCallStatus() {
        ViewUtils.hide(binding.layoutCallStatus)
    }

    override fun showMicrophonePermissionMessage() {
        // The snackbar action calls back into the presenter, which decides how to request the
        // permission; the activity never requests it itself.
        showSnackbar(R.string.videocall_usage_mic_permission, R.string.allow_access) {
            presenter.requestMicrophonePermission()
        }
    }

    override fun showCameraPermissionMessage() {
        showSnackbar(R.string.videocall_usage_camera_permission, R.string.allow_access) {
            presenter.requestCameraPermission()
        }
    }

    override fun showCameraPermissionSettingsMessage() {
        showSnackbar(R.string.videocall_usage_camera_permission_settings, R.string.open_settings) {
            presenter.openPermissionSettings()
        }
    }

    override fun showMicrophonePermissionSettingsMessage() {
        showSnackbar(R.string.videocall_usage_mic_permission_settings, R.string.open_settings) {
            presenter.openPermissionSettings()
        }
    }

    override fun openAppSettings() {
        DimensionUtils.openAppSettings(this)
    }

    override fun showPauseAudioError() {
        Toast.makeText(this, R.string.error_pause_audio, Toast.LENGTH_SHORT).show()
    }

    override fun showCallDialog() {
        // A new dialog view and listeners are built on every call, and each button forwards to a
        // presenter action.
        val dialogBinding = LeaveCallDialogBinding.inflate(layoutInflater)

        dialogBinding.buttonClose.setOnClickListener(this::onDeclineCallClick)
        dialogBinding.buttonPrimary.setOnClickListener(this::onCancelCallClick)
        dialogBinding.buttonSecondary.setOnClickListener(this::onContinueCallClick)

        dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .create()

        dialog?.show()
    }

    override fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Request code used by the presenter when asking for the call permissions
        if (requestCode == 100) {
            // Only results for the call permission request reach the presenter; every other
            // request code goes to the superclass.
            val results = permissionResultsMapper.toPermissionResults(permissions, grantResults)
            presenter.onPermissionsResult(results)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * super is not called, so back never finishes the activity directly; leaving is whatever
     * onLeaveCall does, the same as the back button in the layout.
     */
    override fun onBackPressed() {
        presenter.onLeaveCall()
    }

    private fun clearLocalVideoView() {
        binding.layoutVideoLocal.removeAllViews()
    }

    private fun clearRemoteVideoView() {
        binding.layoutVideoRemote.removeAllViews()
    }

    private fun setOffButtonStyle(backgroundView: ViewGroup, imageButton: ImageView, @DrawableRes iconRes: Int) {
        setButtonStyle(
            backgroundView,
            VideoCallR.drawable.background_button_circle_red,
            imageButton,
            iconRes,
            R.color.habitat_neutral_00
        )
    }

    private fun setNeutralButtonStyle(backgroundView: ViewGroup, imageButton: ImageView, @DrawableRes iconRes: Int) {
        setButtonStyle(
            backgroundView,
            VideoCallR.drawable.background_button_circle_neutral_00,
            imageButton,
            iconRes,
            R.color.habitat_neutral_80
        )
    }

    /**
     * Applies the circle background to the container and the icon plus tint colour to the inner
     * image. Both callers use this so on and off states differ only in these three resources.
     */
    private fun setButtonStyle(
        backgroundView: ViewGroup,
        @DrawableRes backgroundRes: Int,
        imageButton: ImageView,
        @DrawableRes iconRes: Int,
        @ColorRes tintRes: Int
    ) {
        backgroundView.setBackgroundResource(backgroundRes)
        imageButton.setImageResource(iconRes)
        imageButton.setIconTint(tintRes)
    }

    // region Actions

    private fun onSpeakerToggleClick(v: View) = presenter.onSpeakerToggle()

    /**
     * Each action handler ignores the clicked view and forwards exactly one presenter call.
     */
    private fun onMicrophoneToggleClick(v: View) = presenter.onMicrophoneToggle()

    private fun onCameraToggleClick(v: View) = presenter.onCameraToggle()

    private fun onFlipCameraClick(v: View) = presenter.onFlipCamera()

    private fun onHangUpClick(v: View) = presenter.onHangUp()

    private fun onLeaveCallClick(v: View) = presenter.onLeaveCall()

    private fun onDeclineCallClick(v: View) = presenter.onDeclineCall()

    private fun onCancelCallClick(v: View) = presenter.onCancelCall()

    private fun onContinueCallClick(v: View) = presenter.onDeclineCall()

    // endregion

    private fun showSnackbar(@StringRes messageResId: Int, @StringRes actionResId: Int, onActionClick: () -> Unit) {
        // LENGTH_INDEFINITE keeps the message on screen until the action is tapped or the snackbar
        // is dismissed or replaced.
        val snackbar = Snackbar.make(binding.root, messageResId, Snackbar.LENGTH_INDEFINITE)

        snackbar.setAction(actionResId) { onActionClick() }
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.green))

        snackbar.show()
    }

    companion object {

        /**
         * Used both to build the bind intent and to filter service callbacks by class name.
         */
        private val videoServiceClass = AndroidVideoCallService::class.java
    }
}
