/*
 * Runs a multi-page booking wizard. initialize stores the BookingConfig in the shared
 * BookingFlowState and starts the damage-coverage check. It then either loads the Booking by
 * request id or reference, with SubmitObserver building the pages afterwards, or builds the pages
 * at once. buildSteps gets the page list from BookingFlowPages, fills the step slots with nulls
 * that pages later replace through setStepValidation, and records the last page index. On the last
 * page the positive button sends (for senders) or loads (for responders) the booking, and the
 * observer stores it and shows a confirmation dialog whose callbacks end the activity in different
 * ways. In this class highestIndex holds the displayed page and currentIndex holds the index of
 * the last page.
 */
package com.evdara.presentation.booking.flow;

import com.evdara.common.utils.foldablebanner.FoldableBannerState;
import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.behavior.ProductFeature;
import com.evdara.model.Booking;
import com.evdara.model.DateFilter;
import com.evdara.model.Connection;
import com.evdara.model.Optional;
import com.evdara.model.OptionalDate;
import com.evdara.model.ProfileFilter;
import com.evdara.model.Room;
import com.evdara.model.SearchPreferences;
import com.evdara.model.UserRole;
import com.evdara.data.model.purchase.CapabilityInfo;
import com.evdara.data.model.purchase.CapabilityType;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.domain.usecase.booking.FetchBookingFilters;
import com.evdara.domain.usecase.booking.FetchById;
import com.evdara.domain.usecase.booking.FetchByName;
import com.evdara.domain.usecase.booking.FetchCount;
import com.evdara.domain.usecase.booking.FetchStatus;
import com.evdara.domain.usecase.booking.FetchWithFilters;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.presentation.ErrorMvp;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.BookingHolder;
import com.evdara.presentation.booking.confirmed.BookingConfirmedListener;
import com.evdara.presentation.common.RoomModeMapper;
import com.evdara.presentation.navigation.NavigatorExtra;
import com.evdara.presentation.navigation.ScreenNavigator;

import java.util.ArrayList;
import java.util.List;

public class BookingFlowPresenterImpl extends ReadinessPresenter<BookingFlowActivityView> implements BookingFlowPresenter, BookingFlowStepController, BookingHolder {

    /**
     * Placeholder for a slot whose page has not yet registered its Validatable.
     * updateNextButtonState skips these slots, and getCurrentStep returns null for them, which
     * fails every instanceof check below.
     */
    private static final Validatable EMPTY_STEP = null;

    private final ErrorHandler errorMapper;
    private final BookingFlowState flowState;
    private final ScreenNavigator navigator;
    private final Analytics analytics;
    private final BookingFlowPages bookingListBuilder;

    private final FetchById bookingLoader;
    private final FetchBookingFilters groupBookingSubmitter;
    private final FetchWithFilters singleBookingSubmitter;
    private final FetchCount bookingCanceler;
    private final FetchStatus bookingByIdLoader;
    private final FetchByName bookingByRefLoader;
    private final PageFetchTask connectionLoader;
    private final CheckPremiumCapabilityUseCase preferenceLoader;

    private final AppPreferences settingsRepository;
    private final RoomModeMapper bookingInfoMapper;
    private final FeatureFlagManager featureFlags;

    public BookingFlowPresenterImpl(BookingFlowState flowState,
                                 FetchById bookingLoader,
                                 FetchCount bookingCanceler,
                                 FetchWithFilters singleBookingSubmitter,
                                 FetchBookingFilters groupBookingSubmitter,
                                 PageFetchTask connectionLoader,
                                 CheckPremiumCapabilityUseCase preferenceLoader,
                                 BookingFlowPages bookingListBuilder,
                                 ScreenNavigator navigator,
                                 AppPreferences settingsRepository,
                                 ErrorHandler errorMapper,
                                 Analytics analytics,
                                 RoomModeMapper bookingInfoMapper,
                                 FeatureFlagManager featureFlags,
                                 FetchStatus bookingByIdLoader,
                                 FetchByName bookingByRefLoader
    ) {
        this.flowState = flowState;
        this.bookingLoader = bookingLoader;
        this.bookingCanceler = bookingCanceler;
        this.singleBookingSubmitter = singleBookingSubmitter;
        this.groupBookingSubmitter = groupBookingSubmitter;
        this.connectionLoader = connectionLoader;
        this.preferenceLoader = preferenceLoader;
        this.bookingListBuilder = bookingListBuilder;
        this.navigator = navigator;
        this.settingsRepository = settingsRepository;
        this.errorMapper = errorMapper;
        this.analytics = analytics;
        this.bookingInfoMapper = bookingInfoMapper;
        this.featureFlags = featureFlags;
        this.bookingByIdLoader = bookingByIdLoader;
        this.bookingByRefLoader = bookingByRefLoader;
    }

