/*
 * Payload of a channel event: connection, message, badge count or connection id.
 */
package com.evdara.data.remote.entity;

public class SubscriptionMessageDataRemote {

    public ConnectionRemote connection;
    public MessageTypeRemote message;
    public Integer badge_count;
    public Integer connection_id;
}
