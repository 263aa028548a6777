/*
 * Screen where the user writes a message about a room and sends it, either as an enquiry or, when
 * search preferences are passed in, as an invitation. The activity only renders views and forwards
 * events. onCreate attaches the presenter, hands the intent extras to loadRoomAndUser, then
 * connects the text box, checkbox, button and cards to presenter calls. The presenter drives the
 * screen back through the SendEnquiryView methods and is detached in onDestroy. The binding field
 * is assigned only inside the defaultBinding getter, so every view access depends on that getter
 * having run first.
 */
package com.evdara.presentation.sendenquiry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import com.evdara.binding.ActivitySendEnquiryBinding
import com.evdara.common.utils.DialogHelper
import com.evdara.common.utils.userview.UserItem
import com.evdara.di.ComponentProvider
import com.evdara.di.component.RoomComponentImpl
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.RoomComponent
import com.evdara.di.factory.PresenterModule
import com.evdara.model.Room
import com.evdara.model.SearchPreferences
import com.evdara.presentation.base.CoreActivity
import com.evdara.common.utils.ViewUtils
import com.evdara.presentation.profile.editprofile.EditProfileActivity
import com.evdara.presentation.remainingcharacterseditText.OnBlankTextListener
import com.evdara.presentation.remainingcharacterseditText.SaveMessageCheckedChangeListener
import com.evdara.presentation.remainingcharacterseditText.TextChangeListener
import com.evdara.presentation.room.RoomMvp
import com.google.android.material.snackbar.Snackbar
import es.inmovens.badi.R
import javax.inject.Inject

/**
 * Implements SendEnquiryDialog.DismissListener so that closing the success dialog shown by
 * showEnquirySent comes back through onDismissed.
 */
class SendEnquiryActivity : CoreActivity(), ComponentProvider<RoomComponent>, SendEnquiryView, SendEnquiryDialog.DismissListener {

    @Inject
    lateinit var presenter: SendEnquiryPresenter
    @Inject
    lateinit var successfullySubmittedDialog: SendEnquiryDialog
    @Inject
    lateinit var sendEnquirySuccessDialog: SendEnquirySuccessDialog

    /**
     * Assigned only by the defaultBinding getter; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySendEnquiryBinding

    /**
     * Casts the inherited component to RoomComponent, which throws ClassCastException if it was
     * built as any other type.
     */
    override fun component(): RoomComponent = component as RoomComponent

