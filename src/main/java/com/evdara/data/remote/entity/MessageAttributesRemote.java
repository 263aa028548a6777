/*
 * Holds a message's user, content and action-related strings.
 */
package com.evdara.data.remote.entity;

public class MessageAttributesRemote {

    public UserRemote user;
    public String content;

    public String primary_action;
    public String url;
    public String action_key;
}
