/*
 * Yields a DeepLinkEntryPresenter by resolving a DeepLinkEntryPresenterImpl from the injected
 * provider and passing it to DeepLinkEntryModule.provideDeepLinkEntryPresenter. get() and the
 * static provideDeepLinkEntry follow the same path, so both apply the same null check.
 */
package com.evdara.di.factory;

public final class DeepLinkEntryFactory implements javax.inject.Provider {
    private final DeepLinkEntryModule module;

    /**
     * Queried once per get() call. The factory keeps no resolved instance, so any reuse of one
     * impl depends on how this provider is scoped.
     */
    private final javax.inject.Provider<com.evdara.presentation.deeplinkentry.DeepLinkEntryPresenterImpl> entryProvider;

    public DeepLinkEntryFactory(DeepLinkEntryModule module, javax.inject.Provider<com.evdara.presentation.deeplinkentry.DeepLinkEntryPresenterImpl> entryProvider) {
        this.module = module;
        this.entryProvider = entryProvider;
    }

    public static DeepLinkEntryFactory create(DeepLinkEntryModule module, javax.inject.Provider<com.evdara.presentation.deeplinkentry.DeepLinkEntryPresenterImpl> entryProvider) {
        return new DeepLinkEntryFactory(module, entryProvider);
    }

    /**
     * Static so a resolved impl can be supplied without a provider. The module's result goes
     * through Preconditions.checkNotNullFromProvides.
     */
    public static com.evdara.presentation.deeplinkentry.DeepLinkEntryPresenter provideDeepLinkEntry(
            DeepLinkEntryModule instance,
            com.evdara.presentation.deeplinkentry.DeepLinkEntryPresenterImpl entryProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDeepLinkEntryPresenter(entryProvider));
    }

    @Override
    public com.evdara.presentation.deeplinkentry.DeepLinkEntryPresenter get() {
        // Each call runs the module method again, and a null result raises NullPointerException
        // inside provideDeepLinkEntry.
        return provideDeepLinkEntry(this.module, this.entryProvider.get());
    }
}
