package com.evdara.presentation.login.signup;

import com.evdara.presentation.base.BaseView;

/**
 * Contract for the {@link SignUpFragment} view.
 */
public interface SignUpView extends BaseView {

    /**
     * Called once the sign-up request completes without error.
     */
    void showSignUpSuccess();

}
