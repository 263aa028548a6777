/*
 * Maps a StrongAuthenticationRemote to LegacySettings from its requires_action flag and its
 * client_secret wrapped in Optional.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.StrongAuthenticationRemote;
import com.evdara.model.LegacySettings;
import com.evdara.model.Optional;

@Deprecated
public class StrongAuthenticationMapper
{

    public LegacySettings map(StrongAuthenticationRemote remoteStrongAuth) {
        // A null object or null requires_action returns createDefault(), so of() only receives a
        // non-null flag.
        if (null == remoteStrongAuth ||
                null == remoteStrongAuth.requires_action) {
            return LegacySettings.createDefault();
        }
        return LegacySettings.of(remoteStrongAuth.requires_action, Optional.of(remoteStrongAuth.client_secret));
    }
}
