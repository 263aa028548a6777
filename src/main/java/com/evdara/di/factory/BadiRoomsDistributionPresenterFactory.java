/*
 * Adapts a BadiRoomsDistributionPresenterImpl, fetched from its provider on each get(), into the
 * BadiRoomsDistributionPresenter type by passing it to MainScreenModule. No instance is kept here,
 * so whether callers share one presenter depends on the impl provider and the module.
 */
package com.evdara.di.factory;

/**
 * Turns a BadiRoomsDistributionPresenterImpl into the BadiRoomsDistributionPresenter type via
 * MainScreenModule.provideBadiRoomsDistributionPresenter.
 */
public final class BadiRoomsDistributionPresenterFactory implements javax.inject.Provider {
    private final MainScreenModule module;

    /**
     * Yields the concrete impl that is handed to the module on every get().
     */
    private final javax.inject.Provider<com.evdara.presentation.main.BadiRoomsDistributionPresenterImpl> settingsProvider;

    public BadiRoomsDistributionPresenterFactory(MainScreenModule module, javax.inject.Provider<com.evdara.presentation.main.BadiRoomsDistributionPresenterImpl> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Same as calling the constructor; it adds no checks.
     */
    public static BadiRoomsDistributionPresenterFactory create(MainScreenModule module, javax.inject.Provider<com.evdara.presentation.main.BadiRoomsDistributionPresenterImpl> settingsProvider) {
        return new BadiRoomsDistributionPresenterFactory(module, settingsProvider);
    }

    /**
     * Static so a resolved impl can be passed straight in. The module's result is passed through
     * Preconditions.checkNotNullFromProvides before returning.
     */
    public static com.evdara.presentation.main.BadiRoomsDistributionPresenter provideSettingsPresenter(MainScreenModule instance,
            com.evdara.presentation.main.BadiRoomsDistributionPresenterImpl settingsProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBadiRoomsDistributionPresenter(settingsProvider));
    }

    @Override
    public com.evdara.presentation.main.BadiRoomsDistributionPresenter get() {
        // The impl is resolved first, so an exception from that provider means the module is never
        // called.
        return provideSettingsPresenter(this.module, this.settingsProvider.get());
    }
}
