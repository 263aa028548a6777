/*
 * Hosts a single conversation screen and acts as the passive view for a
 * ConversationPresenterContract. Clicks, text edits, lifecycle callbacks, activity results and
 * permission results go to the presenter, which answers through the ConversationView methods that
 * toggle menu items, action buttons, input controls and dialogs. The presenter is attached in
 * onCreate before any view setup and detached near the end of onDestroy. Photo picking runs
 * through the injected PhotoPicker, whose selected paths come back to the presenter via
 * handleImagesSelected. The connection id arrives as an extra written by createIntent, and the
 * caller's result is set through setResultOk, setResultWithPosition or setResultCanceled.
 */
package com.evdara.presentation.inbox

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.ActivityConversationBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.InboxComponent
import com.evdara.di.component.InboxVisitComponent
import com.evdara.di.factory.PresentationModule
import com.evdara.common.utils.DialogHelper
import com.evdara.common.utils.ItemCallback
import com.evdara.common.utils.PhotoPicker
import com.evdara.data.repository.remote.NetworkChangeReceiver
import com.evdara.model.UserRole
import com.evdara.data.model.visit.Visit
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.booking.guarantee.BookingGuaranteeDialog
import com.evdara.common.utils.ViewUtils
import com.evdara.presentation.factory.PermissionResultsParser
import com.evdara.presentation.visit.VisitDetailsFragment
import com.evdara.ui.image.ImageLoader
import com.google.android.material.snackbar.Snackbar
import es.inmovens.badi.R
import javax.inject.Inject

class ConversationActivity : CoreActivity(), ComponentProvider<InboxComponent>, ConversationView {

    @Inject
    lateinit var presenter: ConversationPresenterContract

    @Inject
    lateinit var fileManager: PhotoPicker

    @Inject
    lateinit var webViewLauncher: ItemCallback

    @Inject
    lateinit var connectivityReceiver: NetworkChangeReceiver

    @Inject
    lateinit var bookingGuaranteeDialog: BookingGuaranteeDialog

    @Inject
    lateinit var visitDetailDialog: VisitDetailsFragment

    @Inject
    lateinit var permissionResultsMapper: PermissionResultsParser

    @Inject
    lateinit var damageCoverageDialog: ActivateDialogFragment

    /**
     * Assigned inside the defaultBinding getter, so it must not be read before that getter has
     * run.
     */
    lateinit var binding: ActivityConversationBinding

    /**
     * Created in setUpViews; notifyMessagesChanged force-unwraps it, so the presenter must not ask
     * for a refresh before onCreate has finished view setup.
     */
    private var messageAdapter: MessageAdapter? = null
    /**
     * Holds the last data Intent from onActivityResult, including null, so showReportOutcome can
     * read the outcome message later.
     */
    private var pendingResultIntent: Intent? = null

    override fun injectComponent() {
        component().inject(this)
    }

    /**
     * Each read inflates a fresh layout and overwrites binding, so the listeners wired in
     * setUpViews belong to whichever instance was inflated most recently.
     */
    override val defaultBinding: ViewBinding get() {
        binding = ActivityConversationBinding.inflate(layoutInflater)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching comes before setUpViews so that the adapter and listeners created there
        // already talk to a presenter that has its view.
        presenter.attachView(this)
        // A missing extra falls back to 0, which is then handed to the presenter unchanged.
        presenter.removeItem(intent.getIntExtra(extraConnectionIdKey, 0))
        setUpViews()
        setUpInputListeners()

    }

