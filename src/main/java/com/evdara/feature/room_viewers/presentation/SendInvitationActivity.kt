/*
 * Screen for sending one room viewer an invitation for one room. The room and the viewer arrive as
 * serializable extras and reach the presenter through initData, after attachView has already run.
 * Text changes, clicks, back presses, dialog dismissal and activity results all go to
 * SendInvitationPresenter. The presenter answers through SendInvitationView by filling the user
 * and room views, switching the send button, showing errors and opening the success dialog.
 * binding exists only once defaultBinding has been read, and setupToolbar needs it.
 */
package com.evdara.feature.room_viewers.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.evdara.common.utils.ViewUtils
import com.evdara.common.utils.userview.UserItem
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.roomviewer.binding.SendInvitationBinding
import com.evdara.roomviewers.inject.RoomViewerComponent as DaggerRoomViewerComponent
import com.evdara.roomviewers.inject.RoomViewerView as RoomViewerComponent
import com.evdara.roomviewers.domain.Room
import com.evdara.roomviewers.domain.RoomViewer
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.profile.editprofile.EditProfileActivity
import com.evdara.presentation.remainingcharacterseditText.OnBlankTextListener
import com.evdara.presentation.remainingcharacterseditText.TextChangeListener
import com.evdara.presentation.room.RoomMvp
import com.evdara.presentation.sendenquiry.SendEnquiryDialog
import com.google.android.material.snackbar.Snackbar
import es.inmovens.badi.R

class SendInvitationActivity : CoreActivity(), SendInvitationView, ComponentProvider<RoomViewerComponent>,
        SendEnquiryDialog.DismissListener {
    lateinit var successfullySubmittedDialog: SendEnquiryDialog
    lateinit var presenter: SendInvitationPresenter
    lateinit var binding:SendInvitationBinding

    /**
     * Inflates a fresh binding on each read and stores it in the field before returning it.
     */
    override val defaultBinding: ViewBinding get() {
        return SendInvitationBinding.inflate(layoutInflater).let {
                binding=it
                binding
        }
    }

    override fun component(): RoomViewerComponent {
        return (component as RoomViewerComponent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        setupToolbar()
        readExtras()
        binding.viewRemainingCharacters.setParentScrollView(binding.scrollView)
        setupTextListeners()
    }

    /**
     * super is not called, so the default finish does not happen here, and leaving the screen is
     * up to the presenter.
     */
    override fun onBackPressed() {
        presenter.onBackClick()
    }

    override fun injectComponent() {
        component().showSendInvitation(this)
    }

    override fun provideComponent(): ComponentBase {
        return DaggerRoomViewerComponent.builder().appComponent(diComponent).activityModule(createDelegate()).build()
    }

    private fun setupToolbar() {
        binding.apply {
            ViewUtils.applyMultilineTitleFonts(this@SendInvitationActivity, collapsingToolbar)
            toolbar.setNavigationOnClickListener { presenter.onBackClick() }
        }
    }

    /**
     * Both extras are cast without a null check, so the intent must carry these keys, as
     * createIntent does.
     */
    private fun readExtras() {
        val room = intent.getSerializableExtra("room") as Room
        val roomViewer = intent.getSerializableExtra("room_viewer") as RoomViewer
        presenter.initData(room, roomViewer)
    }

    override fun setUser(userMvp: UserItem) {
        binding.viewUser.setUser(userMvp)
    }

    override fun setRoom(roomMvp: RoomMvp) {
        binding.viewRoom.setRoom(roomMvp)
    }

    /**
     * The dismiss listener is set right after showing the dialog. onDismissed then forwards the
     * dismissal to the presenter.
     */
    override fun showSuccessDialog() {
        successfullySubmittedDialog.showDialog(supportFragmentManager)
        successfullySubmittedDialog.setDismissListener(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onDismissed() {
        presenter.onDialogDismissed()
    }

    /**
     * With no data, lastMessage stays null and both flags stay false. With any data, isHasData is
     * true even if neither extra is present. The third argument is always -1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var lastMessage: String? = null
        var isHasData = false
        var fieldsWereModified = false
        if (data != null) {
            lastMessage = data.getStringExtra(CoreActivity.getOriginNavigationPointKey())
            fieldsWereModified = data.getBooleanExtra(
                    EditProfileActivity.extraMandatoryFieldsKey, false)
            isHasData = true
        }
        presenter.handleActivityResult(requestCode, resultCode, -1,
                isHasData, lastMessage, fieldsWereModified)
    }

    override fun showLoading() {
        binding.coordinatorLayout.findViewById<View>(R.id.view_badi_progress)
    }

    override fun hideLoading() {
        binding.coordinatorLayout.findViewById<View>(R.id.view_badi_progress)
    }

    override fun showError() {
        Snackbar.make(binding.coordinatorLayout, R.string.error_send_invitation, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Only clickability changes. The button's enabled state and appearance are not touched.
     */
    override fun enableSend() {
        binding.buttonSendEnquiry.isClickable = true
    }

    override fun disableSend() {
        binding.buttonSendEnquiry.isClickable = false
    }

    /**
     * Blank-text events send an empty string along with the blank flag, and non-blank events send
     * the current text, so both reach the presenter through onTextChanged.
     */
    private fun setupTextListeners() {
        binding.viewRemainingCharacters.setOnBlankTextListener(object : OnBlankTextListener {
            override fun onTextBlankChanged(isBlank: Boolean) {
                presenter.onTextChanged("", isBlank)
            }
        })
        binding.viewRemainingCharacters.setOnNotBlankTextListener(object : TextChangeListener {
            override fun onTextChecked(text: String, isBlank: Boolean) {
                presenter.onTextChanged(text, isBlank)
            }
        })
        // The send button calls onAddMessageClick, the user view calls onSubmitClick, and the room
        // view calls onSendClick.
        binding.buttonSendEnquiry.setOnClickListener { presenter.onAddMessageClick() }
        binding.viewUser.setOnClickListener { presenter.onSubmitClick() }
        binding.viewRoom.setOnClickListener { presenter.onSendClick() }
    }

    companion object {
        /**
         * The keys written here must match the ones readExtras reads back.
         */
        fun createIntent(context: Context, room: Room, user: RoomViewer): Intent {
            val intent = Intent(context, SendInvitationActivity::class.java)
            intent.putExtra("room", room)
            intent.putExtra("room_viewer", user)
            return intent
        }
    }
}
