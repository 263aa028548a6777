/*
 * Builds ActionsRepository objects over an ActionsRemoteDataSource. get() pulls a data source from
 * the stored provider on each call and passes it to createRepository, which also serves callers
 * that already hold one.
 */
package com.evdara.listingflow.action;

import javax.inject.Provider;

public final class ActionsRepositoryFactory implements Provider<ActionsRepository> {
    private final Provider<ActionsRemoteDataSource> provider;

    public ActionsRepositoryFactory(Provider<ActionsRemoteDataSource> provider) {
        this.provider = provider;
    }

    public static ActionsRepositoryFactory create(Provider<ActionsRemoteDataSource> provider2) {
        return new ActionsRepositoryFactory(provider2);
    }

    public static ActionsRepository createRepository(ActionsRemoteDataSource dataSource) {
        return new ActionsRepository(dataSource);
    }

    @Override
    public ActionsRepository get() {
        return createRepository(this.provider.get());
    }
}
