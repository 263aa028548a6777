package com.evdara.featuremodule;

import h.a.a;

/**
 * Each get() call builds a new FeatureModuleInstaller; no instance is cached here.
 */
public final class SplitInstallerFactory implements a<FeatureModuleInstaller> {
    private final a<com.google.android.play.core.splitinstall.a> splitInstallManagerProvider;

    public SplitInstallerFactory(a<com.google.android.play.core.splitinstall.a> splitInstallManagerProvider) {
        this.splitInstallManagerProvider = splitInstallManagerProvider;
    }

    @Override
    public FeatureModuleInstaller get() {
        // The split install manager is fetched from its provider at this call, not at
        // construction.
        return newInstance(splitInstallManagerProvider.get());
    }

    public static SplitInstallerFactory create(a<com.google.android.play.core.splitinstall.a> splitInstallManagerProvider) {
      return new SplitInstallerFactory(splitInstallManagerProvider);
    }

    /**
     * Builds an installer directly from an existing manager, bypassing the provider.
     */
    public static FeatureModuleInstaller newInstance(com.google.android.play.core.splitinstall.a splitInstallManager) {
      return new FeatureModuleInstaller(splitInstallManager);
    }
}
