package com.evdara.presentation.settings.payouts;

import com.evdara.model.PayoutPersonalInformation;

public class PayoutResponseMapper {

    public PayoutInformation fromResponse(PayoutPersonalInformation response) {
        // Null strings from the response become "" because the builder rejects null. The birth
        // date is passed through as it is. The slots mirror PayoutRequestMapper.
        PayoutInformation mvp = PayoutInformation.fromCountry(response.getCountryCode())
                .withFirstName(response.getAccommodationType().getFirstName() != null ? response.getAccommodationType().getFirstName() : "")
                .withPostalCode(response.getAccommodationType().getPostalCode() != null ? response.getAccommodationType().getPostalCode() : "")
                .withBirthDate(response.getBirthDate())
                .withAddress(response.getRoom().getCity() != null ? response.getRoom().getCity() : "")
                .withCity(response.getRoom().getAddress() != null ? response.getRoom().getAddress() : "")
                .withLastName(response.getRoom().getNeighborhood() != null ? response.getRoom().getNeighborhood() : "");
        return mvp;
    }
}
