/*
 * Minimal view of any frame, identifier and type, read first to decide how to parse it.
 */
package com.evdara.data.remote.entity;

public class SubscriptionTypeRemote {

    public String identifier;
    public String type;

    public static String TYPE_CONFIRM_SUBSCRIPTION = "confirm_subscription";
    public static String TYPE_PING = "ping";
}
