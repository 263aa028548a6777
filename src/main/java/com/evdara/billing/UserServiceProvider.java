package com.evdara.billing;

import com.evdara.analytics.tracking.JsonMapper;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.remote.mapper.RoomSearchParamsMapper;
import com.evdara.data.remote.mapper.SearchMarkersMapper;
import com.evdara.data.remote.mapper.SearchResultsMapper;
import com.evdara.data.remote.mapper.SearchRoomsParamsFactory;
import com.evdara.data.repository.remote.BadiApiService;

import h.a.a;

public final class UserServiceProvider implements a {
  private final a<BadiApiService> remoteRepositoryProvider;

  private final a<AppPreferences> sessionStoreProvider;

  private final a<JsonMapper> deviceProvider;

  private final a<RoomSearchParamsMapper> networkProvider;

  private final a<SearchRoomsParamsFactory> settingsProvider;

  private final a<SearchResultsMapper> profileProvider;

  private final a<SearchMarkersMapper> notificationProvider;

  public UserServiceProvider(a<BadiApiService> remoteRepositoryProvider,
      a<AppPreferences> sessionStoreProvider, a<JsonMapper> deviceProvider,
      a<RoomSearchParamsMapper> networkProvider,
      a<SearchRoomsParamsFactory> settingsProvider,
      a<SearchResultsMapper> profileProvider,
      a<SearchMarkersMapper> notificationProvider) {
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
    return newInstance(remoteRepositoryProvider.get(), sessionStoreProvider.get(), deviceProvider.get(), networkProvider.get(), settingsProvider.get(), profileProvider.get(), notificationProvider.get());
  }

  public static UserServiceProvider create(a<BadiApiService> remoteRepositoryProvider,
      a<AppPreferences> sessionStoreProvider, a<JsonMapper> deviceProvider,
      a<RoomSearchParamsMapper> networkProvider,
      a<SearchRoomsParamsFactory> settingsProvider,
      a<SearchResultsMapper> profileProvider,
      a<SearchMarkersMapper> notificationProvider) {
    return new UserServiceProvider(remoteRepositoryProvider, sessionStoreProvider, deviceProvider, networkProvider, settingsProvider, profileProvider, notificationProvider);
  }

  public static SearchRepository newInstance(BadiApiService remoteRepository,
      AppPreferences sessionStore, JsonMapper device, RoomSearchParamsMapper network,
      SearchRoomsParamsFactory settings, SearchResultsMapper profile,
      SearchMarkersMapper notification) {
    return new SearchRepository(remoteRepository, sessionStore, device, network, settings, profile, notification);
  }
}
