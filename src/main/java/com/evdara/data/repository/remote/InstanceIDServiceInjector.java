/*
 * Sets InstanceIDService's two dependency fields, one static method each; the private constructor
 * blocks instantiation.
 */
package com.evdara.data.repository.remote;

import com.evdara.domain.preferences.AppPreferences;

/** Field injection of InstanceIDService, for AppComponent.inject(InstanceIDService). */
public final class InstanceIDServiceInjector {

    private InstanceIDServiceInjector() {
    }

    public static void setRemoteSource(InstanceIDService instance, RemoteSource remoteSource) {
        // Direct assignment needs the field to be non-private and reachable from this package.
        instance.remoteSource = remoteSource;
    }

    public static void setSessionRepository(InstanceIDService instance, AppPreferences sessionRepository) {
        instance.sessionRepository = sessionRepository;
    }
}
