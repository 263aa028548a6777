/*
 * Assembles a SettingsPresenterContract from six dependencies. get() resolves each provider in
 * field order and passes the values unchanged to the static provide, which calls the module and
 * rejects a null result. The constructor and create only store the providers, so no dependency is
 * touched until get() runs, and each call may return a different presenter.
 */
package com.evdara.di.factory;

import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.data.usecase.GetAppInfo;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.settings.SettingsPresenterContract;

import javax.inject.Provider;

/**
 * Provider for the SettingsPresenterContract that SettingsModule.createSettingsPresenter builds; each get() asks the module again.
 */
public final class SettingsContractFactory implements Provider<SettingsPresenterContract> {
  private final SettingsModule module;
  private final Provider<ScreenNavigator> navigatorProvider;
  private final Provider<ActivityPresenter> activityPresenterProvider;
  private final Provider<GetAppInfo> getAppInfoProvider;
  private final Provider<ResourceHelper> resourceHelperProvider;
  private final Provider<AppPreferences> preferencesProvider;
  /**
   * The module plus six providers. Each provider is read exactly once per get() call.
   */
  private final Provider<ItemCallback> itemCallbackProvider;

  public SettingsContractFactory(SettingsModule module, Provider<ScreenNavigator> navigatorProvider, Provider<ActivityPresenter> activityPresenterProvider, Provider<GetAppInfo> getAppInfoProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<AppPreferences> preferencesProvider, Provider<ItemCallback> itemCallbackProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.activityPresenterProvider = activityPresenterProvider;
    this.getAppInfoProvider = getAppInfoProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public SettingsPresenterContract get() {
    // Providers are read left to right, navigator first and itemCallback last, which fixes the
    // order in which any side effects of their get() methods happen.
    return provide(module, navigatorProvider.get(), activityPresenterProvider.get(), getAppInfoProvider.get(), resourceHelperProvider.get(), preferencesProvider.get(), itemCallbackProvider.get());
  }

  public static SettingsContractFactory create(SettingsModule module, Provider<ScreenNavigator> navigatorProvider, Provider<ActivityPresenter> activityPresenterProvider, Provider<GetAppInfo> getAppInfoProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<AppPreferences> preferencesProvider, Provider<ItemCallback> itemCallbackProvider) {
    return new SettingsContractFactory(module, navigatorProvider, activityPresenterProvider, getAppInfoProvider, resourceHelperProvider, preferencesProvider, itemCallbackProvider);
  }

  /**
   * Parameter order mirrors createSettingsPresenter, so keep the two in step when adding or
   * reordering a dependency.
   */
  public static SettingsPresenterContract provide(SettingsModule module, ScreenNavigator navigator, ActivityPresenter activityPresenter, GetAppInfo getAppInfo, ResourceHelper resourceHelper, AppPreferences preferences, ItemCallback itemCallback) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null presenter.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createSettingsPresenter(navigator, activityPresenter, getAppInfo, resourceHelper, preferences, itemCallback));
  }
}
