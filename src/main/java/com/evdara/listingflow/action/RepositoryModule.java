package com.evdara.listingflow.action;

import h.a.a;

/**
 * Provider for ActionsRepository; every get() builds a new repository around a data source freshly
 * taken from the wrapped provider.
 */
public final class RepositoryModule implements a<ActionsRepository> {
    private final a<ActionsRemoteDataSource> provider;

    public RepositoryModule(a<ActionsRemoteDataSource> provider) {
        this.provider = provider;
    }

    public static RepositoryModule create(a<ActionsRemoteDataSource> provider2) {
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
