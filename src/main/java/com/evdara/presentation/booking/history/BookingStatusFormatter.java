package com.evdara.presentation.booking.history;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.model.BookingStatus;

import es.inmovens.badi.R;

public class BookingStatusFormatter {

    private final ResourceHelper resources;

    public BookingStatusFormatter(ResourceHelper resources) {
        this.resources = resources;
    }

    /**
     * Returns an empty string for null or for a status matching none of the six checks. The
     * checks run in order, so if a status reports more than one state the earlier wins, e.g.
     * pending before booked.
     */
    public String statusLabel(BookingStatus status) {
        if (status != null) {
            if (status.isPending()) {
                return resources.getStringOrEmpty(R.string.booking_activity_pending);
            } else if(status.isBooked()) {
                return resources.getStringOrEmpty(R.string.booking_activity_booked);
            } else if(status.isRejected()) {
                return resources.getStringOrEmpty(R.string.booking_activity_booking_rejected);
            } else if(status.isExpired()) {
                return resources.getStringOrEmpty(R.string.booking_activity_booking_expired);
            } else if(status.isNotPossible()) {
                return resources.getStringOrEmpty(R.string.booking_activity_booking_not_possible);
            } else if(status.isPaymentFailed()) {
                return resources.getStringOrEmpty(R.string.recovery_payment_label_failed);
            }
        }
        return "";
    }
}
