package com.evdara.data.repository.remote;

import com.evdara.data.remote.mapper.BankAccountMapper;
import com.evdara.data.remote.mapper.CountryCodeRequestMapper;
import com.evdara.data.remote.mapper.PayoutDetailsMapper;
import com.evdara.data.remote.mapper.PayoutInformationMapper;

import h.a.a;

/**
 * Produces only RemotePayoutRepository. Each provider's type, not its field name, says what it
 * holds: storeProvider holds PayoutDetailsMapper.
 */
public final class RepositoryFactory implements a {
  private final a<BadiApiService> remoteProvider;

  private final a<PayoutDetailsMapper> storeProvider;

  private final a<CountryCodeRequestMapper> profileProvider;

  private final a<PayoutInformationMapper> roomProvider;

  private final a<BankAccountMapper> settingsProvider;

  public RepositoryFactory(
      a<BadiApiService> remoteProvider,
      a<PayoutDetailsMapper> storeProvider,
      a<CountryCodeRequestMapper> profileProvider,
      a<PayoutInformationMapper> roomProvider,
      a<BankAccountMapper> settingsProvider) {
    this.remoteProvider = remoteProvider;
    this.storeProvider = storeProvider;
    this.profileProvider = profileProvider;
    this.roomProvider = roomProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Every call reads all five providers and builds a new repository; nothing is cached.
   */
  @Override
  public RemotePayoutRepository get() {
    return newInstance(
        remoteProvider.get(),
        storeProvider.get(),
        profileProvider.get(),
        roomProvider.get(),
        settingsProvider.get());
  }

  /**
   * Only wraps the providers; none is read until get().
   */
  public static RepositoryFactory create(
      a<BadiApiService> remoteProvider,
      a<PayoutDetailsMapper> storeProvider,
      a<CountryCodeRequestMapper> profileProvider,
      a<PayoutInformationMapper> roomProvider,
      a<BankAccountMapper> settingsProvider) {
    return new RepositoryFactory(
        remoteProvider, storeProvider, profileProvider, roomProvider, settingsProvider);
  }

  /**
   * Arguments go to the RemotePayoutRepository constructor in this order: service, then
   * payout-details, country-code-request, payout-information and bank-account mappers.
   */
  public static RemotePayoutRepository newInstance(
      BadiApiService remote,
      PayoutDetailsMapper store,
      CountryCodeRequestMapper profile,
      PayoutInformationMapper room,
      BankAccountMapper settings) {
    return new RemotePayoutRepository(remote, store, profile, room, settings);
  }
}
