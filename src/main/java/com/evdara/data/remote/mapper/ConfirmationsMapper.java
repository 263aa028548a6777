/*
 * Copies the email, Facebook, Google and phone confirmation flags into a DateRange, and uses
 * DateRange.empty() when the remote object is null.
 */
package com.evdara.data.remote.mapper;

import com.evdara.model.DateRange;
import com.evdara.data.remote.entity.ConfirmationsRemote;

public class ConfirmationsMapper {

    /**
     * Static, so callers such as UserInfoMapper use it without an instance.
     */
    public static DateRange map(final ConfirmationsRemote input) {
        return (input == null) ?
                DateRange.empty() :
                DateRange.builder()
                        .email(input.email)
                        .facebook(input.facebook)
                        .google(input.google)
                        .phone(input.phone)
                        .build();
    }
}
