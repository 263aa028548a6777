/*
 * Immutable NotificationSettings holding six non-null Boolean flags, created only through its
 * nested Builder. Each NotificationSettings accessor returns a differently named field:
 * isEmailEnabled gives the archive flag, isPushEnabled the leave flag, isSmsEnabled the message
 * flag, isInAppEnabled the report flag, isMarketingEnabled the video call flag and isDigestEnabled
 * the unknown flag. The setters follow the same pairing, so a value passed to setEmailEnabled is
 * read back through isEmailEnabled. Equality and hashing cover all six flags.
 */
package com.evdara.model;

import java.util.Objects;

final class ConnectionActionsValue extends NotificationSettings {

    private final Boolean unknown;
    private final Boolean messageEnabled;
    private final Boolean archiveEnabled;
    private final Boolean reportEnabled;
    private final Boolean leaveEnabled;
    private final Boolean videoCallEnabled;

    /**
     * Private so that construction goes through Builder.build, which guarantees no argument is
     * null. equals, hashCode and toString call methods on the fields without checks and depend on
     * that.
     */
    private ConnectionActionsValue(Boolean unknown, Boolean messageEnabled, Boolean archiveEnabled,
                                   Boolean reportEnabled, Boolean leaveEnabled, Boolean videoCallEnabled) {
        this.unknown = unknown;
        this.messageEnabled = messageEnabled;
        this.archiveEnabled = archiveEnabled;
        this.reportEnabled = reportEnabled;
        this.leaveEnabled = leaveEnabled;
        this.videoCallEnabled = videoCallEnabled;
    }

    @Override
    public Boolean isEmailEnabled() {
        return archiveEnabled;
    }

    @Override
    public Boolean isPushEnabled() {
        return leaveEnabled;
    }

    @Override
    public Boolean isSmsEnabled() {
        return messageEnabled;
    }

    @Override
    public Boolean isInAppEnabled() {
        return reportEnabled;
    }

    @Override
    public Boolean isMarketingEnabled() {
        return videoCallEnabled;
    }

    @Override
    public Boolean isDigestEnabled() {
        return unknown;
    }

    /**
     * Compares against any NotificationSettings, not only this class, by matching each field with
     * the accessor that exposes it. For example, archiveEnabled is checked against
     * that.isEmailEnabled(). A null returned by another implementation's accessor makes the result
     * false rather than throwing.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NotificationSettings) {
            NotificationSettings that = (NotificationSettings) o;
            return unknown.equals(that.isDigestEnabled())
                    && messageEnabled.equals(that.isSmsEnabled())
                    && archiveEnabled.equals(that.isEmailEnabled())
                    && reportEnabled.equals(that.isInAppEnabled())
                    && leaveEnabled.equals(that.isPushEnabled())
                    && videoCallEnabled.equals(that.isMarketingEnabled());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 1000003 and then XORs that field's hash.
        // The same flags in a different order therefore give a different value, and int overflow
        // simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= unknown.hashCode();
        h *= 1000003;
        h ^= messageEnabled.hashCode();
        h *= 1000003;
        h ^= archiveEnabled.hashCode();
        h *= 1000003;
        h ^= reportEnabled.hashCode();
        h *= 1000003;
        h ^= leaveEnabled.hashCode();
        h *= 1000003;
        h ^= videoCallEnabled.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ConnectionActions{unknown=" + unknown + ", isMessageEnabled=" + messageEnabled
                + ", isArchiveEnabled=" + archiveEnabled + ", isReportEnabled=" + reportEnabled
                + ", isLeaveEnabled=" + leaveEnabled + ", isVideoCallEnabled=" + videoCallEnabled + "}";
    }

    static final class Builder extends NotificationSettings.Builder {

        private Boolean unknown;
        private Boolean messageEnabled;
        private Boolean archiveEnabled;
        private Boolean reportEnabled;
        private Boolean leaveEnabled;
        private Boolean videoCallEnabled;

        /**
         * Collects the names of every unset property before failing, so one exception lists all
         * gaps. For example, the message ends " isMessageEnabled isVideoCallEnabled" when those
         * two setters were never called.
         */
        @Override
        public NotificationSettings build() {
            String missing = "";
            if (unknown == null) {
                missing += " unknown";
            }
            if (messageEnabled == null) {
                missing += " isMessageEnabled";
            }
            if (archiveEnabled == null) {
                missing += " isArchiveEnabled";
            }
            if (reportEnabled == null) {
                missing += " isReportEnabled";
            }
            if (leaveEnabled == null) {
                missing += " isLeaveEnabled";
            }
            if (videoCallEnabled == null) {
                missing += " isVideoCallEnabled";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ConnectionActionsValue(unknown, messageEnabled, archiveEnabled, reportEnabled,
                    leaveEnabled, videoCallEnabled);
        }

        @Override
        public NotificationSettings.Builder setEmailEnabled(Boolean value) {
            // Rejects null at once, so a field can only be null in build if its setter was never
            // called.
            Objects.requireNonNull(value, "Null isArchiveEnabled");
            this.archiveEnabled = value;
            return this;
        }

        @Override
        public NotificationSettings.Builder setPushEnabled(Boolean value) {
            Objects.requireNonNull(value, "Null isLeaveEnabled");
            this.leaveEnabled = value;
            return this;
        }

        @Override
        public NotificationSettings.Builder setSmsEnabled(Boolean value) {
            Objects.requireNonNull(value, "Null isMessageEnabled");
            this.messageEnabled = value;
            return this;
        }

        @Override
        public NotificationSettings.Builder setInAppEnabled(Boolean value) {
            Objects.requireNonNull(value, "Null isReportEnabled");
            this.reportEnabled = value;
            return this;
        }

        @Override
        public NotificationSettings.Builder setMarketingEnabled(Boolean value) {
            Objects.requireNonNull(value, "Null isVideoCallEnabled");
            this.videoCallEnabled = value;
            return this;
        }

        @Override
        public NotificationSettings.Builder setDigestEnabled(Boolean value) {
            Objects.requireNonNull(value, "Null unknown");
            this.unknown = value;
            return this;
        }

    }

}
