/*
 * Produces SearchRepository instances from seven collaborators. newInstance builds one directly
 * from them. A factory made through the constructor or create holds one provider per collaborator
 * and calls all seven on every get. Nothing is cached, so each get creates a new repository, and
 * any sharing of its parts is up to the providers.
 */
package com.evdara.billing;

import com.evdara.analytics.tracking.JsonMapper;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.remote.mapper.RoomSearchParamsMapper;
import com.evdara.data.remote.mapper.SearchMarkersMapper;
import com.evdara.data.remote.mapper.SearchResultsMapper;
import com.evdara.data.remote.mapper.SearchRoomsParamsFactory;
import com.evdara.data.repository.remote.BadiApiService;

import javax.inject.Provider;

public final class SearchRepositoryFactory implements Provider {
  private final Provider<BadiApiService> remoteRepositoryProvider;

  private final Provider<AppPreferences> sessionStoreProvider;

  private final Provider<JsonMapper> deviceProvider;

  private final Provider<RoomSearchParamsMapper> networkProvider;

  private final Provider<SearchRoomsParamsFactory> settingsProvider;

  private final Provider<SearchResultsMapper> profileProvider;

  private final Provider<SearchMarkersMapper> notificationProvider;

  /**
   * The field names differ from the types they supply: deviceProvider gives the JsonMapper,
   * networkProvider the RoomSearchParamsMapper, settingsProvider the SearchRoomsParamsFactory,
   * profileProvider the SearchResultsMapper and notificationProvider the SearchMarkersMapper. Only
   * position links each one to its parameter.
   */
  public SearchRepositoryFactory(Provider<BadiApiService> remoteRepositoryProvider,
      Provider<AppPreferences> sessionStoreProvider, Provider<JsonMapper> deviceProvider,
      Provider<RoomSearchParamsMapper> networkProvider,
      Provider<SearchRoomsParamsFactory> settingsProvider,
      Provider<SearchResultsMapper> profileProvider,
      Provider<SearchMarkersMapper> notificationProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.deviceProvider = deviceProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
    this.profileProvider = profileProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public SearchRepository get() {
    // Providers are read in argument order. One that throws stops the rest from being called, and
    // no repository is made.
    return newInstance(remoteRepositoryProvider.get(), sessionStoreProvider.get(), deviceProvider.get(), networkProvider.get(), settingsProvider.get(), profileProvider.get(), notificationProvider.get());
  }

  public static SearchRepositoryFactory create(Provider<BadiApiService> remoteRepositoryProvider,
      Provider<AppPreferences> sessionStoreProvider, Provider<JsonMapper> deviceProvider,
      Provider<RoomSearchParamsMapper> networkProvider,
      Provider<SearchRoomsParamsFactory> settingsProvider,
      Provider<SearchResultsMapper> profileProvider,
      Provider<SearchMarkersMapper> notificationProvider) {
    return new SearchRepositoryFactory(remoteRepositoryProvider, sessionStoreProvider, deviceProvider, networkProvider, settingsProvider, profileProvider, notificationProvider);
  }

  /**
   * Calls no provider; get uses it once it has read all seven values.
   */
  public static SearchRepository newInstance(BadiApiService remoteRepository,
      AppPreferences sessionStore, JsonMapper device, RoomSearchParamsMapper network,
      SearchRoomsParamsFactory settings, SearchResultsMapper profile,
      SearchMarkersMapper notification) {
    return new SearchRepository(remoteRepository, sessionStore, device, network, settings, profile, notification);
  }
}
