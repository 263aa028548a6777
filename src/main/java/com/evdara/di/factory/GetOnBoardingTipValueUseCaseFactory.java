/*
 * Supplies a GetOnBoardingTipValueUseCase by passing a UserRepository, an EventStreamProvider and
 * an EventStreamSource to UserDataModule.provideGetUserUseCase. The module is kept in the field
 * named component. get() resolves the three providers and delegates to the static
 * provideGetOnBoardingTipValueUseCase, which performs the module call and the null check.
 */
package com.evdara.di.factory;

import com.evdara.billing.UserRepository;
import com.evdara.domain.onboarding.GetOnBoardingTipValueUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a GetOnBoardingTipValueUseCase from UserDataModule.provideGetUserUseCase, built from a
 * UserRepository and the two event stream dependencies.
 */
public final class GetOnBoardingTipValueUseCaseFactory implements Provider<GetOnBoardingTipValueUseCase> {
    /**
     * This is the module instance whose provideGetUserUseCase builds each result, and it is called
     * once per get().
     */
    private final UserDataModule component;

    private final Provider<UserRepository> storeProvider;

    private final Provider<EventStreamProvider> configProvider;

    private final Provider<EventStreamSource> tokenProvider;

    /**
     * Only stores references; no provider is invoked until get().
     */
    public GetOnBoardingTipValueUseCaseFactory(UserDataModule component, Provider<UserRepository> storeProvider,
                          Provider<EventStreamProvider> configProvider, Provider<EventStreamSource> tokenProvider) {
        this.component = component;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same arguments in the same order.
     */
    public static GetOnBoardingTipValueUseCaseFactory create(UserDataModule component, Provider<UserRepository> storeProvider,
                                        Provider<EventStreamProvider> configProvider, Provider<EventStreamSource> tokenProvider) {
        return  new GetOnBoardingTipValueUseCaseFactory(component, storeProvider, configProvider, tokenProvider);
    }

    /**
     * p1, p2 and p3 go to provideGetUserUseCase in that order; a null result throws
     * NullPointerException instead of being returned.
     */
    public static GetOnBoardingTipValueUseCase provideGetOnBoardingTipValueUseCase(
            UserDataModule instance, UserRepository p1, EventStreamProvider p2, EventStreamSource p3) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetUserUseCase(p1, p2, p3));
    }

    @Override
    public GetOnBoardingTipValueUseCase get() {
        // Each get() resolves the three providers in parameter order and asks the module again, so
        // any reuse depends on the module or the providers.
        return provideGetOnBoardingTipValueUseCase(component, storeProvider.get(),
                configProvider.get(), tokenProvider.get());
    }
}
