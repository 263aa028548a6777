/*
 * Event part of a channel frame; event_type is compared with the three constants below to decide
 * which data fields to read.
 */
package com.evdara.data.remote.entity;

public class SubscriptionMessageTypeRemote {

    public String event_type;
    public SubscriptionMessageDataRemote data;

    public static String EVENT_TYPE_CONNECTION_UPDATED = "connection_updated";
    public static String EVENT_TYPE_INBOX_UPDATED = "inbox_updated";
    public static String EVENT_TYPE_MESSAGE_CREATED = "message_created";
}
