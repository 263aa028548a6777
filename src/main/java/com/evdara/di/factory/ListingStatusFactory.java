/*
 * Supplies a ListingRefreshTask from a DataRequester, an EventStreamProvider and an
 * EventStreamSource, which get() takes from the stored providers and the static
 * provideListingStatus hands to the PresentationModule's newListingRefreshTask. Callers that
 * already hold the three values can call provideListingStatus directly.
 */
package com.evdara.di.factory;

	public final class ListingStatusFactory implements javax.inject.Provider {
  private final PresentationModule module;

  private final javax.inject.Provider<com.evdara.data.repository.DataRequester> provider;

  private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2;

  private final javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3;

  public ListingStatusFactory(PresentationModule module,
      javax.inject.Provider<com.evdara.data.repository.DataRequester> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static ListingStatusFactory create(PresentationModule module,
      javax.inject.Provider<com.evdara.data.repository.DataRequester> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    return new ListingStatusFactory(module, provider, provider2, provider3);
  }

  public static com.evdara.data.usecase.connection.ListingRefreshTask provideListingStatus(
      PresentationModule module, com.evdara.data.repository.DataRequester dataRepository,
      com.evdara.stream.EventStreamProvider streamProvider,
      com.evdara.stream.EventStreamSource streamSource) {
    // checkNotNullFromProvides turns a null from newListingRefreshTask into a
    // NullPointerException, so a missing task fails here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.newListingRefreshTask(dataRepository, streamProvider, streamSource));
  }

  @Override
  public com.evdara.data.usecase.connection.ListingRefreshTask get() {
    // The three providers are resolved left to right on every call before the module is invoked.
    return provideListingStatus(module, provider.get(), provider2.get(), provider3.get());
  }
}
