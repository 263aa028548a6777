/*
 * Contact value created only through of(), which replaces each null argument with a default before
 * building a ContactValue.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Contact implements Serializable {

    public static final Boolean DEFAULT_VERIFIED = Boolean.FALSE;

    public static Contact of(String name, String phone, Boolean verified, String address) {
        // Null name, phone and address become "unknown", and a null verified becomes
        // DEFAULT_VERIFIED (false). So of(null, null, null, null) passes an unverified contact
        // with "unknown" in all three strings.
        if (name == null) {
            name = "unknown";
        }
        if (phone == null) {
            phone = "unknown";
        }
        if (verified == null) {
            verified = DEFAULT_VERIFIED;
        }
        if (address == null) {
            address = "unknown";
        }
        return new ContactValue(name, phone, verified, address);
    }

    public abstract String getName();

    public abstract String getPhone();

    public abstract Boolean isVerified();

    public abstract String getAddress();

}
