/*
 * Provider whose get builds a new BuildVersionChecker on each call. The single provider instance
 * lives in a nested holder class, so it is created on the first getInstance call.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class BuildVersionCheckerProvider implements Provider<BuildVersionChecker> {
  public static BuildVersionCheckerProvider getInstance() {
    return BuildVersionCheckerProviderHolder.INSTANCE;
  }

  public static BuildVersionChecker create() {
    return new BuildVersionChecker();
  }

  @Override
  public BuildVersionChecker get() {
    return create();
  }

  private static final class BuildVersionCheckerProviderHolder {
    private static final BuildVersionCheckerProvider INSTANCE = new BuildVersionCheckerProvider();
  }
}
