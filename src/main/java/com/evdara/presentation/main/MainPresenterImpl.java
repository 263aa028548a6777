/*
 * Drives the main screen: a user without an access token is sent to login, the seeker or lister
 * menu is picked from the stored role, and intent extras, push notifications and activity results
 * are routed to tabs, dialogs or other screens. onStart starts the billing listener and runs the
 * legal status task. Its callback either shows the consent bottom sheet or goes on to the
 * onboarding role check, which onSheetCancel also triggers. A booking proposal push fetches the
 * connection, and routeBookingConnection opens the matching booking or conversation screen. The
 * three tasks are disposed in detachView, while billing is stopped in onStop.
 */
package com.evdara.presentation.main;

import com.evdara.error.ErrorHandler;
import com.evdara.data.notification.PushNotificationHandler;
import com.evdara.data.repository.remote.NotificationHelper;
import com.evdara.model.Legal;
import com.evdara.model.Connection;
import com.evdara.model.UserRole;
import com.evdara.model.UserTypeOnboarding;
import com.evdara.domain.usecase.legal.LegalStatusUseCase;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.data.usecase.booking.BookingListTask;
import com.evdara.billing.BillingRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.DeepLinkRouter;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.navigation.ScreenNavigator;

import java.util.HashMap;

public class MainPresenterImpl extends ReadinessPresenter<MainView> implements MainPresenter {

    private final LegalStatusUseCase connectionProcessUseCase;
    private final BookingListTask notificationUseCase;
    private final PageFetchTask bookingUseCase;
    private final AppPreferences userSessionUseCase;
    private final ErrorHandler errorMapper;
    private final ScreenNavigator navigator;
    private final NotificationHelper notificationRepository;
    private final BillingRepository sessionManager;
    private final BookingConfigFactory bookingConverter;
    private final DeepLinkRouter loadingState;

    MainPresenterImpl(LegalStatusUseCase connectionProcessUseCase, BookingListTask notificationUseCase,
                   PageFetchTask bookingUseCase, BillingRepository sessionManager,
                   AppPreferences userSessionUseCase, ErrorHandler errorMapper,
                   ScreenNavigator navigator, NotificationHelper notificationRepository,
                   BookingConfigFactory bookingConverter, DeepLinkRouter loadingState) {
        this.connectionProcessUseCase = connectionProcessUseCase;
        this.notificationUseCase = notificationUseCase;
        this.bookingUseCase = bookingUseCase;
        this.sessionManager = sessionManager;
        this.userSessionUseCase = userSessionUseCase;
        this.errorMapper = errorMapper;
        this.navigator = navigator;
        this.notificationRepository = notificationRepository;
        this.bookingConverter = bookingConverter;
        this.loadingState = loadingState;
    }

    @Override
    public void init() {
        // NOP
    }

    /**
     * Only a null access token sends the user to login; the method does not return early, so the
     * caller carries on after navigation has started.
     */
    @Override
    public void prepareData() {
        // if guest open loginActivity
        if (userSessionUseCase.getAccessToken() == null) {
            navigator.openLogIn();
        }
    }

    @Override
    public void onStart() {
        // Billing is started on each onStart and stopped in onStop, so the purchase listener is
        // live only while the screen is started.
        observeUserSession();
        // The result goes to UserSessionCallback, which either shows the consent sheet or moves on
        // to loadNotificationStatus; an error also moves on to it.
        connectionProcessUseCase.execute(new UserSessionCallback());
    }

    @Override
    public void onStop() {
        sessionManager.stop();
    }

    @Override
    public void onSwitchClicked() {
        // The stored role is switched to seeker mode before leaving, and later calls of
        // showInitialScreen and setSwitchEnabled read that role.
        userSessionUseCase.setUserRole(UserRole.createSeekerMode());
        navigator.openHomeWithSavedSearches();
    }

    @Override
    public void onSheetDismissed() {
        // The view may be gone by the time the sheet is dismissed, so close is called only when it
        // is ready.
        if (isViewReady()) {
            getView().close();
        }
    }

    @Override
    public void onSheetCancel() {
        // Cancelling the consent sheet continues the flow the same way as having no consents to
        // show: the onboarding role check runs next.
        loadNotificationStatus();
    }

    @Override
    public void attachView(MainView mainView) {
        super.attachView(mainView);
        // The menu is chosen only after super has attached the view, since showInitialScreen calls
        // getView.
        showInitialScreen();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Each task is disposed when the view goes; billing is left to onStop.
        connectionProcessUseCase.dispose();
        notificationUseCase.dispose();
        bookingUseCase.dispose();
    }

