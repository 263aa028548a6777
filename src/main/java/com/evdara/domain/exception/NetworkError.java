/*
 * Serializable value describing a failed network call by a code and a message. create builds the
 * package-private implementation and replaces a null or empty code with "unknown". The is* checks
 * then classify an error by its code alone.
 */
package com.evdara.domain.exception;

import androidx.annotation.Nullable;

import java.io.Serializable;

public abstract class NetworkError implements Serializable {

    public static NetworkError create(@Nullable String code, @Nullable String message) {
        // For example, create("", "Timeout") yields code "unknown", so isUnknown returns true for
        // it.
        String codeOrUnknown = code == null || code.isEmpty() ? "unknown" : code;
        return new NetworkErrorImpl(codeOrUnknown, message);
    }

    public static NetworkError createUnknown() {
        return NetworkError.create("unknown", "unknown");
    }

    public boolean isStripeError() {
        // This is a substring test, not a prefix test, so a code such as payment_stripe_declined
        // also counts.
        return getCode().contains("stripe_");
    }

    public boolean isInvalidRecord() {
        // Exact, case-sensitive match, so Invalid_Record returns false.
        return getCode().equals("invalid_record");
    }

    public boolean isInvalidToken() {
        return getCode().equals("invalid_token");
    }

    public boolean isUnknown() {
        return getCode().equals("unknown");
    }

    public abstract String getCode();

    public abstract String getMessage();

}
