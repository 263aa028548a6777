/*
 * Deprecated serializable value holding one client secret string; create builds the
 * package-private implementation.
 */
package com.evdara.domain.exception;

import androidx.annotation.Nullable;

import java.io.Serializable;

@Deprecated
public abstract class StrongAuthenticationError implements Serializable {

    public static StrongAuthenticationError create(@Nullable String clientSecret) {
        return new StrongAuthenticationErrorImpl(clientSecret);
    }

    public abstract String getClientSecret();

}
