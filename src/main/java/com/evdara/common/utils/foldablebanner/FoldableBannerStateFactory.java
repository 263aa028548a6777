/*
 * Provides state holders to the component through one shared factory. The factory is created on
 * first use by a nested holder class, which the JVM initializes only once.
 */
package com.evdara.common.utils.foldablebanner;

import javax.inject.Provider;

public final class FoldableBannerStateFactory implements Provider<FoldableBannerStateHolder> {
    private static final class InstanceHolder {
        private static final FoldableBannerStateFactory INSTANCE =
                new FoldableBannerStateFactory();
    }

    public static FoldableBannerStateFactory instance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public FoldableBannerStateHolder get() {
        return provideState();
    }

    public static FoldableBannerStateHolder provideState() {
        // Each call returns a new holder whose state stays null until the presenter's constructor
        // sets it.
        return new FoldableBannerStateHolder();
    }
}
