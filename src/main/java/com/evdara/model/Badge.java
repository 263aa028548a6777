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

    public abstract static class Builder {

        public abstract Builder setCountry(String country);

        public abstract Builder setNumber(String number);

        public abstract Badge build();
    }
}