    @Override
    public void onDeclineConfirmed() {
        if (isViewReady()) {
            getView().dismissBottomSheet();
        }
    }

    @Override
    public String getStepTitle() {
        // findMessageStep keeps the last MessageValidatable in the list, so this is that page's
        // message, or null when no message page has registered.
        MessageValidatable messageValidatable = findMessageStep();
        return messageValidatable != null ? messageValidatable.getMessage() : null;
    }

    @Override
    public void showGuaranteeInfo() {
        if (isViewReady()) {
            updateNextButtonState();
        }
    }

    @Override
    public void showStep(DateFilter DateFilter) {
        // Stored as the payment method. submitBooking reads it back to decide whether a guest
        // sender without checkout may open booking setup: a null or selected filter allows it.
        flowState.setPaymentMethod(DateFilter);
    }

    @Override
    public void onBackRequested() {
        getView().showLeaveDialog();
    }

    /**
     * Steps back one page. On the first page of a not-sending or pending booking, it shows the
     * payment sheet for the other party instead.
     */
    @Override
    public void onNegativeClicked() {
        final BookingConfig bookingContext = flowState.getBooking();
        // current is the displayed page. On page 0 of a not-sending or pending booking the payment
        // sheet replaces the page change; elsewhere the view moves one page back, for example from
        // page 2 to page 1.
        final int current = flowState.getHighestIndex();
        if (current == 0 && (bookingContext.isNotSending() || bookingContext.getBookingStatus()
                                                                                              .isPending())) {
            // updateHostBanner only shows a sheet when the displayed page is a details page with a
            // Booking. The return still stops the page change when it shows nothing.
            updateHostBanner();
            return;
        }
        getView().setCurrentPage(current - 1);
    }

    @Override
    public void onBannerFoldChanged(FoldableBannerState state) {
        // The fold state is persisted as its int value; showSearchResult hands it back to the view
        // when the guarantee banner is hidden.
        settingsRepository.setBannerGuaranteeStatus(state.getValue());
    }

    @Override
    public void onRetryRequested() {
        // The role comes from the room via RoomModeMapper, not from the config's own user role.
        UserRole userRole = bookingInfoMapper.getModeForRoom(flowState.getBooking()
                                                                                 .getRoom());
        getView().showGuaranteeDialog(userRole, flowState.getBooking());
    }

    @Override
    public void onPositiveClicked() {
        final int current = flowState.getHighestIndex();
        // Submits only on the last page. Example with 3 pages: currentIndex is 2, so positive on
        // page 2 calls submitBooking, while positive on page 1 calls goToStep(1), which moves to
        // page 2.
        if (current == flowState.getCurrentIndex()) {
            submitBooking();
        } else {
            goToStep(current);
        }
    }

    @Override
    public void initialize(BookingConfig config, boolean group) {
        // The config and group flag are stored first because every later step, including the
        // observers, reads them from flowState.
        flowState.setBooking(config);
        flowState.setGroup(group);

        getView().hideLoading();
        getView().showButtonsLayout();

        // Group bookings skip the damage-coverage lookup. Single bookings call
        // loadConfirmationStatus, which queries only when the room allows booking.
        if (flowState.isGroup()) {
            getView().hideProgress();
        } else {
            // Load for damage coverage
            loadConfirmationStatus();
        }


        // A request id takes precedence over a reference. Both paths load the Booking first, and
        // SubmitObserver.onSuccess then builds the pages. With neither, the pages are built at
        // once without booking details.
        if (config.getBookingRequestId().isPresent()) {
            final SubmitObserver observer = new SubmitObserver();
            bookingByIdLoader.load(config.getBookingRequestId().value(), observer);
        } else if (config.getBookingReference().isPresent()) {
            final SubmitObserver observer = new SubmitObserver();
            bookingByRefLoader.load(config.getBookingReference().value(), observer);
        } else {
            // This is the same sequence as SubmitObserver.onSuccess, so both paths leave the view
            // in the same state.
            getView().showLoading();
            initializeSteps();
            getView().hideButtonsLayout();
        }

    }

