/*
 * Copies a token response into RoomSettings under unrelated setter names, for example access token
 * to name, refresh token to address and user id to size.
 */
package com.evdara.data.remote.mapper;

import com.evdara.model.RoomSettings;
import com.evdara.data.remote.entity.CredentialsRemote;

public class CredentialsMapper {

    /**
     * The input must be non-null, because its fields are read without a check.
     */
    public static RoomSettings map(final CredentialsRemote input) {
        return RoomSettings.builder()
                .setName(input.access_token)
                .setDescription(input.token_type)
                .setBathrooms(input.expires_in)
                .setAddress(input.refresh_token)
                .setBedrooms(input.created_at)
                .setSize(input.user_id)
                .setFurnished(input.new_user)
                .build();
    }
}
