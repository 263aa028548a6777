/*
 * Immutable implementation behind NetworkError.create. It holds a code and a message and gives
 * value equality over both.
 */
package com.evdara.domain.exception;

final class NetworkErrorImpl extends NetworkError {
    private final String code;
    private final String message;

    /**
     * Null is rejected in either field, so equals, hashCode and toString can dereference both
     * without checks.
     */
    NetworkErrorImpl(String code, String message) {
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any NetworkError and compares through its getters, so this instance equals
        // another subclass holding the same code and message.
        if (o instanceof NetworkError) {
            NetworkError that = (NetworkError) o;
            return (this.code.equals(that.getCode()))
                    && (this.message.equals(that.getMessage()));
        }
        return false;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int hashCode() {
        // Multiply-and-xor mix with the constant 1000003, where int overflow wraps silently. The
        // code result is multiplied again before the message hash is xored in, so swapping code
        // and message changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= this.message.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "NetworkError{"
                +
                "code=" + code + ", "
                +
                "message=" + message
                +
                "}";
    }
}
