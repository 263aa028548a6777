/*
 * Full channel frame: identifier, type and the event it carries.
 */
package com.evdara.data.remote.entity;

public class SubscriptionMessageRemote {

    public String identifier;
    public SubscriptionMessageTypeRemote message;
    public String type;
}
