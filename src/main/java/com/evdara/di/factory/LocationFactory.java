/*
 * Supplies a StringQuery by reading a UserRepository, an EventStreamProvider and an
 * EventStreamSource from providers and handing them to PresentationModule.newStringQuery. That
 * method constructs a new StringQuery from exactly these three, so every get() yields a distinct
 * instance.
 */
package com.evdara.di.factory;

import com.evdara.billing.UserRepository;
import com.evdara.domain.usecase.query.StringQuery;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationFactory implements Provider<StringQuery> {
    private final PresentationModule component;

    private final Provider<UserRepository> storeProvider;

    private final Provider<EventStreamProvider> configProvider;

    private final Provider<EventStreamSource> tokenProvider;

    public LocationFactory(PresentationModule component, Provider<UserRepository> storeProvider,
                           Provider<EventStreamProvider> configProvider, Provider<EventStreamSource> tokenProvider) {
        this.component = component;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
    }

    public static LocationFactory create(PresentationModule component, Provider<UserRepository> storeProvider,
                                         Provider<EventStreamProvider> configProvider, Provider<EventStreamSource> tokenProvider) {
        return  new LocationFactory(component, storeProvider, configProvider, tokenProvider);
    }

    public static StringQuery provideStringQuery(PresentationModule instance, UserRepository p1,
                                                 EventStreamProvider p2, EventStreamSource p3) {
        // The null check cannot fail while newStringQuery returns a newly constructed StringQuery,
        // as it does in PresentationModule.
        return Preconditions.checkNotNullFromProvides(instance.newStringQuery(p1, p2, p3));
    }

    @Override
    public StringQuery get() {
        // All three providers are queried on every call, in the order newStringQuery takes them.
        return provideStringQuery(component, storeProvider.get(), configProvider.get(), tokenProvider.get());
    }
}
