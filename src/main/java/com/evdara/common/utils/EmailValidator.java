package com.evdara.common.utils;

import android.util.Patterns;

/**
 * Checks of the e-mail address and password typed in the sign-in, sign-up, password and
 * change-password forms.
 */
public final class EmailValidator {

    /**
     * Shortest password the forms accept.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    private EmailValidator() {
    }

    public static boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidEmail(String email) {
        return isValid(email);
    }

    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= MIN_PASSWORD_LENGTH;
    }
}
