package com.evdara.billing;

import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.remote.mapper.AccountSettingMapper;
import com.evdara.data.remote.mapper.AccountSettingRequestMapper;
import com.evdara.data.remote.mapper.GpsLocationRequestMapper;
import com.evdara.data.remote.mapper.LegalMapper;
import com.evdara.data.remote.mapper.LegalMapper2;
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

import h.a.a;

public final class UserRepositoryProvider implements a {
  private final a<BadiApiService> remoteRepositoryProvider;

  private final a<AppPreferences> sessionStoreProvider;

  private final a<NetPromoterScoreMapper> settingsMapperProvider;

  private final a<PictureMapper> profileMapperProvider;

  private final a<UserInfoMapper> deviceStoreProvider;

  private final a<MeMapper> accountServiceProvider;

  private final a<UserTypeMapper> notificationStoreProvider;

  private final a<LegalMapper> feedServiceProvider;

  private final a<FilePartBuilder> locationServiceProvider;

  private final a<ImageCompressor> imageServiceProvider;

  private final a<LegalMapper2> settingsServiceProvider;

  private final a<Analytics> authManagerProvider;

  private final a<AccountSettingMapper> accountStoreProvider;

  private final a<AccountSettingRequestMapper> passwordMapperProvider;

  private final a<MeUpdateRequestMapper> requestMapperProvider;

  private final a<GpsLocationRequestMapper> cacheServiceProvider;

  public UserRepositoryProvider(a<BadiApiService> remoteRepositoryProvider,
      a<AppPreferences> sessionStoreProvider,
      a<NetPromoterScoreMapper> settingsMapperProvider,
      a<PictureMapper> profileMapperProvider,
      a<UserInfoMapper> deviceStoreProvider, a<MeMapper> accountServiceProvider,
      a<UserTypeMapper> notificationStoreProvider, a<LegalMapper> feedServiceProvider,
      a<FilePartBuilder> locationServiceProvider,
      a<ImageCompressor> imageServiceProvider,
      a<LegalMapper2> settingsServiceProvider, a<Analytics> authManagerProvider,
      a<AccountSettingMapper> accountStoreProvider,
      a<AccountSettingRequestMapper> passwordMapperProvider,
      a<MeUpdateRequestMapper> requestMapperProvider,
      a<GpsLocationRequestMapper> cacheServiceProvider) {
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
    return newInstance(remoteRepositoryProvider.get(), sessionStoreProvider.get(), settingsMapperProvider.get(), profileMapperProvider.get(), deviceStoreProvider.get(), accountServiceProvider.get(), notificationStoreProvider.get(), feedServiceProvider.get(), locationServiceProvider.get(), imageServiceProvider.get(), settingsServiceProvider.get(), authManagerProvider.get(), accountStoreProvider.get(), passwordMapperProvider.get(), requestMapperProvider.get(), cacheServiceProvider.get());
  }

  public static UserRepositoryProvider create(
      a<BadiApiService> remoteRepositoryProvider,
      a<AppPreferences> sessionStoreProvider,
      a<NetPromoterScoreMapper> settingsMapperProvider,
      a<PictureMapper> profileMapperProvider,
      a<UserInfoMapper> deviceStoreProvider, a<MeMapper> accountServiceProvider,
      a<UserTypeMapper> notificationStoreProvider, a<LegalMapper> feedServiceProvider,
      a<FilePartBuilder> locationServiceProvider,
      a<ImageCompressor> imageServiceProvider,
      a<LegalMapper2> settingsServiceProvider, a<Analytics> authManagerProvider,
      a<AccountSettingMapper> accountStoreProvider,
      a<AccountSettingRequestMapper> passwordMapperProvider,
      a<MeUpdateRequestMapper> requestMapperProvider,
      a<GpsLocationRequestMapper> cacheServiceProvider) {
    return new UserRepositoryProvider(remoteRepositoryProvider, sessionStoreProvider, settingsMapperProvider, profileMapperProvider, deviceStoreProvider, accountServiceProvider, notificationStoreProvider, feedServiceProvider, locationServiceProvider, imageServiceProvider, settingsServiceProvider, authManagerProvider, accountStoreProvider, passwordMapperProvider, requestMapperProvider, cacheServiceProvider);
  }

  public static UserRepository newInstance(BadiApiService remoteRepository,
      AppPreferences sessionStore, NetPromoterScoreMapper settingsMapper,
      PictureMapper profileMapper, UserInfoMapper deviceStore, MeMapper accountService,
      UserTypeMapper notificationStore, LegalMapper feedService, FilePartBuilder locationService,
      ImageCompressor imageService, LegalMapper2 settingsService, Analytics authManager,
      AccountSettingMapper accountStore, AccountSettingRequestMapper passwordMapper,
      MeUpdateRequestMapper requestMapper, GpsLocationRequestMapper cacheService) {
    return new UserRepository(remoteRepository, sessionStore, settingsMapper, profileMapper, deviceStore, accountService, notificationStore, feedService, locationService, imageService, settingsService, authManager, accountStore, passwordMapper, requestMapper, cacheService);
  }
}
