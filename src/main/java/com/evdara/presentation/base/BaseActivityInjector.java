/*
 * Assigns the presenter field of a BaseActivity from outside the class.
 */
package com.evdara.presentation.base;

import com.evdara.presentation.navigation.ScreenNavigator;

public final class BaseActivityInjector {
    public static void setPresenter(BaseActivity instance, ScreenNavigator presenter) {
        instance.presenter = presenter;
    }
}
