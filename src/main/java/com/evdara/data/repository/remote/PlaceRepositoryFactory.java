/*
 * Creates PlaceRepository objects for dependency injection from a Places client, two request
 * composers and two address mappers. get() resolves each of the five providers once, in field
 * order, and passes the results through newInstance to the repository constructor, so each call
 * builds a new repository.
 */
package com.evdara.data.repository.remote;

import com.evdara.places.PlaceRequestComposer;
import com.evdara.places.PlaceSuggestionsRequestComposer;
import com.evdara.data.remote.mapper.PlaceAddressMapper;
import com.evdara.presentation.mapper.PlaceToAddressMapper;
import com.google.android.libraries.places.api.net.PlacesClient;

import javax.inject.Provider;

public final class PlaceRepositoryFactory implements Provider {
  private final Provider<PlacesClient> placesClientProvider;

  /**
   * Field names do not follow the types: placesProvider supplies the PlaceRequestComposer and
   * presenterProvider the PlaceSuggestionsRequestComposer.
   */
  private final Provider<PlaceRequestComposer> placesProvider;

  private final Provider<PlaceSuggestionsRequestComposer> presenterProvider;

  private final Provider<PlaceAddressMapper> placeAddressMapperProvider;

  /**
   * PlaceToAddressMapper comes from the presentation mapper package, while PlaceAddressMapper
   * comes from the remote mapper package; the two are separate types.
   */
  private final Provider<PlaceToAddressMapper> placeToAddressMapperProvider;

  /**
   * Stores the providers without null checks; a null one fails only when get() runs.
   */
  public PlaceRepositoryFactory(
      Provider<PlacesClient> placesClientProvider,
      Provider<PlaceRequestComposer> placesProvider,
      Provider<PlaceSuggestionsRequestComposer> presenterProvider,
      Provider<PlaceAddressMapper> placeAddressMapperProvider,
      Provider<PlaceToAddressMapper> placeToAddressMapperProvider) {
    this.placesClientProvider = placesClientProvider;
    this.placesProvider = placesProvider;
    this.presenterProvider = presenterProvider;
    this.placeAddressMapperProvider = placeAddressMapperProvider;
    this.placeToAddressMapperProvider = placeToAddressMapperProvider;
  }

  @Override
  public PlaceRepository get() {
    return newInstance(
        placesClientProvider.get(),
        placesProvider.get(),
        presenterProvider.get(),
        placeAddressMapperProvider.get(),
        placeToAddressMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static PlaceRepositoryFactory create(
      Provider<PlacesClient> placesClientProvider,
      Provider<PlaceRequestComposer> placesProvider,
      Provider<PlaceSuggestionsRequestComposer> presenterProvider,
      Provider<PlaceAddressMapper> placeAddressMapperProvider,
      Provider<PlaceToAddressMapper> placeToAddressMapperProvider) {
    return new PlaceRepositoryFactory(
        placesClientProvider,
        placesProvider,
        presenterProvider,
        placeAddressMapperProvider,
        placeToAddressMapperProvider);
  }

  /**
   * Proxies to {@link PlaceRepository} constructor.
   */
  public static PlaceRepository newInstance(
      PlacesClient placesClient,
      PlaceRequestComposer placeRequestComposer,
      PlaceSuggestionsRequestComposer placeSuggestionsRequestComposer,
      PlaceAddressMapper placeAddressMapper,
      PlaceToAddressMapper placeToAddressMapper) {
    // Arguments are forwarded positionally, in the order of this method's parameters.
    return new PlaceRepository(
        placesClient,
        placeRequestComposer,
        placeSuggestionsRequestComposer,
        placeAddressMapper,
        placeToAddressMapper);
  }
}
