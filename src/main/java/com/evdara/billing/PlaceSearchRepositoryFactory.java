/*
 * Builds PlaceSearchRepository instances for dependency injection. get() asks each of the three
 * providers for a dependency and hands them, in constructor order, to newInstance, which calls the
 * constructor directly.
 */
package com.evdara.billing;

import com.evdara.data.repository.remote.GeocoderLocationRepository;
import com.evdara.data.repository.remote.RemoteGeocodeRepository;
import com.evdara.data.remote.mapper.PlaceAddressMapper;

import javax.inject.Provider;

public final class PlaceSearchRepositoryFactory implements Provider
{
    /**
     * Providers are kept rather than their values, so each get() fetches dependencies anew.
     */
    private final Provider<GeocoderLocationRepository> placesRemoteProvider;
    private final Provider<RemoteGeocodeRepository> nearbyRemoteProvider;
    private final Provider<PlaceAddressMapper> placeMapperProvider;

    public PlaceSearchRepositoryFactory(Provider<GeocoderLocationRepository> placesRemoteProvider, Provider<RemoteGeocodeRepository> nearbyRemoteProvider, Provider<PlaceAddressMapper> placeMapperProvider)
    {
        this.placesRemoteProvider = placesRemoteProvider;
        this.nearbyRemoteProvider = nearbyRemoteProvider;
        this.placeMapperProvider = placeMapperProvider;
    }

    public static PlaceSearchRepositoryFactory create(Provider<GeocoderLocationRepository> placesRemoteProvider, Provider<RemoteGeocodeRepository> nearbyRemoteProvider, Provider<PlaceAddressMapper> placeMapperProvider)
    {
        // create only wraps the constructor; it adds no checks or caching.
        return new PlaceSearchRepositoryFactory(placesRemoteProvider, nearbyRemoteProvider, placeMapperProvider);
    }

    public static PlaceSearchRepository newInstance(GeocoderLocationRepository placesRemote, RemoteGeocodeRepository nearbyRemote, PlaceAddressMapper placeMapper)
    {
        return new PlaceSearchRepository(placesRemote, nearbyRemote, placeMapper);
    }

    @Override
    public PlaceSearchRepository get()
    {
        // Every call constructs a new repository; whether its dependencies are shared with earlier
        // instances depends only on what the providers return.
        return newInstance(placesRemoteProvider.get(), nearbyRemoteProvider.get(), placeMapperProvider.get());
    }
}
