/*
 * Static setters that write the presenter, the adapter and three dialogs straight into
 * PremiumRoomSelectorActivity's package-visible fields, so those fields must stay reachable from
 * this package. Each call only assigns the given object, null included, and a later call replaces
 * the earlier value.
 */
package com.evdara.feature.premium_room_selector.presentation;

import com.evdara.presentation.premium.LoadingPurchaseDialog;

public final class PremiumRoomSelectorInjector {

    public static void setAdapter(PremiumRoomSelectorActivity instance, PremiumRoomSelectorAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void setEmptyStateDialog(PremiumRoomSelectorActivity instance, EmptyStateDialog emptyStateDialog) {
        instance.emptyStateDialog = emptyStateDialog;
    }

    public static void setLoadingPurchaseDialog(PremiumRoomSelectorActivity instance,
            LoadingPurchaseDialog loadingPurchaseDialog) {
        instance.loadingPurchaseDialog = loadingPurchaseDialog;
    }

    public static void setPresenter(PremiumRoomSelectorActivity instance, PremiumRoomSelectorPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setSuccessDialog(PremiumRoomSelectorActivity instance, PrimaryButtonDialog successDialog) {
        instance.successDialog = successDialog;
    }
}
