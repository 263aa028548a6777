/*
 * Builds FeatureModuleInstaller objects around a SplitInstallManager taken from a provider. get()
 * asks that provider again on each call and passes the result to newInstance, which callers that
 * already hold a manager can use directly.
 */
package com.evdara.featuremodule;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import javax.inject.Provider;

public final class FeatureModuleInstallerFactory implements Provider<FeatureModuleInstaller> {
    /**
     * Stored without a check, so a null provider fails only when get() runs.
     */
    private final Provider<SplitInstallManager> splitInstallManagerProvider;

    public FeatureModuleInstallerFactory(Provider<SplitInstallManager> splitInstallManagerProvider) {
        this.splitInstallManagerProvider = splitInstallManagerProvider;
    }

    @Override
    public FeatureModuleInstaller get() {
        return newInstance(splitInstallManagerProvider.get());
    }

    public static FeatureModuleInstallerFactory create(Provider<SplitInstallManager> splitInstallManagerProvider) {
      return new FeatureModuleInstallerFactory(splitInstallManagerProvider);
    }

    public static FeatureModuleInstaller newInstance(SplitInstallManager splitInstallManager) {
      return new FeatureModuleInstaller(splitInstallManager);
    }
}
