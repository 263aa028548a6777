package com.evdara.di.factory;

/**
 * Wraps ActivityModule.provideSplitInstallManager with no other dependencies. Every get() calls
 * the module again and passes the result through Preconditions.checkNotNullFromProvides.
 */
public final class SplitInstallManagerFactory implements javax.inject.Provider {
    private final ActivityModule module;

    public SplitInstallManagerFactory(ActivityModule module) {
        this.module = module;
    }

    public static SplitInstallManagerFactory create(ActivityModule module) {
        return new SplitInstallManagerFactory(module);
    }

    public static com.google.android.play.core.splitinstall.SplitInstallManager provideSplitInstallManager(
            ActivityModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSplitInstallManager());
    }

    @Override
    public com.google.android.play.core.splitinstall.SplitInstallManager get() {
        return provideSplitInstallManager(this.module);
    }
}
