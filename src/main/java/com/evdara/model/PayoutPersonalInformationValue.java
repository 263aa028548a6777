/*
 * Immutable PayoutPersonalInformation made from a country code, an AccommodationType name, an
 * OptionalDate birth date and a RoomAddress, created only through the nested Builder because the
 * constructor is private. Setters reject null and return the builder for chaining. build() refuses
 * to create a value until all four fields are set, and the constructor relies on that instead of
 * checking. equals compares the four fields with any PayoutPersonalInformation through its
 * getters.
 */
package com.evdara.model;

import java.util.Objects;

final class PayoutPersonalInformationValue extends PayoutPersonalInformation {

    private final CountryCode countryCode;
    private final AccommodationType name;
    private final OptionalDate birthDate;
    private final RoomAddress address;

    @Override
    public RoomAddress getAddress() {
        return address;
    }

    @Override
    public OptionalDate getBirthDate() {
        return birthDate;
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
        if (o instanceof PayoutPersonalInformation) {
            PayoutPersonalInformation that = (PayoutPersonalInformation) o;
            return countryCode.equals(that.getCountryCode())
                    && name.equals(that.getName())
                    && birthDate.equals(that.getBirthDate())
                    && address.equals(that.getAddress());
        }
        return false;
    }

    @Override
    public AccommodationType getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Folds countryCode, name, birthDate and address in that order, multiplying the running
        // value by 1000003 and XOR-ing in each next hash; these are the same fields equals
        // compares.
        return (((countryCode.hashCode() ^ 0xf4243) * 1000003 ^ name.hashCode()) * 1000003
                ^ birthDate.hashCode()) * 1000003 ^ address.hashCode();
    }

    @Override
    public String toString() {
        return "PayoutPersonalInformation{countryCode=" + countryCode + ", name=" + name + ", birthDate="
                + birthDate + ", address=" + address + "}";
    }

    private PayoutPersonalInformationValue(CountryCode countryCode, AccommodationType name, OptionalDate birthDate,
            RoomAddress address) {
        this.countryCode = countryCode;
        this.name = name;
        this.birthDate = birthDate;
        this.address = address;
    }

    /**
     * Mutable collector in which a field stays null until its setter is called, and a null field
     * in build() marks it missing. build() does not clear the fields, so the same builder can
     * produce further equal values.
     */
    static final class Builder extends PayoutPersonalInformation.Builder {
        private CountryCode countryCode;
        private AccommodationType name;
        private OptionalDate birthDate;
        private RoomAddress address;

        @Override
        public PayoutPersonalInformation build() {
            // All missing names are reported in one message, in field order; with only birthDate
            // and address unset it reads "Missing required properties: birthDate address".
            String missing = "";
            if (countryCode == null) {
                missing = missing + " countryCode";
            }
            if (name == null) {
                missing = missing + " name";
            }
            // An OptionalDate that is itself unset still counts as present here; only a null
            // reference is reported as missing.
            if (birthDate == null) {
                missing = missing + " birthDate";
            }
            if (address == null) {
                missing = missing + " address";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PayoutPersonalInformationValue(countryCode, name, birthDate, address);
        }

        @Override
        public PayoutPersonalInformation.Builder setAddress(RoomAddress address) {
            Objects.requireNonNull(address, "Null address");
            this.address = address;
            return this;
        }

        @Override
        public PayoutPersonalInformation.Builder setBirthDate(OptionalDate birthDate) {
            Objects.requireNonNull(birthDate, "Null birthDate");
            this.birthDate = birthDate;
            return this;
        }

        @Override
        public PayoutPersonalInformation.Builder setCountryCode(CountryCode countryCode) {
            Objects.requireNonNull(countryCode, "Null countryCode");
            this.countryCode = countryCode;
            return this;
        }

        @Override
        public PayoutPersonalInformation.Builder setName(AccommodationType name) {
            Objects.requireNonNull(name, "Null name");
            this.name = name;
            return this;
        }

    }

}
