/*
 * Runs a booking recovery screen. setBookingConfig puts the booking config in bookingStore, shows
 * the room, then either runs bookingUseCase or shows the checkout texts depending on a feature
 * flag. It also loads the booking by request id. The load result is merged into the stored config
 * and kept as the stored response, and that response later decides whether the positive click
 * fetches a checkout string or refreshes the booking. bookingStore is the state every handler
 * reads, so setBookingConfig must run first. Async results arrive in inner observers that touch
 * the view only while it is ready, and a confirmed dialog closes the flow.
 */
package com.evdara.presentation.booking.recovery;

import android.content.Intent;

import com.evdara.common.utils.ActivityPresenter;
import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.behavior.ProductFeature;
import com.evdara.model.Booking;
import com.evdara.model.DateFilter;
import com.evdara.model.Room;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.domain.usecase.booking.FetchSingleWithScheduler;
import com.evdara.domain.usecase.booking.FetchStatus;
import com.evdara.domain.usecase.booking.GetBookingChat;
import com.evdara.data.usecase.booking.BookingUseCase;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.confirmed.BookingConfirmedListenerAdapter;
import com.evdara.presentation.navigation.ScreenNavigator;

public class BookingRecoveryPresenterImpl extends ReadinessPresenter<BookingRecoveryView> implements BookingRecoveryPresenter {

    private final BookingStore bookingStore;
    private final FetchStatus bookingRepository;
    private final FetchSingleWithScheduler paymentRepository;
    private final BookingUseCase bookingUseCase;
    private final GetBookingChat checkoutRepository;
    private final ErrorHandler errorMapper;
    private final ScreenNavigator bookingNavigator;
    private final Analytics analyticsTracker;
    private final FeatureFlagManager featureFlags;
    private final ActivityPresenter helpNavigator;

    public BookingRecoveryPresenterImpl(BookingStore bookingStore, FetchStatus bookingRepository, FetchSingleWithScheduler paymentRepository, BookingUseCase bookingUseCase, GetBookingChat checkoutRepository, ErrorHandler errorMapper, ScreenNavigator bookingNavigator, Analytics analyticsTracker, FeatureFlagManager featureFlags, ActivityPresenter helpNavigator) {
        this.bookingStore = bookingStore;
        this.bookingRepository = bookingRepository;
        this.paymentRepository = paymentRepository;
        this.bookingUseCase = bookingUseCase;
        this.checkoutRepository = checkoutRepository;
        this.errorMapper = errorMapper;
        this.bookingNavigator = bookingNavigator;
        this.analyticsTracker = analyticsTracker;
        this.featureFlags = featureFlags;
        this.helpNavigator = helpNavigator;
    }

    /**
     * Shared error path for the refresh call: maps the throwable through errorMapper and shows
     * only its message text. If the view is not ready, the error is dropped.
     */
    private void showError(Throwable error) {
        if (isViewReady()) {
            getView().hideLoading();
            getView().showMessage(errorMapper.mapError(error).getMessage());
        }
    }

    /**
     * Checkout path chosen by onPositiveClick: tracks a checkout-pay event, then requests a string
     * for the booking request id. MessageObserver hands that string to the view, or reports the
     * error.
     */
    private void submitBooking() {
        getView().showLoading();
        BookingConfig booking = bookingStore.getBooking();
        analyticsTracker.track(AnalyticsEvents.bookingSeekerCheckoutPay(booking));
        checkoutRepository.fetchBookingChat(booking.getBookingRequestId().value(), new MessageObserver());
    }

    /**
     * Called when the confirmed dialog is dismissed: finishes the current activity, then opens the
     * booking screen for the stored config.
     */
    private void reserveBooking() {
        BookingConfig booking = bookingStore.getBooking();
        bookingNavigator.finishActivity();
        bookingNavigator.openBooking(booking);
    }