    @Override
    public Booking getBooking() {
        return flowState.getBookingDetails();
    }

    @Override
    public void onResume() {
        // Only on the first page of a not-sending booking is the connection refetched, to refresh
        // the neutral button's read icon. This requires a connection id.
        if (flowState.getHighestIndex() == 0 && flowState.getBooking().isNotSending()) {
            loadConnectionStatus();
        }
    }

    @Override
    public void onLeaveConfirmed() {
        // Leaving from a payment page is tracked; leaving from any other page is not.
        if (getCurrentStep() instanceof PaymentValidatable) {
            analytics.track(AnalyticsEvents.bookingDatesCancelled(flowState.getBooking()));
        }
        navigator.finishActivity();
    }

    @Override
    public void setStepValidation(int position, Validatable validatable) {
        // position must lie within the slot list built by buildSteps, or List.set throws. The list
        // is written back and the button recomputed, so a validity change on the displayed page
        // toggles the positive button at once.
        final List<Validatable> steps = flowState.getSteps();
        steps.set(position, validatable);
        flowState.setSteps(steps);
        updateNextButtonState();
    }

    @Override
    public void onErrorAcknowledged() {
        navigateToInbox();
    }

    @Override
    public void onDeclineCancelled() {
        // The sheet and loading state are cleared before the cancel request. CompletionObserver
        // then opens the chat or attaches the error. This requires a request id.
        resetProgress();
        final BookingConfig booking = flowState.getBooking();
        bookingCanceler.load(booking.getBookingRequestId().value(), new CompletionObserver());
    }

    @Override
    public void onNeutralClicked() {
        analytics.track(AnalyticsEvents.bookingChatOpened(flowState.getBooking()));
        navigator.openConversation(getView(), flowState.getBooking().getConnectionId().value());
    }

    @Override
    public void onPageSelected(int index) {
        final BookingConfig bookingContext = flowState.getBooking();
        // lastPosition is the last page index, used as the total. Example with 4 pages: selecting
        // index 1 sets progress 2 and step text (2, 4).
        final int lastPosition = flowState.getCurrentIndex();
        // This is set before any view work because updateStepView, updateNextButtonState and
        // getCurrentStep all read it.
        flowState.setHighestIndex(index);
        if (isViewReady()) {
            getView().hideKeyboard();
            getView().setCurrentProgress(index + 1);
            getView().setCurrentStepText(index + 1, lastPosition + 1);
            updateStepView();
            updateNextButtonState();
            loadReviewStatus();
            loadConfirmationStatus();
        }
        // These two run whether or not the view is ready. Entering a details page of a sending
        // booking pushes pricing into it, and entering an action page triggers its submit.
        submitIfNeeded(bookingContext);
        finishCurrentStep();
    }

    @Override
    public void setBooking(Booking booking) {
        flowState.setBookingDetails(booking);
    }

    /**
     * Picks one footer variant, checked in order: a lister with coverage allowed gets the
     * disclaimer; a guest not sending on page 0 gets the no-charge info; a non-guest sender on the
     * last page gets the guarantee disclaimer; everyone else gets the additional-info button.
     */
    private void showStepActions(boolean allowed) {
        if (isViewReady()) {
            final BookingConfig bookingContext = flowState.getBooking();
            final int highestIndex = flowState.getHighestIndex();
            final int currentIndex = flowState.getCurrentIndex();
            if (allowed && bookingContext.getUserRole()
                                                        .isLister()) {
                getView().setDamageCoverageDisclaimer();
            } else if (bookingContext.isGuestNotSending() && highestIndex == 0) {
                getView().showAdditionalInfoNoCharge();
            } else if (!bookingContext.isGuestSending()
                    && highestIndex == currentIndex) {
                getView().showGuaranteeDisclaimer();
            } else {
                getView().showAdditionalInfoButton();
            }
        }
    }

    /**
     * Only details pages expose a Booking. The null returned for any other page makes
     * updateHostBanner do nothing.
     */
    private Booking getCurrentBookingDetails() {
        final Validatable currentStep = getCurrentStep();
        if (currentStep instanceof BookingSubmitValidatable) {
            return ((BookingSubmitValidatable) currentStep).getPaymentDetails();
        } else {
            return null;
        }
    }

