package com.evdara.model;

import android.util.Patterns;

import java.io.Serializable;

/**
 * An email address as typed. create never validates; isValid checks the address format.
 */
public abstract class Answer implements Serializable {

    public static Answer create(String value) {
        return new EmailValue(value);
    }

    public abstract String getValue();

    public boolean isValid() {
        return Patterns.EMAIL_ADDRESS.matcher(getValue()).matches();
    }
}
