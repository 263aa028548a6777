/*
 * Immutable implementation of StrongAuthenticationError, with value equality on the client secret.
 */
package com.evdara.domain.exception;

final class StrongAuthenticationErrorImpl extends StrongAuthenticationError {
    private final String clientSecret;

    StrongAuthenticationErrorImpl(
            String clientSecret) {
        // The field must be non-null so that equals, hashCode and toString need no null checks.
        if (clientSecret == null) {
            throw new NullPointerException("Null clientSecret");
        }
        this.clientSecret = clientSecret;
    }

    @Override
    public String getClientSecret() {
        return clientSecret;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any StrongAuthenticationError through getClientSecret, so an instance of
        // another subclass holding the same secret is equal to this one.
        if (o instanceof StrongAuthenticationError) {
            StrongAuthenticationError that = (StrongAuthenticationError) o;
            return this.clientSecret.equals(that.getClientSecret());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 1000003 before mixing, giving 1000003 ^
        // clientSecret.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= this.clientSecret.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "StrongAuthenticationError{"
                +
                "clientSecret=" + clientSecret
                +
                "}";
    }
}
