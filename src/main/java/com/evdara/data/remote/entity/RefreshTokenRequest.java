/*
 * Carries refresh_token and grant_type; the constructor's second argument, named authorization, is
 * stored as grant_type.
 */
package com.evdara.data.remote.entity;

public class RefreshTokenRequest {

    public String refresh_token;
    public String grant_type;

    public RefreshTokenRequest(String refreshToken, String authorization) {
        this.refresh_token = refreshToken;
        this.grant_type = authorization;
    }
}
