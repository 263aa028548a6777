/*
 * Represents a booking request's status as one integer code. Ten private constants name the codes,
 * five named factories plus of() create instances, and ten is* predicates each compare getValue()
 * with one constant. Because the constants are distinct, at most one predicate can be true for a
 * given code.
 */
package com.evdara.model;

import java.io.Serializable;

/**
 * Status code of a booking request. of(null) gives initial (0). Instances are BookingStatusValue.
 */
public abstract class BookingStatus implements Serializable {

    /**
     * Codes 1 and 6 to 9 have no named factory and are reached only through of(), for example
     * of(6) for the code that isBooked() tests.
     */
    private static final int INITIAL = 0;
    private static final int PENDING = 1;
    private static final int ACCEPTED = 2;
    private static final int DECLINED = 3;
    private static final int CANCELLED = 4;
    private static final int EXPIRED = 5;
    private static final int BOOKED = 6;
    private static final int NOT_POSSIBLE = 7;
    private static final int PAYMENT_PENDING = 8;
    private static final int PAYMENT_FAILED = 9;

    /**
     * The ternary unboxes value to int. Any non-null value passes through unchecked, so a code
     * outside 0 to 9, such as 42, is handed to BookingStatusValue unchanged.
     */
    public static BookingStatus of(Integer value) {
        return new BookingStatusValue(value == null ? INITIAL : value);
    }

    public static BookingStatus initial() {
        return of(INITIAL);
    }

    public static BookingStatus accepted() {
        return of(ACCEPTED);
    }

    public static BookingStatus declined() {
        return of(DECLINED);
    }

    public static BookingStatus cancelled() {
        return of(CANCELLED);
    }

    public static BookingStatus expired() {
        return of(EXPIRED);
    }

    public abstract Integer getValue();

    /**
     * Comparing an int with the Integer from getValue() unboxes it, so the test is by number and
     * not by reference. A null from getValue() would throw NullPointerException here.
     */
    public boolean isInitial() {
        return INITIAL == getValue();
    }

    public boolean isPending() {
        return PENDING == getValue();
    }

    public boolean isAccepted() {
        return ACCEPTED == getValue();
    }

    public boolean isRejected() {
        return DECLINED == getValue();
    }

    public boolean isCancelled() {
        return CANCELLED == getValue();
    }

    public boolean isExpired() {
        return EXPIRED == getValue();
    }

    public boolean isBooked() {
        return BOOKED == getValue();
    }

    public boolean isNotPossible() {
        return NOT_POSSIBLE == getValue();
    }

    public boolean isPaymentPending() {
        return PAYMENT_PENDING == getValue();
    }

    public boolean isPaymentFailed() {
        return PAYMENT_FAILED == getValue();
    }
}
