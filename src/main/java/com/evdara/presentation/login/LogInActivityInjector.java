/*
 * Static setters that assign the presenter and the deep link router directly into LogInActivity's
 * package-visible @Inject fields.
 */
package com.evdara.presentation.login;

import com.evdara.presentation.DeepLinkRouter;

public final class LogInActivityInjector {
  public static void injectDeepLinkNavigator(LogInActivity instance,
      DeepLinkRouter deepLinkNavigator) {
    instance.deepLinkNavigator = deepLinkNavigator;
  }

  public static void injectPresenter(LogInActivity instance, LogInPresenter presenter) {
    instance.presenter = presenter;
  }
}