    @Override
    public void setSwitchEnabled(boolean enabled) {
        // Four outcomes: the stored role picks the seeker or lister inbox views, and enabled picks
        // the badge over the plain icon; for example, a lister with enabled false gets
        // showInboxListerIcon.
        if (userSessionUseCase.getUserRole().isSeeker()) {
            if (enabled) {
                getView().showInboxSeekerBadge();
            } else {
                getView().showInboxSeekerIcon();
            }
        } else {
            if (enabled) {
                getView().showInboxListerBadge();
            } else {
                getView().showInboxListerIcon();
            }
        }
    }

    @Override
    public void handleIntentExtras(HashMap<String, String> extras) {
        // Only the first matching key is handled, in this order, so an extras map carrying both a
        // push type and extraShowInbox is treated only as a push.
        if (extras.containsKey(PushNotificationHandler.Companion.getExtraMessageType())) {
            handlePushNotification(extras);
        } else if (extras.containsKey(ScreenNavigator.extraShowMyRooms)) {
            getView().selectMyRoomsTab();
        } else if (extras.containsKey(ScreenNavigator.extraShowMyRoomsWithAnimation)) {
            getView().showShareDialog();
        } else if (extras.containsKey(ScreenNavigator.extraShowInbox)) {
            getView().selectInboxTab();
            if (extras.containsKey(ScreenNavigator.extraInboxVisitId)) {
                // The visit id must be a decimal int string, because Integer.parseInt throws
                // NumberFormatException otherwise, and also when the value is null.
                int visitId = Integer.parseInt(extras.get(ScreenNavigator.extraInboxVisitId));
                getView().showInboxItem(visitId);
            }
        } else if (extras.containsKey(ScreenNavigator.extraShowProfile)) {
            getView().selectProfileTab();
        } else if (extras.containsKey(ScreenNavigator.extraShowFavorites)) {
            getView().selectFavoritesTab();
        } else if (extras.containsKey(ScreenNavigator.extraShowSeekerPreferencesForOnboarding)) {
            getView().hideProgress();
        } else if (extras.containsKey(ScreenNavigator.extraShowSeekerPreferencesForEdit)) {
            getView().showProgress();
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, int expectedResultCode, boolean fromRoomCreation, boolean showProfile, String tag, boolean showSearch) {

        // The tag branch wins whenever the result matches and the tag is non-empty, even if the
        // tag is not "main:inbox". For example, tag "other" with a matching result does nothing,
        // and the request code 33 and showSearch branches are skipped.
        if (resultCode == expectedResultCode && tag != null && !tag.isEmpty()) {
            if (tag.equals("main:inbox")) {
                getView().selectInboxTab();
            }
        } else if (requestCode == 33 && resultCode == expectedResultCode && fromRoomCreation) {
            if (showProfile) {
                getView().selectProfileTab();
            }
        } else if (showSearch) {
            getView().selectSearchTab();
        }
    }

    private void dismissIfShowing() {
        // A pending deep link is consumed only if one exists, so calling this when none is waiting
        // does nothing.
        if (loadingState.hasPendingDeepLink()) {
            loadingState.consumePendingDeepLink();
        }
    }

    private void loadNotificationStatus() {
        notificationUseCase.execute(new BookingCheckCallback());
    }

    /**
     * The checks run in order, so a connection that is both a reply request and a recovery takes
     * the reply branch. Because && binds tighter than ||, the last test means the category is
     * present and its value is a see request.
     */
    private void routeBookingConnection(Connection booking) {
        if (booking.isReplyBookingRequest()) {
            BookingConfig config = bookingConverter.fromBooking(booking);
            navigator.openBookingFlowFromScreen(getView(), config);
        } else if (booking.isResendBookingRequest() ||
                booking.isSeeBookingRequest() ||
                booking.getCategory().isPresent() && booking.getCategory().value().isSeeBookingRequest()) {
            BookingConfig config = bookingConverter.fromBooking(booking);
            navigator.openBooking(config);
        } else if (booking.isRecovery()) {
            BookingConfig config = bookingConverter.fromBooking(booking);
            navigator.openBookingRecovery(config);
        } else {
            // A connection that matches none of the booking cases opens its conversation by id for
            // a result.
            navigator.openConversationForResult(booking.getId());
        }
    }

    private void handlePushNotification(HashMap<String, String> extras) {
        // Either value may be missing: a null type does nothing, and a null connection id only
        // skips the fetch in handleBookingProposalPush.
        String type = extras.get(PushNotificationHandler.Companion.getExtraMessageType());
        String connectionId = extras.get(PushNotificationHandler.Companion.getExtraConnectionId());

        // The type is checked first because switching on a null String throws
        // NullPointerException; any unlisted type matches no case and does nothing.
        if (type != null) {
            switch (type) {
                case "push_user_invitation":
                case "push_user_match":
                case "push_user_request":
                case "push_first_inactivity_warning":
                case "push_second_inactivity_warning":
                case "push_booking_proposal_not_possible_seeker":
                case "push_booking_proposal_not_possible_lister":
                case "push_booking_proposal_rejected_lister":
                case "push_booking_check_in_previous_day": {
                    getView().selectInboxTab();
                    break;
                }
                case "push_booking_proposal_created":
                case "push_booking_proposal_recently_created":
                case "push_booking_proposal_rejected_seeker":
                case "push_booking_proposal_payment_required":
                case "push_booking_proposal_expired":
                case "push_booking_proposal_about_to_expire": {
                    handleBookingProposalPush(connectionId);
                    break;
                }
                case "push_republish":
                case "push_room_booked_to_rented":
                case "push_unpublish_warning": {
                    handleRoomStatusPush();
                    break;
                }
                case "push_message": {
                    String id = extras.get(PushNotificationHandler.Companion.getExtraId());

                    if (id != null) {
                        // The message id must parse as an int; when it is absent, only the inbox
                        // tab is selected.
                        notificationRepository.removeMessages(Integer.parseInt(id));
                    }

                    getView().selectInboxTab();
                }
            }
        }
    }

    private void handleRoomStatusPush() {
        // A seeker only gets the switch snackbar, while any other role is taken to the my rooms
        // tab.
        if (userSessionUseCase.getUserRole().isSeeker()) {
            getView().showSwitchSnackbar();
        } else {
            getView().selectMyRoomsTab();
        }
    }

    private void observeUserSession() {
        sessionManager.start();

        // Each onStart sets a new listener; of its six callbacks, only onPurchaseConsumed acts, by
        // redrawing the role menu.
        sessionManager.setListener(new BillingRepository.Listener() {
            @Override
            public void onPurchaseConsumed() {
                showInitialScreen();
            }

            @Override
            public void onBillingReady() {
                // NOP
            }

            @Override
            public void onSkuDetailsLoaded() {
                // NOP
            }

            @Override
            public void onPurchaseError() {
                // NOP
            }

            @Override
            public void onPurchasePending() {
                // NOP
            }

            @Override
            public void onServiceDisconnected() {
                // NOP
            }
        });
    }

    private void showInitialScreen() {
        // Any role that is not seeker gets the lister menu.
        if (userSessionUseCase.getUserRole().isSeeker()) {
            getView().showSeekerMenu();
        } else {
            getView().showListerMenu();
        }
    }

    private void handleBookingProposalPush(String connectionId) {
        // The inbox tab is selected even when there is no connection id to fetch.
        getView().selectInboxTab();

        if (connectionId != null) {
            // The fetched connection reaches ConnectionProcessCallback, which hands it to
            // routeBookingConnection; the id must parse as an int.
            bookingUseCase.execute(Integer.parseInt(connectionId), new ConnectionProcessCallback());
        }
    }

    private final class UserSessionCallback extends SingleObserverBase<Legal> {

        @Override
        public void onSuccess(Legal legal) {
            // The sheet needs both a ready view and consents to present; with a detached view, the
            // flow goes on to the onboarding check instead.
            if (isViewReady() && legal.hasConsentsToPresent()) {
                getView().showBottomSheet(legal);
            } else {
                loadNotificationStatus();
            }
        }

        @Override
        public void onError(Throwable e) {
            loadNotificationStatus();
        }
    }

    private final class BookingCheckCallback extends SingleObserverBase<UserTypeOnboarding> {

        @Override
        public void onSuccess(UserTypeOnboarding userRole) {
            // A role that is present but neither general nor lister does nothing; having no role,
            // or no ready view, ends in dismissIfShowing.
            if (userRole.hasRole() && isViewReady()) {
                if (userRole.isGeneral()) {
                    navigator.openUserTypeSelection();
                } else if (userRole.isListerRole()) {
                    navigator.openUserTypeSelectionForOnboarding();
                }
            } else {
                dismissIfShowing();
            }
        }
    }

    private final class ConnectionProcessCallback extends SingleObserverBase<Connection> {

        @Override
        public void onSuccess(Connection booking) {
            routeBookingConnection(booking);
        }

        @Override
        public void onError(Throwable throwable) {
            // The error is logged whether or not a view is attached, but only a ready view
            // receives the mapped error.
            timber.log.Timber.e(throwable, "There was an error in getting connection process");
            if(isViewReady()) {
                getView().attachPresenter(errorMapper.mapError(throwable));
            }
        }
    }
}
