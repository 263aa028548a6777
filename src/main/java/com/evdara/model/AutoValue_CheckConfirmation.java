/*
 * Immutable Toggle with one Boolean, built only through the nested Builder because the constructor
 * is private. The builder's setter rejects null, and build fails if the value was never set.
 * getEnabled therefore never returns null, and equals and hashCode can dereference it.
 */
package com.evdara.model;

final class AutoValue_CheckConfirmation extends Toggle {

    private final Boolean confirmed;

    private AutoValue_CheckConfirmation(Boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public Boolean getEnabled() {
        return confirmed;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Toggle) {
            Toggle that = (Toggle) o;
            // Compares through getEnabled, so any Toggle with an equal Boolean counts as equal,
            // not only this class.
            return (this.confirmed.equals(that.getEnabled()));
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

    static final class Builder extends Toggle.ToggleBuilder {
        private Boolean confirmed;

        @Override
        public Toggle.ToggleBuilder setEnabled(Boolean confirmed) {
            if (confirmed == null) {
                throw new NullPointerException("Null confirmed");
            }
            this.confirmed = confirmed;
            return this;
        }

        @Override
        public Toggle build() {
            // Missing names are collected into one string, and an empty string means every
            // required property was set.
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
