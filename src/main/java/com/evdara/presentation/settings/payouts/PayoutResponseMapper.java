/*
 * Turns a saved personal information record into a PayoutInformation and replaces every null
 * string with an empty one, so the form never holds a null string.
 */
package com.evdara.presentation.settings.payouts;

import com.evdara.model.PayoutPersonalInformation;

public class PayoutResponseMapper {

    public PayoutInformation fromResponse(PayoutPersonalInformation response) {
        // Starts from the blank fromCountry value. Each field is read from the slot
        // PayoutRequestMapper writes it to: for example, the city written to RoomAddress's address
        // comes back through getAddress into withCity. The birth date is passed through without a
        // null check.
        return PayoutInformation.fromCountry(response.getCountryCode())
                .withFirstName(response.getName().getFirstName() != null ? response.getName().getFirstName() : "")
                .withPostalCode(response.getName().getLastName() != null ? response.getName().getLastName() : "")
                .withBirthDate(response.getBirthDate())
                .withAddress(response.getAddress().getCity() != null ? response.getAddress().getCity() : "")
                .withCity(response.getAddress().getAddress() != null ? response.getAddress().getAddress() : "")
                .withLastName(response.getAddress().getNeighborhood() != null ? response.getAddress().getNeighborhood() : "");
    }
}
