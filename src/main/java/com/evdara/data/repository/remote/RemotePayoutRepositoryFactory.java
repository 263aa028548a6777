/*
 * Builds RemotePayoutRepository from five Providers: the service and four payout mappers. get
 * resolves each Provider again on every call and passes the results by position to newInstance,
 * which forwards them to the repository constructor.
 */
package com.evdara.data.repository.remote;

import com.evdara.data.remote.mapper.BankAccountMapper;
import com.evdara.data.remote.mapper.CountryCodeRequestMapper;
import com.evdara.data.remote.mapper.PayoutDetailsMapper;
import com.evdara.data.remote.mapper.PayoutInformationMapper;

import javax.inject.Provider;

/**
 * Implements Provider without a type argument, so callers going through the Provider interface see
 * get as returning Object.
 */
public final class RemotePayoutRepositoryFactory implements Provider {
  private final Provider<BadiApiService> remoteProvider;

  private final Provider<PayoutDetailsMapper> storeProvider;

  private final Provider<CountryCodeRequestMapper> profileProvider;

  private final Provider<PayoutInformationMapper> roomProvider;

  private final Provider<BankAccountMapper> settingsProvider;

  public RemotePayoutRepositoryFactory(
      Provider<BadiApiService> remoteProvider,
      Provider<PayoutDetailsMapper> storeProvider,
      Provider<CountryCodeRequestMapper> profileProvider,
      Provider<PayoutInformationMapper> roomProvider,
      Provider<BankAccountMapper> settingsProvider) {
    this.remoteProvider = remoteProvider;
    this.storeProvider = storeProvider;
    this.profileProvider = profileProvider;
    this.roomProvider = roomProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RemotePayoutRepository get() {
    // Resolves the Providers in field order: remote, store, profile, room, settings, which matches
    // newInstance's parameter order.
    return newInstance(
        remoteProvider.get(),
        storeProvider.get(),
        profileProvider.get(),
        roomProvider.get(),
        settingsProvider.get());
  }

  public static RemotePayoutRepositoryFactory create(
      Provider<BadiApiService> remoteProvider,
      Provider<PayoutDetailsMapper> storeProvider,
      Provider<CountryCodeRequestMapper> profileProvider,
      Provider<PayoutInformationMapper> roomProvider,
      Provider<BankAccountMapper> settingsProvider) {
    // Static equivalent of the constructor; no Provider is called here.
    return new RemotePayoutRepositoryFactory(
        remoteProvider, storeProvider, profileProvider, roomProvider, settingsProvider);
  }

  public static RemotePayoutRepository newInstance(
      BadiApiService remote,
      PayoutDetailsMapper store,
      CountryCodeRequestMapper profile,
      PayoutInformationMapper room,
      BankAccountMapper settings) {
    // Passes the five objects to the RemotePayoutRepository constructor in the order received.
    return new RemotePayoutRepository(remote, store, profile, room, settings);
  }
}
