/*
 * Sets the fragment's presenter and navigator fields directly, for dependency injection that
 * assigns fields.
 */
package com.evdara.presentation.login.signup;

import com.evdara.common.utils.ItemCallback;

public final class SignUpFragmentInjector {
    public static void injectPresenter(SignUpFragment fragment, SignUpPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectNavigator(SignUpFragment fragment, ItemCallback navigator) {
        fragment.navigator = navigator;
    }
}