    /**
     * Builds a RoomComponentImpl on top of the application component, with a new PresenterModule
     * for each build.
     */
    override fun provideComponent(): ComponentBase = RoomComponentImpl.builder()
        .applicationComponent(diComponent)
        .activityModule(createDelegate())
        .presenterModule(PresenterModule())
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must be attached before readIntentExtras, because loadRoomAndUser can
        // reach showUser and showRoom at once, and those dereference the view with !!.
        presenter.attachView(this)
        setupToolbar()
        readIntentExtras()
        binding.remainingCharacters.setParentScrollView(binding.scrollView)
        setListeners()
    }

    /**
     * The result is unpacked into primitives so the presenter never sees an Intent. RESULT_OK
     * fills the presenter's data parameter, and SendEnquiryPresenterImpl acts only on requestCode
     * and origin.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no result Intent, origin becomes null and mandatoryFieldsInProfile becomes false.
        val hasData = data != null
        val origin = data?.getStringExtra(getOriginNavigationPointKey())
        val mandatoryFieldsInProfile = data?.getBooleanExtra(EditProfileActivity.extraMandatoryFieldsKey, false) ?: false
        presenter.onActivityResult(requestCode, resultCode, RESULT_OK, hasData, origin, mandatoryFieldsInProfile)
    }

    public override fun onDestroy() {
        // Detaching before super.onDestroy lets the presenter dispose its running use cases while
        // the activity is still alive.
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * super is not called. The presenter decides how to close: it tracks a cancellation in the
     * Idle state and then finishes through the navigator.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun injectComponent() {
        component().injectSendEnquiry(this)
    }

    /**
     * Each read inflates a new layout and replaces binding, so reading this more than once would
     * point binding at views that are not on screen.
     */
    override val defaultBinding: ViewBinding get() {
        binding = ActivitySendEnquiryBinding.inflate(layoutInflater)
        return binding
    }

    private fun setupToolbar() {
        ViewUtils.applyMultilineTitleFonts(this, binding.collapsingToolbar)
        // The toolbar arrow goes down the same path as the system back button.
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
    }

    private fun showSnackbar(message: Int, duration: Int) {
        Snackbar.make(binding.coordinatorLayout, message, duration).show()
    }

    override fun setResultCancelled() {
        setResult(RESULT_CANCELED)
    }

    override fun setResultWithRoomId(roomId: Int) {
        // The key matches the one createIntentForRoomId uses for its input, so the caller gets the
        // room id back under the same name.
        val resultData = Intent().apply { putExtra("extra_room_id", roomId) }
        setResult(RESULT_OK, resultData)
    }

    override fun setMessage(message: String) {
        binding.remainingCharacters.setText(message)
    }

    /**
     * Clickable and enabled are separate flags. Enabled tracks whether a message may be sent;
     * clickable is turned off on each send tap and turned on again only when that send fails or
     * the profile dialog is skipped.
     */
    override fun enableSendButtonClickable() {
        binding.sendButton.isClickable = true
    }

    override fun enableSendButton() {
        binding.sendButton.isEnabled = true
    }

    override fun disableSendButton() {
        binding.sendButton.isEnabled = false
    }

    override fun disableSendButtonClickable() {
        binding.sendButton.isClickable = false
    }

    /**
     * If the user skips, the presenter makes the button clickable again. If the user confirms, the
     * edit-profile screen opens, and its result arrives in onActivityResult.
     */
    override fun showSaveMessageDialog() {
        DialogHelper.showCompleteProfileDialog(this, object : DialogHelper.ProfileListener {
            override fun onSkip() {
                presenter.onSaveDialogDismissed()
            }

            override fun onComplete() {
                presenter.onSaveDialogConfirmed()
            }
        })
    }

    /**
     * The presenter calls this when an invitation completes. Dismissing the dialog reaches
     * onDismissed, which finishes the screen with the user as the result.
     */
    override fun showEnquirySent() {
        successfullySubmittedDialog.showDialog(supportFragmentManager)
        successfullySubmittedDialog.setDismissListener(this)
    }

    /**
     * The dialog's callback finishes the screen with the continue-searching flag set.
     */
    override fun showInvitationSent() {
        sendEnquirySuccessDialog.showEnquirySent(supportFragmentManager) {
            presenter.onContinueSearch()
        }
    }

    override fun showEnquiryError() {
        showSnackbar(R.string.error_send_enquiry_message, Snackbar.LENGTH_LONG)
    }

    override fun showInvitationError() {
        showSnackbar(R.string.error_send_invitation, Snackbar.LENGTH_LONG)
    }

    override fun setUser(userMvp: UserItem) {
        binding.userView.setUser(userMvp)
    }

    override fun setRoom(roomMvp: RoomMvp) {
        binding.roomView.setRoom(roomMvp)
    }

    override fun showSaveMessageCheckbox() {
        // The save-message checkbox starts out checked.
        binding.remainingCharacters.setShowSaveMessageCheckbox(true)
        binding.remainingCharacters.setSaveCheckboxChecked(true)
    }

    /**
     * Invitation mode changes the title, hint and button label, and shows the offer explanation.
     */
    override fun showInvitationScreen() {
        binding.collapsingToolbar.title = resources.getString(R.string.send_invitation_title)
        binding.offerExplanationText.visibility = View.VISIBLE
        binding.remainingCharacters.setHint(R.string.send_invitation_message_hint)
        binding.sendButton.text = resources.getText(R.string.button_send_invitation)
    }

    override fun onDismissed() {
        presenter.onUserProfileRequested()
    }

    override fun showLoading() {
        ViewUtils.show(binding.progressView.contentFrame)
    }

    override fun hideLoading() {
        ViewUtils.hide(binding.progressView.contentFrame)
    }

    companion object {
        /**
         * Only the id is sent, so the presenter fetches the room and shows a loading view while it
         * waits.
         */
        fun createIntentForRoomId(context: Context, roomId: Int): Intent {
            val intent = Intent(context, SendEnquiryActivity::class.java)
            intent.putExtra("extra_room_id", roomId)
            intent.putExtra("ARG_TYPE_OF_REQUEST", 0)
            return intent
        }

        fun createIntentForRoom(context: Context, room: Room): Intent {
            val intent = Intent(context, SendEnquiryActivity::class.java)
            intent.putExtra("extra_room", room)
            intent.putExtra("ARG_TYPE_OF_REQUEST", 0)
            return intent
        }

        /**
         * Only this builder adds the USER extra, which readIntentExtras passes to the presenter
         * instead of SearchPreferences.defaults().
         */
        fun createIntentWithPreferences(context: Context, room: Room, user: SearchPreferences): Intent {
            val intent = Intent(context, SendEnquiryActivity::class.java)
            intent.putExtra("extra_room", room)
            intent.putExtra("ARG_TYPE_OF_REQUEST", 1)
            intent.putExtra("USER", user)
            return intent
        }
    }

    private fun setListeners() {
        binding.remainingCharacters.setOnBlankTextListener(object : OnBlankTextListener {
            override fun onTextBlankChanged(state: Boolean) {
                // The Boolean arrives as isUserInput, so the presenter clears its message only
                // when this is true.
                presenter.onTextChanged("", state)
            }
        })
        binding.remainingCharacters.setOnNotBlankTextListener(object : TextChangeListener {
            override fun onTextChecked(state: String, fromUser: Boolean) {
                presenter.onTextChanged(state, fromUser)
            }
        })
        binding.remainingCharacters.setOnSaveMessageCheckedChangeListener(object : SaveMessageCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                presenter.onSaveMessageChecked(isChecked)
            }
        })
        // Each tap first makes the button unclickable in the presenter, which blocks repeat sends
        // until a result comes back.
        binding.sendButton.setOnClickListener { presenter.onSendClick() }
        binding.userView.setOnClickListener { presenter.onUserClick() }
        binding.roomView.setOnClickListener { presenter.onRoomClick() }
    }

    private fun readIntentExtras() {
        // When extra_room is absent, the presenter looks the room up by id. If neither room extra
        // was put, -1 is passed as the id.
        val roomExtra = intent.getSerializableExtra("extra_room") as Room?
        val userExtra = intent.getSerializableExtra("USER")
        val roomId = intent.getIntExtra("extra_room_id", -1)
        // A USER extra of any other type throws ClassCastException here.
        val user = if (userExtra == null) SearchPreferences.defaults() else userExtra as SearchPreferences
        presenter.loadRoomAndUser(roomExtra, user, roomId)
    }

}