    /**
     * An eligible result shows the banner. Otherwise the banner is hidden and the fold value saved
     * by onBannerFoldChanged is passed back to the view.
     */
    private void showSearchResult(final boolean eligible) {
        if (isViewReady()) {
            if (eligible) {
                getView().showGuaranteeBanner();
            } else {
                getView().hideGuaranteeBanner();
                final int expanded = settingsRepository.getBannerGuaranteeStatus();
                getView().setBannerState(expanded);
            }
        }
    }

    private void resetProgress() {
        if (isViewReady()) {
            getView().dismissBottomSheet();
            getView().hideLoading();
        }
    }

    /**
     * canGoToChat is true only from BookingDetailsObserver. Combined with a responding booking it
     * shows the network-error dialog; every other case attaches the mapped error.
     */
    private void showError(Throwable throwable, final boolean canGoToChat) {
        if (isViewReady()) {
            getView().showLoading();
            if (canGoToChat && flowState.getBooking().isResponding()) {
                getView().showErrorDialog(errorMapper.mapNetworkError(throwable));
            } else {
                getView().attachPresenter(errorMapper.mapError(throwable));
            }
        }
    }

    /**
     * This is the responder path: the booking is loaded by request id, so one must be present, and
     * BookingDetailsObserver then shows the confirmation.
     */
    private void loadBookingDetails() {
        getView().hideLoading();
        final BookingConfig bookingConfig = flowState.getBooking();
        bookingLoader.load(bookingConfig.getBookingRequestId().value(), new BookingDetailsObserver());
    }

    /**
     * Labels by page: page 0 uses showFirstStep, the last page uses showMiddleStep (send or
     * confirm), and pages in between use showLastStep (continue). Example with 3 pages: 0 first, 1
     * showLastStep, 2 showMiddleStep. A single page takes the first branch.
     */
    private void updateStepView() {
        final int current = flowState.getHighestIndex();
        final int last = flowState.getCurrentIndex();
        final BookingConfig bookingContext = flowState.getBooking();

        getView().hideActionButtons();
        if (current == 0) {
            showFirstStep(bookingContext.getIsSending());
        } else if (current == last) {
            showMiddleStep(bookingContext.getIsSending());
        } else {
            showLastStep();
        }
    }

    /**
     * Used on page 0 of single not-sending bookings. Responders get accept and decline texts;
     * others get discard text with the negative and neutral buttons shown.
     */
    private void showFinishedStep() {
        getView().setPositiveAcceptText();
        if (flowState.getBooking().isResponding()) {
            getView().setNegativeDeclineText();
        } else {
            getView().setNegativeDiscardText();
            getView().showNegativeButton();
            getView().showNeutralButton();
        }
    }

    private void finishCurrentStep() {
        // This runs after each page change, so an action page's submit fires as soon as that page
        // is entered.
        if (isConfirmStep()) {
            final ActionValidatable actionValidatable =
                    (ActionValidatable) getCurrentStep();
            actionValidatable.submit();
        }
    }

    private void submitIfNeeded(final BookingConfig bookingContext) {
        // Pricing is pushed into a details page only for sending bookings.
        if (isDetailsStep() && bookingContext.getIsSending()) {
            submitBookingData();
        }
    }

    private boolean isConfirmStep() {
        return getCurrentStep() instanceof ActionValidatable;
    }

    private boolean isDetailsStep() {
        return getCurrentStep() instanceof BookingSubmitValidatable;
    }

    private void buildSteps() {
        final BookingConfig bookingContext = flowState.getBooking();
        List<Validatable> steps;
        // The page set depends on the booking. Sending listers get dates, setup and summary. Other
        // senders get a message page if the connection flag is set, otherwise dates and summary.
        // Not-sending bookings get setup pages for groups or summary and setup pages for singles.
        if (bookingContext.getIsSending()) {
            if (bookingContext.getUserRole()
                                         .isLister()) {
                steps =
                        bookingListBuilder.datesSetupSummaryPages(bookingContext);
            } else if (bookingContext.hasConnectionFlag()) {
                steps =
                        bookingListBuilder.datesMessageSummaryPages(bookingContext);
            } else {
                steps = bookingListBuilder.datesSummaryPages(bookingContext);
            }
        } else {
            if (flowState.isGroup()) {
                steps = bookingListBuilder.setupPages(bookingContext);
            } else {
                steps =
                        bookingListBuilder.summarySetupPages(bookingContext);
            }
        }

        // State keeps only null slots of the same size. The real Validatable objects arrive later
        // from the pages through setStepValidation.
        List<Validatable> emptySteps = new ArrayList<>();
        for (int i = 0; i < steps.size(); i++) {
            emptySteps.add(EMPTY_STEP);
        }

        flowState.setSteps(emptySteps);
        // The last page index is size - 1, for example 2 for 3 pages.
        flowState.setCurrentIndex(steps.size() - 1);
        getView().setPages(steps);
    }

