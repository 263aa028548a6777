/*
 * Supplies a fresh PresenterModel for the recommendations presenter on every request. The holder
 * class creates the single factory lazily when getInstance is first called.
 */
package com.evdara.feature.recommendations.presentation;

import javax.inject.Provider;

public final class RecommendationsPresenterModelProvider implements Provider {

    public static RecommendationsPresenterModelProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static PresenterModel createHelper() {
        return new PresenterModel();
    }

    @Override
    public PresenterModel get() {
        // Each call returns a new PresenterModel, so two screens never share premium or list
        // state.
        return createHelper();
    }

    private static final class Holder {
        private static final RecommendationsPresenterModelProvider INSTANCE
                = new RecommendationsPresenterModelProvider();
    }
}
