/*
 * Holds the message step's page and text. The text starts empty rather than null, so it can be
 * read before any edit without a null check.
 */
package com.evdara.presentation.booking.flow.message;

public class BookingMessageState {

    private int page;
    private String message = "";

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
