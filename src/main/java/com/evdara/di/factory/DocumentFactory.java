/*
 * Builds a StringPageQuery from a UserRepository and the two event stream objects by calling
 * ProfileUseCaseModule.provideCheckEmailConfirmationUseCase. get() reads all three providers and
 * forwards to the static method, which refuses a null result.
 */
package com.evdara.di.factory;

import com.evdara.billing.UserRepository;
import com.evdara.domain.usecase.query.detail.StringPageQuery;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DocumentFactory implements Provider<StringPageQuery> {
    private final ProfileUseCaseModule component;

    /**
     * storeProvider, configProvider and tokenProvider carry the UserRepository,
     * EventStreamProvider and EventStreamSource respectively, matching p1 to p3 of the static
     * method.
     */
    private final Provider<UserRepository> storeProvider;

    private final Provider<EventStreamProvider> configProvider;

    private final Provider<EventStreamSource> tokenProvider;

    public DocumentFactory(ProfileUseCaseModule component, Provider<UserRepository> storeProvider,
                           Provider<EventStreamProvider> configProvider, Provider<EventStreamSource> tokenProvider) {
        this.component = component;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
    }

    public static DocumentFactory create(ProfileUseCaseModule component, Provider<UserRepository> storeProvider,
                                         Provider<EventStreamProvider> configProvider, Provider<EventStreamSource> tokenProvider) {
        return  new DocumentFactory(component, storeProvider, configProvider, tokenProvider);
    }

    public static StringPageQuery provideStringPageQuery(ProfileUseCaseModule instance, UserRepository p1,
                                                         EventStreamProvider p2, EventStreamSource p3) {
        // The module method's result is exposed here as a StringPageQuery; a null return throws
        // NullPointerException instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideCheckEmailConfirmationUseCase(p1, p2, p3));
    }

    @Override
    public StringPageQuery get() {
        // The three providers are read in order and the module method runs on every call; whether
        // a new query comes back each time rests on that method.
        return provideStringPageQuery(component, storeProvider.get(), configProvider.get(),
                tokenProvider.get());
    }
}
