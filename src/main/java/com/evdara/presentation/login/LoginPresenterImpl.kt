/*
 * Presents the login screen. On start, it stores the welcome-screen tip value as true, and whether
 * that completes or fails, it enables the login button. A button click opens the next screen when
 * the view is ready. Cancelling requests disposes the tip use case.
 */
package com.evdara.presentation.login

import com.evdara.model.WelcomeScreenTipBase
import com.evdara.domain.onboarding.SetOnBoardingTipValueUseCase
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.presentation.base.ReadinessPresenter

class LoginPresenterImpl(private val setOnBoardingTipValue: SetOnBoardingTipValueUseCase) : ReadinessPresenter<LoginView>(),
    LoginPresenter {

    override fun cancelRequests() {
        setOnBoardingTipValue.dispose()
    }

    override fun onLoginButtonClicked() {
        getViewIfReady()?.openNextScreen()
    }

    override fun onStart() {
        setOnBoardingTipValue.runForTip(WelcomeScreenTipBase.WelcomeScreenTip, true, TipObserver())
    }

    // -- Nested classes

    private inner class TipObserver : CompletableObserverBase() {

        override fun onError(exception: Throwable) {
            super.onError(exception)
            getView()?.setLoginButtonEnabled()
        }

        override fun onComplete() {
            super.onComplete()
            getView()?.setLoginButtonEnabled()
        }

    }

}
