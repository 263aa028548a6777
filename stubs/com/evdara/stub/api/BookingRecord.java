// Stand-in for the app's own REST API, in memory: one booking request as the stand-in keeps it
// (who asked whom for which room and dates, its status and what was paid). Not the app's code.
package com.evdara.stub.api;

import java.util.Date;

public final class BookingRecord {

    /** The status codes the API sends (the app's BookingStatus reads the same numbers). */
    public static final int PENDING = 1;
    public static final int ACCEPTED = 2;
    public static final int DECLINED = 3;
    public static final int BOOKED = 6;
    public static final int PAYMENT_FAILED = 9;

    public final int id;
    public final String reference;
    public final int roomId;
    public final int seekerId;
    public final int listerId;
    /** The inbox connection it was asked from, or the one it went to when asked from the room (book_now, requests/create). */
    public final Integer connectionId;
    public Date moveIn;
    public Date moveOut;
    public Integer lengthInMonths;
    public String message;
    public int status = PENDING;
    public boolean useCheckout;
    /** The payment intent ids sent with accept and retry_payment, in order. */
    public final java.util.List<String> paymentIntents = new java.util.ArrayList<>();
    /** The Stripe Checkout session of the last checkout call; null when none was asked. */
    public String checkoutSession;
    public final Date createdAt = new Date();
    public Date updatedAt = createdAt;

    public BookingRecord(int id, int roomId, int seekerId, int listerId, Integer connectionId) {
        this.id = id;
        this.reference = "BR" + (100000 + id);
        this.roomId = roomId;
        this.seekerId = seekerId;
        this.listerId = listerId;
        this.connectionId = connectionId;
    }
}
