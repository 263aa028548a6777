/*
 * Hosts the fast-track enquiry screen as a passive view. It inflates the layout through view
 * binding, reads the room from the launching intent and passes every user event to the injected
 * presenter: text changes, the save-message toggle, clicks, back, dialog cancel and activity
 * results. The presenter drives the screen back through the SendFastTrackEnquiryView methods,
 * which only toggle widgets, show a snackbar or dialog, or set the activity result. The presenter
 * is attached in onCreate before any event is passed to it and is detached in onDestroy.
 */
package com.evdara.feature.fast_track.sendenquiry

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import com.evdara.presentation.base.BaseActivity
import com.evdara.R
import com.evdara.common.utils.CollapsingToolbarHelper
import com.evdara.feature.fast_track.di.DaggerFastTrackComponent
import com.evdara.feature.fast_track.di.FastTrackComponent
import com.evdara.presentation.profile.editprofile.EditProfileActivity
import com.google.android.material.snackbar.Snackbar
import com.evdara.common.di.component.ActivityComponent
import com.evdara.ui.contract.ProfileDetailsContract
import com.evdara.binding.ActivitySendFastTrackEnquiryBinding
import com.evdara.model.Room
import com.evdara.feature.fast_track.sendenquiry.SendFastTrackEnquiryPresenter
import com.evdara.feature.fast_track.sendenquiry.SendFastTrackEnquiryView
import com.evdara.di.Injector
import javax.inject.Inject
import com.evdara.presentation.remainingcharacterseditText.OnBlankTextListener
import com.evdara.presentation.remainingcharacterseditText.OnNotBlankTextListener
import com.evdara.presentation.remainingcharacterseditText.OnSaveMessageCheckedChangeListener
import com.evdara.presentation.room.RoomMvp
import com.evdara.feature.fast_track.sendenquiry.UserMvp

