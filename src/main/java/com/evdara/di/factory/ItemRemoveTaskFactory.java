/*
 * Supplies an ItemRemoveTask by calling TransactionModule.createTransactionInteractor with a
 * RoomDraftRepository, a DataWrapper and the two event-stream dependencies. It is the only factory
 * in this set that takes four providers. Construction stores references only. get() resolves all
 * four on each call and delegates to the static provideSearchFilter, which makes the module call
 * and the null check.
 */
package com.evdara.di.factory;

	public final class ItemRemoveTaskFactory implements javax.inject.Provider {
  private final TransactionModule module;

  /**
   * provider through provider4 match the module method's parameters in order: RoomDraftRepository,
   * DataWrapper, EventStreamProvider, EventStreamSource.
   */
  private final javax.inject.Provider<com.evdara.billing.RoomDraftRepository> provider;

  private final javax.inject.Provider<com.evdara.data.mapper.DataWrapper> provider2;

  private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider3;

  private final javax.inject.Provider<com.evdara.stream.EventStreamSource> provider4;

  public ItemRemoveTaskFactory(TransactionModule module,
      javax.inject.Provider<com.evdara.billing.RoomDraftRepository> provider,
      javax.inject.Provider<com.evdara.data.mapper.DataWrapper> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider3,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider4) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
  }

  public static ItemRemoveTaskFactory create(TransactionModule module,
      javax.inject.Provider<com.evdara.billing.RoomDraftRepository> provider,
      javax.inject.Provider<com.evdara.data.mapper.DataWrapper> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider3,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider4) {
    return new ItemRemoveTaskFactory(module, provider, provider2, provider3, provider4);
  }

  public static com.evdara.domain.usecase.sync.ItemRemoveTask provideSearchFilter(TransactionModule module,
      com.evdara.billing.RoomDraftRepository roomDraftRepository,
      com.evdara.data.mapper.DataWrapper dataWrapper,
      com.evdara.stream.EventStreamProvider streamProvider,
      com.evdara.stream.EventStreamSource eventSource) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createTransactionInteractor(roomDraftRepository, dataWrapper, streamProvider, eventSource));
  }

  @Override
  public com.evdara.domain.usecase.sync.ItemRemoveTask get() {
    // Providers are asked left to right on every call. No result is stored, so each get() calls
    // the module again.
    return provideSearchFilter(module, provider.get(), provider2.get(), provider3.get(), provider4.get());
  }
}
