/*
 * Produces a DefaultQuery through SettingsModule.createPrivacyRouter from a user repository and
 * the two event-stream dependencies. get() resolves the three Providers in order and passes them
 * through the static provideCheck. provideCheck throws NullPointerException if the module returns
 * null. Nothing is cached between calls.
 */
package com.evdara.di.factory;

import com.evdara.billing.UserRepository;
import com.evdara.domain.usecase.query.DefaultQuery;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import javax.inject.Provider;

public final class PrivacyCheckFactory implements Provider<DefaultQuery> {
  private final SettingsModule module;

  private final Provider<UserRepository> provider1;

  private final Provider<EventStreamProvider> provider2;

  private final Provider<EventStreamSource> provider3;

  /**
   * The constructor only stores references and touches no Provider until get(), so construction
   * cannot fail on a missing dependency value.
   */
  public PrivacyCheckFactory(SettingsModule module,
      Provider<UserRepository> provider1, Provider<EventStreamProvider> provider2,
      Provider<EventStreamSource> provider3) {
    this.module = module;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static PrivacyCheckFactory create(SettingsModule module, Provider<UserRepository> provider1, Provider<EventStreamProvider> provider2, Provider<EventStreamSource> provider3) {
    return new PrivacyCheckFactory(module, provider1, provider2, provider3);
  }

  public static DefaultQuery provideCheck(SettingsModule instance, UserRepository userRepository, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createPrivacyRouter(userRepository, eventStreamProvider, eventStreamSource));
  }

  @Override
  public DefaultQuery get() {
    return provideCheck(module, provider1.get(), provider2.get(), provider3.get());
  }
}
