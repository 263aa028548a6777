/*
 * Lets the login presenter move on or enable the button.
 */
package com.evdara.presentation.login

import com.evdara.presentation.base.ReadyView

interface LoginView : ReadyView {

    fun openNextScreen()

    fun setLoginButtonEnabled()

}
