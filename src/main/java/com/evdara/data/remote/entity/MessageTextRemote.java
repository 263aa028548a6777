/*
 * Carries one content string, required by its only constructor.
 */
package com.evdara.data.remote.entity;

public class MessageTextRemote {

    public String content;

    public MessageTextRemote(String content) {
        this.content = content;
    }
}