    /**
     * Reads the expiry hours from the stored response, so setBookingResponse must already have
     * run. On the refresh path that response is still the one stored by BookingLoadObserver,
     * because BookingRefreshObserver does not replace it.
     */
    private void showConfirmation() {
        BookingConfig booking = bookingStore.getBooking();
        Booking bookingInfo = bookingStore.getBookingResponse();
        getView().showConfirmedDialog(booking.hasConnectionFlag(), booking.getUserRole(), false, bookingInfo.getExpiresInHours(), new BookingConfirmedListenerAdapter() {

            @Override
            public void onFlowDismissed() {
                reserveBooking();
            }
        });
    }

    /**
     * The location falls back to the city when the address title is null or empty. For example, a
     * title of "" with a city of "Valencia" shows "Valencia".
     */
    private void showBookingDetails() {
        Room room = bookingStore.getBooking().getRoom();
        getView().showRoomImage(room.getCoverPicture().nationality());
        getView().showRoomTitle(room.getTitle());
        String address = room.getAddress().getTitle();
        if (address == null || address.isEmpty()) {
            address = room.getAddress().getCity();
        }
        getView().showRoomLocation(address);
    }

    /**
     * The checkout status is always shown, but the expiry text only when getExpiresIn is present.
     */
    private void showPaymentInfo() {
        Booking bookingInfo = bookingStore.getBookingResponse();
        getView().showCheckoutStatus();
        if (bookingInfo.getExpiresIn().isPresent()) {
            getView().showExpiryText(bookingInfo.getExpiresIn().value());
        }
    }

    /**
     * Non-checkout path: reloads the booking by request id, and BookingRefreshObserver takes the
     * result.
     */
    private void refreshBooking() {
        getView().showLoading();
        BookingConfig booking = bookingStore.getBooking();
        paymentRepository.load(booking.getBookingRequestId().value(), new BookingRefreshObserver());
    }

    @Override
    public void onRecoverRequested() {
        if (isViewReady()) {
            getView().hideLoading();
            getView().hideCheckoutWebView();
        }
    }

    @Override
    public void onRequestDetailsClick() {
        bookingNavigator.openBooking(bookingStore.getBooking());
    }

    @Override
    public void onCancellationPolicyClick() {
        if (isViewReady()) {
            getView().openTermsConditions();
        }
    }

    @Override
    public void onAdditionalInfoClick() {
        if (isViewReady()) {
            getView().showCheckoutDialog();
        }
    }

    @Override
    public void onCheckoutPageFinished() {
        if (isViewReady()) {
            getView().showCheckoutWebView();
        }
    }

    @Override
    public void onSafetyDetailsClick() {
        getView().openStripeTerms();
    }

    @Override
    public void onSafetyLearnMoreClick() {
        getView().openTermsConditions();
    }

    /**
     * The success event is tracked even when the view is gone; loading and the confirmation dialog
     * are handled only while the view is ready.
     */
    @Override
    public void onPaymentSucceeded() {
        analyticsTracker.track(AnalyticsEvents.bookingSeekerCheckoutSuccess(bookingStore.getBooking()));
        if (isViewReady()) {
            getView().hideLoading();
            showConfirmation();
        }
    }

    @Override
    public void onRoomClick() {
        BookingConfig booking = bookingStore.getBooking();
        // Guards against a click that arrives before setBookingConfig has stored a config.
        if (booking != null) {
            bookingNavigator.openRoomDetail(getView(), booking.getRoom());
        }
    }

    @Override
    public void onPositiveClick() {
        Booking bookingResponse = bookingStore.getBookingResponse();
        // Checkout is used only when the use-checkout flag is present and true. An absent or false
        // flag falls back to a refresh. A click before the stored response is set does nothing.
        if (bookingResponse == null) {
            return;
        }
        if (bookingResponse.getUseCheckout().isPresent() && bookingResponse.getUseCheckout().value()) {
            submitBooking();
        } else {
            refreshBooking();
        }
    }

    @Override
    public void onLearnMoreClick() {
        helpNavigator.openHelp();
    }

    @Override
    public void onNeutralClick() {
        analyticsTracker.track(AnalyticsEvents.bookingChatOpened(bookingStore.getBooking()));
        bookingNavigator.openConversation(getView(), bookingStore.getBooking().getConnectionId().value());
    }