    private void navigateToHome() {
        final BookingConfig config = flowState.getBooking();
        // The activity is finished first, then the booking is reopened with the same config.
        navigator.finishActivity();
        navigator.openBooking(config);
    }

    private void navigateToInbox() {
        final BookingConfig config = flowState.getBooking();
        // The inbox result is set before the booking is reopened with the same config.
        navigateToMainInbox();
        navigator.openBooking(config);
    }

    private void navigateToBookingDetails() {
        final Booking booking = flowState.getBookingDetails();
        navigateToMainInbox();
        // The conversation opens only when the loaded booking carries a connection id; otherwise
        // only the inbox result is set.
        if (booking.getConnectionId()
                        .isPresent()) {
            navigator.openConversationForResult(booking.getConnectionId()
                                                               .value());
        }
    }

    private void navigateToMainInbox() {
        navigator
                .finishOk(new NavigatorExtra("extra_navigate_to", "main:inbox"));
    }

    private void navigateToSearch() {
        final NavigatorExtra extra =
                new NavigatorExtra("extra_continue_searching", Boolean.TRUE);
        navigator.finishOk(extra);
    }

    private void navigateToUserProfile() {
        // The seeker from the loaded booking is returned under the "USER" key.
        final NavigatorExtra extra =
                new NavigatorExtra("USER",
                                                 flowState.getBookingDetails()
                                                                       .getSeeker());
        navigator.finishOk(extra);
    }

    private void submitBooking() {
        final DateFilter DateFilter = flowState.getPaymentMethod();
        final boolean useCheckout = featureFlags.isEnabled(ProductFeature.BOOKING_USE_CHECKOUT);
        // Guest senders with the checkout flag submit with fees. Without the flag, a null or
        // selected payment method opens booking setup, and anything else does nothing. All other
        // users submit without fees.
        if (flowState.getBooking()
                                 .isGuestSending()) {
            if (useCheckout) {
                submitOrLoad(true);
            } else {
                if (DateFilter == null || DateFilter.isSelected()) {
                    navigator.openBookingSetup(flowState.getBooking());
                }
            }
        } else {
            submitOrLoad(false);
        }
    }

    private void goToStep(int nextIndex) {
        // The page being left is tracked first, because getCurrentStep still reads the old index.
        // onPageSelected then handles the move to nextIndex + 1.
        trackStep();
        getView().setCurrentPage(nextIndex + 1);
    }

    private void showConfirmation() {
        final BookingConfig bookingContext = flowState.getBooking();
        final Booking booking = flowState.getBookingDetails();
        String accommodationName = null;

        // The name shown depends on the side: a responder sees the seeker's first name, other
        // non-guest senders see the lister's, and guest senders get null.
        if (bookingContext.isResponding()) {
            accommodationName = booking.getSeeker()
                                                  .getAccommodation()
                                                  .getFirstName();
        } else if (!bookingContext.isGuestSending()) {
            accommodationName = booking.getLister()
                                                  .getAccommodation()
                                                  .getFirstName();
        }

        // The listener maps the four dialog outcomes: completed to search, dismissed to home,
        // continued to the booking details and retried to the user profile.
        getView().showConfirmedDialog(bookingContext.hasConnectionFlag(),
                                                        bookingContext.getUserRole(),
                                                        bookingContext.getIsSending(),
                                                        booking.getExpiresInHours(),
                                                        accommodationName,
                                                        new BookingConfirmedListener() {
                                                            @Override
                                                            public void onFlowCompleted() {
                                                                navigateToSearch();
                                                            }

                                                            @Override
                                                            public void onFlowDismissed() {
                                                                navigateToHome();
                                                            }

                                                            @Override
                                                            public void onFlowContinued() {
                                                                navigateToBookingDetails();
                                                            }

                                                            @Override
                                                            public void onFlowRetried() {
                                                                navigateToUserProfile();
                                                            }
                                                        });
    }

