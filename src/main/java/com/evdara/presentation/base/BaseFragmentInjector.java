/*
 * Assigns the protected presenter field of a BaseFragment, which works because both share a
 * package.
 */
package com.evdara.presentation.base;

import com.evdara.presentation.navigation.ScreenNavigator;

public final class BaseFragmentInjector {
    public static void setPresenter(BaseFragment instance, ScreenNavigator presenter) {
        instance.presenter = presenter;
    }
}
