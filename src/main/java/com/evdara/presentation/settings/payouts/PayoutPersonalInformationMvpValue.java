/*
 * Holds an immutable PayoutInformation value made of name, surname, birth date, address, city,
 * postal code and country, together with the builder that creates it. Builder setters reject null
 * and build() rejects any property never set, so all seven fields of a built instance are
 * non-null. Field names differ from the getters that expose them: name backs getFirstName(),
 * surname backs getLastName(), and countryCode backs getCountry(). equals() and hashCode() cover
 * all seven fields, and equals() matches any PayoutInformation with equal values.
 */
package com.evdara.presentation.settings.payouts;

import com.evdara.model.CountryCode;
import com.evdara.model.OptionalDate;

final class PayoutPersonalInformationMvpValue extends PayoutInformation {

    private final String name;
    private final String surname;
    /**
     * Non-null like every other field, so a birth date must always be supplied as an OptionalDate
     * object when building.
     */
    private final OptionalDate birthDate;
    private final String address;
    private final String city;
    private final String postalCode;
    private final CountryCode countryCode;

    /**
     * Private: only the nested builder's build() calls it, after checking each argument.
     */
    private PayoutPersonalInformationMvpValue(String name, String surname, OptionalDate birthDate, String address, String city, String postalCode, CountryCode countryCode) {
        this.name = name;
        this.surname = surname;
        this.birthDate = birthDate;
        this.address = address;
        this.city = city;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
    }

    @Override
    public String getFirstName() {
        return name;
    }

    @Override
    public String getLastName() {
        return surname;
    }

    @Override
    public OptionalDate getBirthDate() {
        return birthDate;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public CountryCode getCountry() {
        return countryCode;
    }

    /**
     * The printed prefix is "PayoutPersonalInformationMvp", not this class's name, and every
     * personal field appears in full.
     */
    @Override
    public String toString() {
        return "PayoutPersonalInformationMvp{"
                + "name=" + name + ", "
                + "surname=" + surname + ", "
                + "birthDate=" + birthDate + ", "
                + "address=" + address + ", "
                + "city=" + city + ", "
                + "postalCode=" + postalCode + ", "
                + "countryCode=" + countryCode
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PayoutInformation with equal values counts as equal, whatever its class. Values are
        // read through the other object's getters, and this object's fields are non-null, so the
        // calls here cannot throw on this side.
        if (o instanceof PayoutInformation) {
            PayoutInformation that = (PayoutInformation) o;
            return (this.name.equals(that.getFirstName()))
                    && (this.surname.equals(that.getLastName()))
                    && (this.birthDate.equals(that.getBirthDate()))
                    && (this.address.equals(that.getAddress()))
                    && (this.city.equals(that.getCity()))
                    && (this.postalCode.equals(that.getPostalCode()))
                    && (this.countryCode.equals(that.getCountry()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same scheme as the bank account value: for each field in order, multiply by 1000003,
        // then XOR in its hash, with int overflow wrapping. After two steps h is (1000003 XOR
        // nameHash) * 1000003 XOR surnameHash, so field order decides the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= surname.hashCode();
        h$ *= 1000003;
        h$ ^= birthDate.hashCode();
        h$ *= 1000003;
        h$ ^= address.hashCode();
        h$ *= 1000003;
        h$ ^= city.hashCode();
        h$ *= 1000003;
        h$ ^= postalCode.hashCode();
        h$ *= 1000003;
        h$ ^= countryCode.hashCode();
        return h$;
    }

    @Override
    public PayoutInformationBuilder toBuilder() {
        // Copies every value, so a caller can change a few fields and build a new instance while
        // this one stays unchanged.
        return new PayoutPersonalInformationMvpValueBuilder(this);
    }

    static final class PayoutPersonalInformationMvpValueBuilder extends PayoutInformationBuilder {
        private String name;
        private String surname;
        private OptionalDate birthDate;
        private String address;
        private String city;
        private String postalCode;
        private CountryCode countryCode;

        /**
         * Starts with all seven fields null, so each setter must be called before build().
         */
        PayoutPersonalInformationMvpValueBuilder() {
        }

        /**
         * Used by toBuilder(). Copying through the getters keeps the getter-to-field mapping; for
         * example, getFirstName() fills name.
         */
        private PayoutPersonalInformationMvpValueBuilder(PayoutInformation source) {
            this.name = source.getFirstName();
            this.surname = source.getLastName();
            this.birthDate = source.getBirthDate();
            this.address = source.getAddress();
            this.city = source.getCity();
            this.postalCode = source.getPostalCode();
            this.countryCode = source.getCountry();
        }

        @Override
        public PayoutInformationBuilder setFirstName(String name) {
            // Rejects null at once with a NullPointerException that names the field, so a null
            // value never reaches build(). Every setter here works the same way.
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public PayoutInformationBuilder setLastName(String surname) {
            if (surname == null) {
                throw new NullPointerException("Null surname");
            }
            this.surname = surname;
            return this;
        }

        @Override
        public PayoutInformationBuilder setBirthDate(OptionalDate birthDate) {
            if (birthDate == null) {
                throw new NullPointerException("Null birthDate");
            }
            this.birthDate = birthDate;
            return this;
        }

        @Override
        public PayoutInformationBuilder setAddress(String address) {
            if (address == null) {
                throw new NullPointerException("Null address");
            }
            this.address = address;
            return this;
        }

        @Override
        public PayoutInformationBuilder setCity(String city) {
            if (city == null) {
                throw new NullPointerException("Null city");
            }
            this.city = city;
            return this;
        }

        @Override
        public PayoutInformationBuilder setPostalCode(String postalCode) {
            if (postalCode == null) {
                throw new NullPointerException("Null postalCode");
            }
            this.postalCode = postalCode;
            return this;
        }

        @Override
        public PayoutInformationBuilder setCountry(CountryCode countryCode) {
            if (countryCode == null) {
                throw new NullPointerException("Null countryCode");
            }
            this.countryCode = countryCode;
            return this;
        }

        @Override
        public PayoutInformation build() {
            // Lists every unset field in one message. A builder given only name and surname fails
            // with "Missing required properties: birthDate address city postalCode countryCode".
            String missing = "";
            if (this.name == null) {
                missing += " name";
            }
            if (this.surname == null) {
                missing += " surname";
            }
            if (this.birthDate == null) {
                missing += " birthDate";
            }
            if (this.address == null) {
                missing += " address";
            }
            if (this.city == null) {
                missing += " city";
            }
            if (this.postalCode == null) {
                missing += " postalCode";
            }
            if (this.countryCode == null) {
                missing += " countryCode";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PayoutPersonalInformationMvpValue(
                    this.name,
                    this.surname,
                    this.birthDate,
                    this.address,
                    this.city,
                    this.postalCode,
                    this.countryCode);
        }
    }

}
