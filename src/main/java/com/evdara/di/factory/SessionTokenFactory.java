/*
 * Supplies a ModuleNavigator built by ActivityModule.provideBehaviorTracker from a
 * FeatureFlagManager. get() fetches the manager from its provider, and the static proxy passes it
 * to the stored module and null-checks the result. Nothing is cached between calls.
 */
package com.evdara.di.factory;

import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.featuremodule.ModuleNavigator;

public final class SessionTokenFactory implements javax.inject.Provider {
  private final javax.inject.Provider<FeatureFlagManager> behaviorProvider;

  private final ActivityModule module;

  public SessionTokenFactory(ActivityModule module,
      javax.inject.Provider<FeatureFlagManager> behaviorProvider) {
    this.module = module;
    this.behaviorProvider = behaviorProvider;
  }

  @Override
  public ModuleNavigator get() {
    // The FeatureFlagManager is looked up anew on every call, so the provider decides whether
    // callers share one manager.
    return proxyProvideSessionToken(module, behaviorProvider.get());
  }

  public static SessionTokenFactory create(ActivityModule module,
      javax.inject.Provider<FeatureFlagManager> behaviorProvider) {
    return new SessionTokenFactory(module, behaviorProvider);
  }

  /**
   * The module's return value goes through Preconditions.checkNotNullFromProvides before callers see it.
   */
  public static ModuleNavigator proxyProvideSessionToken(ActivityModule instance,
      FeatureFlagManager behavior) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBehaviorTracker(behavior));
  }
}
