/*
 * Drives the guarantee dialog from a state object holding the user and an optional booking. The
 * two setters fill that state and each tracks an analytics event for the entry point it serves.
 * updateGuaranteeView picks a guarantee set from the user's lister flag. The Learn more handler
 * tracks an event and hands a policy URL string to the browser callback. Methods that call
 * getView() need the dialog attached first.
 */
package com.evdara.presentation.booking.guarantee;

import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.model.UserRole;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.booking.BookingConfig;

import es.inmovens.badi.R;

public class BookingGuaranteePresenterImpl extends ReadinessPresenter<BookingGuaranteeView> implements BookingGuaranteePresenter {

    private final BookingGuaranteeState state;
    private final ResourceHelper resources;
    private final ItemCallback browser;
    private final Analytics analytics;

    public BookingGuaranteePresenterImpl(BookingGuaranteeState state, ResourceHelper resources, ItemCallback browser, Analytics analytics) {
        this.state = state;
        this.resources = resources;
        this.browser = browser;
        this.analytics = analytics;
    }

    @Override
    public void onDoneClick() {
        getView().dismiss();
    }

    @Override
    public void updateGuaranteeView() {
        // Listers get the coverage set; everyone else, including the state's default seeker-mode
        // user, gets the default set.
        if (state.getUser().isLister()) {
            getView().showCoverageGuarantees();
        } else {
            getView().showDefaultGuarantees();
        }
    }

    @Override
    public void setUser(UserRole user) {
        state.setUser(user);
        // Only the user changes here, so the inbox variant of the banner event is tracked.
        analytics.track(AnalyticsEvents.guaranteeBannerClickedFromInbox());
    }

    @Override
    public void setUserAndBooking(UserRole user, BookingConfig booking) {
        state.setUser(user);
        state.setBooking(booking);
        // The booking is passed to the event builder as given, and it may be null.
        analytics.track(AnalyticsEvents.guaranteeBannerClicked(booking));
    }

    @Override
    public void onLearnMoreClick() {
        // A non-null booking selects the booking-specific event; otherwise the inbox variant is
        // tracked.
        if (state.getBooking() != null) {
            analytics.track(AnalyticsEvents.guaranteeLearnMoreClicked(state.getBooking()));
        } else {
            analytics.track(AnalyticsEvents.guaranteeLearnMoreClickedFromInbox());
        }
        String url = resources.getStringOrEmpty(R.string.booking_safety_cancellation_policy_url);
        // The URL goes to the browser callback as its message; the dialog is not dismissed here.
        browser.onMessage(url);
    }
}
