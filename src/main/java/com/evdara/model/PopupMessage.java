/*
 * Serializable popup content with a title, a message and a visibility flag. of passes false as the
 * first EmptyStateValue argument with the given texts. empty passes true with zero-length title
 * and message.
 */
package com.evdara.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

public abstract class PopupMessage implements Serializable {

    @NonNull
    public static PopupMessage of(final String title, final String message) {
        return new EmptyStateValue(false, title, message);
    }

    @NonNull
    public static PopupMessage empty() {
        return new EmptyStateValue(true, "", "");
    }

    public abstract String getTitle();

    public abstract String getMessage();

    public abstract Boolean isVisible();

}
