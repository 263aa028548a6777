/*
 * Contract the guarantee dialog calls into: it takes the user and an optional booking, picks which
 * guarantees to show, and handles the Done and Learn more clicks.
 */
package com.evdara.presentation.booking.guarantee;

import com.evdara.model.UserRole;
import com.evdara.presentation.base.PresenterLifecycle;
import com.evdara.presentation.booking.BookingConfig;

public interface BookingGuaranteePresenter extends PresenterLifecycle<BookingGuaranteeView> {

    void onDoneClick();

    void updateGuaranteeView();

    void setUser(UserRole user);

    void setUserAndBooking(UserRole user, BookingConfig booking);

    void onLearnMoreClick();
}
