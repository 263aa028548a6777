/*
 * Immutable value holding one user's personal payout details for a country; AutoValue generates
 * the implementation. fromCountry builds the blank starting value. Each with method copies the
 * value through toBuilder and replaces one field, so callers must keep the returned object.
 * isComplete decides whether the form may be submitted.
 */
package com.evdara.presentation.settings.payouts;

import com.evdara.model.CountryCode;
import com.evdara.model.OptionalDate;
import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class PayoutInformation implements Serializable {

    public abstract String getFirstName();

    public abstract String getLastName();

    public abstract String getPostalCode();

    public abstract OptionalDate getBirthDate();

    public abstract String getAddress();

    public abstract String getCity();

    public abstract CountryCode getCountry();

    public abstract PayoutInformationBuilder toBuilder();

    /**
     * The country is not checked. A value from fromCountry fails the first test because every
     * string is empty and the birth date is unset. Only emptiness is tested, so callers trim input
     * to make whitespace-only text count as empty.
     */
    public boolean isComplete() {
        return !getFirstName().isEmpty() &&
                !getPostalCode().isEmpty() &&
                !getBirthDate().isUnset() &&
                !getAddress().isEmpty() &&
                !getCity().isEmpty() &&
                !getLastName().isEmpty();
    }

    public static PayoutInformationBuilder builder() {
        return new PayoutPersonalInformationMvpValue.PayoutPersonalInformationMvpValueBuilder();
    }

    public static PayoutInformation fromCountry(CountryCode country) {
        // All seven setters are called, so the built value has no property left unset.
        return builder()
                .setFirstName("")
                .setPostalCode("")
                .setBirthDate(OptionalDate.unset())
                .setAddress("")
                .setCity("")
                .setLastName("")
                .setCountry(country)
                .build();
    }

    /**
     * Each with method leaves this instance unchanged and returns a copy that differs only in the
     * one field.
     */
    public PayoutInformation withAddress(String address) {
        return toBuilder().setAddress(address).build();
    }

    public PayoutInformation withBirthDate(OptionalDate birthDate) {
        return toBuilder().setBirthDate(birthDate).build();
    }

    public PayoutInformation withCity(String city) {
        return toBuilder().setCity(city).build();
    }

    public PayoutInformation withFirstName(String firstName) {
        return toBuilder().setFirstName(firstName).build();
    }

    public PayoutInformation withLastName(String lastName) {
        return toBuilder().setLastName(lastName).build();
    }

    public PayoutInformation withPostalCode(String postalCode) {
        return toBuilder().setPostalCode(postalCode).build();
    }

    @AutoValue.Builder
    public abstract static class PayoutInformationBuilder {
        public abstract PayoutInformationBuilder setFirstName(String firstName);

        public abstract PayoutInformationBuilder setLastName(String lastName);

        public abstract PayoutInformationBuilder setPostalCode(String postalCode);

        public abstract PayoutInformationBuilder setBirthDate(OptionalDate date);

        public abstract PayoutInformationBuilder setAddress(String address);

        public abstract PayoutInformationBuilder setCity(String city);

        public abstract PayoutInformationBuilder setCountry(CountryCode country);

        public abstract PayoutInformation build();
    }
}
