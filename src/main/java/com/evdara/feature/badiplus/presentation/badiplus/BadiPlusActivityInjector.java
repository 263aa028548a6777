/*
 * Static setters that each assign one dependency straight into a BadiPlusActivity field. Method
 * names do not match their targets: injectCoordinator sets behaviorProvider, injectAnalytics sets
 * loadingPurchaseDialog, injectNavigator sets presenter, injectTracker sets styleLoader and
 * injectRouter sets successDialog. Each only assigns, so order of calls does not matter.
 */
package com.evdara.feature.badiplus.presentation.badiplus;

import com.evdara.badiplus.ui.ActionDialogFragment;
import com.evdara.common.utils.TextViewStyler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.presentation.premium.LoadingPurchaseDialog;

public final class BadiPlusActivityInjector {
    public static void injectCoordinator(BadiPlusActivity instance, FeatureFlagManager badiplusCoordinator) {
        instance.behaviorProvider= badiplusCoordinator;
    }

    public static void injectAnalytics(BadiPlusActivity instance,
      LoadingPurchaseDialog billingFragment) {
        instance.loadingPurchaseDialog= billingFragment;
    }

    public static void injectNavigator(BadiPlusActivity instance, BadiPlusBasePresenter purchasePresenter) {
        instance.presenter= purchasePresenter;
    }

    public static void injectTracker(BadiPlusActivity instance, TextViewStyler navController) {
        instance.styleLoader= navController;
    }

    public static void injectRouter(BadiPlusActivity instance, ActionDialogFragment dialogFragment) {
        instance.successDialog= dialogFragment;
    }
}
