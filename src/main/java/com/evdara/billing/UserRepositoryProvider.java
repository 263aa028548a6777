/*
 * Builds UserRepository instances from sixteen javax.inject Providers, one for each constructor
 * dependency. The Providers are held from construction. Each get call asks every Provider for a
 * value and passes the results, in constructor order, to newInstance, which calls the
 * UserRepository constructor directly. This class caches nothing, so each get yields a new
 * UserRepository; whether its dependencies are shared depends only on what the individual
 * Providers return. create is a static alternative to the constructor, and newInstance lets code
 * that already holds the dependencies skip the Providers entirely.
 */
package com.evdara.billing;

import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.remote.mapper.AccountSettingMapper;
import com.evdara.data.remote.mapper.AccountSettingRequestMapper;
import com.evdara.data.remote.mapper.GpsLocationRequestMapper;
import com.evdara.data.remote.mapper.LegalMapper;
import com.evdara.data.remote.mapper.LegalRemoteMapper;
import com.evdara.data.remote.mapper.MeMapper;
import com.evdara.data.remote.mapper.MeUpdateRequestMapper;
import com.evdara.data.remote.mapper.NetPromoterScoreMapper;
import com.evdara.data.remote.mapper.PictureMapper;
import com.evdara.data.remote.mapper.UserInfoMapper;
import com.evdara.data.remote.mapper.UserTypeMapper;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.repository.remote.FilePartBuilder;
import com.evdara.data.repository.remote.ImageCompressor;
import com.evdara.analytics.Analytics;

import javax.inject.Provider;

/**
 * Implements the raw Provider type; get narrows its return type to UserRepository, so typed access
 * needs a reference of this class's type.
 */
public final class UserRepositoryProvider implements Provider {
  /**
   * Its single value feeds both remote fields of the built UserRepository, so the picture upload
   * and every other API call use the same service.
   */
  private final Provider<BadiApiService> remoteRepositoryProvider;

  private final Provider<AppPreferences> sessionStoreProvider;

  private final Provider<NetPromoterScoreMapper> settingsMapperProvider;

  private final Provider<PictureMapper> profileMapperProvider;

  private final Provider<UserInfoMapper> deviceStoreProvider;

  private final Provider<MeMapper> accountServiceProvider;

  private final Provider<UserTypeMapper> notificationStoreProvider;

  private final Provider<LegalMapper> feedServiceProvider;

  private final Provider<FilePartBuilder> locationServiceProvider;

  private final Provider<ImageCompressor> imageServiceProvider;

  private final Provider<LegalRemoteMapper> settingsServiceProvider;

  private final Provider<Analytics> authManagerProvider;

  private final Provider<AccountSettingMapper> accountStoreProvider;

  private final Provider<AccountSettingRequestMapper> passwordMapperProvider;

  private final Provider<MeUpdateRequestMapper> requestMapperProvider;

  private final Provider<GpsLocationRequestMapper> cacheServiceProvider;

  /**
   * Only stores the Providers; no dependency is resolved until get is called.
   */
  public UserRepositoryProvider(Provider<BadiApiService> remoteRepositoryProvider,
      Provider<AppPreferences> sessionStoreProvider,
      Provider<NetPromoterScoreMapper> settingsMapperProvider,
      Provider<PictureMapper> profileMapperProvider,
      Provider<UserInfoMapper> deviceStoreProvider, Provider<MeMapper> accountServiceProvider,
      Provider<UserTypeMapper> notificationStoreProvider, Provider<LegalMapper> feedServiceProvider,
      Provider<FilePartBuilder> locationServiceProvider,
      Provider<ImageCompressor> imageServiceProvider,
      Provider<LegalRemoteMapper> settingsServiceProvider, Provider<Analytics> authManagerProvider,
      Provider<AccountSettingMapper> accountStoreProvider,
      Provider<AccountSettingRequestMapper> passwordMapperProvider,
      Provider<MeUpdateRequestMapper> requestMapperProvider,
      Provider<GpsLocationRequestMapper> cacheServiceProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.settingsMapperProvider = settingsMapperProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.imageServiceProvider = imageServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.passwordMapperProvider = passwordMapperProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public UserRepository get() {
    // Every Provider is queried on each call, in constructor parameter order; an exception from
    // any of them stops construction, and no UserRepository is returned.
    return newInstance(remoteRepositoryProvider.get(), sessionStoreProvider.get(), settingsMapperProvider.get(), profileMapperProvider.get(), deviceStoreProvider.get(), accountServiceProvider.get(), notificationStoreProvider.get(), feedServiceProvider.get(), locationServiceProvider.get(), imageServiceProvider.get(), settingsServiceProvider.get(), authManagerProvider.get(), accountStoreProvider.get(), passwordMapperProvider.get(), requestMapperProvider.get(), cacheServiceProvider.get());
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static UserRepositoryProvider create(
      Provider<BadiApiService> remoteRepositoryProvider,
      Provider<AppPreferences> sessionStoreProvider,
      Provider<NetPromoterScoreMapper> settingsMapperProvider,
      Provider<PictureMapper> profileMapperProvider,
      Provider<UserInfoMapper> deviceStoreProvider, Provider<MeMapper> accountServiceProvider,
      Provider<UserTypeMapper> notificationStoreProvider, Provider<LegalMapper> feedServiceProvider,
      Provider<FilePartBuilder> locationServiceProvider,
      Provider<ImageCompressor> imageServiceProvider,
      Provider<LegalRemoteMapper> settingsServiceProvider, Provider<Analytics> authManagerProvider,
      Provider<AccountSettingMapper> accountStoreProvider,
      Provider<AccountSettingRequestMapper> passwordMapperProvider,
      Provider<MeUpdateRequestMapper> requestMapperProvider,
      Provider<GpsLocationRequestMapper> cacheServiceProvider) {
    return new UserRepositoryProvider(remoteRepositoryProvider, sessionStoreProvider, settingsMapperProvider, profileMapperProvider, deviceStoreProvider, accountServiceProvider, notificationStoreProvider, feedServiceProvider, locationServiceProvider, imageServiceProvider, settingsServiceProvider, authManagerProvider, accountStoreProvider, passwordMapperProvider, requestMapperProvider, cacheServiceProvider);
  }

  /**
   * Skips the Providers: takes dependencies that are already built and passes them to the
   * UserRepository constructor in the same order.
   */
  public static UserRepository newInstance(BadiApiService remoteRepository,
      AppPreferences sessionStore, NetPromoterScoreMapper settingsMapper,
      PictureMapper profileMapper, UserInfoMapper deviceStore, MeMapper accountService,
      UserTypeMapper notificationStore, LegalMapper feedService, FilePartBuilder locationService,
      ImageCompressor imageService, LegalRemoteMapper settingsService, Analytics authManager,
      AccountSettingMapper accountStore, AccountSettingRequestMapper passwordMapper,
      MeUpdateRequestMapper requestMapper, GpsLocationRequestMapper cacheService) {
    return new UserRepository(remoteRepository, sessionStore, settingsMapper, profileMapper, deviceStore, accountService, notificationStore, feedService, locationService, imageService, settingsService, authManager, accountStore, passwordMapper, requestMapper, cacheService);
  }
}
