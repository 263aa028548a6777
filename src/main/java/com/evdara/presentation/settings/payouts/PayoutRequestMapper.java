package com.evdara.presentation.settings.payouts;

import com.evdara.model.AccommodationType;
import com.evdara.model.PayoutPersonalInformation;
import com.evdara.model.RoomAddress;

public class PayoutRequestMapper {

    public PayoutPersonalInformation toRequest(PayoutInformation mvp) {
        // AccommodationType carries two of the strings and RoomAddress the other three.
        // PayoutResponseMapper reads each back from the same slot, so change both mappers
        // together.
        AccommodationType accommodationType = AccommodationType.of(mvp.getFirstName(), mvp.getPostalCode());
        RoomAddress room = RoomAddress.builder()
                .setCity(mvp.getAddress())
                .setAddress(mvp.getCity())
                .setNeighborhood(mvp.getLastName())
                .buildWithDefaults();

        return PayoutPersonalInformation.builder()
                .setCountryCode(mvp.getCountry())
                .setName(accommodationType)
                .setBirthDate(mvp.getBirthDate())
                .setAddress(room)
                .build();
    }
}
