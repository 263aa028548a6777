/*
 * Supplies SearchPlaceMapper objects that combine location, coordinate and bounds mappers with a
 * ResourceHelper. The constructor and create only record four providers; get resolves them and
 * passes the results through newInstance, which callers can also use directly with ready objects.
 */
package com.evdara.mapping;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.data.remote.mapper.LocationMapper;

/**
 * Builds a SearchPlaceMapper from the location, coordinates, bounds and resource helpers. Each
 * get() fetches all four again and returns a new mapper.
 */
public final class SearchPlaceMapperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<LocationMapper> locationMapperProvider;

  private final javax.inject.Provider<CoordinatesMapper> coordinatesMapperProvider;

  private final javax.inject.Provider<BoundsMapper> boundsMapperProvider;

  /**
   * The ResourceHelper source; its value is passed as the mapper's last argument.
   */
  private final javax.inject.Provider<ResourceHelper> resourceProvider;

  /**
   * The four parameters have distinct types, so passing them in the wrong order fails to compile.
   */
  public SearchPlaceMapperFactory(javax.inject.Provider<LocationMapper> locationMapperProvider,
      javax.inject.Provider<CoordinatesMapper> coordinatesMapperProvider,
      javax.inject.Provider<BoundsMapper> boundsMapperProvider,
      javax.inject.Provider<ResourceHelper> resourceProvider) {
    this.locationMapperProvider = locationMapperProvider;
    this.coordinatesMapperProvider = coordinatesMapperProvider;
    this.boundsMapperProvider = boundsMapperProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Static alias of the constructor; no provider is called here.
   */
  public static SearchPlaceMapperFactory create(javax.inject.Provider<LocationMapper> locationMapperProvider,
      javax.inject.Provider<CoordinatesMapper> coordinatesMapperProvider,
      javax.inject.Provider<BoundsMapper> boundsMapperProvider,
      javax.inject.Provider<ResourceHelper> resourceProvider) {
    return new SearchPlaceMapperFactory(locationMapperProvider, coordinatesMapperProvider, boundsMapperProvider, resourceProvider);
  }

  /**
   * The arguments follow SearchPlaceMapper's constructor order, and this static form needs none of
   * the stored fields.
   */
  public static SearchPlaceMapper newInstance(LocationMapper locationMapper,
      CoordinatesMapper coordinatesMapper, BoundsMapper boundsMapper,
      ResourceHelper resourceHelper) {
    return new SearchPlaceMapper(locationMapper, coordinatesMapper, boundsMapper, resourceHelper);
  }

  @Override
  public SearchPlaceMapper get() {
    // Arguments evaluate left to right, so the providers are queried in the order location,
    // coordinates, bounds, resources; if one throws, the later ones are not called.
    return newInstance(locationMapperProvider.get(), coordinatesMapperProvider.get(),
        boundsMapperProvider.get(), resourceProvider.get());
  }
}
