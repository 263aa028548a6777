package com.evdara.model;

/**
 * confirmed is required. setConfirmed rejects null and build rejects an unset value, so equals and
 * hashCode use it without null checks.
 */
final class AutoValue_CheckConfirmation extends CheckConfirmation {

    private final Boolean confirmed;

    /**
     * Private, so instances come only from Builder.build.
     */
    private AutoValue_CheckConfirmation(Boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public Boolean getConfirmed() {
        return confirmed;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CheckConfirmation) {
            CheckConfirmation that = (CheckConfirmation) o;
            return (this.confirmed.equals(that.getConfirmed()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.confirmed.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CheckConfirmation{"
                + "confirmed=" + confirmed
                + "}";
    }

    static final class Builder extends CheckConfirmation.Builder {
        private Boolean confirmed;

        @Override
        public CheckConfirmation.Builder setConfirmed(Boolean confirmed) {
            if (confirmed == null) {
                throw new NullPointerException("Null confirmed");
            }
            this.confirmed = confirmed;
            return this;
        }

        @Override
        public CheckConfirmation build() {
            // Reports unset required properties by name, for example "Missing required properties:
            // confirmed".
            String missing = "";
            if (this.confirmed == null) {
                missing += " confirmed";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_CheckConfirmation(
                    this.confirmed);
        }
    }
}
