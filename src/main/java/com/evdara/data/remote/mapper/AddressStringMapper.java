/*
 * Wraps a raw phone string from the remote layer in a Badge, and returns absent for null or empty
 * input.
 */
package com.evdara.data.remote.mapper;

import com.evdara.model.Badge;
import com.evdara.model.Optional;

import static com.evdara.model.Optional.absent;
import static com.evdara.model.Optional.of;

public class AddressStringMapper {

    public Optional<Badge> map(final String string) {
        if(string == null || string.isEmpty()) {
            return absent();
        }else{
            // The country is left as "" and the whole string is kept as the number without
            // parsing, so "555 0100" becomes a Badge with number "555 0100".
            final Badge phone = Badge.builder()
                    .setCountry("")
                    .setNumber(string)
                    .build();
            return of(phone);
        }
    }
}
