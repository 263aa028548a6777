/*
 * Stores the given token in google_id_token through its only constructor.
 */
package com.evdara.data.remote.entity;

public class GoogleConfirmationRequest {

    public String google_id_token;

    public GoogleConfirmationRequest(String token) {
        this.google_id_token = token;
    }
}
