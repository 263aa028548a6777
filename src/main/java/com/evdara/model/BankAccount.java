/*
 * Bank account data with a validity check that combines the country code with the account number's
 * format, and builder supplies BankAccountValue's Builder.
 */
package com.evdara.model;

import java.io.Serializable;
import java.util.regex.Pattern;

public abstract class BankAccount implements Serializable {

    /**
     * Accepts 15 to 31 letters or digits, starting with two letters and then two digits;
     * "AB12CDEF1234567" is the shortest accepted shape.
     */
    private static final Pattern IBAN_PATTERN = Pattern.compile("[a-zA-Z]{2}[0-9]{2}[a-zA-Z0-9]{4}[a-zA-Z0-9]{7}([a-zA-Z0-9]?){0,16}");

    public abstract CountryCode getCountryCode();

    public abstract Optional<String> getRoutingNumber();

    public abstract String getAccountNumber();

    public boolean isNotUk() {
        return !getCountryCode().isUk();
    }

    public boolean isValid() {
        // UK codes fail at once, and matches() needs the whole number to fit the pattern.
        return isNotUk() && !getAccountNumber().isEmpty() && IBAN_PATTERN.matcher(getAccountNumber()).matches();
    }

    public abstract static class Builder {

        public abstract Builder setCountryCode(CountryCode countryCode);

        public abstract Builder setRoutingNumber(Optional<String> routingNumber);

        public abstract Builder setAccountNumber(String accountNumber);

        public abstract BankAccount build();

    }

    public static Builder builder() {
        return new BankAccountValue.Builder();
    }

}
