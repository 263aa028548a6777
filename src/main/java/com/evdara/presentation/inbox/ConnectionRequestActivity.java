package com.evdara.presentation.inbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.evdara.binding.ActivityConnectionRequestBinding;
import com.evdara.common.utils.userview.UserItem;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.component.InboxComponent;
import com.evdara.di.component.InboxVisitComponent;
import com.evdara.di.factory.PresentationModule;
import com.evdara.presentation.base.CoreActivity;
import com.evdara.presentation.room.RoomMvp;

/**
 * Connection request for one room, whose id travels in EXTRA_ROOM_ID. A room offer intent also
 * sets EXTRA_ROOM_OFFER and shows the RoomOfferedDialog. The presenter drives the screen through
 * the ConversationView2 callbacks.
 */
public class ConnectionRequestActivity extends CoreActivity
        implements ComponentProvider<InboxComponent>, ConversationView2 {

    private static final String EXTRA_ROOM_ID =
            ConnectionRequestActivity.class.getSimpleName() + ".EXTRA_ROOM_ID";
    private static final String EXTRA_ROOM_OFFER =
            ConnectionRequestActivity.class.getSimpleName() + ".EXTRA_ROOM_OFFER";

    // Both assigned by ConnectionRequestActivityInjector, so they stay package-visible.
    ConnectionRequestView presenter;
    RoomOfferedDialog roomOfferedDialog;

    private ActivityConnectionRequestBinding binding;

    public static Intent createIntent(Activity activity, Integer roomId) {
        Intent intent = new Intent(activity, ConnectionRequestActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        return intent;
    }

    public static Intent createRoomOfferIntent(Activity activity, Integer roomId) {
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
        binding.toolbar.setNavigationOnClickListener(v -> presenter.showBack());
        presenter.attachView(this);
        boolean roomOffer = getIntent().getBooleanExtra(EXTRA_ROOM_OFFER, false);
        Integer roomId = getIntent().hasExtra(EXTRA_ROOM_ID)
                ? getIntent().getIntExtra(EXTRA_ROOM_ID, 0) : null;
        presenter.showStatus(roomId, roomOffer);
        if (roomOffer && savedInstanceState == null) {
            roomOfferedDialog.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showAttachments() {
    }

    @Override
    public void showDraft(String draft) {
        binding.textMessage.setText(draft);
    }

    @Override
    public void showSender(String sender) {
        binding.textTitleConnectionRequest.setText(sender);
    }

    @Override
    public void showRecipient(String recipient) {
        binding.textVisitRequested.setText(recipient);
    }

    @Override
    public void showSending() {
        binding.badiViewProgress.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSending() {
        binding.badiViewProgress.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void scrollToBottom() {
    }

    @Override
    public void showTyping() {
    }

    @Override
    public void showBody(String body) {
        binding.textMessage.setText(body);
    }

    @Override
    public void clearInput() {
        binding.textMessage.setText(null);
    }

    @Override
    public void focusInput() {
        binding.textMessage.requestFocus();
    }

    @Override
    public void showEmptyState() {
        binding.textMessage.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    @Override
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.textMessage, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void showUser(UserItem user) {
        binding.user.setUser(user);
    }

    @Override
    public void showMenu() {
        binding.enquiryButton.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMenu() {
        binding.enquiryButton.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showUnread(Integer unread) {
    }

    @Override
    public void showSubject(String subject) {
        binding.textTitleConnectionRequest.setText(subject);
    }

    @Override
    public void showRoom(RoomMvp room) {
        binding.viewRoom.setRoom(room);
    }

    @Override
    public void showAttachmentPicker() {
    }

    @Override
    public void hideAttachmentPicker() {
    }

    @Override
    public void showMessageCount(int count) {
    }

    @Override
    public void showRetryButton() {
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
