/*
 * Static setters that write dependencies straight into fields of an already built
 * BoostingStandaloneActivity. Each setter touches a different field, so they can run in any order,
 * and a repeated call replaces the earlier value.
 */
package com.evdara.feature.boosting.presentation.standalone;

import com.evdara.boosting.ui.BoostingConfirmFragment;
import com.evdara.common.utils.TextViewStyler;
import com.evdara.presentation.premium.LoadingPurchaseDialog;

public final class BoostingStandaloneActivityInjector {
  /**
   * The parameter is typed BoostingPresenter. There is no null check, so passing null leaves the
   * field null.
   */
  public static void setPresenter(BoostingStandaloneActivity instance, BoostingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setLoadingPurchaseDialog(BoostingStandaloneActivity instance, LoadingPurchaseDialog loadingPurchaseDialog) {
    instance.loadingPurchaseDialog = loadingPurchaseDialog;
  }

  public static void setBoostingSuccessDialog(BoostingStandaloneActivity instance, BoostingConfirmFragment boostingSuccessDialog) {
    instance.boostingSuccessDialog = boostingSuccessDialog;
  }

  public static void setStyleLoader(BoostingStandaloneActivity instance, TextViewStyler styleLoader) {
    instance.styleLoader = styleLoader;
  }
}
