/*
 * Carries a text string and a url string as public, mutable, nullable fields.
 */
package com.evdara.data.remote.entity;

public class MessageExternalFormCtaRemote {
    public String text;
    public String url;
}