    private void updateHostBanner() {
        final BookingConfig bookingContext = flowState.getBooking();
        final Booking bookingDetails = getCurrentBookingDetails();
        if (bookingDetails != null) {
            // Listers see the seeker, and everyone else sees the lister.
            final SearchPreferences pendingReceiver =
                    bookingContext.getUserRole()
                                                             .isLister() ? bookingDetails.getSeeker()
                    : bookingDetails.getLister();
            getView().showPaymentSheet(pendingReceiver);
        }
    }

    private void submitBookingData() {
        final Validatable validatable = getCurrentStep();
        if (validatable instanceof BookingSubmitValidatable) {
            final BookingSubmitValidatable paymentValidatable =
                    (BookingSubmitValidatable) validatable;
            // Defaults are unset prices and an absent coupon. When a payment page exists, its
            // prices replace them, while the coupon stays absent either way.
            OptionalDate base = OptionalDate.unset();
            OptionalDate total = OptionalDate.unset();
            Optional<Integer> couponId = Optional.absent();
            // findFirstBookingStep keeps overwriting its result, so it returns the last payment
            // page in the list.
            PaymentValidatable paymentView = findFirstBookingStep();
            if (paymentView != null) {
                base = paymentView.getBasePrice();
                total = paymentView.getTotalPrice();
                couponId = Optional.absent();
            }

            paymentValidatable.updatePricing(base, total, couponId, getStepTitle());
        }
    }

    private void showFirstStep(boolean sending) {
        // Page 0 labels: senders get continue with no negative button, group non-senders get
        // confirm, and single non-senders get the accept and decline set from showFinishedStep.
        if (sending) {
            getView().setPositiveContinueText();
            getView().hideNegativeButton();
        } else {
            if (flowState.isGroup()) {
                getView().setPositiveConfirmText();
                getView().hideNegativeButton();
            } else {
                showFinishedStep();
            }
        }
    }

    private void showMiddleStep(boolean sending) {
        getView().showNegativeButton();
        if (sending) {
            getView().setPositiveSendText();
            getView().setNegativeBackText();
        } else {
            getView().setPositiveConfirmText();
            getView().setNegativeBackText();
        }
    }

    private void showLastStep() {
        getView().showNegativeButton();
        getView().setPositiveContinueText();
        getView().setNegativeBackText();
    }

    private void trackStep() {
        final Validatable current = getCurrentStep();
        if (current instanceof PaymentValidatable) {
            final BookingConfig config = flowState.getBooking();
            analytics.track(AnalyticsEvents.bookingDatesContinued(config));
        } else if (current instanceof MessageValidatable) {
            final BookingConfig config = flowState.getBooking();
            analytics.track(AnalyticsEvents.bookingMessageContinued(config));
        }
    }

    private void updateNextButtonState() {
        int index = flowState.getHighestIndex();
        final List<Validatable> steps = flowState.getSteps();
        // Nothing changes while the displayed slot is out of range or still null. Example with 3
        // slots: index 3 leaves the button as it was.
        if (index < steps.size()
                && steps.get(index) != null) {
            if (steps.get(index)
                    .isValid()) {
                getView().enablePositiveButton();
            } else {
                getView().disablePositiveButton();
            }
        }
    }

    private void loadReviewStatus() {
        // Unlike loadConfirmationStatus, this queries coverage without checking getAllowedToBook,
        // and its result drives the footer variant in showStepActions.
        final CapabilityType.DamageCoverage type = CapabilityType.DamageCoverage.INSTANCE;
        int profileId = flowState.getBooking()
                                         .getRoom()
                                         .getId();
        preferenceLoader.execute(type, profileId, new ReservationCheckObserver());
    }

    private void loadConfirmationStatus() {
        final CapabilityType.DamageCoverage type = CapabilityType.DamageCoverage.INSTANCE;
        final Room room = flowState.getBooking()
                                           .getRoom();
        // Rooms that do not allow booking hide the banner without any query.
        if (room.getAllowedToBook()) {
            preferenceLoader.execute(type, room.getId(), new ReservationStatusObserver());
        } else {
            showSearchResult(false);
        }
    }

    private void initializeSteps() {
        // buildSteps must run first so the slot list and last index exist. Single bookings reset
        // to page 0: with 4 pages the text reads 1 of 4 and max progress is 4. Group bookings skip
        // this setup.
        buildSteps();
        final int lastIndex = flowState.getCurrentIndex();
        if (!flowState.isGroup()) {
            getView().setCurrentPage(0);
            getView().setCurrentStepText(1, lastIndex + 1);
            getView().setMaxProgress(lastIndex + 1);
            getView().setCurrentProgress(1);
        }
        updateNextButtonState();
        updateStepView();
        loadReviewStatus();
    }

