/*
 * Immutable BankAccount made of a country code, an account number and an optional routing number,
 * created only through the nested Builder because the constructor is private. The Builder's
 * setters reject null and return the builder for chaining. build() refuses to create a value until
 * all three fields are set, so the constructor can assign them without checking. equals accepts
 * any BankAccount and compares the three fields through its getters.
 */
package com.evdara.model;

import java.util.Objects;

final class BankAccountValue extends BankAccount {

    private final CountryCode countryCode;
    private final String accountNumber;
    /**
     * Kept as an Optional and never null: a builder whose routing number was not set fails in
     * build(), so an account without one needs an explicit absent value.
     */
    private final Optional<String> routingNumber;

    @Override
    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public CountryCode getCountryCode() {
        return countryCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BankAccount) {
            BankAccount that = (BankAccount) o;
            return countryCode.equals(that.getCountryCode())
                    && accountNumber.equals(that.getAccountNumber())
                    && routingNumber.equals(that.getRoutingNumber());
        }
        return false;
    }

    @Override
    public Optional<String> getRoutingNumber() {
        return routingNumber;
    }

    @Override
    public int hashCode() {
        // Folds country code, account number and routing number in that order, multiplying the
        // running value by 1000003 and XOR-ing in the next field's hash; these are the same fields
        // equals compares.
        return ((countryCode.hashCode() ^ 0xf4243) * 1000003 ^ accountNumber.hashCode()) * 1000003
                ^ routingNumber.hashCode();
    }

    @Override
    public String toString() {
        return "BankAccount{countryCode=" + countryCode + ", accountNumber=" + accountNumber
                + ", routingNumber=" + routingNumber + "}";
    }

    private BankAccountValue(CountryCode countryCode, String accountNumber, Optional<String> routingNumber) {
        this.countryCode = countryCode;
        this.accountNumber = accountNumber;
        this.routingNumber = routingNumber;
    }

    static final class Builder extends BankAccount.Builder {
        private CountryCode countryCode;
        private String accountNumber;
        private Optional<String> routingNumber;

        @Override
        public BankAccount build() {
            // Unset field names are appended with a leading space, so with only accountNumber and
            // routingNumber unset the message is "Missing required properties: accountNumber
            // routingNumber"; an empty string means nothing is missing.
            String missing = "";
            if (countryCode == null) {
                missing = missing + " countryCode";
            }
            if (accountNumber == null) {
                missing = missing + " accountNumber";
            }
            if (routingNumber == null) {
                missing = missing + " routingNumber";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new BankAccountValue(countryCode, accountNumber, routingNumber);
        }

        @Override
        public BankAccount.Builder setAccountNumber(String accountNumber) {
            Objects.requireNonNull(accountNumber, "Null accountNumber");
            this.accountNumber = accountNumber;
            return this;
        }

        @Override
        public BankAccount.Builder setCountryCode(CountryCode countryCode) {
            Objects.requireNonNull(countryCode, "Null countryCode");
            this.countryCode = countryCode;
            return this;
        }

        @Override
        public BankAccount.Builder setRoutingNumber(Optional<String> routingNumber) {
            Objects.requireNonNull(routingNumber, "Null routingNumber");
            this.routingNumber = routingNumber;
            return this;
        }
    }

}
