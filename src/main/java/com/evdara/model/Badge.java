package com.evdara.model;

import java.io.Serializable;

/**
 * A phone number: country prefix and number. Instances come from PhoneValue.Builder.
 */
public abstract class Badge implements Serializable {

    public static Builder builder() {
        return new PhoneValue.Builder();
    }

    public abstract String getCountry();

    public abstract String getNumber();

    public abstract Builder toBuilder();

    /**
     * A phone number can be sent once both its country code and its number are filled in.
     */
    public boolean isValid() {
        return getCountry() != null && !getCountry().isEmpty() && getNumber() != null && !getNumber().isEmpty();
    }

    public abstract static class Builder {

        public abstract Builder setCountry(String country);

        public abstract Builder setNumber(String number);

        public abstract Badge build();
    }
}
