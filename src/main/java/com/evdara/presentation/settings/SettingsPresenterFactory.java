package com.evdara.presentation.settings;

import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.error.ErrorHandler;
import com.evdara.f.d.query.DefaultQuery;
import com.evdara.f.d.query.ListQuery;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.navigation.ScreenNavigator;

import h.a.a;

/**
 * Every get() resolves all seven sources and builds a new SettingsPresenter. Nothing is cached.
 */
public final class SettingsPresenterFactory implements a<SettingsPresenter> {
  private final a<DefaultQuery> defaultQuery;

  private final a<ListQuery> listQuery;

  private final a<ErrorHandler> errorHandler;

  private final a<ScreenNavigator> screenNavigator;

  private final a<ActivityPresenter> activityPresenter;

  private final a<ResourceHelper> resourceHelper;

  private final a<AppPreferences> appPreferences;

  /**
   * Only stores the sources. No dependency is resolved until get().
   */
  public SettingsPresenterFactory(a<DefaultQuery> defaultQuery,
      a<ListQuery> listQuery, a<ErrorHandler> errorHandler,
      a<ScreenNavigator> screenNavigator, a<ActivityPresenter> activityPresenter,
      a<ResourceHelper> resourceHelper, a<AppPreferences> appPreferences) {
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
    // Sources are read in constructor order. All types differ, so a swapped argument fails to
    // compile.
    return newInstance(defaultQuery.get(), listQuery.get(), errorHandler.get(), screenNavigator.get(), activityPresenter.get(), resourceHelper.get(), appPreferences.get());
  }

  public static SettingsPresenterFactory create(
      a<DefaultQuery> defaultQuery, a<ListQuery> listQuery,
      a<ErrorHandler> errorHandler, a<ScreenNavigator> screenNavigator,
      a<ActivityPresenter> activityPresenter, a<ResourceHelper> resourceHelper,
      a<AppPreferences> appPreferences) {
    return new SettingsPresenterFactory(defaultQuery, listQuery, errorHandler, screenNavigator, activityPresenter, resourceHelper, appPreferences);
  }

  /**
   * For callers that already hold resolved dependencies. Nulls pass straight through.
   */
  public static SettingsPresenter newInstance(DefaultQuery defaultQuery,
      ListQuery listQuery, ErrorHandler errorHandler, ScreenNavigator screenNavigator,
      ActivityPresenter activityPresenter, ResourceHelper resourceHelper,
      AppPreferences appPreferences) {
    return new SettingsPresenter(defaultQuery, listQuery, errorHandler, screenNavigator, activityPresenter, resourceHelper, appPreferences);
  }
}
