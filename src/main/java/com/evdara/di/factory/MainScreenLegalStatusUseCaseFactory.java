/*
 * Creates a LegalStatusUseCase through MainScreenModule.provideUserAnalyticsUseCase, a path apart
 * from the SettingsModule-based LegalStatusFactory even though both yield the same type.
 * Construction only stores six references, and the work happens in get(). That method resolves
 * five providers and passes them, with the module, to the static provideBookingUseCase. The static
 * method makes the single module call and the null check, so both the provider path and direct
 * callers get the same non-null guarantee.
 */
package com.evdara.di.factory;

/**
 * Builds LegalStatusUseCase from MainScreenModule.provideUserAnalyticsUseCase. It needs Analytics
 * and AppPreferences in addition to the repository and both event stream objects.
 */
public final class MainScreenLegalStatusUseCaseFactory implements javax.inject.Provider {
    /**
     * The same module instance is used for every get(), so any state it keeps is shared by all use
     * cases this factory builds.
     */
    private final MainScreenModule module;

    private final javax.inject.Provider<com.evdara.billing.UserRepository> userRepositoryProvider;

    private final javax.inject.Provider<com.evdara.analytics.Analytics> analyticsProvider;

    private final javax.inject.Provider<com.evdara.domain.preferences.AppPreferences> appPreferencesProvider;

    /**
     * Supplies the fourth module argument; keep it apart from the EventStreamSource provider that
     * follows, which fills the fifth.
     */
    private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider;

    private final javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider;

    /**
     * No argument is checked here; a null provider fails only when get() dereferences it.
     */
    public MainScreenLegalStatusUseCaseFactory(MainScreenModule module, javax.inject.Provider<com.evdara.billing.UserRepository> userRepositoryProvider, javax.inject.Provider<com.evdara.analytics.Analytics> analyticsProvider, javax.inject.Provider<com.evdara.domain.preferences.AppPreferences> appPreferencesProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.eventStreamProvider = eventStreamProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    /**
     * Does nothing beyond calling the constructor with the same six arguments in the same order.
     */
    public static MainScreenLegalStatusUseCaseFactory create(MainScreenModule module, javax.inject.Provider<com.evdara.billing.UserRepository> userRepositoryProvider, javax.inject.Provider<com.evdara.analytics.Analytics> analyticsProvider, javax.inject.Provider<com.evdara.domain.preferences.AppPreferences> appPreferencesProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        return new MainScreenLegalStatusUseCaseFactory(module, userRepositoryProvider, analyticsProvider, appPreferencesProvider, eventStreamProvider, eventStreamSourceProvider);
    }

    /**
     * Arguments are passed on in the order the module method takes them: repository, analytics,
     * preferences, stream provider, stream source.
     */
    public static com.evdara.domain.usecase.legal.LegalStatusUseCase provideBookingUseCase( MainScreenModule instance,
            com.evdara.billing.UserRepository userRepository, com.evdara.analytics.Analytics analytics,
            com.evdara.domain.preferences.AppPreferences appPreferences, com.evdara.stream.EventStreamProvider eventStreamProvider,
            com.evdara.stream.EventStreamSource eventStreamSource) {
        // A null from provideUserAnalyticsUseCase makes checkNotNullFromProvides throw
        // NullPointerException, so get() either returns a use case or throws.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserAnalyticsUseCase(userRepository, analytics, appPreferences, eventStreamProvider, eventStreamSource));
    }

    @Override
    public com.evdara.domain.usecase.legal.LegalStatusUseCase get() {
        // All five providers are resolved left to right on each call. If one throws, those after
        // it are not asked and no use case is built.
        return provideBookingUseCase(this.module, this.userRepositoryProvider.get(), this.analyticsProvider.get(), this.appPreferencesProvider.get(), this.eventStreamProvider.get(), this.eventStreamSourceProvider.get());
    }
}
