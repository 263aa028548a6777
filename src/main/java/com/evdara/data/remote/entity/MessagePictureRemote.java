/*
 * Carries one url string, required by its only constructor.
 */
package com.evdara.data.remote.entity;

public class MessagePictureRemote {

    public String url;

    public MessagePictureRemote(String url) {
        this.url = url;
    }
}
