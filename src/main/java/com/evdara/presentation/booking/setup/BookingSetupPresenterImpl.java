/*
 * Drives the booking setup screen, from the fragment's arguments to the state of each confirmation
 * row. loadBooking stores role, config and page in the shared BookingSetupModel. When there is a
 * page, it also registers this presenter as the step validator. Then it builds the rows. onResume
 * runs one of two use cases, chosen by whether the resolved role is a lister. Each callback stores
 * its result, updates rows by type, and reports readiness to the host. Role and page together give
 * three modes that set titles, analytics and navigation: with a page, editing, or empty state.
 */
package com.evdara.presentation.booking.setup;

import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.error.ErrorHandler;
import com.evdara.model.CountryCode;
import com.evdara.model.Answer;
import com.evdara.model.Badge;
import com.evdara.model.DateFilter;
import com.evdara.model.Optional;
import com.evdara.model.PayoutPersonalInformation;
import com.evdara.model.ProfileCompleteness;
import com.evdara.model.UserRole;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.data.usecase.booking.BookingUseCase;
import com.evdara.data.usecase.setup.SaveSetupData;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.flow.BookingFlowStepController;
import com.evdara.presentation.navigation.ScreenNavigator;

import java.util.List;

public class BookingSetupPresenterImpl extends ReadinessPresenter<BookingSetupView> implements BookingSetupPresenter {

    private final BookingSetupModel model;
    private final BookingFlowStepController flowCoordinator;
    private final BookingSetupConfirmationFactory confirmationFactory;
    /**
     * resultBus runs for non-listers and delivers a DateFilter. subscriptionCache runs for listers
     * and delivers a ProfileCompleteness.
     */
    private final BookingUseCase resultBus;
    private final SaveSetupData subscriptionCache;
    private final ScreenNavigator bookingNavigator;
    private final ErrorHandler errorMapper;
    private final Analytics analyticsTracker;

