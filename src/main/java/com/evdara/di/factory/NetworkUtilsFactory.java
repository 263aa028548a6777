package com.evdara.di.factory;

/**
 * Returns the result of ActivityModule.provideNetworkStatus typed as ItemCallback. Each get() goes
 * back to the module, with nothing cached.
 */
public final class NetworkUtilsFactory implements h.a.a {
    private final ActivityModule module;

    public NetworkUtilsFactory(ActivityModule module) {
        this.module = module;
    }

    public static NetworkUtilsFactory create(ActivityModule module) {
        return new NetworkUtilsFactory(module);
    }

    public static com.evdara.common.utils.ItemCallback provideNetworkUtils(ActivityModule instance) {
        return e.b.b_2.d(instance.provideNetworkStatus());
    }

    @Override
    public com.evdara.common.utils.ItemCallback get() {
        return provideNetworkUtils(this.module);
    }
}
