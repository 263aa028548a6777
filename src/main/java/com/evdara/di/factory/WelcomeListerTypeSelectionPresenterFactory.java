/*
 * Supplies a WelcomeListerTypeSelectionPresenter by resolving a UserTypeSelectionPresenter and
 * passing it to UserTypeModule.bindWelcomeListerTypeSelectionPresenter. get() reads the provider
 * each time and delegates to the static method, which rejects a null module result with a
 * NullPointerException. Only the module and one provider reference are stored.
 */
package com.evdara.di.factory;

public final class WelcomeListerTypeSelectionPresenterFactory implements javax.inject.Provider {
    private final UserTypeModule module;

    /**
     * Yields the UserTypeSelectionPresenter that is handed to the module on each get().
     */
    private final javax.inject.Provider<com.evdara.presentation.usertypeselection.UserTypeSelectionPresenter> selectionProvider;

    public WelcomeListerTypeSelectionPresenterFactory(UserTypeModule module, javax.inject.Provider<com.evdara.presentation.usertypeselection.UserTypeSelectionPresenter> selectionProvider) {
        this.module = module;
        this.selectionProvider = selectionProvider;
    }

    /**
     * Stores its arguments without checks, so a null provider fails only when get() calls it.
     */
    public static WelcomeListerTypeSelectionPresenterFactory create(UserTypeModule module, javax.inject.Provider<com.evdara.presentation.usertypeselection.UserTypeSelectionPresenter> selectionProvider) {
        return new WelcomeListerTypeSelectionPresenterFactory(module, selectionProvider);
    }

    /**
     * Static so a resolved presenter can be supplied directly. The module's return value passes
     * through Preconditions.checkNotNullFromProvides first.
     */
    public static com.evdara.presentation.usertypeselection.WelcomeListerTypeSelectionPresenter provideUserTypeSelectionUseCase(
            UserTypeModule instance,
            com.evdara.presentation.usertypeselection.UserTypeSelectionPresenter selectionProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindWelcomeListerTypeSelectionPresenter(selectionProvider));
    }

    @Override
    public com.evdara.presentation.usertypeselection.WelcomeListerTypeSelectionPresenter get() {
        // The provider is read on every call and nothing is cached here.
        return provideUserTypeSelectionUseCase(this.module, this.selectionProvider.get());
    }
}
