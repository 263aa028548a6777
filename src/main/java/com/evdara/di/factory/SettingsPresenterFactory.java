/*
 * Supplies a SettingsPresenterContract by gathering six dependencies and passing them to
 * SettingsModule.createSettingsPresenter: a ScreenNavigator, ActivityPresenter, GetAppInfo,
 * ResourceHelper, AppPreferences and ItemCallback. The constructor and create() only store the
 * providers. get() resolves every one of them, then the static helper calls the module and rejects
 * a null result. The same module class also backs ListingDetailFactory.
 */
package com.evdara.di.factory;

import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.usecase.GetAppInfo;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.settings.SettingsPresenterContract;

public final class SettingsPresenterFactory implements javax.inject.Provider {
  private final SettingsModule module;

  /**
   * Each of the six provider fields feeds one parameter of createSettingsPresenter, matched by
   * position, not by name; this one supplies the ScreenNavigator.
   */
  private final javax.inject.Provider<ScreenNavigator> providerProvider;

  private final javax.inject.Provider<ActivityPresenter> userProvider;

  private final javax.inject.Provider<GetAppInfo> accountProvider;

  private final javax.inject.Provider<ResourceHelper> notificationProvider;

  private final javax.inject.Provider<AppPreferences> preferenceProvider;

  private final javax.inject.Provider<ItemCallback> analyticsProvider;

  /**
   * Stores the providers without calling them, so construction does not depend on any dependency
   * being ready.
   */
  public SettingsPresenterFactory(SettingsModule module,
      javax.inject.Provider<ScreenNavigator> providerProvider, javax.inject.Provider<ActivityPresenter> userProvider,
      javax.inject.Provider<GetAppInfo> accountProvider, javax.inject.Provider<ResourceHelper> notificationProvider,
      javax.inject.Provider<AppPreferences> preferenceProvider, javax.inject.Provider<ItemCallback> analyticsProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.userProvider = userProvider;
    this.accountProvider = accountProvider;
    this.notificationProvider = notificationProvider;
    this.preferenceProvider = preferenceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static SettingsPresenterFactory create(SettingsModule module,
      javax.inject.Provider<ScreenNavigator> providerProvider, javax.inject.Provider<ActivityPresenter> userProvider,
      javax.inject.Provider<GetAppInfo> accountProvider, javax.inject.Provider<ResourceHelper> notificationProvider,
      javax.inject.Provider<AppPreferences> preferenceProvider, javax.inject.Provider<ItemCallback> analyticsProvider) {
    return new SettingsPresenterFactory(module, providerProvider, userProvider, accountProvider, notificationProvider, preferenceProvider, analyticsProvider);
  }

  /**
   * Arguments reach createSettingsPresenter in the order received, and a null result there raises
   * a NullPointerException.
   */
  public static SettingsPresenterContract provideSettingsPresenter(SettingsModule module,
      ScreenNavigator provider, ActivityPresenter user, GetAppInfo account,
      ResourceHelper notification, AppPreferences preference, ItemCallback analytics) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createSettingsPresenter(provider, user, account, notification, preference, analytics));
  }

  @Override
  public SettingsPresenterContract get() {
    // All six providers are queried left to right on every call, so each get() runs
    // createSettingsPresenter again with newly requested dependencies.
    return provideSettingsPresenter(module, providerProvider.get(), userProvider.get(), accountProvider.get(), notificationProvider.get(), preferenceProvider.get(), analyticsProvider.get());
  }
}
