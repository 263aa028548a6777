/*
 * Runs the dates step. initialize stores the page and BookingConfig in BookingDatesState,
 * registers this presenter as the step's validator, shows the fields and title, and starts one
 * fetch; its Preferences result decides whether the move-in button opens. Picking a move-in date
 * clears any move-out date and starts a second fetch for the MoveOut availability, which enables
 * the move-out button. bookingConfig.hasConnectionFlag() chooses which use case serves each fetch.
 * All choices live in the shared state, which isValid and both getters read.
 */
package com.evdara.presentation.booking.flow.dates;

import com.evdara.common.utils.CalendarProvider;
import com.evdara.common.utils.DateFormatter;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.error.ErrorHandler;
import com.evdara.model.MoveOut;
import com.evdara.model.OptionalDate;
import com.evdara.model.Preferences;
import com.evdara.model.Span;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.domain.usecase.booking.FetchDetails;
import com.evdara.domain.usecase.booking.GetMoveOutAvailabilityForConnection;
import com.evdara.domain.usecase.booking.GetMoveOutAvailabilityForRoom;
import com.evdara.domain.usecase.booking.FetchSummary;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.ErrorMvp;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.flow.BookingFlowStepController;

import es.inmovens.badi.R;

import java.util.Calendar;

public class BookingDatesPresenterImpl extends ReadinessPresenter<BookingDatesView>
        implements BookingDatesPresenter {

    /**
     * Shared store for config, page, chosen dates, the confirm flag, the loaded Preferences
     * (getDateRange) and the loaded MoveOut (getDateSelection).
     */
    private final BookingDatesState state;
    private final BookingFlowStepController stepController;
    private final FetchSummary fetchSummary;
    private final FetchDetails fetchDetails;
    private final GetMoveOutAvailabilityForConnection getMoveOutAvailabilityForConnection;
    private final GetMoveOutAvailabilityForRoom getMoveOutAvailabilityForRoom;
    private final CalendarProvider calendarProvider;
    private final DateFormatter dateFormatter;
    private final ErrorHandler errorHandler;
    private final Analytics analytics;
    private final ResourceHelper resourceHelper;
    private final AppPreferences appPreferences;

    public BookingDatesPresenterImpl(
            BookingDatesState state,
            BookingFlowStepController stepController,
            FetchSummary fetchSummary,
            FetchDetails fetchDetails,
            GetMoveOutAvailabilityForConnection getMoveOutAvailabilityForConnection,
            GetMoveOutAvailabilityForRoom getMoveOutAvailabilityForRoom,
            CalendarProvider calendarProvider,
            DateFormatter dateFormatter,
            ErrorHandler errorHandler,
            Analytics analytics,
            ResourceHelper resourceHelper,
            AppPreferences appPreferences) {
        this.state = state;
        this.stepController = stepController;
        this.fetchSummary = fetchSummary;
        this.fetchDetails = fetchDetails;
        this.getMoveOutAvailabilityForConnection = getMoveOutAvailabilityForConnection;
        this.getMoveOutAvailabilityForRoom = getMoveOutAvailabilityForRoom;
        this.calendarProvider = calendarProvider;
        this.dateFormatter = dateFormatter;
        this.errorHandler = errorHandler;
        this.analytics = analytics;
        this.resourceHelper = resourceHelper;
        this.appPreferences = appPreferences;
    }

    @Override
    public void onMoveOutDateSet(int year, int month, int day) {
        // Tracked even when the view is not ready. The date itself is stored only when the view is
        // ready, because setDate also writes to the view.
        analytics.track(AnalyticsEvents.bookingMoveOutSelected(state.getBookingConfig()));
        if (isViewReady()) {
            setDate(false, year, month, day);
            stepController.showGuaranteeInfo();
        }
    }

    /**
     * Starts from now(), so the time of day stays the current one and only year, month and day are
     * replaced. For example, month 0 with day 31 gives 31 January of the given year.
     */
    private OptionalDate setDate(boolean moveIn, int year, int month, int day) {

        final Calendar calendar = calendarProvider.now();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        final OptionalDate date = OptionalDate.of(calendar.getTime());

        // The view is written before the state is, so callers must check isViewReady() first.
        final String formattedDate = dateFormatter.format(date);
        if (moveIn) {
            getView().showMoveInDate(formattedDate);
            state.setCheckInDate(date);
        } else {
            getView().showMoveOutDate(formattedDate);
            state.setCheckOutDate(date);
        }
        return date;
    }

    /**
     * Both getters return dates from state: getBasePrice the check-in date and getTotalPrice the
     * check-out date, each unset until chosen.
     */
    @Override
    public OptionalDate getBasePrice() {
        return state.getCheckInDate();
    }

    @Override
    public void onMoveInDateSet(int year, int month, int day) {
        // The config is read and tracked before the readiness check, so the event is sent even
        // without a view.
        final BookingConfig bookingConfig = state.getBookingConfig();
        analytics.track(AnalyticsEvents.bookingMoveInSelected(bookingConfig));
        if (isViewReady()) {
            // The progress view becomes visible while the move-out fetch runs, and MoveOutObserver
            // calls showLoading to hide it again.
            getView().hideLoading();
            // move out should be cleared when move in is changed
            state.setCheckOutDate(OptionalDate.unset());
            // Clearing move-out before storing the new move-in keeps isValid false until a new
            // move-out date is picked or the confirm box is checked.
            getView().showNoDateHint();
            final OptionalDate date = setDate(true, year, month, day);

            // download move out dates basing on the selected move in
            if (bookingConfig.hasConnectionFlag()) {
                // With the connection flag set, the room id drives the lookup; otherwise the
                // connection id does. Both feed MoveOutObserver, which replaces state's date
                // selection when the result arrives.
                getMoveOutAvailabilityForRoom.load(bookingConfig.getRoom().getId(),
                        date,
                        new MoveOutObserver());
            } else {
                getMoveOutAvailabilityForConnection.load(bookingConfig.getConnectionId().value(), date, new MoveOutObserver());
            }

            // Called after every date or checkbox change handled here, so the controller hears
            // about each change.
            stepController.showGuaranteeInfo();
        }
    }

    @Override
    public OptionalDate getTotalPrice() {
        return state.getCheckOutDate();
    }

    @Override
    public void onMoveOutCheckChanged(boolean confirmed) {
        state.setDatesConfirmed(confirmed);
        // move out should be cleared in any case
        state.setCheckOutDate(OptionalDate.unset());
        getView().showNoDateHint();
        // Checked means the dates are confirmed without a move-out date. The move-out picker is
        // locked, and hasValidDates is then satisfied by the flag alone.
        if (confirmed) {
            getView().disableMoveOutButton();
        } else {
            getView().enableMoveOutButton();
        }
        if (isViewReady()) {
            stepController.showGuaranteeInfo();
        }
    }

    @Override
    public boolean isValid() {
        // Worked case: check-in set, box unchecked, MoveOut loaded, both Preferences flags true
        // and check-out set gives true. Clearing check-out makes it false unless the box is
        // checked.
        return !state.getCheckInDate().isUnset() && hasValidDates();
    }

    /**
     * True when the confirm flag is set, or when a MoveOut is loaded, both Preferences flags are
     * true and a check-out date exists. The null check on MoveOut comes first, so the Preferences
     * flags are read only after a move-out fetch has returned.
     */
    private boolean hasValidDates() {
        final boolean isConfirmed = state.isDatesConfirmed();
        final MoveOut moveOut = state.getDateSelection();
        return (moveOut != null
                && state.getDateRange().first()
                && state.getDateRange().second()
                && !state.getCheckOutDate().isUnset())
                || isConfirmed;
    }

    @Override
    public void onMoveOutButtonClicked() {
        // The move-out picker starts from the check-in date and the loaded move-out span, so it
        // stays closed until both exist.
        if (!state.getCheckInDate().isUnset() && state.getDateSelection() != null) {
            openDatePicker(false);
        }
    }

    @Override
    public void onMoveInButtonClicked() {
        // Reads the Preferences stored by MoveInObserver; the picker opens only when its third()
        // span is present.
        if (!state.getDateRange().third().isAbsent()) {
            openDatePicker(true);
        }
    }

    @Override
    public void initialize(int page, BookingConfig bookingConfig) {
        // Page and config are stored first, because showTitle reads the config back from state.
        state.setCurrentPage(page);
        state.setBookingConfig(bookingConfig);
        stepController.setStepValidation(page, this);

        showDateFields();
        showTitle();
        // The progress view stays visible until MoveInObserver calls showLoading with the result
        // or an error.
        getView().hideLoading();

        // Same choice as for move-out: the room id with the connection flag, the connection id
        // without it.
        if (bookingConfig.hasConnectionFlag()) {
            fetchDetails.load(bookingConfig.getRoom().getId(), new MoveInObserver());
        } else {
            fetchSummary.load(bookingConfig.getConnectionId().value(), new MoveInObserver());
        }
    }

    /**
     * Used when Preferences.second() is false: both pickers are locked, both date texts say not
     * available, and the error panel is shown.
     */
    private void showUnavailable() {
        getView().disableMoveInButton();
        getView().disableMoveOutButton();
        getView().showDatesNotAvailable();
        getView().showError();
    }

    private void showDateFields() {
        // The confirm checkbox follows the role in AppPreferences, while showTitle uses the role
        // in BookingConfig.
        if (appPreferences.getUserRole().isLister()) {
            getView().showMoveOutCheckBox();
        }
        getView().showMoveOutDateView();
    }

    private void showTitle() {
        String title = state.getBookingConfig().getUserRole().isLister() ?
                resourceHelper.getStringOrEmpty(R.string.booking_flow_dates_title) :
                resourceHelper.getStringOrEmpty(R.string.booking_flow_step_1_dates);
        getView().setTitle(title);
    }

    /**
     * Move-in opens on the end of the allowed span. Move-out opens three months after check-in;
     * Calendar.add clamps the day to the month's length, so a check-in on 30 November opens on the
     * last day of February. Each picker is limited to its own span's start and end.
     */
    private void openDatePicker(boolean moveIn) {
        final Calendar calendar = calendarProvider.now();
        Span span;
        if (moveIn) {
            span = state.getDateRange().third().value();
            final OptionalDate spanEnd = span.end();
            // open calendar with the end move in date
            calendar.setTime(spanEnd.getDate());
        } else {
            span = state.getDateSelection().getMoveDates();
            // open calendar three months after the move in date
            calendar.setTime(state.getCheckInDate().getDate());
            calendar.add(Calendar.MONTH, 3);
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Each limit gets its own Calendar from now(), so the bounds never share an instance with
        // the opening date.
        final Calendar maxDate = calendarProvider.now();
        maxDate.setTime(span.end().getDate());
        final Calendar minDate = calendarProvider.now();
        minDate.setTime(span.start().getDate());
        if (moveIn) {
            getView().showMoveInDatePicker(year, month, day, maxDate, minDate);
        } else {
            getView().showMoveOutDatePicker(year, month, day, maxDate, minDate);
        }
    }

    /**
     * Stores the loaded MoveOut even when the view is gone; only the view updates wait for
     * isViewReady. Its move dates later bound the move-out picker.
     */
    private final class MoveOutObserver extends SingleObserverBase<MoveOut> {

        @Override
        public void onSuccess(MoveOut value) {
            state.setDateSelection(value);

            if (isViewReady()) {
                getView().showLoading();
                getView().enableMoveOutButton();
            }
        }

        @Override
        public void handleError(Throwable error) {
            // The mapped ErrorMvp is handed to the view through attachPresenter, and the move-out
            // button is left as it was.
            final ErrorMvp errorMvp = errorHandler.mapError(error);

            if (isViewReady()) {
                getView().showLoading();
                getView().attachPresenter(errorMvp);
            }
        }
    }

    /**
     * second() decides availability. If it is false, both buttons are locked and the error is
     * shown. If it is true, move-in is enabled, with a warning shown when first() is false.
     */
    private final class MoveInObserver extends SingleObserverBase<Preferences> {

        @Override
        public void onSuccess(Preferences value) {
            state.setDateRange(value);

            if (isViewReady()) {
                getView().showLoading();
                if (value.second()) {
                    if (!value.first()) {
                        getView().showWarning();
                    }
                    getView().enableMoveInButton();
                } else {
                    showUnavailable();
                }
            }
        }

        @Override
        public void handleError(Throwable error) {
            // On failure, state's date range stays unset, the move-in button is left as it was,
            // and the mapped error goes to the view.
            final ErrorMvp errorMvp = errorHandler.mapError(error);

            if (isViewReady()) {
                getView().showLoading();
                getView().attachPresenter(errorMvp);
            }
        }
    }
}
