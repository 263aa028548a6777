/*
 * Produces a BooleanQuery through PresenterModule.newSearchQuery from a user repository and the
 * two event-stream dependencies. get() resolves the Providers in declaration order and sends them
 * through the static provideRoomCreationStep. That method throws NullPointerException when the
 * module returns null. No value is kept, so each get() asks the module again.
 */
package com.evdara.di.factory;

import com.evdara.billing.UserRepository;
import com.evdara.domain.usecase.query.detail.BooleanQuery;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import javax.inject.Provider;

public final class RoomCreationStepFactory implements Provider<BooleanQuery> {
  private final PresenterModule module;

  private final Provider<UserRepository> provider1;

  private final Provider<EventStreamProvider> provider2;

  private final Provider<EventStreamSource> provider3;

  public RoomCreationStepFactory(PresenterModule module,
      Provider<UserRepository> provider1, Provider<EventStreamProvider> provider2,
      Provider<EventStreamSource> provider3) {
    this.module = module;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static RoomCreationStepFactory create(PresenterModule module, Provider<UserRepository> provider1, Provider<EventStreamProvider> provider2, Provider<EventStreamSource> provider3) {
    return new RoomCreationStepFactory(module, provider1, provider2, provider3);
  }

  public static BooleanQuery provideRoomCreationStep(PresenterModule instance, UserRepository userRepository, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    // The inputs are the same types as PrivacyCheckFactory's; only the module and the BooleanQuery
    // return type set the two bindings apart.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.newSearchQuery(userRepository, eventStreamProvider, eventStreamSource));
  }

  @Override
  public BooleanQuery get() {
    return provideRoomCreationStep(module, provider1.get(), provider2.get(), provider3.get());
  }
}
