/*
 * Declares injection overloads for the log-in activity and fragments, the sign activity, the
 * sign-in and sign-up fragments and the forgot-password activity, and extends ComponentBase.
 * LogInFragment and LoginFragment are separately imported types, so each has its own overload.
 */
package com.evdara.di.component;

import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.login.LogInFragment;
import com.evdara.presentation.login.LoginFragment;
import com.evdara.presentation.login.password.ForgotPasswordActivity;
import com.evdara.presentation.login.sign.SignActivity;
import com.evdara.presentation.login.signin.SignInFragment;
import com.evdara.presentation.login.signup.SignUpFragment;

public interface LogInComponent extends ComponentBase {

    void inject(SignUpFragment signUpFragment);

    void inject(SignInFragment signInFragment);

    void inject(LoginFragment loginFragment);

    void inject(SignActivity signActivity);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(LogInFragment logInFragment);

    void inject(LogInActivity logInActivity);
}
