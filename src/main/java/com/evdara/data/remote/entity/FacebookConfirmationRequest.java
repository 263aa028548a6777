/*
 * Stores the given token in facebook_token through its only constructor.
 */
package com.evdara.data.remote.entity;

public class FacebookConfirmationRequest {

    public String facebook_token;

    public FacebookConfirmationRequest(String token) {
        this.facebook_token = token;
    }
}
