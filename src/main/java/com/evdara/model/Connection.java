/*
 * Models one conversation entry in a list, with an id, titles, status, tags, sender, date and
 * several optional extras; ConnectionValue.Builder fills in the builder contract. builder()
 * returns that builder with seen already set to false, and defaultInstance() sets every property
 * to a placeholder to produce a blank entry. The is... predicates classify an entry only by
 * comparing getType() with fixed strings.
 */
package com.evdara.model;

import com.evdara.data.model.visit.Visit;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class Connection implements Serializable {

    /**
     * Sentinel id that defaultInstance() gives the blank entry.
     */
    private static final Integer unsetId = -1;

    public static Connection.Builder builder() {
        // Presetting seen gives callers that never call setSeen a FALSE value; defaultInstance()
        // calls setSeen(TRUE) after this preset.
        return new ConnectionValue.Builder().setSeen(Boolean.FALSE);
    }

    public static Connection defaultInstance() {
        // Calls all nineteen builder setters, so the result is a seen, unread entry with id -1,
        // empty strings and tag list, absent optionals, and each nested type's own default or
        // unknown value.
        return builder()
                .setSeen(Boolean.TRUE)
                .setId(unsetId)
                .setGoal(ConnectionStatus.unknown())
                .setSettings(NotificationSettings.defaults())
                .setCategory(Optional.<ConnectionPrimaryActionType>absent())
                .setType("")
                .setTags(Collections.<String>emptyList())
                .setSender(SearchPreferences.defaults())
                .setSort(Room.createDefault())
                .setRead(Boolean.FALSE)
                .setTitle("")
                .setDate(OptionalDate.unset())
                .setSubtitle("")
                .setListingId(Optional.<Integer>absent())
                .setMessage(Optional.<String>absent())
                .setRoomKinds(Optional.<Visit>absent())
                .setCount(Optional.<Integer>absent())
                .setLink(Optional.<String>absent())
                .setAmenities(Optional.<NewConnectionActions>absent())
                .build();
    }

    /**
     * getType() is the receiver and must be non-null; the match is exact and case-sensitive, and
     * the default instance's empty type makes every predicate here return false.
     */
    public boolean isMessage() {
        return getType().equals("message");
    }

    public boolean isReplyEnquiry() {
        return getType().equals("reply_enquiry");
    }

    public boolean isHubListerEngaged() {
        return getType().equals("hub_lister_engaged");
    }

    public boolean isHubListerPending() {
        return getType().equals("hub_lister_pending");
    }

    public boolean isReplyInvite() {
        return getType().equals("reply_invite");
    }

    public boolean isListerVisitFeedback() {
        return getType().equals("lister_visit_feedback");
    }

    public boolean isRecovery() {
        return getType().equals("recovery");
    }

    public boolean isReplyBookingRequest() {
        return getType().equals("reply_booking_request");
    }

    public boolean isResendBookingRequest() {
        return getType().equals("resend_booking_request");
    }

    public boolean isSeeBookingRequest() {
        return getType().equals("see_booking_request");
    }

    public boolean isSeekerVisitFeedback() {
        return getType().equals("seeker_visit_feedback");
    }

    public boolean isVisitOverview() {
        return getType().equals("visit_overview");
    }

    public abstract Boolean isRead();

    public abstract Integer getId();

    public abstract Optional<Integer> getListingId();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract ConnectionStatus getGoal();

    public abstract Optional<ConnectionPrimaryActionType> getCategory();

    public abstract OptionalDate getDate();

    /**
     * Drives every is... predicate above; a value such as "Message" matches none of them, because
     * the comparisons are case-sensitive.
     */
    public abstract String getType();

    public abstract Optional<String> getMessage();

    public abstract List<String> getTags();

    public abstract Room getSort();

    public abstract SearchPreferences getSender();

    public abstract Boolean isSeen();

    public abstract Optional<String> getLink();

    public abstract Optional<Visit> getRoomKinds();

    public abstract Optional<NewConnectionActions> getAmenities();

    public abstract Optional<Integer> getCount();

    public abstract NotificationSettings getSettings();

    /**
     * Each setter returns the builder so calls chain as in defaultInstance(), and build() produces
     * the Connection.
     */
    public abstract static class Builder {
        public abstract Builder setRead(Boolean read);

        public abstract Builder setId(Integer id);

        public abstract Builder setListingId(Optional<Integer> listingId);

        public abstract Builder setTitle(String title);

        public abstract Builder setSubtitle(String subtitle);

        public abstract Builder setGoal(ConnectionStatus goal);

        public abstract Builder setCategory(Optional<ConnectionPrimaryActionType> category);

        public abstract Builder setDate(OptionalDate date);

        public abstract Builder setType(String type);

        public abstract Builder setMessage(Optional<String> message);

        public abstract Builder setTags(List<String> tags);

        public abstract Builder setSort(Room sort);

        public abstract Builder setSender(SearchPreferences sender);

        public abstract Builder setSeen(Boolean seen);

        public abstract Builder setLink(Optional<String> link);

        public abstract Builder setRoomKinds(Optional<Visit> roomKinds);

        public abstract Builder setAmenities(Optional<NewConnectionActions> amenities);

        public abstract Builder setCount(Optional<Integer> count);

        public abstract Builder setSettings(NotificationSettings settings);

        public abstract Connection build();
    }
}
