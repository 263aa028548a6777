/*
 * Supplies a SetSeekerPreferencesUseCase by resolving a preferences repository, a stream provider
 * and a stream source on each get(). It then passes them to
 * SeekerPreferencesModule.provideUpdateSeekerPreferencesUseCase. create and the constructor only
 * store references. provideProfile is the static step that both get() and callers holding resolved
 * values go through, and a null from the module ends in a NullPointerException.
 */
package com.evdara.di.factory;

public final class SetSeekerPreferencesUseCaseFactory implements javax.inject.Provider {
    private final SeekerPreferencesModule module;

    /**
     * Despite its name, this provider yields the SeekerPreferencesRepository, which is the module
     * call's first argument.
     */
    private final javax.inject.Provider<com.evdara.data.repository.SeekerPreferencesRepository> profileProvider;

    private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider;

    private final javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider;

    /**
     * The constructor does no validation; it only keeps the four references for later get() calls.
     */
    public SetSeekerPreferencesUseCaseFactory(SeekerPreferencesModule module, javax.inject.Provider<com.evdara.data.repository.SeekerPreferencesRepository> profileProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        this.module = module;
        this.profileProvider = profileProvider;
        this.eventStreamProvider = eventStreamProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    public static SetSeekerPreferencesUseCaseFactory create(SeekerPreferencesModule module, javax.inject.Provider<com.evdara.data.repository.SeekerPreferencesRepository> profileProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        return new SetSeekerPreferencesUseCaseFactory(module, profileProvider, eventStreamProvider, eventStreamSourceProvider);
    }

    /**
     * The parameter named bus is the EventStreamProvider. The three dependency types differ, so
     * swapped arguments fail to compile.
     */
    public static com.evdara.data.usecase.SetSeekerPreferencesUseCase provideProfile(SeekerPreferencesModule instance,
            com.evdara.data.repository.SeekerPreferencesRepository profileRepository, com.evdara.stream.EventStreamProvider bus,
            com.evdara.stream.EventStreamSource eventEventStreamSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUpdateSeekerPreferencesUseCase(profileRepository, bus, eventEventStreamSource));
    }

    @Override
    public com.evdara.data.usecase.SetSeekerPreferencesUseCase get() {
        // Each call reads all three providers afresh in argument order, so this factory holds no
        // instance between calls.
        return provideProfile(this.module, this.profileProvider.get(), this.eventStreamProvider.get(), this.eventStreamSourceProvider.get());
    }
}
