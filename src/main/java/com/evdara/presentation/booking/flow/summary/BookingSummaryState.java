/*
 * Keeps the mutable state of one booking summary: a position, the booking configuration, an
 * optional coupon code, a receipt and a ResourceHelper given at construction. Callers fill it
 * through setters, and only the booking and the position can be read back.
 */
package com.evdara.presentation.booking.flow.summary;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.model.DateFilter;
import com.evdara.model.Optional;
import com.evdara.presentation.booking.BookingConfig;

public class BookingSummaryState {

    private int position;
    private boolean loaded = false;

    private BookingConfig booking;
    /**
     * Starts as absent rather than null, so a summary with no coupon still holds an Optional.
     */
    private Optional<String> couponCode = Optional.absent();
    private DateFilter receipt;
    private ResourceHelper tracker;

    public BookingSummaryState(ResourceHelper tracker) {
        this.tracker = tracker;
    }

    public BookingConfig getBooking() {
        return booking;
    }

    public int getPosition() {
        return position;
    }

    public void setBooking(BookingConfig booking) {
        this.booking = booking;
    }

    public void setCouponCode(Optional<String> couponCode) {
        this.couponCode = couponCode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setReceipt(DateFilter receipt) {
        this.receipt = receipt;
    }
}