    @Override
    public void onActivityResultReceived(int requestCode, int resultCode, int canceledCode, Intent activityResultData) {
        // Acts only on a canceled result whose request code is 51; that case reruns bookingUseCase
        // with the same observer that setBookingConfig uses.
        if (resultCode == canceledCode) {
            if (requestCode == 51) {
                bookingUseCase.execute(new BookingRequestObserver());
            }
        }
    }

    @Override
    public void setBookingConfig(BookingConfig bookingConfig) {
        // The config must be stored first because showBookingDetails and every later handler read
        // it back from bookingStore.
        bookingStore.setBooking(bookingConfig);
        showBookingDetails();
        // With the checkout feature off, the use case runs. With it on, the checkout texts are
        // shown and the safety view is hidden.
        if (!featureFlags.isEnabled(ProductFeature.BOOKING_USE_CHECKOUT)) {
            bookingUseCase.execute(new BookingRequestObserver());
        } else {
            getView().showCheckoutTexts();
            getView().fadeInGuideTexts();
            getView().hideSafetyView();
        }
        // Without a request id, no load happens and no response is stored, so onPositiveClick
        // stays a no-op.
        if (bookingConfig.getBookingRequestId().isPresent()) {
            bookingRepository.load(bookingConfig.getBookingRequestId().value(), new BookingLoadObserver());
        }
    }

    /**
     * Only failures reach the view: the mapped error goes to attachPresenter, while a successful
     * result changes nothing.
     */
    private final class BookingRequestObserver extends SingleObserverBase<DateFilter> {

        @Override
        public void onSuccess(DateFilter room) {

        }


        @Override
        public void onError(Throwable e) {
            if (isViewReady()) {
                getView().attachPresenter(errorMapper.mapError(e));
            }
        }
    }

    /**
     * Handles the initial load. The with-methods return a new config carrying the server's status
     * and reference, so it must be stored back. Both store writes happen before the readiness
     * check, so later clicks see them even if the view was not ready.
     */
    private final class BookingLoadObserver extends SingleObserverBase<Booking> {

        @Override
        public void onSuccess(Booking bookingInfo) {
            BookingConfig bookingConfig = bookingStore.getBooking()
                    .withBookingStatus(bookingInfo.getStatus())
                    .withBookingReference(bookingInfo.getReference());
            bookingStore.setBooking(bookingConfig);
            bookingStore.setBookingResponse(bookingInfo);
            if (isViewReady()) {
                getView().hideLoading();
                // The price label is shown only when seeker pricing is present.
                if (bookingInfo.getSeekerPricing().isPresent()) {
                    getView().showPriceAmount(bookingInfo.getSeekerPricing().value().label());
                }
                getView().showMoveDates(bookingInfo, bookingConfig);
                showPaymentInfo();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (isViewReady()) {
                getView().hideLoading();
                getView().attachPresenter(errorMapper.mapError(e));
            }
        }
    }

    /**
     * Refresh result: it updates the stored config's status and reference, then shows the
     * confirmation dialog. It leaves the stored response as it was.
     */
    private final class BookingRefreshObserver extends SingleObserverBase<Booking> {

        @Override
        public void onSuccess(Booking bookingInfo) {
            BookingConfig bookingConfig = bookingStore.getBooking()
                    .withBookingStatus(bookingInfo.getStatus())
                    .withBookingReference(bookingInfo.getReference());
            bookingStore.setBooking(bookingConfig);
            if (isViewReady()) {
                getView().hideLoading();
                showConfirmation();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            showError(throwable);
        }
    }

    /**
     * Receives the string fetched by submitBooking and passes it to openCheckoutFile. On success,
     * loading is left to the view; on error, it is hidden here.
     */
    private final class MessageObserver extends SingleObserverBase<String> {

        @Override
        public void onSuccess(String url) {
            if (isViewReady()) {
                getView().openCheckoutFile(url);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (isViewReady()) {
                getView().hideLoading();
                getView().attachPresenter(errorMapper.mapError(e));
            }
        }
    }
}
