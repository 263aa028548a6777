/*
 * Supplies a UserSignUpUseCase from LoginModuleFactory.newLoginMapper, using a user repository, a
 * DataWrapper and the two stream types. Each get() resolves all four providers in argument order
 * and passes them through the static provideUserSignUpUseCase. That method throws
 * NullPointerException if the module returns null. Only the module and provider references persist
 * between calls.
 */
package com.evdara.di.factory;

import com.evdara.billing.UserRepository;
import com.evdara.data.mapper.DataWrapper;
import com.evdara.domain.usecase.account.UserSignUpUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSignUpUseCaseFactory implements Provider<UserSignUpUseCase> {
    /**
     * The field is named component but holds the LoginModuleFactory whose newLoginMapper builds
     * the result.
     */
    private final LoginModuleFactory component;

    /**
     * Yields the UserRepository, passed first.
     */
    private final Provider<UserRepository> reviewProvider;

    /**
     * Yields the DataWrapper, passed second.
     */
    private final Provider<DataWrapper> clientProvider;

    /**
     * Yields the EventStreamProvider, passed third.
     */
    private final Provider<EventStreamProvider> configProvider;

    /**
     * Yields the EventStreamSource, passed last; despite the name, it is not a token type.
     */
    private final Provider<EventStreamSource> tokenProvider;

    public UserSignUpUseCaseFactory(LoginModuleFactory component, Provider<UserRepository> reviewProvider,
                         Provider<DataWrapper> clientProvider, Provider<EventStreamProvider> configProvider,
                         Provider<EventStreamSource> tokenProvider) {
        this.component = component;
        this.reviewProvider = reviewProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
    }

    public static UserSignUpUseCaseFactory create(LoginModuleFactory component, Provider<UserRepository> reviewProvider,
                                       Provider<DataWrapper> clientProvider, Provider<EventStreamProvider> configProvider,
                                       Provider<EventStreamSource> tokenProvider) {
        return  new UserSignUpUseCaseFactory(component, reviewProvider, clientProvider, configProvider, tokenProvider);
    }

    /**
     * p1 to p4 are the repository, DataWrapper, stream provider and stream source, in the module's
     * parameter order.
     */
    public static UserSignUpUseCase provideUserSignUpUseCase(LoginModuleFactory instance, UserRepository p1,
                                                             DataWrapper p2, EventStreamProvider p3,
                                                             EventStreamSource p4) {
        return Preconditions.checkNotNullFromProvides(instance.newLoginMapper(p1, p2, p3, p4));
    }

    @Override
    public UserSignUpUseCase get() {
        // Every call resolves the four providers afresh in the order shown before the module runs.
        return provideUserSignUpUseCase(component, reviewProvider.get(), clientProvider.get(),
                configProvider.get(), tokenProvider.get());
    }
}
