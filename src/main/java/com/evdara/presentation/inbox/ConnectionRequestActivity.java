/*
 * Shows a connection request, either an enquiry or a room invite, for the room id placed in the
 * intent. onCreate wires the buttons to the presenter, attaches this view, then passes the id and
 * mode to showStatus, which starts the fetch. onActivityResult forwards every result, and
 * onDestroy detaches, which disposes the presenter's use cases. Each view callback's effect comes
 * from its body, not its name. For example, showKeyboard shows a tip on the room card, showError
 * sets the price and showUnread sets the capacity.
 */
package com.evdara.presentation.inbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewbinding.ViewBinding;

import com.evdara.binding.ActivityConnectionRequestBinding;
import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.userview.UserItem;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.component.InboxComponent;
import com.evdara.di.component.InboxVisitComponent;
import com.evdara.di.factory.PresentationModule;
import com.evdara.presentation.base.CoreActivity;
import com.evdara.presentation.room.RoomMvp;

import es.inmovens.badi.R;

/**
 * A connection request (an enquiry, or with EXTRA_ROOM_OFFER a room invite) whose id travels in
 * EXTRA_ROOM_ID. The presenter loads it and drives the screen through the ConnectionRequestActivityView
 * callbacks; the buttons and results go back to the presenter's ConnectionRequestPresenter methods.
 */
