/*
 * Holds the concrete immutable bank account value behind BankAccountMvp, together with the builder
 * that BankAccountMvp.builder() and toBuilder() return. Builder setters reject null at once, and
 * build() rejects any property never set, so every built instance has five non-null fields.
 * equals() and hashCode() use all five fields. equals() reads the other object through its
 * getters, so it matches any BankAccountMvp with the same values.
 */
package com.evdara.presentation.settings.payouts;

import com.evdara.model.CountryCode;

final class BankAccountMvpValue extends BankAccountMvp {

    private final CountryCode countryCode;
    private final String accountNumber;
    private final String sortCode1;
    private final String sortCode2;
    private final String sortCode3;

    /**
     * Private, so instances come only from the nested builder's build(), which has already checked
     * that no argument is null.
     */
    private BankAccountMvpValue(CountryCode countryCode, String accountNumber, String sortCode1, String sortCode2, String sortCode3) {
        this.countryCode = countryCode;
        this.accountNumber = accountNumber;
        this.sortCode1 = sortCode1;
        this.sortCode2 = sortCode2;
        this.sortCode3 = sortCode3;
    }

    @Override
    public CountryCode getCountryCode() {
        return countryCode;
    }

    @Override
    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public String getSortCode1() {
        return sortCode1;
    }

    @Override
    public String getSortCode2() {
        return sortCode2;
    }

    @Override
    public String getSortCode3() {
        return sortCode3;
    }

    /**
     * Prints every field in full, including the account number and each sort code part.
     */
    @Override
    public String toString() {
        return "BankAccountMvp{"
                + "countryCode=" + countryCode + ", "
                + "accountNumber=" + accountNumber + ", "
                + "sortCode1=" + sortCode1 + ", "
                + "sortCode2=" + sortCode2 + ", "
                + "sortCode3=" + sortCode3
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any BankAccountMvp, not only this class, and compares field by field through the
        // other object's getters. This object's fields are non-null, so the left-hand equals()
        // calls cannot throw.
        if (o instanceof BankAccountMvp) {
            BankAccountMvp that = (BankAccountMvp) o;
            return (this.countryCode.equals(that.getCountryCode()))
                    && (this.accountNumber.equals(that.getAccountNumber()))
                    && (this.sortCode1.equals(that.getSortCode1()))
                    && (this.sortCode2.equals(that.getSortCode2()))
                    && (this.sortCode3.equals(that.getSortCode3()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in a fixed order: for each field it multiplies by 1000003, then XORs in
        // that field's hash, and int overflow simply wraps. Starting from 1, the first step gives
        // 1000003 XOR the country code's hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= countryCode.hashCode();
        h$ *= 1000003;
        h$ ^= accountNumber.hashCode();
        h$ *= 1000003;
        h$ ^= sortCode1.hashCode();
        h$ *= 1000003;
        h$ ^= sortCode2.hashCode();
        h$ *= 1000003;
        h$ ^= sortCode3.hashCode();
        return h$;
    }

    @Override
    public BankAccountMvpBuilder toBuilder() {
        // Copies the current five values, so calling build() on the result without any setters
        // gives an equal instance.
        return new BankAccountMvpValueBuilder(this);
    }

    static final class BankAccountMvpValueBuilder extends BankAccountMvpBuilder {
        private CountryCode countryCode;
        private String accountNumber;
        private String sortCode1;
        private String sortCode2;
        private String sortCode3;

        /**
         * Starts with every field null. BankAccountMvp.builder() uses this constructor, so all
         * five setters must be called before build().
         */
        BankAccountMvpValueBuilder() {
        }

        private BankAccountMvpValueBuilder(BankAccountMvp source) {
            this.countryCode = source.getCountryCode();
            this.accountNumber = source.getAccountNumber();
            this.sortCode1 = source.getSortCode1();
            this.sortCode2 = source.getSortCode2();
            this.sortCode3 = source.getSortCode3();
        }

        @Override
        public BankAccountMvpBuilder setCountryCode(CountryCode countryCode) {
            // Rejects null here with a NullPointerException that names the field, instead of
            // failing later in build(). The other setters do the same.
            if (countryCode == null) {
                throw new NullPointerException("Null countryCode");
            }
            this.countryCode = countryCode;
            return this;
        }

        @Override
        public BankAccountMvpBuilder setAccountNumber(String accountNumber) {
            if (accountNumber == null) {
                throw new NullPointerException("Null accountNumber");
            }
            this.accountNumber = accountNumber;
            return this;
        }

        @Override
        public BankAccountMvpBuilder setSortCode1(String sortCode1) {
            if (sortCode1 == null) {
                throw new NullPointerException("Null sortCode1");
            }
            this.sortCode1 = sortCode1;
            return this;
        }

        @Override
        public BankAccountMvpBuilder setSortCode2(String sortCode2) {
            if (sortCode2 == null) {
                throw new NullPointerException("Null sortCode2");
            }
            this.sortCode2 = sortCode2;
            return this;
        }

        @Override
        public BankAccountMvpBuilder setSortCode3(String sortCode3) {
            if (sortCode3 == null) {
                throw new NullPointerException("Null sortCode3");
            }
            this.sortCode3 = sortCode3;
            return this;
        }

        @Override
        public BankAccountMvp build() {
            // Collects the name of every unset field before failing, so one exception lists them
            // all. For example, setting only the country gives "Missing required properties:
            // accountNumber sortCode1 sortCode2 sortCode3".
            String missing = "";
            if (this.countryCode == null) {
                missing += " countryCode";
            }
            if (this.accountNumber == null) {
                missing += " accountNumber";
            }
            if (this.sortCode1 == null) {
                missing += " sortCode1";
            }
            if (this.sortCode2 == null) {
                missing += " sortCode2";
            }
            if (this.sortCode3 == null) {
                missing += " sortCode3";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new BankAccountMvpValue(
                    this.countryCode,
                    this.accountNumber,
                    this.sortCode1,
                    this.sortCode2,
                    this.sortCode3);
        }
    }

}
