/*
 * Creates CapabilityRepository objects for dependency injection by resolving each of its five
 * providers and forwarding the results to the repository constructor through newInstance. get()
 * resolves them in field order on every call, so each call yields a new repository. create and
 * newInstance let callers build the factory or the repository directly.
 */
package com.evdara.data.repository.remote;

import com.evdara.mapping.RoomMapper;
import com.evdara.data.mapper.contract.CapabilityTypeMapper;
import com.evdara.data.mapper.contract.PremiumCapabilityMapper;
import com.evdara.data.mapper.contract.PremiumPlansMapper;

import javax.inject.Provider;

/**
 * Builds a CapabilityRepository from the API service and four
 * mappers.
 */
public final class CapabilityRepositoryFactory implements Provider {
  /**
   * Named for a remote repository, but holds a provider of the API service, which becomes the
   * first constructor argument.
   */
  private final Provider<BadiApiService> remoteRepositoryProvider;

  private final Provider<PremiumPlansMapper> premiumPlansMapperProvider;

  /**
   * RoomMapper here comes from the mapping package, not from the contract package that supplies
   * the other three mappers.
   */
  private final Provider<RoomMapper> roomMapperProvider;

  private final Provider<PremiumCapabilityMapper> premiumCapabilityMapperProvider;

  private final Provider<CapabilityTypeMapper> capabilityTypeMapperProvider;

  /**
   * All five providers are stored as given, with no null checks, so a null provider fails only
   * when get() runs.
   */
  public CapabilityRepositoryFactory(
      Provider<BadiApiService> remoteRepositoryProvider,
      Provider<PremiumPlansMapper> premiumPlansMapperProvider,
      Provider<RoomMapper> roomMapperProvider,
      Provider<PremiumCapabilityMapper> premiumCapabilityMapperProvider,
      Provider<CapabilityTypeMapper> capabilityTypeMapperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.premiumPlansMapperProvider = premiumPlansMapperProvider;
    this.roomMapperProvider = roomMapperProvider;
    this.premiumCapabilityMapperProvider = premiumCapabilityMapperProvider;
    this.capabilityTypeMapperProvider = capabilityTypeMapperProvider;
  }

  /**
   * Resolves each provider exactly once per call, in declaration order; an exception from an
   * earlier provider prevents the later ones from being asked.
   */
  @Override
  public CapabilityRepository get() {
    return newInstance(
        remoteRepositoryProvider.get(),
        premiumPlansMapperProvider.get(),
        roomMapperProvider.get(),
        premiumCapabilityMapperProvider.get(),
        capabilityTypeMapperProvider.get());
  }

  public static CapabilityRepositoryFactory create(
      Provider<BadiApiService> remoteRepositoryProvider,
      Provider<PremiumPlansMapper> premiumPlansMapperProvider,
      Provider<RoomMapper> roomMapperProvider,
      Provider<PremiumCapabilityMapper> premiumCapabilityMapperProvider,
      Provider<CapabilityTypeMapper> capabilityTypeMapperProvider) {
    return new CapabilityRepositoryFactory(
        remoteRepositoryProvider,
        premiumPlansMapperProvider,
        roomMapperProvider,
        premiumCapabilityMapperProvider,
        capabilityTypeMapperProvider);
  }

  /**
   * Proxies to {@link CapabilityRepository} constructor.
   */
  public static CapabilityRepository newInstance(
      BadiApiService badiApiService,
      PremiumPlansMapper premiumPlansMapper,
      RoomMapper roomMapper,
      PremiumCapabilityMapper premiumCapabilityMapper,
      CapabilityTypeMapper capabilityTypeMapper) {
    // Argument order matches this method's parameter list one-to-one.
    return new CapabilityRepository(
        badiApiService,
        premiumPlansMapper,
        roomMapper,
        premiumCapabilityMapper,
        capabilityTypeMapper);
  }
}
