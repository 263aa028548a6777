/*
 * Drives a booking summary screen. selectOption stores a step position and a BookingConfig in the
 * shared state, then loadData either redraws from the booking already held or fetches one by
 * request id or by booking reference. A successful fetch stores the booking in the holder and
 * calls refreshView, which fills each section from the config (role, sending or responding,
 * status) and the held booking, then starts a damage coverage capability check. A position of -1
 * means the screen has no flow step, and many branches differ on it. updatePricing reloads the
 * booking with new dates, guests and coupon, onResume may start a checkout lookup whose result
 * goes to the flow step controller, and detachView disposes the six loaders.
 */
package com.evdara.presentation.booking.flow.summary;

import com.evdara.presentation.ErrorMvp;
import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.PhoneDialer;
import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.behavior.ProductFeature;
import com.evdara.model.Booking;
import com.evdara.model.DateFilter;
import com.evdara.model.Optional;
import com.evdara.model.OptionalDate;
import com.evdara.model.Badge;
import com.evdara.model.Room;
import com.evdara.model.SearchPreferences;
import com.evdara.model.Trust;
import com.evdara.data.model.purchase.CapabilityInfo;
import com.evdara.data.model.purchase.CapabilityType;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.domain.usecase.booking.FetchBooking;
import com.evdara.domain.usecase.booking.FetchByName;
import com.evdara.domain.usecase.booking.FetchStatus;
import com.evdara.domain.usecase.booking.FetchWithGuests;
import com.evdara.data.usecase.booking.BookingUseCase;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.BookingHolder;
import com.evdara.presentation.booking.flow.BookingFlowStepController;
import com.evdara.presentation.common.ProfileSummaryFormatter;
import com.evdara.presentation.navigation.ScreenNavigator;

/**
 * Every callback checks isViewReady before drawing; BookingCallback stores its booking before that
 * check, so the result is kept even when nothing is drawn.
 */
