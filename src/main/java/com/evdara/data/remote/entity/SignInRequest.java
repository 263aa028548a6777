/*
 * Sign-in body holding the normalized username, the password and the grant type.
 */
package com.evdara.data.remote.entity;

import java.util.Locale;

public class SignInRequest {

    public String username;
    public String password;
    public String grant_type;

    public SignInRequest(String email, String password, String grantType) {
        // Locale.ROOT keeps case mapping free of locale-specific rules; email must not be null.
        this.username = email.toLowerCase(Locale.ROOT).trim();
        this.password = password;
        this.grant_type = grantType;
    }
}
