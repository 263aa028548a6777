/*
 * Builds SeekerPreferencesRemoteDataSource values by resolving the remote-package repository from
 * storeProvider and handing it to the module. get() and the static providePaymentStore share one
 * module call, so a change to the module's signature affects both paths.
 */
package com.evdara.di.factory;

/**
 * Passes a com.evdara.remote.factory.SeekerPreferencesRepository to
 * SeekerPreferencesModule.provideSeekerPreferencesDataSource to obtain a
 * SeekerPreferencesRemoteDataSource.
 */
public final class SeekerPreferencesRemoteDataSourceFactory implements javax.inject.Provider {
    private final SeekerPreferencesModule module;

    /**
     * Typed to com.evdara.data.repository.remote.SeekerPreferencesRepository. The constructor and
     * create must name the same qualified type, or the code will not compile.
     */
    private final javax.inject.Provider<com.evdara.data.repository.remote.SeekerPreferencesRepository> storeProvider;

    public SeekerPreferencesRemoteDataSourceFactory(SeekerPreferencesModule module, javax.inject.Provider<com.evdara.data.repository.remote.SeekerPreferencesRepository> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    public static SeekerPreferencesRemoteDataSourceFactory create(SeekerPreferencesModule module, javax.inject.Provider<com.evdara.data.repository.remote.SeekerPreferencesRepository> storeProvider) {
        return new SeekerPreferencesRemoteDataSourceFactory(module, storeProvider);
    }

    /**
     * This SeekerPreferencesRepository is a different type from the com.evdara.data.repository one
     * used by SetSeekerPreferencesUseCaseFactory, so keep the qualified name when editing.
     */
    public static com.evdara.data.repository.api.SeekerPreferencesRemoteDataSource providePaymentStore(SeekerPreferencesModule instance,
            com.evdara.data.repository.remote.SeekerPreferencesRepository storeProvider) {
        // A null result from the module throws a NullPointerException here instead of being passed
        // on.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSeekerPreferencesDataSource(storeProvider));
    }

    /**
     * The class implements the raw Provider, so this get() overrides Object get() with a narrower
     * return type.
     */
    @Override
    public com.evdara.data.repository.api.SeekerPreferencesRemoteDataSource get() {
        return providePaymentStore(this.module, this.storeProvider.get());
    }
}
