/*
 * Mutable holder for one booking flow's state: the booking config and booking, the step list with
 * the current and highest reached indexes, a payment method and a group flag. It has no logic, and
 * its setters store references as given, so a caller that keeps the step list or booking shares it
 * with this object.
 */
package com.evdara.presentation.booking.flow;

import com.evdara.model.Booking;
import com.evdara.model.DateFilter;
import com.evdara.presentation.booking.BookingConfig;

import java.util.List;

public class BookingFlowState {

    private BookingConfig bookingContext;
    private Booking bookingDetails;

    /**
     * Starts at 0 until set, and nothing here keeps it within the size of steps or at or below
     * highestIndex.
     */
    private int currentIndex;
    private int highestIndex;
    private List<Validatable> steps;

    /**
     * Typed as DateFilter despite the field name, and null until set.
     */
    private DateFilter paymentMethod;
    private boolean group;

    public Booking getBookingDetails() {
        return bookingDetails;
    }

    public BookingConfig getBooking() {
        return bookingContext;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getHighestIndex() {
        return highestIndex;
    }

    public DateFilter getPaymentMethod() {
        return paymentMethod;
    }

    public List<Validatable> getSteps() {
        return steps;
    }

    public boolean isGroup() {
        return group;
    }

    public void setBookingDetails(Booking bookingDetails) {
        this.bookingDetails = bookingDetails;
    }

    public void setBooking(BookingConfig bookingContext) {
        this.bookingContext = bookingContext;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setHighestIndex(int highestIndex) {
        this.highestIndex = highestIndex;
    }

    public void setPaymentMethod(DateFilter paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setSteps(List<Validatable> steps) {
        this.steps = steps;
    }
}
