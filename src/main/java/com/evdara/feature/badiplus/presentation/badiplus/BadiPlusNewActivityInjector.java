/*
 * Static setters that each assign one dependency straight into a BadiPlusNewActivity field, like
 * the injector for BadiPlusActivity, but this one also sets a BadiPlusCapabilityDialog and takes a
 * BadiPlusPresenter. Method names do not match their targets: injectCoordinator sets
 * badiPlusCapabilityDialog, injectTracker sets utils, injectRouter sets successDialog.
 */
package com.evdara.feature.badiplus.presentation.badiplus;

import com.evdara.badiplus.ui.ActionDialogFragment;
import com.evdara.common.utils.TextViewStyler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.presentation.premium.LoadingPurchaseDialog;

public final class BadiPlusNewActivityInjector {
    public static void injectCoordinator(BadiPlusNewActivity instance,
            BadiPlusCapabilityDialog boostingCapabilityDialog) {
        instance.badiPlusCapabilityDialog = boostingCapabilityDialog;
    }

    /**
     * Despite its name, this sets behaviorProvider from a FeatureFlagManager; the presenter is set
     * by injectNavigator.
     */
    public static void injectPresenter(BadiPlusNewActivity instance, FeatureFlagManager feature) {
        instance.behaviorProvider = feature;
    }

    /**
     * Sets loadingPurchaseDialog, the same target as injectAnalytics in the other injector.
     */
    public static void injectAnalytics(BadiPlusNewActivity instance,
                                       LoadingPurchaseDialog appAnalytics) {
        instance.loadingPurchaseDialog = appAnalytics;
    }

    public static void injectNavigator(BadiPlusNewActivity instance,
                                       BadiPlusPresenter mBadiPlusPresenter) {
        instance.presenter = mBadiPlusPresenter;
    }

    public static void injectTracker(BadiPlusNewActivity instance, TextViewStyler appPreferences) {
        instance.utils = appPreferences;
    }

    public static void injectRouter(BadiPlusNewActivity instance,
                                    ActionDialogFragment actionDialogFragment) {
        instance.successDialog = actionDialogFragment;
    }
}
