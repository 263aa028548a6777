/*
 * Supplies VideoCallVisitMapper objects, each built around the AppPreferences that its provider
 * returns at that get() call. create wraps a provider in a new factory, and newInstance builds a
 * mapper from preferences already in hand.
 */
package com.evdara.feature.video_call.presentation;

import com.evdara.domain.preferences.AppPreferences;

import javax.inject.Provider;

public final class VideoCallVisitMapperFactory implements Provider<VideoCallVisitMapper> {
    private final Provider<AppPreferences> appPreferencesProvider;

    public VideoCallVisitMapperFactory(Provider<AppPreferences> appPreferencesProvider2) {
        this.appPreferencesProvider = appPreferencesProvider2;
    }

    @Override
    public VideoCallVisitMapper get() {
        return newInstance(this.appPreferencesProvider.get());
    }

    public static VideoCallVisitMapperFactory create(Provider<AppPreferences> appPreferencesProvider2) {
        return new VideoCallVisitMapperFactory(appPreferencesProvider2);
    }

    public static VideoCallVisitMapper newInstance(AppPreferences appPreferences) {
        return new VideoCallVisitMapper(appPreferences);
    }
}
