/*
 * Models the bank account form as an immutable value made of a country code, an account number and
 * three sort code parts, all created through the nested builder. Each withX method copies the
 * value into a builder, replaces one field and builds a new instance, so the original object is
 * not changed. isValid() always requires an account number and, for UK accounts only, all three
 * sort code parts.
 */
package com.evdara.presentation.settings.payouts;

import com.evdara.model.CountryCode;

import java.io.Serializable;

public abstract class BankAccountMvp implements Serializable {

    public abstract CountryCode getCountryCode();

    public abstract String getAccountNumber();

    public abstract String getSortCode1();

    public abstract String getSortCode2();

    public abstract String getSortCode3();

    public abstract BankAccountMvpBuilder toBuilder();

    public static BankAccountMvpBuilder builder() {
        return new BankAccountMvpValue.BankAccountMvpValueBuilder();
    }

    /**
     * Sets every text field to the empty string instead of leaving it unset, because build()
     * rejects properties that were never set.
     */
    public static BankAccountMvp empty(CountryCode countryCode) {
        return BankAccountMvp.builder()
                .setCountryCode(countryCode)
                .setAccountNumber("")
                .setSortCode1("")
                .setSortCode2("")
                .setSortCode3("")
                .build();
    }

    public boolean isValid() {
        if (getAccountNumber().isEmpty()) {
            return false;
        }
        // Example: UK parts "12", "34", "" give false. Outside the UK the sort codes are never
        // checked, so any non-empty account number passes.
        if (getCountryCode().isUk()) {
            return !getSortCode1().isEmpty() && !getSortCode2().isEmpty() && !getSortCode3().isEmpty();
        }
        return true;
    }

    public BankAccountMvp withAccountNumber(String accountNumber) {
        return toBuilder()
                .setAccountNumber(accountNumber)
                .build();
    }

    public BankAccountMvp withSortCode1(String sortCode1) {
        return toBuilder()
                .setSortCode1(sortCode1)
                .build();
    }

    public BankAccountMvp withSortCode2(String sortCode2) {
        return toBuilder()
                .setSortCode2(sortCode2)
                .build();
    }

    public BankAccountMvp withSortCode3(String sortCode3) {
        return toBuilder()
                .setSortCode3(sortCode3)
                .build();
    }

    public static abstract class BankAccountMvpBuilder {

        public abstract BankAccountMvpBuilder setCountryCode(CountryCode country);

        public abstract BankAccountMvpBuilder setAccountNumber(String accountNumber);

        public abstract BankAccountMvpBuilder setSortCode1(String sortCode1);

        public abstract BankAccountMvpBuilder setSortCode2(String sortCode2);

        public abstract BankAccountMvpBuilder setSortCode3(String sortCode3);

        public abstract BankAccountMvp build();
    }
}
