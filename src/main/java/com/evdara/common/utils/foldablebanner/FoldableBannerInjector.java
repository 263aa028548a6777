/*
 * The single entry point through which a built component fills a banner view's presenter field.
 */
package com.evdara.common.utils.foldablebanner;

public interface FoldableBannerInjector {
    void inject(FoldableBannerView target);
}
