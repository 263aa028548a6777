/*
 * Wraps LoginModuleFactory.newLoginRouter as a Provider of AccountUpdateTask. The factory holds
 * the module plus four providers. get() reads them in order and passes their values to the static
 * provideAccountUpdateTask, which is also the entry point for callers that already hold the
 * instances. Every result goes through Preconditions.checkNotNullFromProvides, so a null from
 * newLoginRouter surfaces as an exception instead of reaching the caller.
 */
package com.evdara.di.factory;

import com.evdara.billing.UserRepository;
import com.evdara.data.mapper.DataWrapper;
import com.evdara.domain.usecase.account.AccountUpdateTask;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an AccountUpdateTask from LoginModuleFactory.newLoginRouter, which takes the same four
 * dependency types as newLoginMapper in UserSignUpUseCaseFactory.
 */
public final class AccountUpdateTaskFactory implements Provider<AccountUpdateTask> {
    private final LoginModuleFactory component;

    private final Provider<UserRepository> storeProvider;

    private final Provider<DataWrapper> clientProvider;

    private final Provider<EventStreamProvider> configProvider;

    private final Provider<EventStreamSource> tokenProvider;

    /**
     * Keeps references only. No provider is asked here, so a provider that fails is noticed only
     * on the first get().
     */
    public AccountUpdateTaskFactory(LoginModuleFactory component, Provider<UserRepository> storeProvider,
                         Provider<DataWrapper> clientProvider, Provider<EventStreamProvider> configProvider,
                         Provider<EventStreamSource> tokenProvider) {
        this.component = component;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Same as calling the constructor; no provider is read.
     */
    public static AccountUpdateTaskFactory create(LoginModuleFactory component, Provider<UserRepository> storeProvider,
                                       Provider<DataWrapper> clientProvider, Provider<EventStreamProvider> configProvider,
                                       Provider<EventStreamSource> tokenProvider) {
        return  new AccountUpdateTaskFactory(component, storeProvider, clientProvider, configProvider, tokenProvider);
    }

    /**
     * Static, so already resolved dependencies can be passed straight in. The order follows
     * newLoginRouter.
     */
    public static AccountUpdateTask provideAccountUpdateTask(LoginModuleFactory instance,
                                                             UserRepository p1, DataWrapper p2,
                                                             EventStreamProvider p3, EventStreamSource p4) {
        // checkNotNullFromProvides returns newLoginRouter's result unchanged when it is non-null
        // and throws NullPointerException when it is null.
        return Preconditions.checkNotNullFromProvides(instance.newLoginRouter(p1, p2, p3, p4));
    }

    @Override
    public AccountUpdateTask get() {
        // All four providers are queried on every call; this factory caches nothing.
        return provideAccountUpdateTask(component, storeProvider.get(), clientProvider.get(),
                configProvider.get(), tokenProvider.get());
    }
}
