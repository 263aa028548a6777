/*
 * Supplies a LoginPresenter by fetching a LoginPresenterImpl from loginProvider on each get() and
 * routing it through the static provideLoginPresenter, which asks the WelcomeModule for the
 * interface-typed result.
 */
package com.evdara.di.factory;

import com.evdara.presentation.login.LoginPresenter;
import com.evdara.presentation.login.LoginPresenterImpl;

public final class WelcomeLoginPresenterFactory implements javax.inject.Provider {
    private final javax.inject.Provider<LoginPresenterImpl> loginProvider;
    private final WelcomeModule module;

    public WelcomeLoginPresenterFactory(WelcomeModule module, javax.inject.Provider<LoginPresenterImpl> login) {
        this.module = module;
        this.loginProvider = login;
    }

    public static WelcomeLoginPresenterFactory create(WelcomeModule module, javax.inject.Provider<LoginPresenterImpl> login) {
        return new WelcomeLoginPresenterFactory(module, login);
    }

    /**
     * Exposes LoginPresenterImpl as LoginPresenter via WelcomeModule.provideWelcomePresenter. The
     * module receives the concrete instance the provider returns for this call.
     */
    public static LoginPresenter provideLoginPresenter(WelcomeModule module, LoginPresenterImpl login) {
        // A null from provideWelcomePresenter becomes a NullPointerException here rather than a
        // null presenter.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideWelcomePresenter(login));
    }

    @Override
    public LoginPresenter get() {
        // No caching here: whether calls share a presenter depends only on loginProvider.
        return provideLoginPresenter(module, loginProvider.get());
    }
}
