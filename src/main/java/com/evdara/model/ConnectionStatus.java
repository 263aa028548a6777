/*
 * Wraps one integer status code and four optional texts, built through the nested Builder. Five
 * code predicates compare the code with fixed numbers, and five level predicates each test the
 * level text for one exact word through hasLevel. The code is never null after construction, so
 * the code comparisons and equals on it run without null guards. equals, hashCode and toString
 * cover all five fields.
 */
package com.evdara.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Status of a connection as the API sends it: a status code and its optional texts. unknown() has
 * code 0 and no texts.
 */
public final class ConnectionStatus implements Serializable {

    /**
     * Codes 2 to 5 use the same numbers as the matching constants in BookingStatus, and 0 matches
     * its initial code. Any other code gets no predicate here.
     */
    private static final int UNKNOWN = 0;
    private static final int ACCEPTED = 2;
    private static final int DECLINED = 3;
    private static final int CANCELLED = 4;
    private static final int EXPIRED = 5;

    private final Integer status;
    private final Optional<String> statusTitle;
    private final Optional<String> statusLevel;
    private final Optional<String> statusBadgeLabel;
    private final Optional<String> statusDetail;

    private ConnectionStatus(Builder builder) {
        // Substitutes UNKNOWN for a null code, so builder().build() gives code 0 and isUnknown()
        // is true. Any non-null code is kept, even one with no predicate, such as 7.
        this.status = builder.status == null ? UNKNOWN : builder.status;
        this.statusTitle = builder.statusTitle;
        this.statusLevel = builder.statusLevel;
        this.statusBadgeLabel = builder.statusBadgeLabel;
        this.statusDetail = builder.statusDetail;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gives the same result as builder().build(), because setStatus(UNKNOWN) and an unset code
     * both end as 0. The four texts stay absent.
     */
    public static ConnectionStatus unknown() {
        return builder().setStatus(UNKNOWN).build();
    }

    public Integer getStatus() {
        return status;
    }

    public Optional<String> getStatusTitle() {
        return statusTitle;
    }

    public Optional<String> getStatusLevel() {
        return statusLevel;
    }

    public Optional<String> getStatusBadgeLabel() {
        return statusBadgeLabel;
    }

    public Optional<String> getStatusDetail() {
        return statusDetail;
    }

    /**
     * status is an Integer, so == against an int constant unboxes it and compares numbers. The
     * constructor keeps status non-null, so this cannot throw.
     */
    public boolean isUnknown() {
        return UNKNOWN == status;
    }

    public boolean isAccepted() {
        return ACCEPTED == status;
    }

    public boolean isDeclined() {
        return DECLINED == status;
    }

    public boolean isCancelled() {
        return CANCELLED == status;
    }

    public boolean isExpired() {
        return EXPIRED == status;
    }

    /**
     * The status level picks the colour of a row's status badge in the inbox list.
     */
    public boolean isRefreshable() {
        return hasLevel("neutral");
    }

    public boolean isReplyable() {
        return hasLevel("warning");
    }

    public boolean isBookingActionable() {
        return hasLevel("danger");
    }

    public boolean isDismissible() {
        return hasLevel("success");
    }

    public boolean isProfileActionable() {
        return hasLevel("info");
    }

    /**
     * The null check runs first, so a builder given a null Optional still yields false. The match
     * is exact and case-sensitive: a level of "Warning" or " warning" satisfies none of the five
     * level predicates (neutral, warning, danger, success, info), and at most one of them can be
     * true.
     */
    private boolean hasLevel(String level) {
        return statusLevel != null && statusLevel.isPresent() && level.equals(statusLevel.value());
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConnectionStatus) {
            ConnectionStatus that = (ConnectionStatus) o;
            // status can be compared with equals directly because the constructor never leaves it
            // null. The texts are compared through their own equals.
            return status.equals(that.status)
                    && statusTitle.equals(that.statusTitle)
                    && statusLevel.equals(that.statusLevel)
                    && statusBadgeLabel.equals(that.statusBadgeLabel)
                    && statusDetail.equals(that.statusDetail);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal statuses give equal hashes.
        return Objects.hash(status, statusTitle, statusLevel, statusBadgeLabel, statusDetail);
    }

    @Override
    public String toString() {
        return "ConnectionStatus{status=" + status + ", statusTitle=" + statusTitle + ", statusLevel="
                + statusLevel + ", statusBadgeLabel=" + statusBadgeLabel + ", statusDetail=" + statusDetail
                + "}";
    }

    /**
     * A null code becomes unknown; the texts start absent.
     */
    public static final class Builder {
        /**
         * Starts null rather than UNKNOWN, and the constructor turns an unset code into 0.
         */
        private Integer status;
        private Optional<String> statusTitle = Optional.absent();
        private Optional<String> statusLevel = Optional.absent();
        private Optional<String> statusBadgeLabel = Optional.absent();
        private Optional<String> statusDetail = Optional.absent();

        private Builder() {
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public Builder setStatusTitle(Optional<String> statusTitle) {
            this.statusTitle = statusTitle;
            return this;
        }

        public Builder setStatusLevel(Optional<String> statusLevel) {
            this.statusLevel = statusLevel;
            return this;
        }

        public Builder setStatusBadgeLabel(Optional<String> statusBadgeLabel) {
            this.statusBadgeLabel = statusBadgeLabel;
            return this;
        }

        public Builder setStatusDetail(Optional<String> statusDetail) {
            this.statusDetail = statusDetail;
            return this;
        }

        /**
         * Each call makes a new, separate ConnectionStatus from the builder's current values. The
         * builder can then be changed and built again.
         */
        public ConnectionStatus build() {
            return new ConnectionStatus(this);
        }
    }
}