class SendFastTrackEnquiryActivity : BaseActivity(), ProfileDetailsContract, SendFastTrackEnquiryView,
    SendEnquirySuccessDialog.Listener {

    @Inject
    lateinit var presenter: SendFastTrackEnquiryPresenter

    @Inject
    lateinit var sendEnquirySuccessDialog: SendEnquirySuccessDialog

    private lateinit var binding: ActivitySendFastTrackEnquiryBinding

    /**
     * Builds the fast-track Dagger component from the application component and this activity's
     * module. getComponent casts the activity component to FastTrackComponent, which holds when it
     * is the one built here.
     */
    override fun buildComponent(): ActivityComponent {
        return DaggerFastTrackComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .build()
    }

    override fun injectDependencies() = getComponent().inject(this)

    override fun getComponent(): FastTrackComponent = getActivityComponent() as FastTrackComponent

    /**
     * binding is lateinit, so it must be assigned here before any other member reads it.
     */
    override fun createViewBinding(): ViewBinding {
        binding = ActivitySendFastTrackEnquiryBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * The framework's default back handling is replaced. The presenter decides what back does, and
     * the toolbar navigation icon and the success dialog's cancel take the same route.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter stops calling into views that are being
        // torn down.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onDataCleared() {

    }

    override fun onCancel() {
        presenter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is attached before the room is passed and before any listener exists, so any
        // call the presenter makes back from setRoom or from an early text event has a view to
        // reach.
        presenter.attachView(this)

        setUpToolbar()

        loadRoomArgument()

        binding.messageEditText.setScrollView(binding.scrollView)
        setUpListeners()

        // setUp runs after the scroll view and the listeners are in place, so anything it triggers
        // is already wired to the presenter.
        binding.messageEditText.setUp()

        Injector.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both extras are read only when data is present. With no data the URI is null and the
        // verification flag falls back to false.
        val selectedContactDatabaseUri = data?.getStringExtra(BaseActivity.EXTRA_SELECTED_CONTACT_URI)
        val isEmailVerificationFlow = data?.getBooleanExtra(
            EditProfileActivity.EXTRA_EMAIL_VERIFICATION_FLOW,
            false
        ) ?: false
        // contactSelected only means that some result intent came back, whether or not it carries
        // a contact URI. RESULT_OK is passed so the presenter can compare resultCode itself.
        val contactSelected = data != null
        presenter.onActivityResult(
            requestCode,
            resultCode,
            RESULT_OK,
            contactSelected,
            selectedContactDatabaseUri,
            isEmailVerificationFlow
        )
    }

    override fun showUser(userMvp: UserMvp) {
        binding.userView.setUser(userMvp)
    }

    override fun showRoom(roomMvp: RoomMvp) {
        binding.roomView.setRoom(roomMvp)
    }

    override fun setMessageText(message: String) {
        binding.messageEditText.setText(message)
    }

    override fun showSaveMessageOption() {
        // The checkbox is shown already checked, so saving the message is the default once the
        // option appears.
        binding.messageEditText.setShowSaveMessageCheckbox(true)
        binding.messageEditText.setSaveMessageChecked(true)
    }

    override fun showSendError() {
        showMessage(R.string.send_enquiry_error, Snackbar.LENGTH_LONG)
    }

    override fun showSuccessDialog() {
        // The listener is set after the dialog is shown. Cancelling the dialog leads to
        // presenter.onBackPressed, the same as the back key.
        sendEnquirySuccessDialog.showDialog(supportFragmentManager)
        sendEnquirySuccessDialog.setListener(this)
    }

    /**
     * Only records the result; the activity keeps running until something calls finish. The caller
     * reads the room id under the key extra_room_id.
     */
    override fun setResultWithRoomId(roomId: Int) {
        val intent = Intent()
        intent.putExtra("extra_room_id", roomId)
        setResult(RESULT_OK, intent)
    }

    override fun enableSubmitButton() {
        binding.submitButton.isEnabled = true
    }

    override fun setCancelledResult() {
        setResult(RESULT_CANCELED)
    }

    override fun disableSubmitButton() {
        binding.submitButton.isEnabled = false
    }

    /**
     * Clickability is separate from isEnabled. Blocking clicks leaves the button in its enabled
     * state while taps do nothing, whereas disableSubmitButton changes the enabled state itself.
     */
    override fun allowSubmitClicks() {
        binding.submitButton.isClickable = true
    }

    override fun blockSubmitClicks() {
        binding.submitButton.isClickable = false
    }

    private fun setUpToolbar() {
        CollapsingToolbarHelper.setUp(this, binding.appBarLayout)
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }
    }

    private fun loadRoomArgument() {
        val roomArgument = intent.getSerializableExtra("fast_track_argument_room")
        // A missing extra becomes an unknown room, so the presenter always receives a Room.
        val room = (roomArgument ?: Room.createUnknown()) as Room
        presenter.setRoom(room)
    }

    private fun setUpListeners() {
        // A blank message is reported as an empty string rather than as the blank text, together
        // with the current checkbox state.
        binding.messageEditText.setOnBlankTextListener(object : OnBlankTextListener {
            override fun onBlankText(saveMessageChecked: Boolean) {
                presenter.onMessageChanged("", saveMessageChecked)
            }
        })
        binding.messageEditText.setOnNotBlankTextListener(object : OnNotBlankTextListener {
            override fun onNotBlankText(message: String, saveMessageChecked: Boolean) {
                presenter.onMessageChanged(message, saveMessageChecked)
            }
        })
        binding.messageEditText.setOnSaveMessageCheckedChangeListener(object : OnSaveMessageCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                presenter.onSaveMessageCheckedChanged(isChecked)
            }
        })
        // Each handler below ignores its view and calls one presenter method. Submit, the user
        // view, the room view and the room action button map to onSubmitClicked, onUserClicked,
        // onRoomClicked and onRoomActionClicked.
        binding.submitButton.setOnClickListener { onSubmitClick(it) }
        binding.userView.setOnClickListener { onCloseClick(it) }
        binding.roomView.setOnClickListener { onCancelClick(it) }
        binding.roomActionLayout.actionButton.setOnClickListener { onRoomActionClick(it) }
    }

    private fun onBackClick(view: View) {
        presenter.onBackPressed()
    }

    private fun onSubmitClick(view: View) {
        presenter.onSubmitClicked()
    }

    private fun onCloseClick(view: View) {
        presenter.onUserClicked()
    }

    private fun onCancelClick(view: View) {
        presenter.onRoomClicked()
    }

    private fun onRoomActionClick(view: View) {
        presenter.onRoomActionClicked()
    }

    /**
     * Anchored to the coordinator layout, which lets the snackbar be swiped away.
     */
    private fun showMessage(messageStringResource: Int, duration: Int) {
        Snackbar.make(binding.coordinatorLayout, messageStringResource, duration).show()
    }

}
