/*
 * Serializable error value whose factories build an ErrorMvpValue; create marks it known, while
 * createUnknown marks it unknown with an empty title and message.
 */
package com.evdara.presentation;

import java.io.Serializable;

public abstract class ErrorMvp implements Serializable {

    public abstract Boolean getUnknown();

    public abstract String getTitle();

    public abstract String getMessage();

    public static ErrorMvp create(String title, String message) {
        return build(false, title, message);
    }

    private static ErrorMvp build(boolean unknown, String title, String message) {
        // Nulls become empty strings here because the ErrorMvpValue constructor throws on null.
        title = title == null ? "" : title;
        message = message == null ? "" : message;
        return new ErrorMvpValue(unknown, title, message);
    }

    public static ErrorMvp createUnknown() {
        return build(true, "", "");
    }

}
