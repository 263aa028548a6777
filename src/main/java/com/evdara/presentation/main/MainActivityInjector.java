/*
 * Assigns each of MainActivity's ten @Inject fields through its own static setter, one field per
 * method with no checks. It sits in the same package, so it can write the package-private fields
 * directly. A setter that is never called leaves its field null, and onCreate uses presenter,
 * notificationHelper and permissionHelper right away.
 */
package com.evdara.presentation.main;

import com.evdara.common.utils.AnalyticsEventSource;
import com.evdara.presentation.DeepLinkRouter;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.factory.Permissions;
import com.evdara.presentation.main.factory.LegalConsentDialog;
import com.evdara.presentation.seekerpreferences.MoveInPreferencesFragment;

public final class MainActivityInjector {
  /**
   * Values are stored as given; a null argument is accepted and stored.
   */
  public static void setNavigator(MainActivity instance, AnalyticsEventSource navigator) {
    instance.navigator = navigator;
  }

  public static void setAnalytics(MainActivity instance, GuestsDialogFragment analytics) {
    instance.analytics = analytics;
  }

  public static void setMainMenu(MainActivity instance, MainMenuFactory mainMenu) {
    instance.mainMenu = mainMenu;
  }

  public static void setDeepLinkNavigator(MainActivity instance, DeepLinkRouter deepLinkNavigator) {
    instance.deepLinkNavigator = deepLinkNavigator;
  }

  public static void setProgressDialog(MainActivity instance, MoveInPreferencesFragment progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void setNotificationHelper(MainActivity instance, Permissions notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void setPermissionHelper(MainActivity instance, PermissionRequester permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  public static void setPermissionResultChecker(MainActivity instance,
      PermissionResultsParser permissionResultChecker) {
    instance.permissionResultChecker = permissionResultChecker;
  }

  public static void setPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setBottomSheet(MainActivity instance, LegalConsentDialog bottomSheet) {
    instance.bottomSheet = bottomSheet;
  }
}
