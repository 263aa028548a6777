package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.billing.UserRepository;
import com.evdara.f.d.query.ListQuery;

/**
 * Builds a ListQuery through SettingsModule.createSettingsRouter from a UserRepository and the
 * stream pair.
 */
public final class ListingDetailFactory implements h.a.a {
  private final SettingsModule module;

  private final h.a.a<UserRepository> providerProvider;

  private final h.a.a<EventStreamProvider> stateProvider;

  private final h.a.a<EventStreamSource> priceProvider;

  public ListingDetailFactory(SettingsModule module,
      h.a.a<UserRepository> providerProvider,
      h.a.a<EventStreamProvider> stateProvider, h.a.a<EventStreamSource> priceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.stateProvider = stateProvider;
    this.priceProvider = priceProvider;
  }

  public static ListingDetailFactory create(SettingsModule module,
      h.a.a<UserRepository> providerProvider,
      h.a.a<EventStreamProvider> stateProvider, h.a.a<EventStreamSource> priceProvider) {
    return new ListingDetailFactory(module, providerProvider, stateProvider, priceProvider);
  }

  public static ListQuery provideListingDetail(SettingsModule module, UserRepository provider,
      EventStreamProvider state, EventStreamSource price) {
    return e.b.b_2.d(module.createSettingsRouter(provider, state, price));
  }

  @Override
  public ListQuery get() {
    // The providers are resolved again on every call, in createSettingsRouter's argument order.
    return provideListingDetail(module, providerProvider.get(), stateProvider.get(), priceProvider.get());
  }
}
