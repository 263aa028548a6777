/*
 * Builds a PageFetchTask on demand. get() resolves a DataRequester, an EventStreamProvider and an
 * EventStreamSource from the stored providers, then passes them with the stored ConnectionsModule
 * to the static provideConnectionsUseCase, which forwards them to the module and rejects a null
 * result. The constructor and create only store their arguments, so no dependency is resolved
 * until get() runs.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.data.repository.DataRequester;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

/**
 * Provides the PageFetchTask of ConnectionsModule.provideConnectionsUseCase. Each get() calls the
 * module again; callers wrap it in DoubleCheck when one instance is wanted.
 */
public final class ConnectionsPageFetchTaskFactory implements Provider<PageFetchTask> {
  /**
   * The module whose provideConnectionsUseCase builds the task. It is held for the life of the
   * factory and reused on every get().
   */
  private final ConnectionsModule module;

  private final Provider<DataRequester> connectionsRepositoryProvider;

  private final Provider<EventStreamProvider> threadExecutorProvider;

  private final Provider<EventStreamSource> postExecutionThreadProvider;

  public ConnectionsPageFetchTaskFactory(ConnectionsModule module,
      Provider<DataRequester> connectionsRepositoryProvider,
      Provider<EventStreamProvider> threadExecutorProvider,
      Provider<EventStreamSource> postExecutionThreadProvider) {
    this.module = module;
    this.connectionsRepositoryProvider = connectionsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static ConnectionsPageFetchTaskFactory create(ConnectionsModule module,
      Provider<DataRequester> connectionsRepositoryProvider,
      Provider<EventStreamProvider> threadExecutorProvider,
      Provider<EventStreamSource> postExecutionThreadProvider) {
    return new ConnectionsPageFetchTaskFactory(module, connectionsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static PageFetchTask provideConnectionsUseCase(ConnectionsModule instance,
      DataRequester connectionsRepository, EventStreamProvider threadExecutor,
      EventStreamSource postExecutionThread) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null PageFetchTask.
    return checkNotNullFromProvides(instance.provideConnectionsUseCase(connectionsRepository, threadExecutor, postExecutionThread));
  }

  @Override
  public PageFetchTask get() {
    // Each call reads every provider again, the repository first, then the stream provider, then
    // the stream source. A provider that returns fresh objects therefore yields a task built on
    // fresh dependencies.
    return provideConnectionsUseCase(module, connectionsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
