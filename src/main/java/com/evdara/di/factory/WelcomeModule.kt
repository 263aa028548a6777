/*
 * Binds LoginPresenterImpl to the LoginPresenter interface by returning the given instance
 * unchanged.
 */
package com.evdara.di.factory

import com.evdara.presentation.login.LoginPresenter
import com.evdara.presentation.login.LoginPresenterImpl

@Suppress("UNUSED")
class WelcomeModule {

    fun provideWelcomePresenter(welcomePresenter: LoginPresenterImpl): LoginPresenter = welcomePresenter

}