    override fun onDestroy() {
        // Presenter and picker are released before detachView so that neither calls back into a
        // detached view.
        presenter.onDestroy()
        fileManager.clear()
        presenter.detachView()
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Kept even when null; a later showReportOutcome would then throw on its force-unwrap.
        pendingResultIntent = data

        val hasResult = data != null

        val navigateTo: String?
        val continueSearching: Boolean

        // With no data, hasResult is false, navigateTo is null and continueSearching is false, so
        // the presenter always receives all six arguments.
        if (data != null) {
            navigateTo = data.getStringExtra("extra_navigate_to")
            continueSearching = data.getBooleanExtra("extra_continue_searching", false)
        } else {
            navigateTo = null
            continueSearching = false
        }

        presenter.showConnection(requestCode, resultCode, -1, hasResult, navigateTo, continueSearching)
        // The picker receives every result too and decides on its own whether the request code is
        // one of its own; selected paths come back through handleImagesSelected.
        fileManager.onActivityResult(requestCode, resultCode, data, this::handleImagesSelected)
    }


    /**
     * Back does not close the screen here; leaving happens only when the presenter calls
     * navigateBack, which goes to the superclass directly.
     */
    override fun onBackPressed() {
        presenter.refreshList()
    }

    private fun setUpViews() {
        binding.toolbar.setNavigationOnClickListener(this::handleNavigationClick)
        // The menu must be inflated before any setMenuItemVisible call, because findItem on a
        // missing item returns null and the isVisible assignment would then throw.
        binding.toolbar.inflateMenu(R.menu.conversation)
        binding.toolbar.setOnMenuItemClickListener(this::handleMenuItemClick)
        fileManager.setUp()
        val layoutManager = LinearLayoutManager(this)
        // stackFromEnd fills the list from the bottom, so a short conversation sits next to the
        // input field rather than at the top.
        layoutManager.stackFromEnd = true
        messageAdapter = MessageAdapter(presenter)
        binding.recyclerViewMessages.layoutManager = layoutManager
        binding.recyclerViewMessages.adapter = messageAdapter
        val scrollListener = PaginationScrollListener(layoutManager, this)
        // The scroll listener is reset before it is attached, so paging starts from its initial
        // state for this screen.
        scrollListener.reset()
        binding.recyclerViewMessages.addOnScrollListener(scrollListener)
    }

    private fun handleNavigationClick(view: View) {
        presenter.refreshList()
    }

    private fun handleImagesSelected(imagePaths: List<String>) {
        presenter.showTags(imagePaths)
    }

    private fun handleMenuItemClick(item: MenuItem): Boolean {
        var consumed = true
        // Only the three menu ids are reported as consumed; any other item returns false so the
        // toolbar can handle it.
        when (item.itemId) {
            R.id.action_leave_conversation -> presenter.showDeleteConfirm()
            R.id.action_archive_conversation -> presenter.scrollToBottom()
            R.id.action_report_user -> presenter.hideKeyboard()
            else -> consumed = false
        }
        return consumed
    }

    /**
     * The raw arrays are mapped into result objects for the picker, and the superclass
     * implementation is not called.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val permissionResults = permissionResultsMapper.toPermissionResults(permissions, grantResults)
        fileManager.onRequestPermissionsResult(requestCode, permissionResults)
    }

    override fun showDamageCoverageDialog() {
        // The first callback forwards to presenter.showEmptyList and the second to
        // presenter.showEmptyMessage.
        damageCoverageDialog.showDialog(
            supportFragmentManager,
            { presenter.showEmptyList() },
            { presenter.showEmptyMessage() }
        )
    }

    private fun setUpInputListeners() {
        binding.appBarConversationActions.buttonFirstAction.setOnClickListener(this::handleFirstActionClick)
        binding.appBarConversationActions.buttonSecondAction.setOnClickListener(this::handleSecondActionClick)
        // Clicks on the toolbar itself, outside the navigation icon and the menu, go to
        // presenter.showInbox.
        binding.toolbar.setOnClickListener(this::handleThirdActionClick)
        binding.conversationInput.editTextMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires after every edit, so the presenter sees the full current text rather than
                // the change; a null Editable would arrive as the string "null".
                presenter.showConversationTitle(s.toString())
            }
        })
        binding.conversationInput.buttonAttach.setOnClickListener(this::handleAttachClick)
        binding.conversationInput.buttonSend.setOnClickListener(this::handleSendClick)
    }

    private fun handleFirstActionClick(view: View) {
        presenter.showSearch()
    }

    private fun handleSecondActionClick(view: View) {
        presenter.showInboxLoading()
    }

    private fun handleThirdActionClick(view: View) {
        presenter.showInbox()
    }

    private fun handleAttachClick(view: View) {
        presenter.clearFilter()
    }

    private fun handleSendClick(view: View) {
        // The trim predicate drops every leading and trailing char with a code up to a space,
        // control characters included, so "  hi\n" is sent as "hi".
        val message = binding.conversationInput.editTextMessage.text.toString().trim { it <= ' ' }
        presenter.setFilter(message)
    }

    private fun handleLeaveConfirmed() {
        presenter.leaveConversation()
    }

    /**
     * Only the text field and the attach button are toggled; the send button is driven separately
     * by showSendButton and hideSendButton.
     */
    private fun setInputEnabled(enabled: Boolean) {
        binding.conversationInput.editTextMessage.isEnabled = enabled
        binding.conversationInput.buttonAttach.isEnabled = enabled
    }

