/*
 * Writes the presenter straight into the view's public field, which is why
 * FoldableBannerView.presenter cannot be private.
 */
package com.evdara.common.utils.foldablebanner;

public final class FoldableBannerPresenterInjector {
    public static void injectPresenter(FoldableBannerView instance, FoldableBannerPresenter presenter) {
        instance.presenter = presenter;
    }
}
