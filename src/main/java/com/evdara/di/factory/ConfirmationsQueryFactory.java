/*
 * Creates a ConfirmationsQuery by resolving a UserRepository, an EventStreamProvider and an
 * EventStreamSource and passing them to ProfileUseCaseModule. get() goes through the static
 * method, so the null check applies to both paths: a null from the module raises
 * NullPointerException instead of reaching the caller. Nothing is cached, so two get() calls mean
 * two module calls.
 */
package com.evdara.di.factory;

/**
 * Provides ConfirmationsQuery through ProfileUseCaseModule.provideGetConfirmationsUseCase, fed by
 * a UserRepository and both event stream objects.
 */
public final class ConfirmationsQueryFactory implements javax.inject.Provider {
    /**
     * Held for the factory's lifetime, so every query comes from this one module instance.
     */
    private final ProfileUseCaseModule module;

    /**
     * Feeds the first module argument, the UserRepository.
     */
    private final javax.inject.Provider<com.evdara.billing.UserRepository> profileProvider;

    private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider;

    private final javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get().
     */
    public ConfirmationsQueryFactory(ProfileUseCaseModule module, javax.inject.Provider<com.evdara.billing.UserRepository> profileProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        this.module = module;
        this.profileProvider = profileProvider;
        this.eventStreamProvider = eventStreamProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    /**
     * Equivalent to the constructor, and it likewise resolves nothing.
     */
    public static ConfirmationsQueryFactory create(ProfileUseCaseModule module, javax.inject.Provider<com.evdara.billing.UserRepository> profileProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        return new ConfirmationsQueryFactory(module, profileProvider, eventStreamProvider, eventStreamSourceProvider);
    }

    /**
     * Lets callers that already hold the repository and stream objects skip the providers. The
     * result passes through Preconditions.checkNotNullFromProvides.
     */
    public static com.evdara.domain.usecase.query.detail.ConfirmationsQuery provideProfileUseCase(ProfileUseCaseModule instance,
            com.evdara.billing.UserRepository profileRepository, com.evdara.stream.EventStreamProvider eventProvider,
            com.evdara.stream.EventStreamSource eventSource) {
        // The three arguments are passed through in order, and the module decides whether they are
        // retained.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGetConfirmationsUseCase(profileRepository, eventProvider, eventSource));
    }

    @Override
    public com.evdara.domain.usecase.query.detail.ConfirmationsQuery get() {
        // Providers are resolved left to right on every get(), and none is cached here.
        return provideProfileUseCase(this.module, this.profileProvider.get(), this.eventStreamProvider.get(), this.eventStreamSourceProvider.get());
    }
}
