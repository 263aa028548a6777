/*
 * Package-private NetworkException that stores the NetworkError passed to NetworkException.wrap.
 * Its equality and hash depend only on that error.
 */
package com.evdara.domain.exception;

final class WrappedNetworkException extends NetworkException {
    private final NetworkError networkError;

    /**
     * No message or cause is passed to IOException, so getMessage on the exception returns null;
     * the details live in networkError.
     */
    WrappedNetworkException(NetworkError networkError) {
        if (networkError == null) {
            throw new NullPointerException("Null networkError");
        }
        this.networkError = networkError;
    }

    @Override
    public NetworkError getNetworkError() {
        return networkError;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Two exceptions wrapping equal errors are equal, whatever their stack traces.
        if (o instanceof NetworkException) {
            NetworkException that = (NetworkException) o;
            return (this.networkError.equals(that.getNetworkError()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Yields 1000003 ^ networkError.hashCode(). This stays consistent with equals, since both
        // depend only on the wrapped error.
        int h = 1;
        h *= 1000003;
        h ^= this.networkError.hashCode();
        return h;
    }
}
