/*
 * Drives the booking summary screen. init stores the config in the shared BookingState, shows the
 * summary and may switch to an expired or payment-recovery state. onResume refetches the
 * connection through PageFetchTask while the expired condition holds, and the subscriber stores
 * that connection and picks the message button variant. The positive button either opens the
 * conversation for a pending payment or rebuilds a config from the stored connection and restarts
 * the booking flow. Most callbacks read the booking details that init stores, so init has to run
 * first.
 */
package com.evdara.presentation.booking;

import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.error.ErrorHandler;
import com.evdara.model.Booking;
import com.evdara.model.Connection;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.navigation.ScreenNavigator;

import timber.log.Timber;

public class BookingPresenterImpl extends ReadinessPresenter<BookingView> implements BookingPresenter,
        BookingHolder {
    private final BookingState state;
    private final PageFetchTask connectionUseCase;
    private final ScreenNavigator navigator;
    private final ErrorHandler errorMapper;
    private final Analytics analytics;
    private final BookingConfigFactory stateMapper;

    public BookingPresenterImpl(BookingState state, PageFetchTask connectionUseCase,
                             ScreenNavigator navigator, ErrorHandler errorMapper,
                             Analytics analytics, BookingConfigFactory stateMapper) {
        this.state = state;
        this.connectionUseCase = connectionUseCase;
        this.navigator = navigator;
        this.errorMapper = errorMapper;
        this.analytics = analytics;
        this.stateMapper = stateMapper;
    }

    /**
     * Holds only when the in-progress flag (taken from fromPushNotification in init) is off, the
     * booking is being sent and its status is expired. updateConfirmationView and onResume both
     * depend on this check.
     */
    private boolean isReadyToConfirm() {
        return !state.isInProgress() && state.getBookingDetails().getIsSending() && state
                .getBookingDetails().getBookingStatus().isExpired();
    }

    private boolean isReadyToSend() {
        // updateConfirmationView consults this only after isReadyToConfirm has failed, so the
        // expired state takes priority over payment recovery.
        return !state.isInProgress() && state.getBookingDetails().getBookingStatus().isPaymentPending();
    }

    private void updateConfirmationView() {
        if (isReadyToConfirm()) {
            getView().showExpiredState();
            // The extra info is only added on top of the expired state, and only for guest-sending
            // bookings.
            if (state.getBookingDetails().isGuestSending()) {
                getView().showAdditionalInfo();
            }
        } else if (isReadyToSend()) {
            getView().showPaymentRecovery();
        }
    }

    private void fetchConnectionProcess() {
        // The booking details must carry a connection id, since value() is read without a presence
        // check.
        connectionUseCase.execute(state.getBookingDetails().getConnectionId().value(),
                new ConnectionSubscriber());
    }

    @Override
    public void init(BookingConfig response, boolean fromPushNotification) {
        state.setBookingDetails(response);
        // While this flag is true, neither isReadyToConfirm nor isReadyToSend can hold. The view
        // then keeps the plain summary and onResume skips the connection fetch.
        state.setInProgress(fromPushNotification);

        getView().showSummary(response);

        updateConfirmationView();
    }

    @Override
    public void onCloseClicked() {
        navigator.finishActivity();
    }

    @Override
    public void onPositiveClicked() {
        final BookingConfig bookingDetails = state.getBookingDetails();
        // A pending payment goes straight to the chat. Any other status resends, building the
        // config from the connection that ConnectionSubscriber.onSuccess stored, so that fetch has
        // to have completed first.
        if (bookingDetails.getBookingStatus().isPaymentPending()) {
            navigator.openConversation(getView(), bookingDetails.getConnectionId().value());
        } else {
            final BookingConfig bookingConfig = stateMapper.fromBooking(state.getConnectionResult());
            analytics.trackEvent(AnalyticsEvents.bookingResendClicked(bookingConfig));

            navigator.finishActivity();
            navigator.openBookingFlowFromScreen(getView(), bookingConfig);
        }
    }

    @Override
    public Booking getBooking() {
        return state.getBookingRequest();
    }

    @Override
    public void onResume() {
        // The connection is refetched on every resume in the expired sending state, so the message
        // button reflects the current read flag.
        if (isReadyToConfirm()) {
            fetchConnectionProcess();
        }
    }

    @Override
    public void onNeutralClicked() {
        analytics.trackEvent(AnalyticsEvents.bookingChatOpenedExpired(state.getBookingDetails()));
        navigator.openConversation(getView(), state.getBookingDetails().getConnectionId().value());
    }

    // Stores the loaded connection and picks the message button variant from its read state.
    private final class ConnectionSubscriber extends SingleObserverBase<Connection> {
        @Override
        public void handleError(Throwable e) {
            Timber.e(e, "There was an error in getting connection process");
            // The response can arrive after the view has gone, so view calls are guarded while the
            // log line always runs.
            if (isViewReady()) {
                getView().attachPresenter(errorMapper.mapError(e));
            }
        }

        @Override
        public void onSuccess(Connection connection) {
            // The connection is stored before the readiness check, so onPositiveClicked can use it
            // even if the view was not ready when the result came in.
            state.setConnectionResult(connection);
            if (isViewReady()) {
                if (connection.isRead()) {
                    getView().showMessageDotButton();
                } else {
                    getView().showMessageButton();
                }
            }
        }
    }

    @Override
    public void setBooking(Booking bookingRequest) {
        state.setBookingRequest(bookingRequest);
    }
}