    private fun setMenuItemVisible(@IdRes id: Int, visible: Boolean) {
        val item = binding.toolbar.menu.findItem(id)
        item.isVisible = visible
    }

    override fun showLeaveAction() {
        setMenuItemVisible(R.id.action_leave_conversation, true)
    }

    override fun showAppBarActions() {
        ViewUtils.show(binding.appBarConversationActions.root)
    }

    override fun hideAppBarActions() {
        ViewUtils.hide(binding.appBarConversationActions.root)
    }

    override fun showUserImage(imageUrl: String) {
        ImageLoader.loadWithFallback(
            imageUrl, binding.conversationToolbar.imageUser, null, null, R.drawable.ic_placeholder_user_connection, null,
            false, true, true, false
        )
    }

    override fun navigateBack() {
        // Calls the superclass directly because the override above would only hand control back to
        // the presenter.
        super.onBackPressed()
    }

    override fun notifyMessagesChanged() {
        messageAdapter!!.notifyDataSetChanged()
    }

    override fun clearInputText() {
        binding.conversationInput.editTextMessage.setText("")
    }

    override fun showVisitDetail(value: Visit) {
        // Throws if the visit id holds no value; otherwise its value is converted to an Int for
        // the dialog.
        visitDetailDialog.dispatchChoice(supportFragmentManager, value.id.value()!!.toInt())
    }