public class BookingSummaryPresenterImpl extends ReadinessPresenter<BookingSummaryView> implements
        BookingSummaryPresenter {

    private final FetchWithGuests createBookingUseCase;
    private final FetchBooking updateBookingUseCase;
    private final FetchStatus fetchBookingUseCase;
    private final FetchByName fetchBookingByCodeUseCase;
    private final BookingUseCase eventBus;
    private final CheckPremiumCapabilityUseCase paymentUseCase;
    private final ProfileSummaryFormatter navigator;
    private final ScreenNavigator bookingInfoMapper;
    private final ErrorHandler errorMapper;
    private final ActivityPresenter bookingNotifier;
    private final PhoneDialer messageBus;
    private final Analytics analytics;
    private final FeatureFlagManager featureFlags;
    /**
     * A null booking here means nothing is loaded: the load methods fetch in that case and redraw
     * from the held booking otherwise.
     */
    private final BookingHolder bookingHolder;
    /**
     * Resolved with get() at each use, and only on flow paths: step validation, step title and the
     * checkout result.
     */
    private final dagger.Lazy<BookingFlowStepController> flowProvider;
    /**
     * Shared by the presenter and its callbacks; it carries the step position, the current
     * BookingConfig, the coupon code and the checkout receipt.
     */
    private final BookingSummaryState stateHolder;

    public BookingSummaryPresenterImpl(BookingSummaryState state, dagger.Lazy<BookingFlowStepController> flowProvider,
                                   BookingHolder bookingHolder, FetchWithGuests createBookingUseCase,
                                   FetchBooking updateBookingUseCase, FetchStatus fetchBookingUseCase,
                                   FetchByName fetchBookingByCodeUseCase, BookingUseCase eventBus,
                                   CheckPremiumCapabilityUseCase paymentUseCase,
                                   ProfileSummaryFormatter navigator, ScreenNavigator bookingInfoMapper,
                                   ErrorHandler errorMapper, ActivityPresenter bookingNotifier,
                                   PhoneDialer messageBus, Analytics analytics,
                                   FeatureFlagManager featureFlags
    ) {
        this.stateHolder = state;
        this.createBookingUseCase = createBookingUseCase;
        this.updateBookingUseCase = updateBookingUseCase;
        this.fetchBookingUseCase = fetchBookingUseCase;
        this.fetchBookingByCodeUseCase = fetchBookingByCodeUseCase;
        this.eventBus = eventBus;
        this.paymentUseCase = paymentUseCase;
        this.navigator = navigator;
        this.bookingInfoMapper = bookingInfoMapper;
        this.errorMapper = errorMapper;
        this.bookingNotifier = bookingNotifier;
        this.messageBus = messageBus;
        this.analytics = analytics;
        this.featureFlags = featureFlags;
        this.bookingHolder = bookingHolder;
        this.flowProvider = flowProvider;
    }

    /**
     * A lister's screen is closed, while other roles see the payment summary; the expiry line is
     * added in both cases when the booking has one.
     */
    private void showPendingStatus() {
        Booking booking = bookingHolder.getBooking();
        if (stateHolder.getBooking().getUserRole().isLister()) {
            getView().finishScreen();
        } else {
            getView().showPaymentSummary();
        }
        if (booking.getExpiresIn().isPresent()) {
            getView().showLanguages(booking.getExpiresIn().value()
            );
        }
    }

    /**
     * With a step position the choice goes by direction: sending wins over responding, and a
     * config that is neither takes the last branch. Without one it goes by whether the status is
     * pending.
     */
    private void showBookingButtons() {
        BookingConfig config = stateHolder.getBooking();
        if (hasBookingId()) {
            if (config.getIsSending()) {
                getView().showRetry();
            } else if (config.isResponding()) {
                getView().hideOtherEmail();
            } else {
                getView().hideMessageSent();
            }
        } else {
            if (isRequestBooking()) {
                getView().hideNextSteps();
            } else {
                getView().hidePaymentInfo();
            }
        }
    }

    /**
     * The other party is chosen by role: a lister sees the seeker, any other role sees the lister.
     * Each branch sets its own role-specific parts, then both share the name and distance lines
     * below.
     */
    private void showBookingDetails() {
        SearchPreferences item;
        BookingConfig booking = stateHolder.getBooking();
        Booking pending = bookingHolder.getBooking();

        if (booking.getUserRole().isLister()) {
            item = pending.getSeeker();
            getView().showTitle(navigator.formatProfileItem(item.getDuration()));
            getView().showPayMethod(navigator.formatLanguages(item.getSelectedChoices()));
            getView().hideMessages();
        } else {
            item = pending.getLister();
            showPromotion(item.getAvailability());
            getView().hideUser();
            getView().showMoveDates();
        }

        getView().showUserName(item.getAccommodation().getFirstName());
        String distance = navigator.formatWithValue(item.getAccommodation(), item.getDistance());
        getView().showMessage(distance);
        getView().goBack();
    }

    /**
     * Needs a message on the booking and a lister; then either a step position with a config that
     * is not sending, or no position with an initial status. Example: position 2, lister, not
     * sending, message present gives true; position -1 with a pending status gives false.
     */
    private boolean canApplyCoupon() {
        BookingConfig booking = stateHolder.getBooking();
        return bookingHolder.getBooking().getMessage().isPresent() &&
                booking.getUserRole().isLister() &&
                (hasBookingId() && booking.isNotSending()
                        || (!hasBookingId() && booking.getBookingStatus().isInitial()));
    }

    private void hideProgress() {
        getView().showDamageCoverage();
    }

    private void trackPaymentEvent() {
        String localizedPrice;
        Booking booking = bookingHolder.getBooking();
        BookingConfig request = stateHolder.getBooking();
        // Falls back to an empty string when no booking is held yet, so the event is still
        // tracked; a price limit of 120 is sent as "120".
        localizedPrice = (booking != null) ? String.valueOf(booking.getRoom().getPricing().getLimit()) : "";
        // The event variant follows the config's sending flag, not the user's role.
        if (request.getIsSending()) {
            analytics.track(AnalyticsEvents.bookingRequestSummaryShown(request, localizedPrice));
        } else {
            analytics.track(AnalyticsEvents.bookingReplySummaryShown(request, localizedPrice));
        }
    }

    /**
     * The capability check needs the room's lister for the min-age argument; a room without one
     * shows the error state straight away and starts no request.
     */
    private void loadPaymentOptions() {
        CapabilityType.DamageCoverage capability = CapabilityType.DamageCoverage.INSTANCE;
        Booking booking = bookingHolder.getBooking();
        Room room = booking.getRoom();

        if (room.getLister().isPresent()) {
            paymentUseCase.execute(capability, room.getLister().value().getMinAge(), new PromoCallback());
        } else {
            getView().showError();
        }
    }

    /**
     * Returns the other party for the current role, the same choice showBookingDetails makes. It
     * reads the held booking without a null check, so it needs a booking to be loaded.
     */
    private SearchPreferences currentBookingItem() {
        BookingConfig bookingConfig = stateHolder.getBooking();
        Booking booking = bookingHolder.getBooking();
        SearchPreferences lister = booking.getLister();
        return bookingConfig.getUserRole().isLister() ? booking.getSeeker() : lister;
    }

    /**
     * Runs on every resume. The lookup starts only for a guest-sending config with a step position
     * while the checkout feature flag is off, and its result goes to CheckoutCallback.
     */
    private void openCheckoutIfNeeded() {
        BookingConfig booking = stateHolder.getBooking();
        boolean canUseCheckout = featureFlags.isEnabled(ProductFeature.BOOKING_USE_CHECKOUT);
        if (hasBookingId() && booking.isGuestSending() && !canUseCheckout) {
            eventBus.execute(new CheckoutCallback());
        }
    }

    private void hideErrors() {
        getView().hideBanner();
    }

    private boolean isRequestBooking() {
        BookingConfig booking = stateHolder.getBooking();
        return booking.getBookingStatus().isPending();
    }

    private boolean isInstantBooking() {
        BookingConfig booking = stateHolder.getBooking();
        return booking.getBookingStatus().isInitial();
    }

    /**
     * -1 is the position for a screen outside the step flow; each "has id" branch in this class
     * tests this value.
     */
    private boolean hasBookingId() {
        return stateHolder.getPosition() != -1;
    }

    private boolean isExistingBooking() {
        BookingConfig booking = stateHolder.getBooking();
        return booking.isResponding();
    }

    private boolean isMultiRoom() {
        BookingConfig booking = stateHolder.getBooking();
        return booking.getBookingStatus().isNotPossible();
    }

    private boolean isBookingApproved() {
        BookingConfig booking = stateHolder.getBooking();
        return booking.getBookingStatus().isAccepted();
    }

    private boolean isPaymentRequired() {
        BookingConfig booking = stateHolder.getBooking();
        return booking.isGuestSending();
    }

    /**
     * Needs a held booking, since several steps dereference it. Each caller reaches it only after
     * a null check or after BookingCallback has stored the fetched booking.
     */
    private void refreshView() {

        showBookingButtons();
        showRequestStatus();
        showPrimaryAction();
        showBookingDetails();
        showCoupon();
        showCustomerInfo();
        showMoveDatesDetails();

        // Responding is checked before guest sending, so a config that is both takes the first
        // branch. Any config with no id takes the last branch. Every branch ends with the payment
        // section, with the amounts of the user's side.
        if (isExistingBooking() && hasBookingId()) {
            hideErrors();
            hideProgress();
            showGuestInfo();
        } else if (isPaymentRequired() && hasBookingId()) {
            hideErrors();
            showNote();
            getView().showNextSteps();
        } else {
            showCheckoutStatus();
            showGuestInfo();
        }
        // Runs for every config, whatever the branch above.
        showBookingWithoutId();

        // The reference, discount, price and city lines are drawn only for a pending status.
        if (isRequestBooking()) {
            showBookingCode();
            showDiscount();
            showPrice();
            showRoomInfo();
        }

        // Kept last; PromoCallback later draws the coverage expiry or the error state.
        loadPaymentOptions();
    }

    /**
     * Reached only from loadData for a pending config with no step position. The reference value
     * is read without a presence check.
     */
    private void loadBookingByCode(BookingConfig config) {
        if (bookingHolder.getBooking() == null) {
            String bookingCode = config.getBookingReference().value();
            fetchBookingByCodeUseCase.load(bookingCode, new BookingCallback());
        } else {
            getView().showLoading();
            refreshView();
        }
    }

    /**
     * Fetches by request id only when nothing is held and an id is present. When a booking is
     * held, the view is redrawn from it.
     */
    private void loadBookingById(BookingConfig config) {
        if (bookingHolder.getBooking() == null && config.getBookingRequestId().isPresent()) {
            fetchBookingUseCase.load(config.getBookingRequestId().value(), new BookingCallback());
        } else if (bookingHolder.getBooking() != null) {
            getView().showLoading();
            refreshView();
        }
    }

    private void showBookingCode() {
        BookingConfig config = stateHolder.getBooking();
        getView().showRoomName(config.getBookingReference().value());
    }

    /**
     * Without a step position, the status picks the action: accepted first, then pending split by
     * role, then not possible for listers only. With a position, only guest-sending configs change
     * anything.
     */
    private void showPrimaryAction() {
        if (!hasBookingId()) {
            if (isBookingApproved()) {
                getView().hideOtherPhone();
            } else if (isRequestBooking()) {
                if (stateHolder.getBooking().getUserRole().isLister()) {
                    getView().hideProgress();
                } else {
                    getView().showEmptyState();
                }
            } else if (isMultiRoom() && stateHolder.getBooking().getUserRole().isLister()) {
                getView().hideContent();
            }
        } else {
            if (isPaymentRequired()) {
                getView().hideRoomAddress();
            }
        }
    }

    /**
     * Both optionals must be present; a missing availability or score draws nothing.
     */
    private void showPromotion(Optional<Trust> availability) {
        if (availability.isPresent() && availability.value().getListerScore().isPresent()) {
            getView().showListerScore(availability.value().getListerScore().value());
        }
    }

/* ---------------------------------------------------------
 * Coupons
 * --------------------------------------------------------- */

    private void showCoupon() {
        // The coupon text comes from the booking's message, which canApplyCoupon has already
        // checked is present.
        if (canApplyCoupon()) {
            String coupon = bookingHolder.getBooking().getMessage().value();
            getView().showRoomAddress(coupon);
        }
    }

    private void showMoveDatesDetails() {
        getView().showMoveDatesDetails(bookingHolder.getBooking(), stateHolder.getBooking());
    }

    /**
     * Acts only with a step position or an accepted status. A sender who is not a seeker gets the
     * hours to expiry; a lister who is not sending gets the progress line instead.
     */
    private void showGuestInfo() {
        BookingConfig config = stateHolder.getBooking();
        Booking booking = bookingHolder.getBooking();
        if (hasBookingId() || config.getBookingStatus().isAccepted()) {
            if (config.getIsSending() && !config.getUserRole().isSeeker()) {
                getView().showBookingStatus(booking.getExpiresInHours());
            } else if (config.getUserRole().isLister()) {
                getView().showProgress();
            }
        }
    }

    /**
     * Uses the other party's query, picked by role through currentBookingItem.
     */
    private void showPrice() {
        SearchPreferences item = currentBookingItem();
        getView().showMessageSent(item.getQuery());
    }

    private void showDiscount() {
        SearchPreferences item = currentBookingItem();

        // Drawn only when the other party has tags; the badge number is shown next to that party's
        // first name.
        if (item.getTags().isPresent()) {
            getView().showOtherContact(item.getAccommodation().getFirstName(), item.getTags().value().getNumber());
        }
    }

    private void showNote() {
        String stepTitle = flowProvider.get().getStepTitle();
        // A null or empty step title from the flow controller draws nothing.
        if (stepTitle != null && !stepTitle.isEmpty()) {
            getView().showOtherPhone(stepTitle);
        }
    }

    /**
     * With a step position only a lister's own pricing code is shown. Without one, and only for
     * initial, accepted or pending status, a lister sees the lister pricing when present.
     */
    private void showCheckoutStatus() {
        BookingConfig config = stateHolder.getBooking();
        Booking booking = bookingHolder.getBooking();

        if (hasBookingId()) {
            if (config.getUserRole().isLister() && !booking.getListerPricing().isAbsent()) {
                String status = booking.getListerPricing().value().code();
                getView().showRoomLocation(status);
            }
        } else if (isInstantBooking() || isBookingApproved() || isRequestBooking()) {
            if (config.getUserRole().isLister() && !booking.getListerPricing().isAbsent()) {
                getView().showRoomLocation(booking.getListerPricing().value().code());
            } else if (!booking.getSeekerPricing().isAbsent()) {
                getView().showRoomTitle(booking.getSeekerPricing().value().code());
            }
        }
    }

    private void showBookingWithoutId() {
        getView().showPaymentInfo(bookingHolder.getBooking(), stateHolder.getBooking());
    }

    private void showCustomerInfo() {
        Booking booking = bookingHolder.getBooking();
        Room room = booking.getRoom();

        getView().showOtherEmailAddress(room.getCoverPicture().nationality());
        getView().showDescription(room.getTitle());

        String title = room.getAddress().getTitle();
        // A null or empty address title falls back to the city, e.g. an address with title "" and
        // city "Lyon" shows "Lyon".
        if (title == null || title.isEmpty()) {
            title = room.getAddress().getCity();
        }
        getView().showBookingStatusBadge(title);
    }

    private void showRoomInfo() {
        Booking booking = bookingHolder.getBooking();
        String date = booking.getRoom().getAddress().getCity();
        getView().showOccupation(date);
    }

    /**
     * Skipped for pending configs and when no booking is held. The booking's own status is checked
     * in a fixed order, and a status matching none of the five cases draws nothing.
     */
    private void showRequestStatus() {
        if (!isRequestBooking()) {
            Booking booking = bookingHolder.getBooking();
            if (booking != null) {
                if (booking.getStatus().isAccepted()) {
                    getView().showUserRow();
                } else if (booking.getStatus().isRejected()) {
                    getView().showPayMethodSection();
                } else if (booking.getStatus().isCancelled()) {
                    getView().showBookingDetails();
                } else if (booking.getStatus().isPaymentFailed()) {
                    showPaymentError();
                } else if (booking.getStatus().isPending()) {
                    showPendingStatus();
                }
            }
        }
    }

    @Override
    public Booking getPaymentDetails() {
        return bookingHolder.getBooking();
    }

    @Override
    public void refreshBooking() {
        // Sends the other party's query as the first argument with the other two left empty.
        String query = currentBookingItem().getQuery();
        bookingNotifier.sendEmail(query, "", "");
    }

    @Override
    public void updatePricing(OptionalDate checkIn, OptionalDate checkOut, Optional<Integer> guests,
                              String coupon) {
        // The coupon is stored before the reload, so the state carries it while the new booking is
        // fetched.
        getView().hideLoading();
        stateHolder.setCouponCode(Optional.of(coupon));
        BookingConfig booking = stateHolder.getBooking();
        // A config without a connection id is reloaded from the whole config; with one, only the
        // id is passed to the other loader. Both deliver to BookingCallback.
        if (booking.getConnectionId().isAbsent()) {
            updateBookingUseCase.load(booking, checkIn, checkOut, guests, new BookingCallback());
        } else {
            Integer id = booking.getConnectionId().value();
            createBookingUseCase.load(id, checkIn, checkOut, guests, new BookingCallback());
        }
        // Tracked right after the load starts, so the price comes from the booking held before the
        // reload, or is empty if none is held.
        trackPaymentEvent();
    }

    @Override
    public void detachView() {
        // The base detach runs first, so callbacks that finish later fail isViewReady and skip
        // drawing.
        super.detachView();
        createBookingUseCase.dispose();
        updateBookingUseCase.dispose();
        fetchBookingUseCase.dispose();
        fetchBookingByCodeUseCase.dispose();
        eventBus.dispose();
        paymentUseCase.dispose();
    }

    private void showPaymentError() {
        Booking booking = bookingHolder.getBooking();
        // Without an expiry the coverage section is hidden; with one the expiry is shown instead.
        if (booking.getExpiresIn().isAbsent()) {
            getView().hideDamageCoverage();
        } else {
            getView().showLanguages(booking.getExpiresIn().value());
        }
    }

    @Override
    public void cancelBooking() {
        Booking booking = bookingHolder.getBooking();
        // Does nothing while no booking is loaded.
        if (booking != null) {
            bookingInfoMapper.openRoomDetailSection(getView(), booking.getRoom());
        }
    }

    @Override
    public void goToMessages() {
        Booking booking = bookingHolder.getBooking();
        if (booking != null) {
            // The same role-based choice as currentBookingItem, but guarded against a missing
            // booking.
            SearchPreferences item = stateHolder.getBooking().getUserRole().isLister()
                    ? booking.getSeeker()
                    : booking.getLister();
            bookingInfoMapper.openUserDetail(item);
        }
    }

    @Override
    public void goToPayment() {
        getView().dismissDialog();
    }

    @Override
    public void onResume() {
        openCheckoutIfNeeded();
    }

    @Override
    public void selectOption(int position, BookingConfig booking) {
        // The position is set before the config because loadData reads both, and hasBookingId
        // depends on the position.
        stateHolder.setPosition(position);
        stateHolder.setBooking(booking);
        loadData();
    }

    private void loadData() {
        final BookingConfig config = stateHolder.getBooking();

        // With a step position the presenter registers itself for step validation, and only
        // configs that are not sending are fetched by id. Without a position, pending configs load
        // by reference and all others by request id.
        if (hasBookingId()) {
            final int position = stateHolder.getPosition();
            flowProvider.get().setStepValidation(position, this);
            if (config.isGuestSending()) {
                featureFlags.isEnabled(ProductFeature.BOOKING_USE_CHECKOUT);
            }
            if (config.isNotSending()) {
                loadBookingById(config);
            }
        } else if (isRequestBooking()) {
            loadBookingByCode(config);
        } else {
            loadBookingById(config);
        }
    }

    @Override
    public void showSummary() {
        // Dials the other party's badge number; nothing happens when that party has no tags.
        SearchPreferences item = currentBookingItem();
        if (!item.getTags().isAbsent()) {
            Badge number = item.getTags().value();
            messageBus.dial(number.getNumber());
        }
    }

    @Override
    public boolean isValid() {
        // Always reports valid; this is the answer given for the step registered in loadData.
        return true;
    }

/* ---------------------------------------------------------
 * Callbacks
 * --------------------------------------------------------- */

    private final class BookingCallback extends SingleObserverBase<Booking> {

        @Override
        public void onError(Throwable error) {
            if (isViewReady()) {
                getView().showLoading();
                ErrorMvp errorMessage = errorMapper.mapError(error);
                getView().attachPresenter(errorMessage);
            }
        }

        @Override
        public void onSuccess(Booking booking) {
            // Stored even when the view is not ready, so a later load finds the booking held and
            // redraws without fetching.
            bookingHolder.setBooking(booking);
            if (isViewReady()) {
                getView().showLoading();
                refreshView();
            }
        }
    }

    /**
     * Receives the damage coverage capability requested at the end of refreshView.
     */
    final class PromoCallback extends SingleObserverBase<CapabilityInfo> {

        @Override
        public void onError(Throwable error) {
            if (isViewReady()) {
                getView().showError();
            }
        }

        @Override
        public void onSuccess(CapabilityInfo capability) {
            if (isViewReady()) {
                Booking booking = bookingHolder.getBooking();
                // The expiry is drawn only when access is granted and the booking carries a
                // coverage value; any other outcome, like a failed request, shows the error state.
                if (capability.isAccessGranted() && booking.getDamageCoverage().isPresent()) {
                    getView().showExpiry(booking.getDamageCoverage().value());
                } else {
                    getView().showError();
                }
            }
        }
    }

    private final class CheckoutCallback extends SingleObserverBase<DateFilter> {

        @Override
        public void onError(Throwable error) {
            if (isViewReady()) {
                ErrorMvp message = errorMapper.mapError(error);
                getView().attachPresenter(message);
            }
        }

        @Override
        public void onSuccess(DateFilter receipt) {
            // The receipt is saved and handed to the flow whether or not the view is ready. The
            // guarantee info is added only for an unselected receipt on a screen with a step
            // position.
            stateHolder.setReceipt(receipt);
            flowProvider.get().showStep(receipt);
            if (isViewReady() && !receipt.isSelected() && hasBookingId()) {
                flowProvider.get().showGuaranteeInfo();
            }
        }
    }

}
