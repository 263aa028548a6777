/*
 * Carries grant type, assertion and provider strings, all three set together by its only
 * constructor without any checks.
 */
package com.evdara.data.remote.entity;

public class LoginSocialRequest {
    public String grant_type;
    public String assertion;
    public String provider;

    public LoginSocialRequest(String grantType, String assertion, String provider) {
        this.grant_type = grantType;
        this.assertion = assertion;
        this.provider = provider;
    }
}
