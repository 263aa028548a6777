/*
 * Package-private StrongAuthenticationException holding one StrongAuthenticationError, with
 * equality and hash based only on that value.
 */
package com.evdara.domain.exception;

final class WrappedStrongAuthenticationException extends StrongAuthenticationException {
    private final StrongAuthenticationError strongAuthenticationError;

    WrappedStrongAuthenticationException(StrongAuthenticationError strongAuthenticationError) {
        // Null is refused here, which is what lets getStrongAuthenticationError keep its non-null
        // contract.
        if (strongAuthenticationError == null) {
            throw new NullPointerException("Null strongAuthenticationError");
        }
        this.strongAuthenticationError = strongAuthenticationError;
    }

    @Override
    public StrongAuthenticationError getStrongAuthenticationError() {
        return strongAuthenticationError;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any StrongAuthenticationException through its getter; stack trace and
        // message are ignored.
        if (o instanceof StrongAuthenticationException) {
            StrongAuthenticationException that = (StrongAuthenticationException) o;
            return (this.strongAuthenticationError.equals(that.getStrongAuthenticationError()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Gives 1000003 ^ the wrapped error's hash, so equal errors produce equal hashes, as
        // equals requires.
        int h = 1;
        h *= 1000003;
        h ^= this.strongAuthenticationError.hashCode();
        return h;
    }
}
