/*
 * Static setters that each assign one dependency into its own field of an existing
 * BoostingUpsellActivity. Because no two setters share a field, call order does not matter, and a
 * later call overwrites an earlier one.
 */
package com.evdara.feature.boosting.presentation.upsell;

import com.evdara.boosting.ui.BoostingConfirmFragment;
import com.evdara.common.utils.TextViewStyler;
import com.evdara.presentation.premium.LoadingPurchaseDialog;

public final class BoostingUpsellActivityInjector {
  public static void setPresenter(BoostingUpsellActivity instance, BoostingUpsellPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setLoadingPurchaseDialog(BoostingUpsellActivity instance, LoadingPurchaseDialog loadingPurchaseDialog) {
    instance.loadingPurchaseDialog = loadingPurchaseDialog;
  }

  public static void setBoostingSuccessDialog(BoostingUpsellActivity instance, BoostingConfirmFragment boostingSuccessDialog) {
    // The field named boostingSuccessDialog holds a BoostingConfirmFragment. The setter does no
    // null check.
    instance.boostingSuccessDialog = boostingSuccessDialog;
  }

  public static void setStyleLoader(BoostingUpsellActivity instance, TextViewStyler styleLoader) {
    instance.styleLoader = styleLoader;
  }
}
