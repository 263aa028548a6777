/*
 * Loads and presents the booking history of one room. setRoomAndLoad stores the room and starts a
 * reload, and loadBookings fetches more when the view is ready. Each success appends the fetched
 * profiles to the stored list and tells the view to refresh. The adapter then calls getItemCount
 * and bindViewHolder, which splits each Profile into user info, a more-info line and status
 * styling. onBookingClicked combines the tapped Profile with the stored room into a BookingConfig
 * and opens the booking screen for a result; positions always index the list held in
 * BookingHistoryState.
 */
package com.evdara.presentation.booking.history;

import com.evdara.common.utils.DateFormatter;
import com.evdara.error.ErrorHandler;
import com.evdara.model.BookingStatus;
import com.evdara.model.OptionalDate;
import com.evdara.model.Profile;
import com.evdara.model.Room;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.domain.usecase.booking.FetchList;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.navigation.ScreenNavigator;

import java.util.Date;
import java.util.List;

public class BookingHistoryPresenterImpl extends ReadinessPresenter<BookingHistoryView> implements BookingHistoryPresenter {

    private final FetchList bookingRepository;
    private final BookingHistoryState bookingStore;
    private final DateFormatter dateFormatter;
    private final BookingStatusFormatter statusFormatter;
    private final ScreenNavigator navigator;
    private final ErrorHandler errorMapper;
    private final BookingConfigFactory bookingMapper;

    public BookingHistoryPresenterImpl(BookingHistoryState bookingStore,
                                       FetchList bookingRepository,
                                       DateFormatter dateFormatter,
                                       BookingStatusFormatter statusFormatter,
                                       ScreenNavigator navigator,
                                       ErrorHandler errorMapper,
                                       BookingConfigFactory bookingMapper) {
        this.bookingStore = bookingStore;
        this.bookingRepository = bookingRepository;
        this.dateFormatter = dateFormatter;
        this.statusFormatter = statusFormatter;
        this.navigator = navigator;
        this.errorMapper = errorMapper;
        this.bookingMapper = bookingMapper;
    }

    /**
     * The last-updated text is profile.end() run through dateFormatter; the image and name are
     * read from profile.secondary().
     */
    private void bindUserInfo(BookingHistoryItemView bookingHistoryItemView, Profile profile) {
        bookingHistoryItemView.setLastUpdated(dateFormatter.format(profile.end()));
        bookingHistoryItemView.setUserImage(profile.secondary().getLocation().first().nationality());
        bookingHistoryItemView.setUserName(profile.secondary().getAccommodation().getFirstName());
    }

    private void bindMoreInfo(BookingHistoryItemView bookingHistoryItemView, Profile profile) {
        BookingStatus bookingStatus = profile.range();
        // Rejected or expired rows hide the line and set no text for it.
        if (bookingStatus.isRejected() || bookingStatus.isExpired()) {
            bookingHistoryItemView.hideMoreInfo();
        } else {
            if (bookingStatus.isPending()) {
                // A value of 1 or more shows the hours-left text with that number, e.g. 5; 0 or
                // below shows the less-than-an-hour text.
                Integer integer = OptionalDate.of(new Date()).hoursUntil(profile.start());
                if (integer > 0) {
                    bookingHistoryItemView.setHoursLeft(integer);
                } else {
                    bookingHistoryItemView.setLessThanHourLeft();
                }
            } else if (bookingStatus.isAccepted()){
                bookingHistoryItemView.setEntryDateInfo(dateFormatter.format(profile.minimum()));
            } else if (bookingStatus.isBooked()) {
                bookingHistoryItemView.setUserHasBookedRoom();
            }
            // Shown for every status that is neither rejected nor expired, after its text has been
            // chosen.
            bookingHistoryItemView.showMoreInfo();
        }
    }

    private void bindStatus(BookingHistoryItemView bookingHistoryItemView, BookingStatus bookingStatus) {
        bookingHistoryItemView.setBookingStatus(statusFormatter.statusLabel(bookingStatus));

        // Pending and accepted use blue; any other status uses red.
        if (bookingStatus.isPending() || bookingStatus.isAccepted()) {
            bookingHistoryItemView.setBookingStatusBlue();
        } else {
            bookingHistoryItemView.setBookingStatusRed();
        }

        // Each toggle is set on both branches, so a recycled row never keeps the previous
        // booking's image or answer state.
        if (bookingStatus.isAccepted()) {
            bookingHistoryItemView.showConfirmedImage();
        } else {
            bookingHistoryItemView.hideConfirmedImage();
        }

        if (bookingStatus.isPending()) {
            bookingHistoryItemView.showBookingAnswer();
        } else {
            bookingHistoryItemView.hideBookingAnswer();
        }
    }

    @Override
    public void onBookingClicked(int position) {
        // The position comes from the holder, which has already filtered out NO_POSITION.
        Profile profile = bookingStore.getBookings().get(position);
        // Pairs the tapped profile with the stored room to build the configuration the booking
        // screen opens with.
        BookingConfig bookingConfig = bookingMapper.fromConnection(profile, bookingStore.getBooking());
        navigator.openBookingForResult(bookingConfig);
    }

    @Override
    public int getItemCount() {
        List<Profile> bookings = bookingStore.getBookings();
        // A null list counts as empty, so the adapter can ask before any load.
        return bookings == null ? 0 : bookings.size();
    }

    @Override
    public void bindViewHolder(BookingHistoryItemView bookingHistoryItemView, int position) {
        // The position must be below getItemCount, the only range the adapter binds.
        Profile profile = bookingStore.getBookings().get(position);

        bindUserInfo(bookingHistoryItemView, profile);
        bindMoreInfo(bookingHistoryItemView, profile);

        BookingStatus bookingStatus = profile.range();
        bindStatus(bookingHistoryItemView, bookingStatus);
    }

    @Override
    public void loadBookings() {
        // Scroll-triggered loads are dropped while the view is not ready.
        if (isViewReady()) {
            getView().hideLoading();
            Room booking = bookingStore.getBooking();
            // Uses the stored room, so setRoomAndLoad must have run before any scroll load.
            bookingRepository.load(booking.getId(), new BookingHistoryLoadCallback());
        }
    }

    @Override
    public void setRoomAndLoad(Room room) {
        // Stored before the request, so later loadBookings and onBookingClicked calls can use it.
        bookingStore.setBooking(room);
        // Calls getView() with no readiness check, so the view must already be attached, as the
        // activity's onCreate does.
        getView().hideLoading();
        bookingRepository.reload(room.getId(), new BookingHistoryLoadCallback());
    }

    /**
     * Inner class, so callbacks reach the presenter's state and view; each request gets its own
     * instance.
     */
    private final class BookingHistoryLoadCallback extends SingleObserverBase<List<Profile>> {

        @Override
        public void handleError(Throwable error) {
            // Errors that arrive after the view has gone are dropped.
            if (isViewReady()) {
                getView().showLoading();
                // The mapped error is passed to the view.
                getView().attachPresenter(errorMapper.mapError(error));
            }
        }

        @Override
        public void onSuccess(List<Profile> bookings) {
            // Appends rather than replaces, so each batch follows the earlier ones; the list grows
            // even when the view is not ready, and rows read it at their next bind.
            bookingStore.getBookings().addAll(bookings);
            if (isViewReady()) {
                getView().showLoading();
                // Whole-list refresh, since the positions of the appended rows are not reported.
                getView().notifyAdapterDataChanged();
            }
        }
    }
}
