/*
 * Builds GetMeWithSeekerPreferences instances from four providers held at construction. Each get()
 * call pulls one value from every provider and passes them to newInstance, so a new use case is
 * made on each request unless the providers cache their values. create and the constructor both
 * build the factory the same way. newInstance lets a caller that already holds the four
 * dependencies skip the providers.
 */
package com.evdara.data.usecase;

import com.evdara.data.repository.SeekerPreferencesRepository;
import com.evdara.data.repository.SettingsService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class GetMeWithSeekerPreferencesFactory implements Provider {
    /**
     * Providers are matched to dependencies by position, not by name: userProvider yields the
     * SeekerPreferencesRepository, sessionProvider the SettingsService, roomProvider the
     * EventStreamProvider and settingsProvider the EventStreamSource.
     */
    private final Provider<SeekerPreferencesRepository> userProvider;
    private final Provider<SettingsService> sessionProvider;
    private final Provider<EventStreamProvider> roomProvider;
    private final Provider<EventStreamSource> settingsProvider;

    public GetMeWithSeekerPreferencesFactory(Provider<SeekerPreferencesRepository> userProvider, Provider<SettingsService> sessionProvider, Provider<EventStreamProvider> roomProvider, Provider<EventStreamSource> settingsProvider) {
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.roomProvider = roomProvider;
        this.settingsProvider = settingsProvider;
    }

    public static GetMeWithSeekerPreferencesFactory create(Provider<SeekerPreferencesRepository> userProvider, Provider<SettingsService> sessionProvider, Provider<EventStreamProvider> roomProvider, Provider<EventStreamSource> settingsProvider) {
        return new GetMeWithSeekerPreferencesFactory(userProvider, sessionProvider, roomProvider, settingsProvider);
    }

    public static GetMeWithSeekerPreferences newInstance(SeekerPreferencesRepository seekerPreferencesRepository, SettingsService sessionTokenService, EventStreamProvider roomRepository, EventStreamSource settingsSource) {
        return new GetMeWithSeekerPreferences(seekerPreferencesRepository, sessionTokenService, roomRepository, settingsSource);
    }

    @Override
    public GetMeWithSeekerPreferences get() {
        return newInstance(this.userProvider.get(), this.sessionProvider.get(), this.roomProvider.get(), this.settingsProvider.get());
    }
}
