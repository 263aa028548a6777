/*
 * Concrete value behind ErrorMvp that holds the unknown flag, title and message. It rejects null
 * for each of them, and it compares and hashes by all three.
 */
package com.evdara.presentation;

final class ErrorMvpValue extends ErrorMvp {
    private final Boolean unknown;
    private final String title;
    private final String message;

    ErrorMvpValue(
            Boolean unknown,
            String title,
            String message) {
        // Each field is checked before it is assigned, so a null argument throws
        // NullPointerException and no instance is built; ErrorMvp.build avoids this by passing
        // empty strings.
        if (unknown == null) {
            throw new NullPointerException("Null unknown");
        }
        this.unknown = unknown;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
    }

    @Override
    public Boolean getUnknown() {
        return unknown;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorMvp{"
                + "unknown=" + unknown + ", "
                + "title=" + title + ", "
                + "message=" + message
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ErrorMvp, not only this class, and compares through the getters field by
        // field.
        if (o instanceof ErrorMvp) {
            ErrorMvp that = (ErrorMvp) o;
            return (this.unknown.equals(that.getUnknown()))
                    && (this.title.equals(that.getTitle()))
                    && (this.message.equals(that.getMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash folds the three fields by multiplying by 1000003 and then XOR-ing, so equal
        // fields give equal hashes, matching equals.
        int h = 1;
        h *= 1000003;
        h ^= this.unknown.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.message.hashCode();
        return h;
    }
}
