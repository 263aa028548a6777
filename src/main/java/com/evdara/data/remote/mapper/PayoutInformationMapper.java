package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.PayoutPersonalInformationRemote;
import com.evdara.model.AccommodationType;
import com.evdara.model.CountryCode;
import com.evdara.model.OptionalDate;
import com.evdara.model.PayoutPersonalInformation;
import com.evdara.model.RoomAddress;

public class PayoutInformationMapper {

    /**
     * Every getter chain is dereferenced, so the country code, name, address and birth date must
     * all be non-null or a NullPointerException is thrown.
     */
    public PayoutPersonalInformationRemote toRemote(PayoutPersonalInformation personalInformation) {
        PayoutPersonalInformationRemote remote = new PayoutPersonalInformationRemote();
        remote.country = personalInformation.getCountryCode().getValue();
        remote.first_name = personalInformation.getName().getFirstName();
        remote.last_name = personalInformation.getName().getLastName();
        remote.city = personalInformation.getAddress().getAddress();
        remote.address = personalInformation.getAddress().getCity();
        remote.postal_code = personalInformation.getAddress().getNeighborhood();
        remote.birth_date = personalInformation.getBirthDate().getDate();
        return remote;
    }

    public PayoutPersonalInformation toDomain(PayoutPersonalInformationRemote remote){
        final CountryCode countryCode = new CountryCode(remote.country);
        // The first and last names travel as an AccommodationType, which the builder takes as the
        // name.
        final AccommodationType accommodationType = AccommodationType.of(remote.first_name,remote.last_name);
        final OptionalDate birthDate = OptionalDate.of(remote.birth_date);
        final RoomAddress address = RoomAddress.builder().setCity(remote.address).setAddress(remote.city).setNeighborhood(remote.postal_code).buildWithDefaults();
        return PayoutPersonalInformation.builder().setCountryCode(countryCode).setName(accommodationType).setBirthDate(birthDate).setAddress(address).build();
    }
}