    private void submitPayment(boolean useFee) {
        getView().hideLoading();
        final BookingConfig bookingContext = flowState.getBooking();
        final OptionalDate basePrice = getPrimaryPrice();
        final OptionalDate totalPrice = getSecondaryPrice();
        final Optional<Integer> couponId = Optional.absent();
        final Optional<String> paymentNote = getPaymentNote();

        // Connection-flag bookings go through groupBookingSubmitter with the message text as note.
        // All others are sent by connection id. Both get the same prices, absent coupon, payment
        // note, fee flag and BookingConfirmObserver.
        if (bookingContext.hasConnectionFlag()) {
            final String note = getStepTitle();
            groupBookingSubmitter.load(bookingContext, basePrice,
                    totalPrice,
                    couponId, note,
                    paymentNote,
                    useFee,
                    new BookingConfirmObserver());
        } else {
            singleBookingSubmitter.load(bookingContext.getConnectionId()
                                                    .value(),
                    basePrice,
                    totalPrice,
                    couponId,
                    paymentNote,
                                                    useFee,
                                                    new BookingConfirmObserver());
        }
    }

    private void loadConnectionStatus() {
        // This requires the config to carry a connection id.
        connectionLoader.execute(flowState.getBooking()
                                         .getConnectionId()
                                         .value(),
                new ConnectionObserver());
    }

    private void submitOrLoad(boolean useFees) {
        // Senders submit, and responders load the booking instead, in which case useFees is not
        // used.
        if (flowState.getBooking()
                                 .getIsSending()) {
            submitPayment(useFees);
        } else {
            loadBookingDetails();
        }
    }

    private Validatable getCurrentStep() {
        // Returns null for a slot whose page has not registered yet; an index outside the list
        // makes List.get throw.
        final int index = flowState.getHighestIndex();
        return flowState.getSteps()
                                    .get(index);
    }

    private PaymentValidatable findFirstBookingStep() {
        PaymentValidatable result = null;
        for (Validatable validatable : flowState.getSteps()) {
            if (validatable instanceof PaymentValidatable) {
                result = (PaymentValidatable) validatable;
            }
        }
        return result;
    }

    private Optional<String> getPaymentNote() {
        final BookingSubmitValidatable detailsStep = findDetailsStepOrNull();
        final boolean notEmpty =
                detailsStep != null && detailsStep.getPaymentDetails() != null;
        final Optional<String> usage;
        // The note comes from the last details page's Booking: listers use lister pricing, others
        // seeker pricing. It is absent when there is no details page or it has no Booking.
        if (notEmpty) {
            final boolean lister = flowState.getBooking()
                                                     .getUserRole()
                                                     .isLister();
            final Optional<ProfileFilter> pricing =
                    lister ? detailsStep.getPaymentDetails()
                                                     .getListerPricing() : detailsStep.getPaymentDetails()
                                                     .getSeekerPricing();
            usage = pricing.value()
                                   .location();
        } else {
            usage = Optional.absent();
        }
        return usage;
    }

    private MessageValidatable findMessageStep() {
        MessageValidatable result = null;
        // Keeps the last matching page, so with several message pages the later one wins.
        for (Validatable validatable : flowState.getSteps()) {
            if (validatable instanceof MessageValidatable) {
                result = (MessageValidatable) validatable;
            }
        }
        return result;
    }

    private OptionalDate getPrimaryPrice() {
        final PaymentValidatable paymentStep = findFirstBookingStep();
        final OptionalDate unset = OptionalDate.unset();
        return paymentStep != null ? paymentStep.getBasePrice() : unset;
    }

    private OptionalDate getSecondaryPrice() {
        final PaymentValidatable paymentStep = findFirstBookingStep();
        final OptionalDate unset = OptionalDate.unset();
        return paymentStep != null ? paymentStep.getTotalPrice() : unset;
    }

    private BookingSubmitValidatable findDetailsStepOrNull() {
        BookingSubmitValidatable result = null;
        // Keeps the last matching page, like the other finders.
        for (Validatable validatable : flowState.getSteps()) {
            if (validatable instanceof BookingSubmitValidatable) {
                result = (BookingSubmitValidatable) validatable;
            }
        }
        return result;
    }

