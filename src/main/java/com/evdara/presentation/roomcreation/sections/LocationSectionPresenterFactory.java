/*
 * Provider that builds a fresh LocationSectionPresenter on each get() call, pulling the
 * room-creation presenter, the analytics and the country-fields loader from its three injected
 * providers at that moment. The static create and newPresenter methods let callers build either
 * the factory or a presenter directly without calling get().
 */
package com.evdara.presentation.roomcreation.sections;

import com.evdara.analytics.Analytics;
import com.evdara.data.usecase.GetCountryFields;
import com.evdara.presentation.roomcreation.RoomCreationPresenter;

import javax.inject.Provider;

public final class LocationSectionPresenterFactory implements Provider {
    private final Provider<RoomCreationPresenter> roomCreationProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<GetCountryFields> locationLoaderProvider;

    public LocationSectionPresenterFactory(Provider<RoomCreationPresenter> roomCreationProvider, Provider<Analytics> analyticsProvider, Provider<GetCountryFields> locationLoaderProvider) {
        this.roomCreationProvider = roomCreationProvider;
        this.analyticsProvider = analyticsProvider;
        this.locationLoaderProvider = locationLoaderProvider;
    }

    public static LocationSectionPresenterFactory create(Provider<RoomCreationPresenter> roomCreationProvider, Provider<Analytics> analyticsProvider, Provider<GetCountryFields> locationLoaderProvider) {
        return new LocationSectionPresenterFactory(roomCreationProvider, analyticsProvider, locationLoaderProvider);
    }

    public static LocationSectionPresenter newPresenter(RoomCreationPresenter roomCreation, Analytics analytics, GetCountryFields locationLoader) {
        return new LocationSectionPresenter(roomCreation, analytics, locationLoader);
    }

    @Override
    public LocationSectionPresenter get() {
        return newPresenter(roomCreationProvider.get(), analyticsProvider.get(), locationLoaderProvider.get());
    }
}
