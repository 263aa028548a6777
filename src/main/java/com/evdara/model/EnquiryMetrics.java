package com.evdara.model;

import java.io.Serializable;

/**
 * Activity figures shown on a profile. Instances are Metrics.
 */
public abstract class EnquiryMetrics implements Serializable {

    /**
     * Real metrics start with unknown false. Every other field must still be set before build().
     */
    public static Builder builder() {
        return new Metrics.Builder().unknown(Boolean.FALSE);
    }

    /**
     * Placeholder with unknown true, no bookings and empty texts.
     */
    public static EnquiryMetrics empty() {
        return new Metrics.Builder().unknown(Boolean.TRUE)
                .bookings(Boolean.FALSE)
                .lastConnection("")
                .memberSince("")
                .enquiryResponseRate("")
                .build();
    }

    public abstract Boolean isUnknown();

    public abstract Boolean getBookings();

    public abstract String getLastConnection();

    public abstract String getMemberSince();

    public abstract String getEnquiryResponseRate();

    public abstract static class Builder {

        public abstract Builder bookings(Boolean bookings);

        public abstract Builder lastConnection(String lastConnection);

        public abstract Builder memberSince(String memberSince);

        public abstract Builder enquiryResponseRate(String enquiryResponseRate);

        public abstract EnquiryMetrics build();
    }
}
