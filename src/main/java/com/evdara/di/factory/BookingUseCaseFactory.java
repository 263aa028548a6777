package com.evdara.di.factory;

/**
 * Builds LegalStatusUseCase from MainScreenModule.provideUserAnalyticsUseCase. It needs Analytics
 * and AppPreferences in addition to the repository and both event stream objects.
 */
public final class BookingUseCaseFactory implements h.a.a {
    private final MainScreenModule module;

    private final h.a.a<com.evdara.billing.UserRepository> userRepositoryProvider;

    private final h.a.a<com.evdara.analytics.Analytics> analyticsProvider;

    private final h.a.a<com.evdara.domain.preferences.AppPreferences> appPreferencesProvider;

    private final h.a.a<com.evdara.stream.EventStreamProvider> eventStreamProvider;

    private final h.a.a<com.evdara.stream.EventStreamSource> eventStreamSourceProvider;

    public BookingUseCaseFactory(MainScreenModule module, h.a.a<com.evdara.billing.UserRepository> userRepositoryProvider, h.a.a<com.evdara.analytics.Analytics> analyticsProvider, h.a.a<com.evdara.domain.preferences.AppPreferences> appPreferencesProvider, h.a.a<com.evdara.stream.EventStreamProvider> eventStreamProvider, h.a.a<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.eventStreamProvider = eventStreamProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    public static BookingUseCaseFactory create(MainScreenModule module, h.a.a<com.evdara.billing.UserRepository> userRepositoryProvider, h.a.a<com.evdara.analytics.Analytics> analyticsProvider, h.a.a<com.evdara.domain.preferences.AppPreferences> appPreferencesProvider, h.a.a<com.evdara.stream.EventStreamProvider> eventStreamProvider, h.a.a<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        return new BookingUseCaseFactory(module, userRepositoryProvider, analyticsProvider, appPreferencesProvider, eventStreamProvider, eventStreamSourceProvider);
    }

    /**
     * Arguments are passed on in the order the module method takes them: repository, analytics,
     * preferences, stream provider, stream source.
     */
    public static com.evdara.f.d.legal.LegalStatusUseCase provideBookingUseCase( MainScreenModule instance,
            com.evdara.billing.UserRepository userRepository, com.evdara.analytics.Analytics analytics,
            com.evdara.domain.preferences.AppPreferences appPreferences, com.evdara.stream.EventStreamProvider eventStreamProvider,
            com.evdara.stream.EventStreamSource eventStreamSource) {
        return e.b.b_2.d(instance.provideUserAnalyticsUseCase(userRepository, analytics, appPreferences, eventStreamProvider, eventStreamSource));
    }

    @Override
    public com.evdara.f.d.legal.LegalStatusUseCase get() {
        // All five providers are resolved left to right on each call. If one throws, those after
        // it are not asked and no use case is built.
        return provideBookingUseCase(this.module, this.userRepositoryProvider.get(), this.analyticsProvider.get(), this.appPreferencesProvider.get(), this.eventStreamProvider.get(), this.eventStreamSourceProvider.get());
    }
}
