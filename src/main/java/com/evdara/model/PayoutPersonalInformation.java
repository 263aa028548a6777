package com.evdara.model;

import java.io.Serializable;

/**
 * Personal details a payout needs: country, name, birth date and address. Instances are
 * PayoutPersonalInformationValue.
 */
public abstract class PayoutPersonalInformation implements Serializable {

    public static Builder builder() {
        return new PayoutPersonalInformationValue.Builder();
    }

    public abstract CountryCode getCountryCode();

    public abstract AccommodationType getName();

    public abstract OptionalDate getBirthDate();

    public abstract RoomAddress getAddress();

    /**
     * Name, birth date and address are all set.
     */
    public boolean isComplete() {
        return getName().hasName() && getName().getLastName() != null
                && !getBirthDate().isUnset() && getAddress() != null;
    }

    public abstract static class Builder {

        public abstract Builder setCountryCode(CountryCode countryCode);

        public abstract Builder setName(AccommodationType name);

        public abstract Builder setBirthDate(OptionalDate birthDate);

        public abstract Builder setAddress(RoomAddress address);

        public abstract PayoutPersonalInformation build();
    }
}
