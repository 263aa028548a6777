/*
 * Builds RoomDraftRepository instances for dependency injection from twelve providers. get() asks
 * each provider once and passes the results, in the repository constructor's order, through
 * newInstance. Because every get() creates a new repository, each instance starts with its own
 * unbounded favorites paging state.
 */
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

import javax.inject.Provider;

public final class RoomDraftRepositoryFactory implements Provider
{
    /**
     * Each field holds a provider, not a value, so dependencies are requested again on every
     * get().
     */
    private final Provider<BadiApiService> remoteSourceProvider;
    private final Provider<AppPreferences> preferencesProvider;
    /**
     * Supplies the RoomDraftMapper that the repository keeps as draftMapper.
     */
    private final Provider<RoomDraftMapper> draftRemoteProvider;
    /**
     * Supplies the SimilarRoomsMapper kept as listMapper.
     */
    private final Provider<SimilarRoomsMapper> draftMapperProvider;
    /**
     * Supplies the RoomMapper kept as roomMapper.
     */
    private final Provider<RoomMapper> draftStoreProvider;
    /**
     * Supplies the PaymentSession kept as fileHelper, which derives file names and content types
     * from paths.
     */
    private final Provider<PaymentSession> deviceProvider;
    /**
     * Supplies the ApiService kept as textHelper, which derives the file type for video uploads.
     */
    private final Provider<ApiService> helperProvider;
    /**
     * Supplies the RoomRemoteDataSource used for favorites, photos, videos and common data.
     */
    private final Provider<RoomRemoteDataSource> photoServiceProvider;
    private final Provider<RoomDraftRequestMapper> requestMapperProvider;
    private final Provider<RentedRoomMapper> responseMapperProvider;
    /**
     * Supplies the mapper for room description translations.
     */
    private final Provider<RoomDescriptionTranslationMapper> mapperProvider;
    private final Provider<SavedMessageMapper> sessionMapperProvider;

    public RoomDraftRepositoryFactory(Provider<BadiApiService> remoteSourceProvider, Provider<AppPreferences> preferencesProvider, Provider<RoomDraftMapper> draftRemoteProvider, Provider<SimilarRoomsMapper> draftMapperProvider, Provider<RoomMapper> draftStoreProvider, Provider<PaymentSession> deviceProvider, Provider<ApiService> helperProvider, Provider<RoomRemoteDataSource> photoServiceProvider, Provider<RoomDraftRequestMapper> requestMapperProvider, Provider<RentedRoomMapper> responseMapperProvider, Provider<RoomDescriptionTranslationMapper> mapperProvider, Provider<SavedMessageMapper> sessionMapperProvider)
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

    /**
     * create only wraps the constructor; it adds no checks or caching.
     */
    public static RoomDraftRepositoryFactory create(Provider<BadiApiService> remoteSourceProvider, Provider<AppPreferences> preferencesProvider, Provider<RoomDraftMapper> draftRemoteProvider, Provider<SimilarRoomsMapper> draftMapperProvider, Provider<RoomMapper> draftStoreProvider, Provider<PaymentSession> deviceProvider, Provider<ApiService> helperProvider, Provider<RoomRemoteDataSource> photoServiceProvider, Provider<RoomDraftRequestMapper> requestMapperProvider, Provider<RentedRoomMapper> responseMapperProvider, Provider<RoomDescriptionTranslationMapper> mapperProvider, Provider<SavedMessageMapper> sessionMapperProvider)
    {
        return new RoomDraftRepositoryFactory(remoteSourceProvider, preferencesProvider, draftRemoteProvider, draftMapperProvider, draftStoreProvider, deviceProvider, helperProvider, photoServiceProvider, requestMapperProvider, responseMapperProvider, mapperProvider, sessionMapperProvider);
    }

    /**
     * Arguments are forwarded by position. The parameter names here differ from the repository's
     * field names, but their order matches its constructor exactly.
     */
    public static RoomDraftRepository newInstance(BadiApiService remoteSource, AppPreferences preferences, RoomDraftMapper draftRemote, SimilarRoomsMapper draftMapper, RoomMapper draftStore, PaymentSession device, ApiService helper, RoomRemoteDataSource photoService, RoomDraftRequestMapper requestMapper, RentedRoomMapper responseMapper, RoomDescriptionTranslationMapper mapper, SavedMessageMapper sessionMapper)
    {
        return new RoomDraftRepository(remoteSource, preferences, draftRemote, draftMapper, draftStore, device, helper, photoService, requestMapper, responseMapper, mapper, sessionMapper);
    }

    @Override
    public RoomDraftRepository get()
    {
        // Each of the twelve providers is called exactly once per get(), in field order.
        return newInstance(remoteSourceProvider.get(), preferencesProvider.get(), draftRemoteProvider.get(), draftMapperProvider.get(), draftStoreProvider.get(), deviceProvider.get(), helperProvider.get(), photoServiceProvider.get(), requestMapperProvider.get(), responseMapperProvider.get(), mapperProvider.get(), sessionMapperProvider.get());
    }
}
