/*
 * Supplies an EventStreamProvider built by AppModule.bindEventSource from a MainSchedulerProvider.
 * get() resolves provider1 and delegates to the static provideProfileRepository. Nothing is
 * cached, so every get() yields the module's result from a new call.
 */
package com.evdara.di.factory;

import com.evdara.scheduler.MainSchedulerProvider;
import com.evdara.stream.EventStreamProvider;
import javax.inject.Provider;

public final class EventStreamProviderFactory implements Provider<EventStreamProvider> {
  private final AppModule module;

  private final Provider<MainSchedulerProvider> provider1;

  public EventStreamProviderFactory(AppModule module,
      Provider<MainSchedulerProvider> provider1) {
    this.module = module;
    this.provider1 = provider1;
  }

  public static EventStreamProviderFactory create(AppModule module, Provider<MainSchedulerProvider> provider1) {
    return new EventStreamProviderFactory(module, provider1);
  }

  public static EventStreamProvider provideProfileRepository(AppModule instance, MainSchedulerProvider mainSchedulerProvider) {
    // checkNotNullFromProvides throws NullPointerException if bindEventSource returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindEventSource(mainSchedulerProvider));
  }

  @Override
  public EventStreamProvider get() {
    return provideProfileRepository(module, provider1.get());
  }
}
