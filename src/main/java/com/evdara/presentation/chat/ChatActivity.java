/*
 * Shows one chat conversation and turns user actions into calls on the injected presenter, which
 * answers through the view callbacks near the end (showConversation, addMessage, setMessages,
 * setBlocked and others). onCreate builds the dependency component, injects, binds the views,
 * attaches the presenter and asks it to load the chat whose id came in the intent. onResume and
 * onPause pair the connectivity receiver registration and the static currentChatId. Each
 * showConversation call rebinds the header, menu and booking bar, and builds the message list on
 * the first call only. A media panel with a circular reveal offers picture sending through
 * EasyImage and location sending through LocationHelper, each behind its own runtime permission
 * request (code 2 for storage, 1 for location).
 */
package com.evdara.presentation.chat;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.analytics.Analytics;
import com.evdara.common.di.AccountInformationView;
import com.evdara.common.di.component.ActivityComponent;
import com.evdara.common.di.component.ComponentBuilder;
import com.evdara.common.di.module.ChatModule;
import com.evdara.common.utils.EndlessScrollListener2;
import com.evdara.common.utils.ImageLoader;
import com.evdara.common.utils.LocationHelper;
import com.evdara.common.utils.ViewResizeAnimation;
import com.evdara.common.utils.IntentHelper;
import com.evdara.common.utils.DateUtils;
import com.evdara.common.utils.DialogUtils;
import com.evdara.data.entity.chat.AcceptedInvitation;
import com.evdara.data.entity.chat.ChatMessage;
import com.evdara.data.entity.location.GeoPoint;
import com.evdara.data.entity.user.Participant;
import com.evdara.data.repository.local.PreferencesRepository;
import com.evdara.data.repository.remote.NotificationHelper;
import com.evdara.presentation.base.BaseActivity;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.maps.model.LatLng;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.evdara.common.utils.Logger;

public class ChatActivity extends BaseActivity implements View.OnTouchListener, AccountInformationView, ChatContract.BookingRequestNavigationListener {
    //
    // Static Fields
    //

    public static int currentChatId = 0;

    //
    // Static Methods
    //

    public static Intent createIntent(Activity activity, Integer chatId) {
        // The extra key must match the one read in onCreate, which falls back to chat id 0 when
        // the extra is absent.
        Intent i = new Intent(activity, ChatActivity.class);
        i.putExtra("ChatActivity.EXTRA_CHAT_ID", chatId);
        return i;
    }

    //
    // Fields
    //

    private ActivityComponent component;

    /**
     * True between a startTyping and its matching stopTyping, so the presenter hears once per
     * change from empty to non-empty input rather than on every keystroke.
     */
    private boolean typingSent = false;
    /**
     * Set and cleared by showImageUploading and hideImageUploading; onSendPictureClick reads it to
     * refuse a second pick while one upload runs.
     */
    private boolean uploadInProgress = false;
    /**
     * Becomes true as soon as the reveal starts but false only when the hide animation ends, so it
     * stays true during a hide.
     */
    private boolean mediaPanelVisible = false;
    /**
     * Set when request 28 returns RESULT_OK, then consumed by the next showConversation, which
     * opens the booking details once the refreshed conversation has arrived.
     */
    private boolean openBookingOnResult = false;

    /**
     * The views below are filled by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView
    Button bookingStatusButton;
    @BindView
    ImageView bookingStatusImage;
    @BindView
    TextView bookingStatusText;
    @BindView
    View bookingStatusLayout;
    @BindView
    LinearLayout inputChatLayout;
    @BindView
    RecyclerView messagesRecyclerView;
    @BindView
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView
    EditText messageEditText;
    @BindView
    ImageButton sendMessageButton;
    @BindView
    ImageButton sendMediaMessageButton;
    @BindView
    Toolbar toolbar;
    @BindView
    CircleImageView userImage;
    @BindView
    CircleImageView roomImage;
    @BindView
    TextView participantChatText;
    @BindView
    TextView titleRoomChatText;
    @BindView
    LinearLayout detailedInfoLayout;
    @BindView
    CircleImageView messengerTypingImage;
    @BindView
    View messengerTypingLayout;
    @BindView
    View mediaChatLayout;
    @BindView
    View revealFrameLayout;
    @BindView
    ProgressBar imageLoader;

    /**
     * Injected by getComponent().inject in onCreate, so it exists only after injectDependencies
     * has built the component.
     */
    @Inject
    ChatDetailPresenter presenter;
    @Inject
    PreferencesRepository preferencesRepository;

    /**
     * Null until the presenter first calls showConversation; later refreshes and setBlocked
     * replace it. Many click handlers dereference it without a check.
     */
    private AcceptedInvitation conversation;
    /**
     * The first participant whose id differs from the stored user id, chosen in bindConversation;
     * it keeps its old value if no such participant is found.
     */
    private Participant otherParticipant;

    /**
     * Besides laying out the list, a non-null value marks that setupMessages has already wired the
     * RecyclerView.
     */
    private LinearLayoutManager layoutManager;
    private ChatMessageAdapter messageAdapter;
    private EndlessScrollListener2 scrollListener;
    private LocationHelper locationHelper;

