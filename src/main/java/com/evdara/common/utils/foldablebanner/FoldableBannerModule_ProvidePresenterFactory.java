/*
 * Adapts FoldableBannerModule.providePresenter to a Provider. Each get draws a new state holder
 * from the state provider and hands it to the module method.
 */
package com.evdara.common.utils.foldablebanner;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FoldableBannerModule_ProvidePresenterFactory implements Provider<FoldableBannerPresenter> {
    private final FoldableBannerModule module;

    private final Provider<FoldableBannerStateHolder> stateProvider;

    public FoldableBannerModule_ProvidePresenterFactory(
            FoldableBannerModule module, Provider<FoldableBannerStateHolder> stateProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
    }

    public static FoldableBannerModule_ProvidePresenterFactory create(
            FoldableBannerModule module, Provider<FoldableBannerStateHolder> stateProvider) {
        return new FoldableBannerModule_ProvidePresenterFactory(module, stateProvider);
    }

    public static FoldableBannerPresenter providePresenter(
            FoldableBannerModule instance, FoldableBannerStateHolder stateHandler) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive a null presenter.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(stateHandler));
    }

    @Override
    public FoldableBannerPresenter get() {
        // Nothing is cached here. Without the DoubleCheck wrapper in FoldableBannerComponent,
        // every call would build a new presenter with a new holder.
        return providePresenter(module, stateProvider.get());
    }
}
