package com.evdara.billing;

import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.mapping.RoomMapper;
import com.evdara.mapping.SimilarRoomsMapper;
import com.evdara.data.remote.mapper.RentedRoomMapper;
import com.evdara.data.remote.mapper.RoomDescriptionTranslationMapper;
import com.evdara.data.remote.mapper.RoomDraftMapper;
import com.evdara.data.remote.mapper.RoomDraftRequestMapper;
import com.evdara.data.remote.mapper.SavedMessageMapper;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.di.provider.ApiService;
import com.evdara.di.provider.PaymentSession;
import com.evdara.data.repository.api.RoomRemoteDataSource;

import h.a.a;

public final class RoomDraftRepositoryFactory implements a
{
    private final a<BadiApiService> remoteSourceProvider;
    private final a<AppPreferences> preferencesProvider;
    private final a<RoomDraftMapper> draftRemoteProvider;
    private final a<SimilarRoomsMapper> draftMapperProvider;
    private final a<RoomMapper> draftStoreProvider;
    private final a<PaymentSession> deviceProvider;
    private final a<ApiService> helperProvider;
    private final a<RoomRemoteDataSource> photoServiceProvider;
    private final a<RoomDraftRequestMapper> requestMapperProvider;
    private final a<RentedRoomMapper> responseMapperProvider;
    private final a<RoomDescriptionTranslationMapper> mapperProvider;
    private final a<SavedMessageMapper> sessionMapperProvider;

    public RoomDraftRepositoryFactory(a<BadiApiService> remoteSourceProvider, a<AppPreferences> preferencesProvider, a<RoomDraftMapper> draftRemoteProvider, a<SimilarRoomsMapper> draftMapperProvider, a<RoomMapper> draftStoreProvider, a<PaymentSession> deviceProvider, a<ApiService> helperProvider, a<RoomRemoteDataSource> photoServiceProvider, a<RoomDraftRequestMapper> requestMapperProvider, a<RentedRoomMapper> responseMapperProvider, a<RoomDescriptionTranslationMapper> mapperProvider, a<SavedMessageMapper> sessionMapperProvider)
    {
        this.remoteSourceProvider = remoteSourceProvider;
        this.preferencesProvider = preferencesProvider;
        this.draftRemoteProvider = draftRemoteProvider;
        this.draftMapperProvider = draftMapperProvider;
        this.draftStoreProvider = draftStoreProvider;
        this.deviceProvider = deviceProvider;
        this.helperProvider = helperProvider;
        this.photoServiceProvider = photoServiceProvider;
        this.requestMapperProvider = requestMapperProvider;
        this.responseMapperProvider = responseMapperProvider;
        this.mapperProvider = mapperProvider;
        this.sessionMapperProvider = sessionMapperProvider;
    }

    public static RoomDraftRepositoryFactory create(a<BadiApiService> remoteSourceProvider, a<AppPreferences> preferencesProvider, a<RoomDraftMapper> draftRemoteProvider, a<SimilarRoomsMapper> draftMapperProvider, a<RoomMapper> draftStoreProvider, a<PaymentSession> deviceProvider, a<ApiService> helperProvider, a<RoomRemoteDataSource> photoServiceProvider, a<RoomDraftRequestMapper> requestMapperProvider, a<RentedRoomMapper> responseMapperProvider, a<RoomDescriptionTranslationMapper> mapperProvider, a<SavedMessageMapper> sessionMapperProvider)
    {
        return new RoomDraftRepositoryFactory(remoteSourceProvider, preferencesProvider, draftRemoteProvider, draftMapperProvider, draftStoreProvider, deviceProvider, helperProvider, photoServiceProvider, requestMapperProvider, responseMapperProvider, mapperProvider, sessionMapperProvider);
    }

    public static RoomDraftRepository newInstance(BadiApiService remoteSource, AppPreferences preferences, RoomDraftMapper draftRemote, SimilarRoomsMapper draftMapper, RoomMapper draftStore, PaymentSession device, ApiService helper, RoomRemoteDataSource photoService, RoomDraftRequestMapper requestMapper, RentedRoomMapper responseMapper, RoomDescriptionTranslationMapper mapper, SavedMessageMapper sessionMapper)
    {
        return new RoomDraftRepository(remoteSource, preferences, draftRemote, draftMapper, draftStore, device, helper, photoService, requestMapper, responseMapper, mapper, sessionMapper);
    }

    @Override
    public RoomDraftRepository get()
    {
        return newInstance(remoteSourceProvider.get(), preferencesProvider.get(), draftRemoteProvider.get(), draftMapperProvider.get(), draftStoreProvider.get(), deviceProvider.get(), helperProvider.get(), photoServiceProvider.get(), requestMapperProvider.get(), responseMapperProvider.get(), mapperProvider.get(), sessionMapperProvider.get());
    }
}
