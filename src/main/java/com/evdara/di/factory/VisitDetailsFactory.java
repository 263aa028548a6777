/*
 * Builds a UserLookupTask on request from a DataRequester and the two event-stream objects. get()
 * takes each from its provider and passes them, with the stored PresentationModule, to the static
 * proxy, which calls newUserLookupTask and null-checks the result. Construction only records
 * references; every dependency is resolved inside get(), and nothing built is kept.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.DataRequester;
import com.evdara.data.usecase.connection.UserLookupTask;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Supplies a UserLookupTask from PresentationModule.newUserLookupTask. No instance is kept: each get()
 * asks all three providers again and calls the module again.
 */
public final class VisitDetailsFactory implements javax.inject.Provider {
  private final javax.inject.Provider<DataRequester> dataRequesterProvider;

  private final javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private final javax.inject.Provider<EventStreamSource> eventStreamSourceProvider;

  /**
   * Receiver of newUserLookupTask; the final field keeps one module for the factory's lifetime.
   */
  private final PresentationModule module;

  public VisitDetailsFactory(
      PresentationModule module,
      javax.inject.Provider<DataRequester> dataRequesterProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    this.module = module;
    this.dataRequesterProvider = dataRequesterProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  @Override
  public UserLookupTask get() {
    // The data requester is resolved first and the event stream source last, per Java's
    // left-to-right argument evaluation; a provider that throws prevents the module call.
    return proxyProvideVisitDetails(
        module,
        dataRequesterProvider.get(),
        eventStreamProvider.get(),
        eventStreamSourceProvider.get());
  }

  public static VisitDetailsFactory create(
      PresentationModule module,
      javax.inject.Provider<DataRequester> dataRequesterProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    // Static counterpart of the constructor; each call yields a separate factory.
    return new VisitDetailsFactory(
        module, dataRequesterProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * The parameter types all differ, so misordered arguments fail to compile. The module's result
   * goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static UserLookupTask proxyProvideVisitDetails(
      PresentationModule instance,
      DataRequester dataRequester,
      EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    // A null task from the module ends here as a NullPointerException instead of reaching callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.newUserLookupTask(dataRequester, eventStreamProvider, eventStreamSource));
  }
}
