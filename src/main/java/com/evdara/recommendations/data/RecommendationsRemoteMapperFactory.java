/*
 * Makes RecommendationsRemoteMapper objects around a UserInfoMapper. create() only wraps the
 * provider, get() resolves it and builds a new mapper each time, and createRoomDetail() builds one
 * from a mapper already in hand.
 */
package com.evdara.recommendations.data;

import com.evdara.data.remote.mapper.UserInfoMapper;

import javax.inject.Provider;

public final class RecommendationsRemoteMapperFactory implements Provider<RecommendationsRemoteMapper> {
    private final Provider<UserInfoMapper> dataProvider;

    public RecommendationsRemoteMapperFactory(Provider<UserInfoMapper> dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public RecommendationsRemoteMapper get() {
        // The provider is queried on every get(), so whether mappers share one UserInfoMapper
        // depends on that provider's scoping.
        return createRoomDetail(dataProvider.get());
    }

    public static RecommendationsRemoteMapperFactory create(Provider<UserInfoMapper> dataProvider) {
        return new RecommendationsRemoteMapperFactory(dataProvider);
    }

    /**
     * Despite its name, the parameter is a UserInfoMapper instance, not a provider, and it goes to
     * the constructor unchanged.
     */
    public static RecommendationsRemoteMapper createRoomDetail(UserInfoMapper dataProvider) {
        return new RecommendationsRemoteMapper(dataProvider);
    }
}
