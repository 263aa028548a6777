/*
 * Adapts ActivityModule.provideScreenMetrics into a Provider that yields a StripeWebView. get()
 * delegates to the static provideClockUtils, which rejects a null result from the module.
 */
package com.evdara.di.factory;

public final class ClockUtilsFactory implements javax.inject.Provider {
    private final ActivityModule module;

    public ClockUtilsFactory(ActivityModule module) {
        this.module = module;
    }

    public static ClockUtilsFactory create(ActivityModule module) {
        return new ClockUtilsFactory(module);
    }

    public static com.evdara.common.utils.StripeWebView provideClockUtils(ActivityModule instance) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // null never reaches the injection site.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideScreenMetrics());
    }

    @Override
    public com.evdara.common.utils.StripeWebView get() {
        return provideClockUtils(this.module);
    }
}
