/*
 * Sign-up body with a normalized email and the password.
 */
package com.evdara.data.remote.entity;

import java.util.Locale;

public class SignUpRequest {

    public String email;
    public String password;

    public SignUpRequest(String email, String password) {
        // Normalized the same way as sign-in, so both send the same address.
        this.email = email.toLowerCase(Locale.ROOT).trim();
        this.password = password;
    }
}