    /**
     * Drives the guarantee banner, and a failed lookup is treated as not eligible.
     */
    final class ReservationStatusObserver extends SingleObserverBase<CapabilityInfo> {

        @Override
        public void onError(Throwable e) {
            showSearchResult(false);

        }

        @Override
        public void onSuccess(CapabilityInfo status) {
            final boolean eligible = status.isAccessGranted();
            showSearchResult(eligible);
        }
    }

    /**
     * Drives the footer variant, and a failed lookup is treated as coverage not allowed.
     */
    final class ReservationCheckObserver extends SingleObserverBase<CapabilityInfo> {

        @Override
        public void onError(Throwable e) {
            showStepActions(false);
        }

        @Override
        public void onSuccess(CapabilityInfo status) {
            final boolean eligible = status.isAccessGranted();
            showStepActions(eligible);
        }
    }

    private final class CompletionObserver extends CompletableObserverBase {

        @Override
        public void onError(Throwable throwable) {
            final ErrorMvp error = errorMapper.mapError(throwable);
            if (isViewReady()) {
                getView().showLoading();
                getView().attachPresenter(error);
            }
        }

        @Override
        public void onComplete() {
            if (isViewReady()) {
                getView().showLoading();
            }
            navigator.finishActivity();
            navigator.openConversation(getView(),
                                         flowState.getBooking()
                                                               .getConnectionId()
                                                               .value());
        }
    }


    private final class BookingConfirmObserver extends SingleObserverBase<Booking> {

        @Override
        public void onError(Throwable throwable) {
            // Passing false always routes the error to attachPresenter, never to the network-error
            // dialog.
            showError(throwable, false);
        }

        @Override
        public void onSuccess(Booking booking) {
            // The config is rebuilt with the returned status and stored back together with the
            // Booking before showConfirmation, which reads both. The room pricing limit is tracked
            // as a string.
            BookingConfig state = flowState.getBooking()
                                                   .withBookingStatus(booking.getStatus());
            analytics.track(AnalyticsEvents.bookingRequestSent(state, String.valueOf(booking.getRoom()
                                                                 .getPricing()
                                                                 .getLimit())));
            flowState.setBooking(state);
            flowState.setBookingDetails(booking);
            if (isViewReady()) {
                getView().showLoading();
                showConfirmation();
            }
        }
    }

    private final class BookingDetailsObserver extends SingleObserverBase<Booking> {

        @Override
        public void onError(Throwable throwable) {
            showError(throwable, true);
        }

        @Override
        public void onSuccess(Booking booking) {
            // Status and reference are copied into the config. The analytics event fires after the
            // view work and runs even when the view is not ready.
            BookingConfig state = flowState.getBooking()
                                                   .withBookingStatus(booking.getStatus())
                                                   .withBookingReference(booking.getReference());
            flowState.setBooking(state);
            flowState.setBookingDetails(booking);
            if (isViewReady()) {
                getView().showLoading();
                showConfirmation();
            }
            analytics.track(AnalyticsEvents.bookingReplyAccepted(state, String.valueOf(booking.getRoom()
                                                                .getPricing()
                                                                .getLimit())));
        }
    }

    private final class ConnectionObserver extends SingleObserverBase<Connection> {

        @Override
        public void onError(Throwable throwable) {
            final ErrorMvp error = errorMapper.mapError(throwable);
            timber.log.Timber.e(throwable, "There was an error in getting connection process");
            if (isViewReady()) {
                getView().attachPresenter(error);
            }
        }

        @Override
        public void onSuccess(Connection connectionPreview) {
            if (isViewReady()) {
                // A read connection gets the dot icon, an unread one the plain icon.
                if (connectionPreview.isRead()) {
                    getView().setNeutralMessageDotIcon();
                } else {
                    getView().setNeutralMessageIcon();
                }
            }
        }
    }

    private final class SubmitObserver extends SingleObserverBase<Booking> {

        @Override
        public void onError(Throwable throwable) {
            final ErrorMvp error = errorMapper.mapError(throwable);
            if (isViewReady()) {
                getView().showLoading();
                getView().attachPresenter(error);
            }
        }

        @Override
        public void onSuccess(Booking booking) {
            // The booking is stored regardless, but the pages are built only when the view is
            // ready, so a detached view gets no steps from this result.
            flowState.setBookingDetails(booking);
            if (isViewReady()) {
                getView().showLoading();
                initializeSteps();
                getView().hideButtonsLayout();
            }
        }
    }
}
