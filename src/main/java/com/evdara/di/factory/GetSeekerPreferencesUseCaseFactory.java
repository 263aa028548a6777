/*
 * Supplies a GetSeekerPreferencesUseCase by calling
 * SeekerPreferencesModule.provideSeekerPreferencesUseCase with a SeekerPreferencesRepository and
 * the two event-stream dependencies. The constructor only stores references, so building the
 * factory never touches the providers. get() reads one value from each provider per call and
 * passes them, with the module, to the static proxyProvideReviewForm, which makes the module call
 * and the null check.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.SeekerPreferencesRepository;
import com.evdara.data.usecase.GetSeekerPreferencesUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public final class GetSeekerPreferencesUseCaseFactory implements javax.inject.Provider {
  /**
   * Supplies the SeekerPreferencesRepository passed as the module method's first argument.
   */
  private final javax.inject.Provider<SeekerPreferencesRepository> dataRequesterProvider;

  private final javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private final javax.inject.Provider<EventStreamSource> eventStreamSourceProvider;

  /**
   * Module whose provideSeekerPreferencesUseCase builds the result; it is stored as given and used
   * on every get().
   */
  private final SeekerPreferencesModule module;

  public GetSeekerPreferencesUseCaseFactory(SeekerPreferencesModule module,
      javax.inject.Provider<SeekerPreferencesRepository> dataRequesterProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    this.module = module;
    this.dataRequesterProvider = dataRequesterProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  @Override
  public GetSeekerPreferencesUseCase get() {
    // No instance is kept: repeated calls ask the providers and the module again, in the order
    // repository, stream provider, stream source.
    return proxyProvideReviewForm(module, dataRequesterProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }

  public static GetSeekerPreferencesUseCaseFactory create(SeekerPreferencesModule module,
      javax.inject.Provider<SeekerPreferencesRepository> dataRequesterProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    return new GetSeekerPreferencesUseCaseFactory(module, dataRequesterProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * Distinct parameter types make a reorder a compile error. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static GetSeekerPreferencesUseCase proxyProvideReviewForm(SeekerPreferencesModule instance,
      SeekerPreferencesRepository dataRequester, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSeekerPreferencesUseCase(dataRequester, eventStreamProvider, eventStreamSource));
  }
}