    override fun registerConnectivityReceiver() {
        // Must be paired with unregisterConnectivityReceiver, since Android throws when a receiver
        // is unregistered without having been registered.
        registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun unregisterConnectivityReceiver() {
        unregisterReceiver(connectivityReceiver)
    }

    override fun disableInput() {
        setInputEnabled(false)
    }

    override fun setResultOk() {
        setResult(Activity.RESULT_OK)
    }

    override fun hideImageProgress() {
        ViewUtils.hide(binding.progressImage)
    }

    override fun showReportOutcome() {
        // Requires an earlier onActivityResult with non-null data, because the message is read
        // from pendingResultIntent.
        val dialog = DialogHelper.showOkDialog(
            this,
            pendingResultIntent!!.getStringExtra("report_user_outcome_message"),
            getString(R.string.report_done_text)
        )
        dialog.show()
    }

    override fun onActionClicked(buttonType: InboxAction) {
        // Archived maps to the first action button and every other InboxAction maps to the second;
        // showActionButton uses the same mapping.
        val actionButton = if (buttonType is InboxAction.Archived) binding.appBarConversationActions.buttonFirstAction else binding.appBarConversationActions.buttonSecondAction
        ViewUtils.hide(actionButton)
    }

    override fun showActionButton(buttonType: InboxAction, label: String, @DrawableRes icon: Int?) {
        val actionButton = if (buttonType is InboxAction.Archived) binding.appBarConversationActions.buttonFirstAction else binding.appBarConversationActions.buttonSecondAction

        // A null icon clears any drawable left from an earlier call instead of keeping it.
        actionButton.icon = if (icon != null) ContextCompat.getDrawable(this, icon) else null
        actionButton.text = label
        ViewUtils.show(actionButton)
    }

    override fun showLeaveConfirmation() {
        val dialog = DialogHelper.showTwoButtonDialog(
            this,
            getString(R.string.dialog_leave_conversation_title),
            getString(R.string.dialog_leave_conversation_message),
            getString(R.string.leave),
            getString(R.string.dialog_cancel),
            this::handleLeaveConfirmed
        )
        dialog.show()
    }

    override fun enableInput() {
        setInputEnabled(true)
    }


    override fun showUploadWaitMessage() {
        Snackbar.make(binding.recyclerViewMessages, getString(R.string.list_room_message_wait_for_upload), Snackbar.LENGTH_LONG).show()
    }

    override fun setRoomInformation(formattedRoomInformation: String) {
        binding.conversationToolbar.textRoomInformation.text = formattedRoomInformation
    }

    override fun openWebView(url: String) {
        webViewLauncher.onItemChosen(R.color.white, url)
    }

    override fun setNameAndAge(nameAndAge: String) {
        binding.conversationToolbar.textUserInformation.text = nameAndAge
    }

    override fun hideSendButton() {
        ViewUtils.makeInvisible(binding.conversationInput.buttonSend)
    }

    override fun showSendButton() {
        ViewUtils.show(binding.conversationInput.buttonSend)
    }

    override fun showImageProgress() {
        ViewUtils.show(binding.progressImage)
    }

    override fun component(): InboxComponent {
        // The cast succeeds only if the component built in provideComponent implements
        // InboxComponent; injectComponent depends on it.
        return this.component as InboxComponent
    }

    override fun provideComponent(): ComponentBase {
        return InboxVisitComponent.builder()
            .appComponent(diComponent)
            .appModule(createDelegate())
            .presentationModule(PresentationModule())
            .build()
    }

    override fun showArchiveAction() {
        setMenuItemVisible(R.id.action_archive_conversation, true)
    }

    override fun hideArchiveAction() {
        setMenuItemVisible(R.id.action_archive_conversation, false)
    }

    override fun showReportUserAction() {
        setMenuItemVisible(R.id.action_report_user, true)
    }

    override fun hideReportUserAction() {
        setMenuItemVisible(R.id.action_report_user, false)
    }

    override fun finishFileSelection() {
        fileManager.pickPhotos()
    }

    override fun hideLeaveAction() {
        setMenuItemVisible(R.id.action_leave_conversation, false)
    }

    override fun setResultWithPosition(position: Int) {
        val resultIntent = Intent()
        // The value is stored under InboxFragment's archive key with RESULT_OK, so the caller
        // reads it from the returned Intent.
        resultIntent.putExtra(InboxFragment.EXTRA_CONNECTION_ID_TO_ARCHIVE, position)
        setResult(Activity.RESULT_OK, resultIntent)
    }

    override fun setResultCanceled() {
        setResult(Activity.RESULT_CANCELED)
    }

    override fun setAppMode(appMode: UserRole) {
        // The role is set before showing so that the dialog is displayed for that user role.
        bookingGuaranteeDialog.setUser(appMode)
        bookingGuaranteeDialog.showDialog(supportFragmentManager)
    }

    companion object {

        /**
         * Resolves to "ConversationActivity.EXTRA_CONNECTION_ID"; createIntent writes through
         * extraKey and onCreate reads through this field, so both use the same string.
         */
        private val extraConnectionIdKey: String = ConversationActivity::class.java.simpleName + ".EXTRA_CONNECTION_ID"

        @JvmStatic
        fun createIntent(context: Context, connectionId: Int): Intent {
            val intent = Intent(context, ConversationActivity::class.java)
            intent.putExtra(extraKey, connectionId)
            return intent
        }

        val extraKey: String
            get() = extraConnectionIdKey
    }
}
