/*
 * Supplies the banner presenter as a FoldableBannerPresenterImpl bound to the state holder that
 * its factory passes in.
 */
package com.evdara.common.utils.foldablebanner;

import dagger.Module;
import dagger.Provides;

@Module
public class FoldableBannerModule {
    @Provides
    FoldableBannerPresenter providePresenter(FoldableBannerStateHolder stateHandler) {
        return new FoldableBannerPresenterImpl(stateHandler);
    }
}
