/*
 * Holds a list of MessageTypeRemote entries; the list itself may be null.
 */
package com.evdara.data.remote.entity;

import java.util.List;

public class ConnectionMessagesDataRemote {

    public List<MessageTypeRemote> messages;
}
