/*
 * Supplies an ItemCallback from ActivityModule.provideNetworkStatus. Its only state is the module,
 * and each get() goes through the static provideNetworkUtils.
 */
package com.evdara.di.factory;

public final class NetworkUtilsFactory implements javax.inject.Provider {
    private final ActivityModule module;

    public NetworkUtilsFactory(ActivityModule module) {
        this.module = module;
    }

    public static NetworkUtilsFactory create(ActivityModule module) {
        return new NetworkUtilsFactory(module);
    }

    public static com.evdara.common.utils.ItemCallback provideNetworkUtils(ActivityModule instance) {
        // A null from provideNetworkStatus raises NullPointerException here rather than being
        // returned to the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNetworkStatus());
    }

    @Override
    public com.evdara.common.utils.ItemCallback get() {
        return provideNetworkUtils(this.module);
    }
}
