/*
 * Deprecated checked exception that carries a StrongAuthenticationError. wrap returns the
 * package-private WrappedStrongAuthenticationException, and getStrongAuthenticationError hands
 * back the wrapped value.
 */
package com.evdara.domain.exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

@Deprecated
public abstract class StrongAuthenticationException extends Exception implements Serializable {

    /**
     * No substitute value is chosen here; the argument goes straight to the constructor, which
     * performs the null check.
     */
    public static StrongAuthenticationException wrap(@Nullable StrongAuthenticationError
                                                      strongAuthenticationError) {
        return new WrappedStrongAuthenticationException(strongAuthenticationError);
    }

    @NonNull
    public abstract StrongAuthenticationError getStrongAuthenticationError();
}
