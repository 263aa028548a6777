/*
 * Adapts a UserTypeSelectionPresenter to the UserTypeSelectionFragmentListener type. get()
 * resolves the presenter from selectionProvider and passes it with the UserTypeModule to the
 * static provideUserTypeSelectionPresenter, which calls the module's
 * bindUserTypeSelectionFragmentListener. Despite its name, that static method returns the
 * listener, not the presenter.
 */
package com.evdara.di.factory;

/**
 * Exposes a UserTypeSelectionPresenter as UserTypeSelectionFragmentListener through
 * UserTypeModule.provideUserTypeSelectionFragmentListener.
 */
public final class UserTypeSelectionFragmentListenerFactory implements javax.inject.Provider {
    private final UserTypeModule module;

    private final javax.inject.Provider<com.evdara.presentation.usertypeselection.UserTypeSelectionPresenter> selectionProvider;

    public UserTypeSelectionFragmentListenerFactory(UserTypeModule module, javax.inject.Provider<com.evdara.presentation.usertypeselection.UserTypeSelectionPresenter> selectionProvider) {
        this.module = module;
        this.selectionProvider = selectionProvider;
    }

    public static UserTypeSelectionFragmentListenerFactory create(UserTypeModule module, javax.inject.Provider<com.evdara.presentation.usertypeselection.UserTypeSelectionPresenter> selectionProvider) {
        return new UserTypeSelectionFragmentListenerFactory(module, selectionProvider);
    }

    /**
     * WelcomeListerTypeSelectionPresenterFactory takes the same presenter type but asks the module for
     * WelcomeListerTypeSelectionPresenter. Both factories resolve the presenter separately on each
     * get().
     */
    public static com.evdara.presentation.usertypeselection.UserTypeSelectionFragmentListener provideUserTypeSelectionPresenter(
            UserTypeModule instance,
            com.evdara.presentation.usertypeselection.UserTypeSelectionPresenter selectionPresenter) {
        // A null from bindUserTypeSelectionFragmentListener becomes a NullPointerException here
        // instead of reaching the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindUserTypeSelectionFragmentListener(selectionPresenter));
    }

    @Override
    public com.evdara.presentation.usertypeselection.UserTypeSelectionFragmentListener get() {
        // The module stays fixed for this factory's life; only the presenter is fetched anew on
        // each call.
        return provideUserTypeSelectionPresenter(this.module, this.selectionProvider.get());
    }
}
