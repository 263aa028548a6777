/*
 * Static setters that assign the presenter and the tip dialog straight into
 * RecommendationsActivity's package-visible fields; setViewModel fills recommendationsTipDialog.
 */
package com.evdara.feature.recommendations.presentation;

public final class RecommendationsInjector {
    public static void setPresenter(RecommendationsActivity instance, RecommendationsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setViewModel(RecommendationsActivity instance, TenantInfoDialogFragment recommendationsTipDialog) {
        instance.recommendationsTipDialog = recommendationsTipDialog;
    }

    public RecommendationsInjector() {
    }
}