public class ConnectionRequestActivity extends CoreActivity
        implements ComponentProvider<InboxComponent>, ConnectionRequestActivityView {

    /**
     * Read back with getIntExtra in onCreate, but only after hasExtra confirms the key is present.
     */
    private static final String EXTRA_ROOM_ID =
            ConnectionRequestActivity.class.getSimpleName() + ".EXTRA_ROOM_ID";
    /**
     * Defaults to false when absent, which selects enquiry mode.
     */
    private static final String EXTRA_ROOM_OFFER =
            ConnectionRequestActivity.class.getSimpleName() + ".EXTRA_ROOM_OFFER";

    // Both assigned by ConnectionRequestActivityInjector, so they stay package-visible.
    ConnectionRequestPresenter presenter;
    RoomOfferedDialog roomOfferedDialog;

    private ActivityConnectionRequestBinding binding;

    public static Intent createIntent(Activity activity, Integer roomId) {
        Intent intent = new Intent(activity, ConnectionRequestActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        return intent;
    }

    public static Intent createRoomOfferIntent(Activity activity, Integer roomId) {
        // Builds on createIntent, so the room id is always set as well.
        Intent intent = createIntent(activity, roomId);
        intent.putExtra(EXTRA_ROOM_OFFER, true);
        return intent;
    }

    @Override
    protected ViewBinding getDefaultBinding() {
        binding = ActivityConnectionRequestBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected ComponentBase provideComponent() {
        return InboxVisitComponent.builder()
                .appComponent(getDiComponent())
                .appModule(createDelegate())
                .presentationModule(new PresentationModule())
                .build();
    }

    @Override
    protected void injectComponent() {
        // The injector is assumed to fill presenter and roomOfferedDialog here, since onCreate
        // uses presenter right after super.onCreate.
        component().inject(this);
    }

    @Override
    public InboxComponent component() {
        return (InboxComponent) getComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // showBack accepts, showDone declines, showRequestSent opens premium, showEnabled opens
        // the room and showHint the user.
        binding.enquiryButton.acceptEnquiryButton.setOnClickListener(v -> presenter.showBack());
        binding.enquiryButton.declineEnquiryButton.setOnClickListener(v -> presenter.showDone());
        binding.enquiryButton.purchasePremiumButton.setOnClickListener(v -> presenter.showRequestSent());
        binding.viewRoom.setOnClickListener(v -> presenter.showEnabled());
        binding.user.setOnClickListener(v -> presenter.showHint());
        // Must precede showStatus, because setConnectionEnabled calls the view at once, e.g.
        // hideKeyboard and hideAttachmentPicker in invite mode.
        presenter.attachView(this);
        // The presenter takes the id and whether this is a room invite.
        Integer roomId = getIntent().hasExtra(EXTRA_ROOM_ID)
                ? getIntent().getIntExtra(EXTRA_ROOM_ID, 0) : null;
        // If EXTRA_ROOM_ID is missing, roomId is null and showStatus throws at its !!, so launches
        // must go through createIntent or createRoomOfferIntent.
        presenter.showStatus(roomId, getIntent().getBooleanExtra(EXTRA_ROOM_OFFER, false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is passed as the expected result, so the presenter acts on its listed request
        // codes only when the result was OK.
        presenter.showDate(requestCode, resultCode, RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showAttachments() {
        binding.enquiryButton.purchasePremiumButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDraft(String name) {
        binding.textTitleConnectionRequest.setText(name);
    }

    /**
     * Warns before declining; confirming leaves the conversation.
     */
    @Override
    public void showSender(String userName) {
        // userName fills the format argument of the decline message, and presenter.showPending is
        // passed as the dialog's callback.
        DialogHelper.showTwoButtonDialog(this,
                getString(R.string.connection_request_decline_title),
                getString(R.string.connection_request_decline_message, userName),
                getString(R.string.connection_request_decline),
                getString(R.string.dialog_cancel),
                presenter::showPending).show();
    }

    @Override
    public void showRecipient(String hometown) {
        binding.textDateRequest.setText(hometown);
    }

    @Override
    public void showSending() {
        // Hides the accept and decline row; the presenter calls this for flagged requests in
        // matching mode.
        binding.enquiryButton.buttonsLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideSending() {
        // Same effect as clearInput. showRoomInvite falls back to this only when clearInput could
        // not be called because no view was ready.
        binding.badiViewProgress.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void scrollToBottom() {
        // The request screen has no list to scroll.
    }

    @Override
    public void showTyping() {
        binding.textVisitRequested.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBody(String status) {
        binding.textMessage.setText(status);
    }

    @Override
    public void clearInput() {
        binding.badiViewProgress.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void focusInput() {
        // Makes the buttons row visible again, undoing showSending.
        binding.enquiryButton.buttonsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        binding.textMessage.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the root view's window token, so the keyboard closes whichever field has focus.
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    @Override
    public void showKeyboard() {
        // Called in invite mode only, together with scrollToBottom.
        binding.viewRoom.showTip();
    }

    @Override
    public void showUser(UserItem user) {
        binding.user.setUser(user);
    }

    /**
     * Called once, on the first room invite: tells the user the room was offered.
     */
    @Override
    public void hideMenu() {
        // Uses the support fragment manager because roomOfferedDialog is shown as a fragment
        // dialog.
        roomOfferedDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showMenu() {
        // Shows the whole button block; called in enquiry mode, while hideAttachmentPicker hides
        // it in invite mode.
        binding.enquiryButton.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnread(Integer capacity) {
        // A null capacity prints as the text "null", since String.valueOf(Object) is chosen for
        // the boxed value.
        binding.roomAvailability.textCapacity.setText(String.valueOf(capacity));
    }

    @Override
    public void showSubject(String availableFrom) {
        binding.roomAvailability.textAvailableFrom.setText(availableFrom);
    }

    @Override
    public void showRoom(RoomMvp room) {
        binding.viewRoom.setRoom(room);
    }

    @Override
    public void showAttachmentPicker() {
        binding.enquiryButton.purchasePremiumButton.setVisibility(View.GONE);
    }

    @Override
    public void hideAttachmentPicker() {
        binding.enquiryButton.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showMessageCount(int color) {
        // Expects a colour value already resolved through resourceProvider.getColor, not a
        // resource id.
        binding.textMessage.setTextColor(color);
    }

    @Override
    public void showRetryButton() {
        // Made visible in enquiry mode only, alongside showMenu.
        binding.enquiryButton.infoText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String price) {
        // Receives the price already combined with its currency by the presenter's formatter.
        binding.roomPrice.textRoomPrice.setText(price);
    }

    @Override
    public void navigateBack() {
        // Called after the connection is accepted successfully, and closes this screen.
        finish();
    }
}
