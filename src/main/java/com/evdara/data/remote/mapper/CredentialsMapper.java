package com.evdara.data.remote.mapper;

import com.evdara.model.RoomSettings;
import com.evdara.data.remote.entity.CredentialsRemote;

public class CredentialsMapper {

    /**
     * input must not be null, since its fields are read directly; each token field is copied
     * unchanged.
     */
    public static RoomSettings map(final CredentialsRemote input) {
        return RoomSettings.builder()
                .accessToken(input.access_token)
                .tokenType(input.token_type)
                .expiresIn(input.expires_in)
                .refreshToken(input.refresh_token)
                .createdAt(input.created_at)
                .userId(input.user_id)
                .newUser(input.new_user)
                .build();
    }
}