    //
    // Methods
    //

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // Must run before the inject call below, because it creates the component that
        // getComponent returns.
        injectDependencies();

        getComponent().inject(this);
        ButterKnife.bind(this);
        // The view is attached before loadChat so the presenter can call back as soon as data is
        // ready.
        presenter.attachView(this);
        presenter.loadChat(getIntent().getIntExtra("ChatActivity.EXTRA_CHAT_ID", 0));

        locationHelper = new LocationHelper(this);
        // Installs the location listener now, so fixes that arrive after a later openLocation go
        // straight to the presenter.
        setupLocationHelper();

        // The adapter is created here but is only attached to the RecyclerView in setupMessages,
        // after the first conversation arrives.
        messageAdapter = new ChatMessageAdapter(getContext());

        swipeRefreshLayout.setColorSchemeResources(R.color.green, R.color.yellow);
        // Pulling to refresh only hides the spinner again; nothing is reloaded.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
        });
        setupTouchListeners();


        // Elevate fixed bottom View
        ViewCompat.setElevation(bookingStatusLayout, 8);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered on each resume and unregistered in onPause, so the presenter's receiver is
        // only active while the screen is in the foreground.
        registerConnectivityReceiver();

        presenter.onResume();
        // Read after presenter.onResume, from the presenter's chat id rather than from the intent.
        currentChatId = presenter.getChatId();

        // Removes any shown notification for this chat.
        NotificationHelper.cancel(presenter.getChatId());

        // If text was left in the input, typing is announced again on return. typingSent is not
        // touched here, so it keeps its earlier value.
        if (messageEditText.getText().length() > 0) {
            presenter.startTyping();
        }
    }

    @Override
    public void onPause() {
        // Cleared first so that nothing treats this chat as open while the rest of the pause runs.
        currentChatId = 0;
        presenter.onPause();

        unregisterConnectivityReceiver();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the screen view on every start, including returns from other screens.
        Analytics.getInstance().trackScreen(getString(R.string.ga_screen_chat_detail));
    }

    @Override
    protected void onDestroy() {
        // The presenter is told about the destroy before the view is detached, so it can still
        // reach the view while cleaning up.
        presenter.onDestroy();
        presenter.detachView();

        // Drops the EasyImage configuration set in openImagePicker.
        pl.aprilapps.easyphotopicker.EasyImage.clearConfiguration(this);

        super.onDestroy();
    }

    private void setupLocationHelper() {
        locationHelper.setListener(new LocationHelper.LocationListener() {

            @Override
            public void onLocationChanged(double latitude, double longitude) {
                // Each location fix is sent to the presenter as a GeoPoint.
                presenter.sendLocation(GeoPoint.of(latitude, longitude));
            }

            @Override
            public void onResolutionRequired(ResolvableApiException resolvableApiException) {
                try {
                    // Launches the system resolution dialog with request code 1. If it cannot be
                    // started, the failure is only logged and no location is sent.
                    resolvableApiException.startResolutionForResult(ChatActivity.this, 1);
                } catch (IntentSender.SendIntentException sendEx) {
                    Logger.debug("PendingIntent unable to execute request.");
                }
            }
        });
    }

    private void updateChatMenu() {
        // While blocked, the whole input row is gone, so neither text nor media can be sent.
        inputChatLayout.setVisibility(conversation.isBlocked() ? View.GONE : View.VISIBLE);
        // Needs conversation set and the chat menu already inflated, since each findItem result is
        // used directly. Non-manageable chats get all three items hidden whatever their blocked
        // state.
        if (conversation.isManageable()) {
            toolbar.getMenu().findItem(R.id.action_block_chat).setVisible(!conversation.isBlocked());
            toolbar.getMenu().findItem(R.id.action_unblock_chat).setVisible(conversation.isBlocked());
            toolbar.getMenu().findItem(R.id.action_leave_chat).setVisible(true);
        } else {
            toolbar.getMenu().findItem(R.id.action_block_chat).setVisible(false);
            toolbar.getMenu().findItem(R.id.action_unblock_chat).setVisible(false);
            toolbar.getMenu().findItem(R.id.action_leave_chat).setVisible(false);
        }
    }

    private void bindConversation(final AcceptedInvitation conversation) {
        // The menu is cleared and inflated again on each call, so repeated showConversation calls
        // do not stack duplicate items.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.chat);
        updateChatMenu();
        // Returns true only for the four handled ids, so other menu items go on to the default
        // handling.
        toolbar.setOnMenuItemClickListener(item -> {
            boolean result = false;
            if (item.getItemId() == R.id.action_block_chat) {
                // Blocking hides the media panel first, because the input row holding its button
                // goes away once the chat is blocked.
                hideMediaPanel();
                presenter.blockChat();
                result = true;
            } else if (item.getItemId() == R.id.action_unblock_chat) {
                presenter.unblockChat();
                result = true;
            } else if (item.getItemId() == R.id.action_leave_chat) {
                presenter.leaveChat();
                result = true;
            } else if (item.getItemId() == R.id.action_report_user) {
                // Uses otherParticipant as picked by the loop below, so at least one conversation
                // must have been bound.
                String userFullName = otherParticipant.getName() + " " + otherParticipant.getLastName();
                IntentHelper.reportUser(this, otherParticipant.getId(), userFullName);
                result = true;
            }
            return result;
        });

        for (Participant participant : conversation.getParticipants()) {
            // Picks the first participant who is not the signed-in user and stops at the break; a
            // conversation listing only the user leaves the header and otherParticipant unchanged.
            if (!participant.getId().equals(preferencesRepository.getUserId())) {
                otherParticipant = participant;
                String participantName = participant.getName();
                if (participant.getLastSeen() != null) {
                    // The header becomes the first name, then a comma and the last-seen text
                    // formatted relative to now; with no lastSeen it is the first name alone.
                    participantName += ", " + DateUtils.formatLastSeen(participant.getLastSeen(), new Date());
                }
                participantChatText.setText(participantName);
                if (!participant.getPictures().isEmpty()) {
                    // The same first picture feeds the header avatar and the typing indicator
                    // avatar, so both always show the same person.
                    ImageLoader.with(this)
                            .load(participant.getPictures().get(0).getUrl())
                            .placeholder(R.drawable.ic_placeholder_profile_round)
                            .circleCrop()
                            .centerCrop()
                            .into(userImage);
                    ImageLoader.with(this)
                            .load(participant.getPictures().get(0).getUrl())
                            .placeholder(R.drawable.ic_placeholder_profile_round)
                            .circleCrop()
                            .centerCrop()
                            .into(messengerTypingImage);
                } else {
                    userImage.setImageResource(R.drawable.ic_placeholder_profile_round);
                    messengerTypingImage.setImageResource(R.drawable.ic_placeholder_profile_round);
                }
                break;
            }
        }

        // A missing room or a room without pictures both fall back to the room placeholder image.
        if (conversation.getRoom() != null) {
            titleRoomChatText.setText(conversation.getRoom().getTitle());
            if (conversation.getRoom().getPictures() != null && conversation.getRoom().getPictures().size() > 0) {
                ImageLoader.with(this)
                        .load(conversation.getRoom().getPictures().get(0).getUrl())
                        .placeholder(R.drawable.ic_placeholder_room)
                        .circleCrop()
                        .centerCrop()
                        .into(roomImage);
            } else {
                roomImage.setImageResource(R.drawable.ic_placeholder_room);
            }
        } else {
            roomImage.setImageResource(R.drawable.ic_placeholder_room);
        }
    }

    private void setupMessages() {
        // Only the first call builds the list; later conversation refreshes just pass the new
        // conversation to the adapter and keep the scroll position and listeners.
        if (layoutManager != null) {
            messageAdapter.setConversation(conversation);
            return;
        }
        // Losing focus hides the panel; showMediaPanel requests this focus, so any later focus
        // change away from it closes the panel.
        revealFrameLayout.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) hideMediaPanel();
        });
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setInitialPrefetchItemCount(6);
        // Stacking from the end makes the list open at the newest message at the bottom.
        layoutManager.setStackFromEnd(true);
        scrollListener = new EndlessScrollListener2(layoutManager) {
            @Override
            public void onLoadMore() {
                // Loads older messages only while the oldest loaded message is not the
                // conversation's first one. It reads index 0 of the adapter's list, so the list is
                // expected to hold messages when this fires.
                if (!conversation.getFirstMessage().getId().equals(messageAdapter.getMessages().get(0).getId()))
                    presenter.loadMessagesBefore(messageAdapter.getMessages().get(0).getId());
            }

            @Override
            public void onScrollDown() {
                // Any downward scroll collapses the header; collapseHeader has no guard against
                // running again.
                collapseHeader();
            }
        };
        scrollListener.init();
        messageAdapter.setConversation(conversation);
        messageAdapter.setClickListener(messageClickListener);
        // The observer handles auto-scroll for inserted messages, on top of the adapter's own
        // handling.
        messageAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                int messageCount = messageAdapter.getItemCount();
                int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // If the recycler view is initially being loaded or the user is at the bottom of the list, scroll
                // to the bottom of the list to show the newly added message.
                if (lastVisiblePosition == -1 ||
                        (positionStart >= (messageCount - 1) && lastVisiblePosition == (positionStart - 1))) {
                    messagesRecyclerView.scrollToPosition(positionStart);
                }
            }
        });
        messagesRecyclerView.setLayoutManager(layoutManager);
        messagesRecyclerView.addOnScrollListener(scrollListener);
        messagesRecyclerView.setAdapter(messageAdapter);

        messageEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) collapseHeader();
        });

        // Drives the typing signal and the send button from the input text.
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is trimmed, so spaces or newlines alone neither count as typing nor show
                // the send button.
                if (s.toString().trim().length() > 0) {
                    if (!typingSent) {
                        typingSent = true;
                        presenter.startTyping();
                    }

                    sendMessageButton.setVisibility(View.VISIBLE);
                } else {
                    if (typingSent) {
                        typingSent = false;
                        presenter.stopTyping();
                    }

                    // INVISIBLE rather than GONE keeps the button's space, so the input does not
                    // change width as the button toggles.
                    sendMessageButton.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void bindBookingStatus() {
        // Reset icons and color states
        bookingStatusButton.setEnabled(true);
        bookingStatusButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        bookingStatusButton.setBackgroundResource(R.drawable.button_background_round_blue);
        bookingStatusButton.getBackground().setAlpha(255);

        bookingStatusImage.setClickable(false);
        bookingStatusImage.setBackground(null);

        bookingStatusLayout.setVisibility(View.VISIBLE);
        // The toolbar loses its shadow while the bar is shown; only the final branch restores it
        // when the bar is hidden.
        ViewCompat.setElevation(toolbar, 0);
        // Check if pending booking
        if (conversation.getBooking() != null && conversation.getBooking().getStatus() == 1 && conversation.getBooking().isPending()) {
            bookingStatusImage.setImageResource(R.drawable.ic_booking_waiting);
            bookingStatusText.setText(R.string.chat_booking_pending_info);
            bookingStatusButton.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_booking));
            bookingStatusButton.setText(R.string.chat_booking_details_button);
            bookingStatusButton.setBackgroundResource(R.drawable.button_background_rectangle_border_blue);
            // Check if booking and not pending
        } else if (conversation.getBooking() != null && conversation.getBooking().getStatus() == 1 && !conversation.getBooking().isPending()) {
            bookingStatusImage.setImageResource(R.drawable.ic_booking);
            bookingStatusText.setText(R.string.chat_booking_request_info);
            bookingStatusButton.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_booking));
            bookingStatusButton.setBackgroundResource(R.drawable.button_background_rectangle_border_blue);
            bookingStatusButton.setText(R.string.chat_booking_request_button);

        } else if (conversation.getBooking() != null && conversation.getBooking().getStatus() == 2) {
            bookingStatusImage.setImageResource(R.drawable.ic_booking_confirmed);
            // The accepted text embeds the booking date formatted with DateUtils' shared date
            // format.
            bookingStatusText.setText(getString(R.string.chat_booking_accepted_info, DateUtils.getDateFormat().format(conversation.getBooking().getDate())));
            bookingStatusButton.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_booking));
            bookingStatusButton.setText(R.string.chat_booking_details_button);
            bookingStatusButton.setBackgroundResource(R.drawable.button_background_rectangle_border_blue);
        } else if (conversation.getRoom() != null && conversation.getRoom().isBookable()) {

            bookingStatusImage.setImageResource(R.drawable.ic_booking);
            // Keeps the round blue background and white text from the reset, and names
            // otherParticipant, so bindConversation must have run first.
            bookingStatusText.setText(getString(R.string.chat_booking_book_room_info, otherParticipant.getName()));
            bookingStatusButton.setText(R.string.chat_booking_book_room_button);

        } else {

            // No booking state or bookable room applies, so the bar is hidden and the toolbar gets
            // its shadow back.
            bookingStatusLayout.setVisibility(View.GONE);
            ViewCompat.setElevation(toolbar, 8);
        }
    }

    private void openBookingFromStatus() {
        // Mirrors the branch order of bindBookingStatus, so the button opens what its label
        // describes. All three booking states open details by booking id; only the bookable room
        // case opens a new request by room id.
        hideMediaPanel();
        if (conversation.getBooking() != null && conversation.getBooking().getStatus() == 1 && conversation.getBooking().isPending()) {
            bookingNavigator.openBookingDetails(this, conversation.getBooking().getId());
            // Check if booking and not pending
        } else if (conversation.getBooking() != null && conversation.getBooking().getStatus() == 1 && !conversation.getBooking().isPending()) {
            bookingNavigator.openBookingDetails(this, conversation.getBooking().getId());
        } else if (conversation.getBooking() != null && conversation.getBooking().getStatus() == 2) {
            bookingNavigator.openBookingDetails(this, conversation.getBooking().getId());
        } else if (conversation.getRoom().isBookable()) {
            bookingNavigator.openBookingRequest(this, conversation.getRoomId());
        }
    }


    public void showTipIfNeeded() {

        // The tip dialog shows at most once across all chats, since the stored flag is set as soon
        // as it appears. A booking with status 1 or 2 suppresses it without setting the flag, so
        // it may appear later once that no longer holds.
        if (conversation.getBooking() != null) {
            if (!(conversation.getBooking().getStatus() == 1 || conversation.getBooking().getStatus() == 2)) {
                if (!preferencesRepository.isTipShown()) {
                    DialogUtils.showLayoutDialog(this, R.layout.dialog_tip_chat_detail);

                    preferencesRepository.setTipShown(true);
                }
            }
        } else {
            if (!preferencesRepository.isTipShown()) {
                DialogUtils.showLayoutDialog(this, R.layout.dialog_tip_chat_detail);

                preferencesRepository.setTipShown(true);
            }
        }
    }

    @Override
    public Object provideComponent() {
        // Hands out the chat component built in injectDependencies, which is null before onCreate
        // runs.
        return getComponent();
    }

    public ActivityComponent getComponent() {
        return component;
    }

    private void injectDependencies() {
        // Combines the app component and activity module from the base activity with a new
        // ChatModule for each activity instance.
        component = ComponentBuilder.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .chatModule(new ChatModule())
                .build();
    }

    private void registerConnectivityReceiver() {
        // The same receiver object must be used for register and unregister, so it is fetched from
        // the presenter both times.
        registerReceiver(presenter.getConnectivityReceiver(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void unregisterConnectivityReceiver() {
        unregisterReceiver(presenter.getConnectivityReceiver());
    }

    //
    // Listeners
    //
    @OnClick(R.id.image_booking_status)
    void onClickImageBookingStatus() {
        // Does nothing before a conversation with a room has loaded; otherwise opens booking with
        // the room's seeker flag.
        hideMediaPanel();
        if (conversation != null && conversation.getRoom() != null) {
            bookingNavigator.openBooking(this, conversation.getRoom().isSeeker());
        }
    }

    @OnClick(R.id.button_booking_status)
    void onClickBookingStatus() {
        // Only the status-1, not-pending case is tracked, with the proposal type property when a
        // room exists and without properties otherwise; navigation then happens in every case.
        if (conversation.getBooking() != null && conversation.getBooking().getStatus() == 1 && !conversation.getBooking().isPending()) {
            if (conversation.getRoom() != null) {
                Map<String, String> params = new HashMap<>();
                params.put(getString(R.string.mp_property_proposal_type), getString(conversation.getRoom().isSeeker() ? R.string.mp_property_proposal_type_seeker : R.string.mp_property_proposal_type_lister));
                Analytics.trackEventWithParams(getString(R.string.mp_event_booking_see_booking_request_click), params);
            } else {
                Analytics.trackSimpleEvent(getString(R.string.mp_event_booking_see_booking_request_click));
            }
        }
        openBookingFromStatus();
    }

    @OnClick(R.id.button_send_message)
    void onClickSendMessage() {
        // Sends the raw text, surrounding whitespace included. The input is emptied only when
        // clearMessageInput is called back.
        presenter.sendMessage(messageEditText.getText().toString());
    }

    @OnClick(R.id.image_title_thumbnail_room)
    void onClickTitleImageRoom() {
        // Ignored until a conversation with a room is loaded; the room and user images are passed
        // along to the navigator.
        if (conversation != null && conversation.getRoom() != null) {
            hideMediaPanel();
            bookingNavigator.openRoom(this, conversation.getRoom(), roomImage, userImage);
        }
    }

    @OnClick(R.id.image_title_thumbnail_user)
    void onClickTitleImageUser() {
        hideMediaPanel();
        // Relies on otherParticipant having been set by bindConversation.
        bookingNavigator.openProfile(this, otherParticipant, userImage);
    }

    @OnClick(R.id.button_send_media_message)
    public void onSendMediaMessageClick() {
        // Toggles using mediaPanelVisible; during a hide animation the flag is still true, so a
        // tap then hides again rather than showing.
        if (mediaPanelVisible) {
            hideMediaPanel();
        } else {
            showMediaPanel();
        }
    }

    public void openImagePicker() {
        // Check if the Write Storage permission has been granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Storage permission has not been granted.
            requestStoragePermission();

        } else {

            // Storage permissions have been granted. Show the image picker
            Logger.debug("Write storage permission has already been granted.");

            // Configures EasyImage before each chooser: photos go into the named folder, taken and
            // picked images are copied to the public gallery folder, and only one image can be
            // picked.
            pl.aprilapps.easyphotopicker.EasyImage.configuration(this)
                    .setImagesFolderName("Badi Images")
                    .setCopyTakenPhotosToPublicGalleryAppFolder(true)
                    .setCopyPickedImagesToPublicGalleryAppFolder(true)
                    .setAllowMultiplePickInGallery(false);

            // The chooser's result comes back through onActivityResult, where EasyImage decodes
            // it.
            pl.aprilapps.easyphotopicker.EasyImage.openChooserWithGallery(this, getString(R.string.image_choose_input_method), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 28 with RESULT_OK refreshes the chat and arms openBookingOnResult; request 29
        // refreshes whatever the result. Every result, these included, is also handed to
        // EasyImage, which reacts only to its own requests.
        if (requestCode == 28 && resultCode == Activity.RESULT_OK) {
            presenter.refreshChat(conversation.getId());
            openBookingOnResult = true;
        }
        if (requestCode == 29) {
            presenter.refreshChat(conversation.getId());
        }
        pl.aprilapps.easyphotopicker.EasyImage.handleActivityResult(requestCode, resultCode, data, this, new pl.aprilapps.easyphotopicker.DefaultCallback() {

            @Override
            public void onImagePickerError(Exception e, pl.aprilapps.easyphotopicker.EasyImage.ImageSource source, int type) {
                e.printStackTrace();
            }

            @Override
            public void onImagesPicked(List<File> imageFiles, pl.aprilapps.easyphotopicker.EasyImage.ImageSource source, int type) {
                // The loader is shown before the upload starts; showImageUploading and
                // hideImageUploading manage it afterwards.
                imageLoader.setVisibility(View.VISIBLE);
                // Only the first picked file is sent, matching the single-pick configuration.
                presenter.sendImage(imageFiles.get(0).getPath());
            }

            @Override
            public void onCanceled(pl.aprilapps.easyphotopicker.EasyImage.ImageSource source, int type) {
                // Cancel send image
                if (source == pl.aprilapps.easyphotopicker.EasyImage.ImageSource.CAMERA) {
                    // A cancelled camera capture can leave a photo file behind, so it is deleted
                    // here; a cancelled gallery pick has nothing to remove.
                    File photoFile = pl.aprilapps.easyphotopicker.EasyImage.lastlyTakenButCanceledPhoto(ChatActivity.this);
                    if (photoFile != null) {
                        //noinspection ResultOfMethodCallIgnored
                        photoFile.delete();
                    }
                }
            }

        });
    }


    /**
     * Requests the Storage permission.
     */
    private void requestStoragePermission() {
        // Uses request code 2, which onRequestPermissionsResult maps to the storage branch.
        Logger.debug("WRITE EXTERNAL STORAGE permission has NOT been granted. Requesting permission.");

        // Permission has not been granted and must be requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Provide an additional rationale to the user if the permission was not granted
            Logger.debug("Displaying storage permission rationale to provide additional context.");

            // When a rationale is due, the request is only made once the user presses the snackbar
            // action; if the snackbar is dismissed, nothing is requested.
            Snackbar.make(messagesRecyclerView, R.string.permission_write_external_storage_rationale, Snackbar.LENGTH_LONG)
                    .setAction(R.string.permission_ok, view -> {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                2);
                    }).show();

        } else {

            // Storage permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    2);
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 breaks out to the location handling after the switch, code 2 is handled and
        // returns inside, and any other code goes straight to the superclass.
        switch (requestCode) {
            case 1:
                break;
            case 2: {

                Logger.debug("Received response for write external storage permission request.");

                // Check if the permission has been granted
                if (grantResults.length == 1 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    // Permission has been granted.
                    Logger.debug("WRITE EXTERNAL STORAGE permission has now been granted.");
                    Snackbar.make(messagesRecyclerView, R.string.permission_available_write_external_storage,
                            Snackbar.LENGTH_SHORT).show();

                    // Start the image picker.
                    openImagePicker();
                } else {
                    // Permission request was denied.
                    Logger.debug("WRITE EXTERNAL STORAGE permission was NOT granted.");
                    Snackbar.make(messagesRecyclerView, R.string.permissions_not_granted,
                            Snackbar.LENGTH_SHORT).show();
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
            }

            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
            }
        }

        // Reached only for request code 1, the location request.
        Logger.debug("Received response for Location permission request.");

        // Check if the permission has been granted
        if (grantResults.length == 1 && grantResults[0]
                == PackageManager.PERMISSION_GRANTED) {
            // Permission has been granted.
            Logger.debug("LOCATION permission has now been granted.");
            Snackbar.make(messagesRecyclerView, R.string.permission_available_location,
                    Snackbar.LENGTH_SHORT).show();

            // Send the current location.
            openLocation();
        } else {
            // Permission request was denied.
            Logger.debug("LOCATION permission was NOT granted.");
            Snackbar.make(messagesRecyclerView, R.string.permissions_not_granted,
                    Snackbar.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showMediaPanel() {
        // Taking focus here is what lets the focus listener set in setupMessages close the panel
        // when focus moves elsewhere.
        revealFrameLayout.requestFocus();

        int startRadius = 0;
        // The reveal grows from radius 0 to the larger side of the panel, for example 400 for a
        // 400x200 panel, centered at the values of its getLeft and getBottom.
        int endRadius = Math.max(mediaChatLayout.getWidth(), mediaChatLayout.getHeight());

        // Before Lollipop a backport of the circular reveal is used with an explicit 800 ms
        // duration and easing; from Lollipop on the platform reveal runs with its defaults.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Animator anim;
            anim = io.codetail.animation.ViewAnimationUtils.createCircularReveal(mediaChatLayout, mediaChatLayout.getLeft(), mediaChatLayout.getBottom(), startRadius, endRadius);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(800L);
            // The panel is made visible before the animation starts, and the flag is set at once
            // rather than when the reveal ends.
            mediaChatLayout.setVisibility(View.VISIBLE);
            anim.start();
            mediaPanelVisible = true;
        } else {
            Animator anim = android.view.ViewAnimationUtils.createCircularReveal(mediaChatLayout, mediaChatLayout.getLeft(), mediaChatLayout.getBottom(), startRadius, endRadius);
            mediaChatLayout.setVisibility(View.VISIBLE);
            anim.start();
            mediaPanelVisible = true;
        }
    }

    private void hideMediaPanel() {
        // Reverses the reveal, shrinking from the larger side down to 0. It runs even when the
        // panel is already hidden, so each caller, including every touch, starts a new animation.
        int startRadius = Math.max(mediaChatLayout.getWidth(), mediaChatLayout.getHeight());
        int endRadius = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Animator anim;
            anim = io.codetail.animation.ViewAnimationUtils.createCircularReveal(mediaChatLayout, mediaChatLayout.getLeft(), mediaChatLayout.getBottom(), startRadius, endRadius);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(800L);
            // The panel becomes INVISIBLE and the flag false only when the animation ends, so the
            // panel stays drawn while it shrinks.
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mediaChatLayout.setVisibility(View.INVISIBLE);
                    mediaPanelVisible = false;
                }
            });
            anim.start();
        } else {

            Animator anim = android.view.ViewAnimationUtils.createCircularReveal(mediaChatLayout, mediaChatLayout.getLeft(), mediaChatLayout.getBottom(), startRadius, endRadius);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mediaChatLayout.setVisibility(View.INVISIBLE);
                    mediaPanelVisible = false;
                }
            });
            anim.start();
        }
    }

    @OnClick(R.id.button_send_picture)
    public void onSendPictureClick() {
        hideMediaPanel();
        // The panel closes either way; a second picture is refused while an upload is in progress.
        if (!uploadInProgress) {
            openImagePicker();
        } else {
            Snackbar.make(messagesRecyclerView, getString(R.string.list_room_message_wait_for_upload), Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.button_send_location)
    public void onSendLocationClick() {
        hideMediaPanel();
        // Opens the permission flow or starts location updates; the fixes reach the presenter
        // through the listener set in setupLocationHelper.
        openLocation();
    }

    public void openLocation() {
        // Check if the permission has been granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else {
            Logger.debug("Location permission has already been granted. Asking for location updates");
            // Does not send anything directly; each fix arrives through LocationHelper's listener.
            locationHelper.startLocationUpdates();
        }
    }

    private void requestLocationPermission() {
        // Uses request code 1, which onRequestPermissionsResult sends to the location handling
        // after its switch.
        Logger.debug("LOCATION permission has NOT been granted. Requesting permission.");

        // Location permission has not been granted and must be requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Provide an additional rationale to the user if the permission was not granted
            Logger.debug("Displaying location permission rationale to provide additional context.");
            Snackbar.make(messagesRecyclerView, R.string.permission_location_rationale, Snackbar.LENGTH_LONG)
                    .setAction(R.string.permission_ok, view -> {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                1);
                    }).show();

        } else {
            // Location permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1);
        }
    }

    private void collapseHeader() {
        // Collapse room and user header
        int roomImageFinalDimension = (int) getResources().getDimension(R.dimen.chat_collapsed_toolbar_icon_size);
        int userImageFinalDimension = (int) getResources().getDimension(R.dimen.chat_collapsed_toolbar_icon_size);
        int userImageFinalMargin = (int) getResources().getDimension(R.dimen.chat_collapsed_toolbar_user_image_margin_left);

        fadeOutRoomTitle();
        fadeOutParticipant();
        animateRoomImage(roomImageFinalDimension);
        animateUserImage(userImageFinalDimension, userImageFinalMargin);
        animateDetailedInfo();
    }

    private void fadeOutRoomTitle() {
        Animation fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
        // Fades over 150 ms. An AlphaAnimation does not keep its final alpha by itself, so the end
        // callback hides the view with GONE to keep it hidden.
        fadeOutAnimation.setDuration(150);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                titleRoomChatText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        titleRoomChatText.startAnimation(fadeOutAnimation);
    }

    private void fadeOutParticipant() {
        Animation fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
        fadeOutAnimation.setDuration(150);
        // Same 150 ms fade as the room title, ending with the participant text set to GONE.
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                participantChatText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        participantChatText.startAnimation(fadeOutAnimation);
    }

    private void animateRoomImage(int roomImageFinalDimension) {
        // Animate room image
        ViewResizeAnimation roomImageAnimation = new ViewResizeAnimation(roomImage,
                roomImage.getLayoutParams().width, roomImage.getLayoutParams().height,
                roomImageFinalDimension, roomImageFinalDimension);
        roomImage.startAnimation(roomImageAnimation);
    }

    private void animateUserImage(int userImageFinalDimension, int userImageFinalMargin) {
        // Animate user image
        ViewResizeAnimation userImageAnimation = new ViewResizeAnimation(userImage,
                userImage.getLayoutParams().width, userImage.getLayoutParams().height,
                userImageFinalDimension, userImageFinalDimension);
        // Moves the left margin from its current value to the collapsed margin during the same
        // resize.
        userImageAnimation.setHorizontalMargins(((ViewGroup.MarginLayoutParams) userImage.getLayoutParams()).leftMargin, userImageFinalMargin);
        userImage.startAnimation(userImageAnimation);
    }

    private void animateDetailedInfo() {
        // Width and height are passed unchanged, so only the top margin animates, down to 0.
        ViewResizeAnimation detailedInfoAnimation = new ViewResizeAnimation(detailedInfoLayout,
                detailedInfoLayout.getLayoutParams().width, detailedInfoLayout.getLayoutParams().height,
                detailedInfoLayout.getLayoutParams().width, detailedInfoLayout.getLayoutParams().height);
        detailedInfoAnimation.setVerticalMargins(((ViewGroup.MarginLayoutParams) detailedInfoLayout.getLayoutParams()).topMargin, 0);
        detailedInfoLayout.startAnimation(detailedInfoAnimation);
    }

    private void setupTouchListeners() {
        // The same handler serves all three views, so a touch on any of them closes the media
        // panel.
        toolbar.setOnTouchListener(this);
        bookingStatusLayout.setOnTouchListener(this);
        messagesRecyclerView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        hideMediaPanel();
        // Returning false leaves the event unconsumed, so scrolling and toolbar clicks still work.
        return false;
    }

    @Override
    public void showConversation(AcceptedInvitation conversation) {
        this.conversation = conversation;

        // Order matters: bindConversation picks otherParticipant, which bindBookingStatus uses for
        // its bookable-room text.
        bindConversation(this.conversation);
        bindBookingStatus();
        setupMessages();
        showTipIfNeeded();
        // Consumes the flag armed by request 28. It assumes the refreshed conversation now has a
        // booking, since the booking id is read without a check.
        if (openBookingOnResult) {
            hideMediaPanel();
            bookingNavigator.openBookingDetails(this, this.conversation.getBooking().getId());
            openBookingOnResult = false;
        }

    }

    @Override
    public void showImageUploading() {
        // Blocks new picture picks until hideImageUploading clears the flag.
        uploadInProgress = true;
        imageLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideImageUploading() {
        uploadInProgress = false;
        imageLoader.setVisibility(View.GONE);
    }

    @Override
    public void clearMessageInput() {
        messageEditText.setText("");
    }

    @Override
    public void showSendMediaButton() {
        // Restores the media button hidden by showConnectionError; the send button returns on the
        // next text change.
        sendMediaMessageButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConnectionError() {
        // Both send buttons are hidden so nothing is sent while the connection error applies.
        sendMessageButton.setVisibility(View.INVISIBLE);
        sendMediaMessageButton.setVisibility(View.INVISIBLE);

        Snackbar.make(messagesRecyclerView, R.string.exception_message_no_connection, Snackbar.LENGTH_SHORT).show();
    }


    @Override
    public void addMessage(ChatMessage message) {
        // Messages for any other chat are ignored, so a shared message stream cannot insert them
        // here.
        if (presenter.getChatId().equals(message.getChatId())) {
            messageAdapter.addMessage(message);

            // Type 4 messages also trigger a full conversation reload, which runs showConversation
            // again.
            if (message.getType() == 4) {
                // Refresh conversation
                presenter.refreshChat(presenter.getChatId());
            }
        }
    }

    @Override
    public void setMessages(List<ChatMessage> messageList, Integer initialMessageId) {
        // The adapter receives the initial message id along with the list.
        messageAdapter.setMessages(messageList, initialMessageId);
    }


    @Override
    public void prependMessages(List<ChatMessage> messageList) {
        // Older messages go to the top; the insert observer does not auto-scroll for them.
        messageAdapter.prependMessages(messageList);
    }

    @Override
    public void showMessengerTyping(boolean isTyping) {
        messengerTypingLayout.setVisibility(isTyping ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBlocked(boolean blocked) {
        // Stores the copy returned by withBlocked instead of reloading, then updates the input row
        // and menu items to match.
        this.conversation = this.conversation.withBlocked(blocked);

        updateChatMenu();
    }

    @Override
    public void closeChat() {
        // Finishes through any shared-element exit transition instead of closing at once.
        supportFinishAfterTransition();
    }

    @Override
    public void showRefreshing() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Intentionally does nothing; an empty chat shows no separate state.
     */
    @Override
    public void showEmpty() {
    }

    @Override
    public void hideEmpty() {
    }

    @Override
    public void showError(String message) {
        // The dialog is shown at once with the presenter's message under the warning title.
        DialogUtils.showErrorDialog(getContext(), getString(R.string.error_warning), message).show();
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context for adapters, colors and dialogs.
        return this;
    }

    //
    // Message Listener
    //

    private ChatMessageAdapter.MessageClickListener messageClickListener = new ChatMessageAdapter.MessageClickListener() {
        // Created when the activity is constructed and handed to the adapter in setupMessages;
        // each click closes the media panel before navigating.
        @Override
        public void onImageClick(String imageUrl, View animation) {
            hideMediaPanel();
            bookingNavigator.openImage(ChatActivity.this, imageUrl, animation);
        }

        @Override
        public void onLocationClick(GeoPoint geoPoint, View animation) {
            hideMediaPanel();
            // Opens the map centered on the message's point, with the "my location" string as its
            // title.
            bookingNavigator.openMap(ChatActivity.this, getString(R.string.search_my_location), new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude()), false);
        }
    };

}
