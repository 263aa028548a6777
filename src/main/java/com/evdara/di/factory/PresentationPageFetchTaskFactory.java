/*
 * Supplies a PageFetchTask built by PresentationModule.newPageFetchTask from a DataRequester, an
 * EventStreamProvider and an EventStreamSource. The three providers are stored at construction and
 * are queried only when get() runs. get() then forwards their values to the static
 * provideListingDetail, which applies the null check.
 */
package com.evdara.di.factory;

	public final class PresentationPageFetchTaskFactory implements javax.inject.Provider {
  private final PresentationModule module;

  /**
   * provider, provider2 and provider3 feed the DataRequester, EventStreamProvider and
   * EventStreamSource parameters, in that positional order.
   */
  private final javax.inject.Provider<com.evdara.data.repository.DataRequester> provider;

  private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2;

  private final javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3;

  public PresentationPageFetchTaskFactory(PresentationModule module,
      javax.inject.Provider<com.evdara.data.repository.DataRequester> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static PresentationPageFetchTaskFactory create(PresentationModule module,
      javax.inject.Provider<com.evdara.data.repository.DataRequester> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    return new PresentationPageFetchTaskFactory(module, provider, provider2, provider3);
  }

  public static com.evdara.data.usecase.connection.PageFetchTask provideListingDetail(
      PresentationModule module, com.evdara.data.repository.DataRequester dataRepository,
      com.evdara.stream.EventStreamProvider streamProvider,
      com.evdara.stream.EventStreamSource streamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.newPageFetchTask(dataRepository, streamProvider, streamSource));
  }

  @Override
  public com.evdara.data.usecase.connection.PageFetchTask get() {
    // Arguments are evaluated left to right, so provider is queried first. If any provider throws,
    // the later providers and the module are not reached.
    return provideListingDetail(module, provider.get(), provider2.get(), provider3.get());
  }
}
