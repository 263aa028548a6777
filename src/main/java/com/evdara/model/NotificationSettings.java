/*
 * Six Boolean notification switches. builder() returns a ConnectionActionsValue.Builder with
 * digestEnabled preset to false. defaults() starts from that builder and sets all six switches
 * explicitly, so its result does not rest on the preset.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class NotificationSettings implements Serializable {

    public static Builder builder() {
        // Only digestEnabled gets a preset value here; the other five switches are left to the
        // caller.
        return new ConnectionActionsValue.Builder().setDigestEnabled(Boolean.FALSE);
    }

    public static NotificationSettings defaults() {
        // The preset false for digest is overwritten with true, so defaults() turns the digest on
        // and sms, email, in-app, push and marketing off.
        return builder()
                .setDigestEnabled(Boolean.TRUE)
                .setSmsEnabled(Boolean.FALSE)
                .setEmailEnabled(Boolean.FALSE)
                .setInAppEnabled(Boolean.FALSE)
                .setPushEnabled(Boolean.FALSE)
                .setMarketingEnabled(Boolean.FALSE)
                .build();
    }

    public abstract Boolean isEmailEnabled();

    public abstract Boolean isPushEnabled();

    public abstract Boolean isSmsEnabled();

    public abstract Boolean isInAppEnabled();

    public abstract Boolean isMarketingEnabled();

    public abstract Boolean isDigestEnabled();

    public static abstract class Builder {
        public abstract Builder setEmailEnabled(Boolean emailEnabled);

        public abstract Builder setPushEnabled(Boolean pushEnabled);

        public abstract Builder setSmsEnabled(Boolean smsEnabled);

        public abstract Builder setInAppEnabled(Boolean inAppEnabled);

        public abstract Builder setMarketingEnabled(Boolean marketingEnabled);

        public abstract Builder setDigestEnabled(Boolean digestEnabled);

        public abstract NotificationSettings build();
    }
}
