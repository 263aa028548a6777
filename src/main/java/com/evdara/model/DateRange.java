package com.evdara.model;

import java.io.Serializable;

/**
 * Which accounts a user has confirmed: email, phone, Facebook and Google. Instances are
 * Confirmations.
 */
public abstract class DateRange implements Serializable {

    /**
     * Real confirmations start with unknown false. Each flag must still be set before build().
     */
    public static Builder builder() {
        return new Confirmations.Builder().unknown(Boolean.FALSE);
    }

    /**
     * Placeholder with unknown true and nothing confirmed.
     */
    public static DateRange empty() {
        return new Confirmations.Builder().unknown(Boolean.TRUE)
                .email(Boolean.FALSE)
                .phone(Boolean.FALSE)
                .facebook(Boolean.FALSE)
                .google(Boolean.FALSE)
                .build();
    }

    public abstract Boolean isUnknown();

    public abstract Boolean getEmail();

    public abstract Boolean getPhone();

    public abstract Boolean getFacebook();

    public abstract Boolean getGoogle();

    public abstract static class Builder {

        public abstract Builder email(Boolean email);

        public abstract Builder phone(Boolean phone);

        public abstract Builder facebook(Boolean facebook);

        public abstract Builder google(Boolean google);

        public abstract DateRange build();
    }
}
