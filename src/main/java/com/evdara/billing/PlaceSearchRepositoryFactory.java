package com.evdara.billing;

import com.evdara.data.repository.remote.GeocoderLocationRepository;
import com.evdara.data.repository.remote.RemoteGeocodeRepository;
import com.evdara.data.remote.mapper.PlaceAddressMapper;

import h.a.a;

public final class PlaceSearchRepositoryFactory implements a
{
    private final a<GeocoderLocationRepository> placesRemoteProvider;
    private final a<RemoteGeocodeRepository> nearbyRemoteProvider;
    private final a<PlaceAddressMapper> placeMapperProvider;

    public PlaceSearchRepositoryFactory(a<GeocoderLocationRepository> placesRemoteProvider, a<RemoteGeocodeRepository> nearbyRemoteProvider, a<PlaceAddressMapper> placeMapperProvider)
    {
        this.placesRemoteProvider = placesRemoteProvider;
        this.nearbyRemoteProvider = nearbyRemoteProvider;
        this.placeMapperProvider = placeMapperProvider;
    }

    public static PlaceSearchRepositoryFactory create(a<GeocoderLocationRepository> placesRemoteProvider, a<RemoteGeocodeRepository> nearbyRemoteProvider, a<PlaceAddressMapper> placeMapperProvider)
    {
        return new PlaceSearchRepositoryFactory(placesRemoteProvider, nearbyRemoteProvider, placeMapperProvider);
    }

    public static PlaceSearchRepository newInstance(GeocoderLocationRepository placesRemote, RemoteGeocodeRepository nearbyRemote, PlaceAddressMapper placeMapper)
    {
        return new PlaceSearchRepository(placesRemote, nearbyRemote, placeMapper);
    }

    @Override
    public PlaceSearchRepository get()
    {
        return newInstance(placesRemoteProvider.get(), nearbyRemoteProvider.get(), placeMapperProvider.get());
    }
}
