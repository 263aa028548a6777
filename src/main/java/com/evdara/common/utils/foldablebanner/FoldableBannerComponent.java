/*
 * Builds the dependency graph for one foldable banner. The builder takes a required AppComponent
 * and an optional module. initialize wires a cached presenter provider, and inject writes that
 * presenter into a FoldableBannerView. The view builds a new component for each instance, so every
 * banner gets its own presenter and its own state holder.
 */
package com.evdara.common.utils.foldablebanner;

import com.evdara.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FoldableBannerComponent implements FoldableBannerInjector {
    private Provider<FoldableBannerPresenter> providePresenterProvider;

    private final FoldableBannerComponent foldableBannerComponent = this;

    private FoldableBannerComponent(
            FoldableBannerModule foldableBannerModuleParam, AppComponent appComponentParam) {

        initialize(foldableBannerModuleParam, appComponentParam);
    }

    public static FoldableBannerComponent.Builder builder() {
        return new FoldableBannerComponent.Builder();
    }

    private void initialize(
            final FoldableBannerModule foldableBannerModuleParam,
            final AppComponent appComponentParam) {

        // DoubleCheck keeps the first presenter it gets, so only one state holder is created and
        // repeated inject calls on this component share one presenter.
        providePresenterProvider =
                DoubleCheck.provider(
                        FoldableBannerModule_ProvidePresenterFactory.create(
                                foldableBannerModuleParam, FoldableBannerStateFactory.instance()));
    }

    @Override
    public void inject(FoldableBannerView view) {
        injectView(view);
    }

    private FoldableBannerView injectView(FoldableBannerView instance) {
        FoldableBannerPresenterInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private FoldableBannerModule foldableBannerModule;

        private AppComponent appComponent;

        private Builder() {}

        public FoldableBannerComponent.Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException at once on a null argument, instead of
            // failing later in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FoldableBannerComponent.Builder module(FoldableBannerModule module) {
            this.foldableBannerModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module falls back to a new FoldableBannerModule. An AppComponent that was never set
         * makes checkBuilderRequirement throw IllegalStateException.
         */
        public FoldableBannerInjector build() {
            if (foldableBannerModule == null) {
                foldableBannerModule = new FoldableBannerModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FoldableBannerComponent(foldableBannerModule, appComponent);
        }
    }
}
