package com.evdara.listingflow.action;

import javax.inject.Provider;

/**
 * Provider for ActionsRepository; every get() builds a new repository around a data source freshly
 * taken from the wrapped provider.
 */
public final class RepositoryModule implements Provider<ActionsRepository> {
    private final Provider<ActionsRemoteDataSource> provider;

    public RepositoryModule(Provider<ActionsRemoteDataSource> provider) {
        this.provider = provider;
    }

    public static RepositoryModule create(Provider<ActionsRemoteDataSource> provider2) {
        return new RepositoryModule(provider2);
    }

    public static ActionsRepository createRepository(ActionsRemoteDataSource dataSource) {
        return new ActionsRepository(dataSource);
    }

    @Override
    public ActionsRepository get() {
        return createRepository(this.provider.get());
    }
}
