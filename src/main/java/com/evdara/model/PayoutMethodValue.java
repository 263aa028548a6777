/*
 * Immutable PhotoInfo holding a last-four-digits string and a country code, both required non-null
 * by the constructor. getUrl() returns the digits and getOwner() returns the country code. equals
 * compares both through those accessors with any PhotoInfo.
 */
package com.evdara.model;

import java.util.Objects;

final class PayoutMethodValue extends PhotoInfo {

    private final String lastFourDigits;
    private final CountryCode countryCode;

    PayoutMethodValue(String lastFourDigits, CountryCode countryCode) {
        Objects.requireNonNull(lastFourDigits, "Null lastFourDigits");
        this.lastFourDigits = lastFourDigits;
        Objects.requireNonNull(countryCode, "Null countryCode");
        this.countryCode = countryCode;
    }

    @Override
    public CountryCode getOwner() {
        return countryCode;
    }

    @Override
    public String getUrl() {
        return lastFourDigits;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PhotoInfo) {
            PhotoInfo that = (PhotoInfo) o;
            return lastFourDigits.equals(that.getUrl())
                    && countryCode.equals(that.getOwner());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the digits first and the country code second, combining them by multiplying by
        // 1000003 and XOR-ing, so the result stays consistent with equals.
        return (lastFourDigits.hashCode() ^ 0xf4243) * 1000003 ^ countryCode.hashCode();
    }

    @Override
    public String toString() {
        return "PayoutMethod{lastFourDigits=" + lastFourDigits + ", countryCode=" + countryCode + "}";
    }

}
