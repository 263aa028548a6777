/*
 * Checked IOException subtype that carries a NetworkError, so network failures can pass through
 * code that declares IOException.
 */
package com.evdara.domain.exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.Serializable;

public abstract class NetworkException extends IOException implements Serializable {

    /**
     * A null error is replaced by one whose code and message are both "unknown", so
     * getNetworkError never returns null.
     */
    public static NetworkException wrap(@Nullable NetworkError networkError) {
        if (networkError == null) {
            networkError = NetworkError.createUnknown();
        }
        return new WrappedNetworkException(networkError);
    }

    @NonNull
    public abstract NetworkError getNetworkError();
}
