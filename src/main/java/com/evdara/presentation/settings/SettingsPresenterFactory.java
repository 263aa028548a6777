/*
 * Builds SettingsPresenter objects from seven dependency providers. The constructor only stores
 * the providers. get resolves each provider in the constructor's order and passes the results to
 * newInstance, which calls the SettingsPresenter constructor. create mirrors the constructor.
 * newInstance builds a presenter from values the caller already holds.
 */
package com.evdara.presentation.settings;

import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.query.DefaultQuery;
import com.evdara.domain.usecase.query.ListQuery;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Provider<SettingsPresenter> {
  /**
   * Each field is final, read only by get, and matches one presenter constructor argument.
   */
  private final Provider<DefaultQuery> defaultQuery;

  private final Provider<ListQuery> listQuery;

  private final Provider<ErrorHandler> errorHandler;

  private final Provider<ScreenNavigator> screenNavigator;

  private final Provider<ActivityPresenter> activityPresenter;

  private final Provider<ResourceHelper> resourceHelper;

  private final Provider<AppPreferences> appPreferences;

  public SettingsPresenterFactory(Provider<DefaultQuery> defaultQuery,
      Provider<ListQuery> listQuery, Provider<ErrorHandler> errorHandler,
      Provider<ScreenNavigator> screenNavigator, Provider<ActivityPresenter> activityPresenter,
      Provider<ResourceHelper> resourceHelper, Provider<AppPreferences> appPreferences) {
    this.defaultQuery = defaultQuery;
    this.listQuery = listQuery;
    this.errorHandler = errorHandler;
    this.screenNavigator = screenNavigator;
    this.activityPresenter = activityPresenter;
    this.resourceHelper = resourceHelper;
    this.appPreferences = appPreferences;
  }

  @Override
  public SettingsPresenter get() {
    // Each call asks every provider again, so whether presenters share instances is decided by the
    // providers' scopes. The order must match newInstance. The seven types are all distinct, so a
    // swap would not compile while that holds.
    return newInstance(defaultQuery.get(), listQuery.get(), errorHandler.get(), screenNavigator.get(), activityPresenter.get(), resourceHelper.get(), appPreferences.get());
  }

  public static SettingsPresenterFactory create(
      Provider<DefaultQuery> defaultQuery, Provider<ListQuery> listQuery,
      Provider<ErrorHandler> errorHandler, Provider<ScreenNavigator> screenNavigator,
      Provider<ActivityPresenter> activityPresenter, Provider<ResourceHelper> resourceHelper,
      Provider<AppPreferences> appPreferences) {
    return new SettingsPresenterFactory(defaultQuery, listQuery, errorHandler, screenNavigator, activityPresenter, resourceHelper, appPreferences);
  }

  public static SettingsPresenter newInstance(DefaultQuery defaultQuery,
      ListQuery listQuery, ErrorHandler errorHandler, ScreenNavigator screenNavigator,
      ActivityPresenter activityPresenter, ResourceHelper resourceHelper,
      AppPreferences appPreferences) {
    // Passes the arguments through in the same order the SettingsPresenter constructor takes them.
    return new SettingsPresenter(defaultQuery, listQuery, errorHandler, screenNavigator, activityPresenter, resourceHelper, appPreferences);
  }
}
