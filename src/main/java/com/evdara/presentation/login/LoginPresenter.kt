package com.evdara.presentation.login

import com.evdara.presentation.base.PresenterLifecycle

interface LoginPresenter : PresenterLifecycle<LoginView> {

    /**
     * Cancel all the requests related to the view.
     */
    fun cancelRequests()

    fun onLoginButtonClicked()

    /**
     * Call after attachView. It starts the welcome tip request, and the login button is enabled
     * only when that request ends.
     */
    fun onStart()

}