    public BookingSetupPresenterImpl(BookingSetupModel model,
                                     BookingFlowStepController flowCoordinator,
                                     BookingSetupConfirmationFactory confirmationFactory,
                                     BookingUseCase resultBus,
                                     SaveSetupData subscriptionCache,
                                     ScreenNavigator bookingNavigator,
                                     ErrorHandler errorMapper,
                                     Analytics analyticsTracker) {
        this.model = model;
        this.flowCoordinator = flowCoordinator;
        this.confirmationFactory = confirmationFactory;
        this.resultBus = resultBus;
        this.subscriptionCache = subscriptionCache;
        this.bookingNavigator = bookingNavigator;
        this.errorMapper = errorMapper;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Records the reply-payment event only when the config reports isNotSending; no state changes.
     */
    @Override
    public void submit() {
        BookingConfig bookingConfig = model.getBookingConfig();
        if (bookingConfig.isNotSending()) {
            analyticsTracker.track(AnalyticsEvents.bookingReplyPaymentShown(bookingConfig));
        }
    }

    @Override
    public void onStripeTermsClicked() {
        getView().openStripeTermsLink();
    }

    @Override
    public void onCancellationPolicyClicked() {
        getView().openCancellationPolicy();
    }

    /**
     * The host is stored before onAttached runs. loadConfirmations and updateBookingStep read it
     * from the model and skip host calls while it is null.
     */
    @Override
    public void attachHost(BookingSetupHost host) {
        model.setHost(host);
        host.onAttached();
    }

    @Override
    public void detachView() {
        // Disposes both use cases, whichever one onResume started, since the role decides which
        // runs.
        super.detachView();
        resultBus.dispose();
        subscriptionCache.dispose();
    }

    /**
     * A role from the arguments wins; otherwise the BookingConfig's role is used. A fragment from
     * newInstanceForPage passes a null role, so it takes the config's role. A null role therefore
     * needs a non-null config.
     */
    private UserRole resolveUserRole() {
        UserRole userRole = model.getUserRole();
        return userRole == null ? model.getBookingConfig().getUserRole() : userRole;
    }

    private boolean hasPage() {
        return model.getPage() != -1;
    }

    /**
     * Empty state needs both a null role and page -1.
     */
    private boolean isEmptyState() {
        UserRole userRole = model.getUserRole();
        int page = model.getPage();
        return userRole == null && page == -1;
    }

    /**
     * True only for a non-null role with no page. In loadConfirmations this picks the "settings"
     * descriptions over the "setup" ones.
     */
    private boolean isEditing() {
        return !hasPage() && !isEmptyState();
    }

    /**
     * Reports only in the empty state, and only after the host says it is ready. For a lister, a
     * profile with an avatar sends calculateScore() as progress. For other roles, a selected
     * DateFilter sends countActive(). Otherwise it calls onBookingIncomplete. The result is read
     * without a null check, so this runs only from the callback that just stored it.
     */
    private void updateBookingStep() {
        if (isEmptyState() && model.getHost() != null && model.getHost().isReady()) {
            BookingSetupHost host = model.getHost();
            if (resolveUserRole().isLister()) {
                ProfileCompleteness result = model.getPersonalInfoResult();
                if (result.hasAvatar()) {
                    host.onBookingReady(result.calculateScore());
                } else {
                    host.onBookingIncomplete();
                }
            } else {
                DateFilter result = model.getBankAccountResult();
                if (result.isSelected()) {
                    host.onBookingReady(result.countActive());
                } else {
                    host.onBookingIncomplete();
                }
            }
        }

    }

    @Override
    public void onLearnMoreClicked() {
        getView().openLearnMoreLink();
    }

    /**
     * Starts a fresh load on every resume. The role picks the use case, and that use case's
     * callback sets the row states.
     */
    @Override
    public void onResume() {
        getView().hideLoading();
        if (resolveUserRole().isLister()) {
            subscriptionCache.execute(new BookingDataCallback());
        } else {
            resultBus.execute(new BankAccountCallback());
        }
    }

    /**
     * For a lister, valid means a profile result exists and has no avatar. For other roles, valid
     * means a DateFilter exists and is not selected. Before the first result arrives it returns
     * false.
     */
    @Override
    public boolean isValid() {
        if (resolveUserRole().isLister()) {
            ProfileCompleteness data = model.getPersonalInfoResult();
            return data != null && !data.hasAvatar();
        } else {
            DateFilter data = model.getBankAccountResult();
            return data != null && !data.isSelected();
        }
    }

    /**
     * This helper and the next three scan every row and act on each one whose type matches. Types
     * are distinct in the factory lists, so in practice one row.
     */
    private void refreshConfirmation(String type) {
        for (BookingSetupConfirmation confirmation : model.getConfirmations()) {
            if (confirmation.getType().equals(type)) {
                getView().setConfirmationState(confirmation);
            }
        }
    }

    /**
     * Swaps the matching row for a copy with the new done description, both in the model's list
     * and on screen. The list must support set.
     */
    private void updateConfirmationDescription(String type, String description) {
        List<BookingSetupConfirmation> confirmations = model.getConfirmations();
        for (int i = 0; i < confirmations.size(); i++) {
            if (confirmations.get(i).getType().equals(type)) {
                BookingSetupConfirmation value = confirmations.get(i).withDescriptionDone(description);
                confirmations.set(i, value);
                getView().setConfirmationState(value);
            }
        }
    }

    private void resetConfirmationView(String type) {
        for (BookingSetupConfirmation confirmation : model.getConfirmations()) {
            if (confirmation.getType().equals(type)) {
                getView().resetConfirmation(confirmation);
            }
        }
    }

    private void markConfirmationPendingView(String type) {
        for (BookingSetupConfirmation confirmation : model.getConfirmations()) {
            if (confirmation.getType().equals(type)) {
                getView().markConfirmationPending(confirmation);
            }
        }
    }

    /**
     * An absent answer marks the email row pending. A present one first resets the row, then shows
     * it confirmed with the answer's value as its done text.
     */
    private void applyEmailValidation(Optional<Answer> answer) {
        if (answer.isAbsent()) {
            markConfirmationPendingView("email");
        } else {
            resetConfirmationView("email");
            updateConfirmationDescription("email", answer.value().getValue());
        }
    }

    /**
     * Same sequence as email, but for the phone row, with the badge's number as the done text.
     */
    private void applyPhoneValidation(Optional<Badge> badge) {
        if (badge.isAbsent()) {
            markConfirmationPendingView("phone");
        } else {
            resetConfirmationView("phone");
            updateConfirmationDescription("phone", badge.value().getNumber());
        }
    }

    /**
     * Picks the action by row type. Bank account opens the payout method screen and passes the
     * booking config too when there is a page. Personal information opens its screen only once a
     * profile has loaded. Email and phone open their verify screens; phone also gets the view.
     */
    @Override
    public void onConfirmationClicked(BookingSetupConfirmation confirmation) {
        if (confirmation.isBankAccount()) {
            trackBookingSetup();

            BookingConfig bookingConfig = model.getBookingConfig();
            // Stays absent unless a loaded profile has verifications; if it has, the
            // verifications' country code is passed along.
            Optional<CountryCode> payoutMethodId = Optional.absent();
            ProfileCompleteness personalInfoResult = model.getPersonalInfoResult();
            if (personalInfoResult != null && !personalInfoResult.getVerifications().isAbsent()) {
                PayoutPersonalInformation information = personalInfoResult.getVerifications().value();
                payoutMethodId = Optional.of(information.getCountryCode());
            }
            if (hasPage()) {
                bookingNavigator.openPayoutMethodForBooking(payoutMethodId, bookingConfig);
            } else {
                bookingNavigator.openPayoutMethod(payoutMethodId);
            }
        } else if (confirmation.isPersonalInformation()) {
            ProfileCompleteness result = model.getPersonalInfoResult();
            if (result != null) {
                bookingNavigator.openPayoutPersonalInformation(result.getVerifications().value());
            }
        } else if (confirmation.isEmail()) {
            bookingNavigator.openVerifyEmail();
        } else if (confirmation.isPhone()) {
            bookingNavigator.openVerifyPhone(getView());
        }
    }

    /**
     * The model is filled first because hasPage, isEmptyState and resolveUserRole all read it. The
     * page section is set up before the rows are built. The request-payment event fires only in
     * the empty state.
     */
    @Override
    public void loadBooking(UserRole userRole, BookingConfig bookingConfig, int page) {
        model.setUserRole(userRole);
        model.setBookingConfig(bookingConfig);
        model.setPage(page);
        if (hasPage()) {
            // Registers this presenter as validator for the flow step at this page index, so the
            // flow can call isValid and submit.
            flowCoordinator.setStepValidation(page, BookingSetupPresenterImpl.this);
            // Responding configs get the next-steps section, with getIsSending as its flag; other
            // configs get the booking-safety section.
            if (bookingConfig.isResponding()) {
                getView().showNextSteps(bookingConfig.getIsSending());
            } else {
                getView().showBookingSafety();
            }
        }

        loadConfirmations();

        if (isEmptyState()) {
            analyticsTracker.track(AnalyticsEvents.bookingRequestPaymentShown(bookingConfig));
        }
    }

    /**
     * Listers get the payout title and all four rows; other roles get the payment title with only
     * email and phone. In edit mode the settings descriptions replace the setup ones.
     */
    private void loadConfirmations() {
        List<BookingSetupConfirmation> confirmations;
        if (resolveUserRole().isLister()) {
            if (isEditing()) {
                getView().showPayoutSettings();
            } else {
                getView().showPayoutSetup();
            }
            confirmations = confirmationFactory.createAllConfirmations();
        } else {
            if (isEditing()) {
                getView().showPaymentSettings();
            } else {
                getView().showPaymentSetup();
            }
            confirmations = confirmationFactory.createPostBookingConfirmations();
        }
        // The rows are stored before they are shown so the later callbacks can find them by type
        // in the model.
        model.setConfirmations(confirmations);

        getView().showConfirmations(confirmations);
        // The host hears about the empty state only if attachHost ran before loadBooking, which is
        // the order onViewCreated uses.
        if (isEmptyState()) {
            BookingSetupHost host = model.getHost();
            if (host != null) {
                host.onEmptyBookingState();
            }
        }
    }

    /**
     * Records the reply event when there is a page and the request event in the empty state;
     * editing records nothing.
     */
    private void trackBookingSetup() {
        BookingConfig bookingConfig = model.getBookingConfig();
        if(hasPage()) {
            analyticsTracker.track(AnalyticsEvents.bookingReplyPaymentMethodClicked(bookingConfig));
        } else if (isEmptyState()) {
            analyticsTracker.track(AnalyticsEvents.bookingRequestPaymentMethodClicked(bookingConfig));
        }
    }

    /**
     * Handles the lister's profile result. The result is stored and showGuaranteeInfo is called
     * even when the view is gone. Row updates and the host report run only while the view is
     * ready.
     */
    private final class BookingDataCallback extends SingleObserverBase<ProfileCompleteness> {

        /**
         * The error is mapped and passed to the view's attachPresenter only while the view is
         * ready. The model keeps any earlier result.
         */
        @Override
        public void onError(Throwable e) {
            if (isViewReady()) {
                getView().showLoading();
                getView().attachPresenter(errorMapper.mapError(e));
            }
        }

        @Override
        public void onSuccess(ProfileCompleteness data) {
            model.setPersonalInfoResult(data);
            flowCoordinator.showGuaranteeInfo();
            if (isViewReady()) {
                getView().showLoading();
                applyEmailValidation(data.getAnswers());
                applyPhoneValidation(data.getBadges());

                // Without photos, the personal information, email and phone rows are all reset,
                // after the email and phone steps above have run. The bank account row is not
                // touched.
                if (data.getPhotos().isAbsent()) {
                    resetConfirmationView("personal_information");
                    resetConfirmationView("email");
                    resetConfirmationView("phone");
                } else {
                    // With photos, the bank account row gets the formatted photo URL as its done
                    // text. The personal information row is marked pending first, so every load
                    // starts it from that state.
                    String description = confirmationFactory.formatBankAccount(data);
                    updateConfirmationDescription("bank_account", description);
                    markConfirmationPendingView("personal_information");
                    // Only complete personal information pushes its row to the confirmed state.
                    if (data.getVerifications().isAbsent() ||
                            !data.getVerifications().value().isComplete()) {
                        // nothing to do
                    } else {
                        refreshConfirmation("personal_information");
                    }
                }

                // Runs after every row update and reads the profile that was just stored.
                updateBookingStep();
            }
        }
    }

    /**
     * Handles the non-lister result. Only the email and phone rows depend on it, fed from
     * getOptions and getFilters, since this role's list has no bank account or personal
     * information row.
     */
    private final class BankAccountCallback extends SingleObserverBase<DateFilter> {

        @Override
        public void onError(Throwable e) {
            if (isViewReady()) {
                getView().showLoading();
                getView().attachPresenter(errorMapper.mapError(e));
            }
        }

        @Override
        public void onSuccess(DateFilter data) {
            model.setBankAccountResult(data);
            flowCoordinator.showGuaranteeInfo();
            if (isViewReady()) {
                getView().showLoading();
                applyEmailValidation(data.getOptions());
                applyPhoneValidation(data.getFilters());
                updateBookingStep();
            }
        }
    }

}
