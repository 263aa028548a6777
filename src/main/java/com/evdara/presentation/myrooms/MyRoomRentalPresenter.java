/*
 * Fills the rental detail view for one room and handles its two buttons. bind attaches the view
 * and stores the room in MyRoomRentalState, which the click handlers read later, so bind must run
 * before either click. The person shown is chosen in the same order everywhere: the last booking's
 * user, else the renter, else default preferences.
 */
package com.evdara.presentation.myrooms;

import com.evdara.model.LastBooking;
import com.evdara.model.Room;
import com.evdara.model.SearchPreferences;
import com.evdara.presentation.base.BasePresenter;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.navigation.ScreenNavigator;

import java.util.Date;
import java.util.Locale;

public class MyRoomRentalPresenter extends BasePresenter<MyRoomRentalDetailView> implements MyRoomRentalView {

    private final MyRoomRentalState state;
    private final ScreenNavigator navigator;
    private final BookingConfigFactory bookingConfigFactory;

    public MyRoomRentalPresenter(final MyRoomRentalState state, final ScreenNavigator navigator, final BookingConfigFactory bookingConfigFactory) {
        this.state = state;
        this.navigator = navigator;
        this.bookingConfigFactory = bookingConfigFactory;
    }

    @Override
    public void bind(final MyRoomRentalDetailView view, final Room rental) {
        super.attachView(view);
        state.setRental(rental);
        bindRental(rental);
    }

    private void bindRental(final Room rental) {
        final SearchPreferences searchPreferences;
        // Only a last booking shows the booking summary button, which matches onBookingClick
        // opening a booking only in that case.
        if (!rental.getLastBooking().getUnknown()) {
            searchPreferences = rental.getLastBooking().getUser();
            getView().showBookingSummaryButton();
        } else if (!rental.getRentedToUser().getUnknown()) {
            searchPreferences = rental.getRentedToUser();
            getView().hideBookingSummaryButton();
        } else {
            searchPreferences = SearchPreferences.defaults();
            getView().hideBookingSummaryButton();
        }
        getView().loadUserImage(searchPreferences.getLocation());
        // Age is the number of years from the birth date to now; the label is the first name, a
        // comma, then the age, as in "<first name>, 30".
        final Integer age = searchPreferences.getBirthDate().yearsSince(new Date());
        getView().setUserNameAge(String.format(Locale.getDefault(), "%s, %d", searchPreferences.getAccommodation().getFirstName(), age));
        getView().setRoomTitle(rental.getTitle());
    }

    @Override
    public void onUserDetailClick() {
        final Room rental = state.getRental();
        // Same choice as bindRental: booking user, else renter, else default preferences.
        final SearchPreferences searchPreferences = !rental.getLastBooking().getUnknown() ? rental.getLastBooking().getUser() :
                !rental.getRentedToUser().getUnknown() ? rental.getRentedToUser() : SearchPreferences.defaults();
        navigator.openUserDetail(searchPreferences);
        // The view closes right after the user detail opens.
        getView().close();
    }

    @Override
    public void onBookingClick() {
        final Room rental = state.getRental();
        // Without a last booking nothing opens, but the view still closes.
        if (!rental.getLastBooking().getUnknown()) {
            final LastBooking lastBooking = rental.getLastBooking();
            final BookingConfig bookingConfig = bookingConfigFactory.fromRequest(lastBooking, rental);
            navigator.openBooking(bookingConfig);
        }
        getView().close();
    }
}
