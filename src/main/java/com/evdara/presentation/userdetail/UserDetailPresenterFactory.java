/*
 * Builds a new UserDetailPresenter on each get() call from twelve Providers kept since
 * construction. The constructor and create only store the providers. get() reads each one in field
 * order and hands the twelve values to newInstance, which calls the UserDetailPresenter
 * constructor in that same order. No other state is kept, so any sharing of dependencies between
 * presenters comes from the providers themselves.
 */
package com.evdara.presentation.userdetail;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.SocialLinkOpener;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.query.IntegerQuery;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.common.LanguageFormatter;
import com.evdara.presentation.common.StudyLevelMapper;
import com.evdara.presentation.common.WorkIndustryFormatter;
import com.evdara.presentation.mapper.StringToIconItemMapper;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class UserDetailPresenterFactory implements Provider<UserDetailPresenter> {
  /**
   * Providers line up with the presenter's constructor arguments by position. Read each field's
   * declared type to know what it supplies, since that type, not the name, is what gets passed.
   */
  private final Provider<IntegerQuery> repositoryProvider;

  private final Provider<LanguageFormatter> viewProvider;

  private final Provider<StudyLevelMapper> searchProvider;

  private final Provider<WorkIndustryFormatter> profileProvider;

  private final Provider<AppPreferences> analyticsProvider;

  private final Provider<ScreenNavigator> navigationProvider;

  private final Provider<ErrorHandler> prefsProvider;

  private final Provider<StringToIconItemMapper> presenterProvider;

  private final Provider<ResourceHelper> schedulersProvider;

  private final Provider<SocialLinkOpener> stringsProvider;

  private final Provider<Analytics> sessionProvider;

  private final Provider<ModuleNavigator> userStoreProvider;

  /**
   * Stores the twelve references without calling them, so building the factory creates no
   * dependency.
   */
  public UserDetailPresenterFactory(
      Provider<IntegerQuery> repositoryProvider,
      Provider<LanguageFormatter> viewProvider,
      Provider<StudyLevelMapper> searchProvider,
      Provider<WorkIndustryFormatter> profileProvider,
      Provider<AppPreferences> analyticsProvider,
      Provider<ScreenNavigator> navigationProvider,
      Provider<ErrorHandler> prefsProvider,
      Provider<StringToIconItemMapper> presenterProvider,
      Provider<ResourceHelper> schedulersProvider,
      Provider<SocialLinkOpener> stringsProvider,
      Provider<Analytics> sessionProvider,
      Provider<ModuleNavigator> userStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.searchProvider = searchProvider;
    this.profileProvider = profileProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigationProvider = navigationProvider;
    this.prefsProvider = prefsProvider;
    this.presenterProvider = presenterProvider;
    this.schedulersProvider = schedulersProvider;
    this.stringsProvider = stringsProvider;
    this.sessionProvider = sessionProvider;
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * Static counterpart of the constructor; the providers must come in the same order.
   */
  public static UserDetailPresenterFactory create(
      Provider<IntegerQuery> repositoryProvider,
      Provider<LanguageFormatter> viewProvider,
      Provider<StudyLevelMapper> searchProvider,
      Provider<WorkIndustryFormatter> profileProvider,
      Provider<AppPreferences> analyticsProvider,
      Provider<ScreenNavigator> navigationProvider,
      Provider<ErrorHandler> prefsProvider,
      Provider<StringToIconItemMapper> presenterProvider,
      Provider<ResourceHelper> schedulersProvider,
      Provider<SocialLinkOpener> stringsProvider,
      Provider<Analytics> sessionProvider,
      Provider<ModuleNavigator> userStoreProvider) {
    return new UserDetailPresenterFactory(
        repositoryProvider,
        viewProvider,
        searchProvider,
        profileProvider,
        analyticsProvider,
        navigationProvider,
        prefsProvider,
        presenterProvider,
        schedulersProvider,
        stringsProvider,
        sessionProvider,
        userStoreProvider);
  }

  /**
   * Proxies to {@link UserDetailPresenter#UserDetailPresenter(IntegerQuery, LanguageFormatter, StudyLevelMapper, WorkIndustryFormatter, AppPreferences, ScreenNavigator, ErrorHandler, StringToIconItemMapper, ResourceHelper, SocialLinkOpener, Analytics, ModuleNavigator)}.
   */
  public static UserDetailPresenter newInstance(
      IntegerQuery repository,
      LanguageFormatter view,
      StudyLevelMapper search,
      WorkIndustryFormatter profile,
      AppPreferences analytics,
      ScreenNavigator navigation,
      ErrorHandler prefs,
      StringToIconItemMapper presenter,
      ResourceHelper schedulers,
      SocialLinkOpener strings,
      Analytics session,
      ModuleNavigator userStore) {
    // Lets a caller holding the twelve dependencies build a presenter directly. The values pass
    // through unchanged, in the order the UserDetailPresenter constructor expects.
    return new UserDetailPresenter(
        repository,
        view,
        search,
        profile,
        analytics,
        navigation,
        prefs,
        presenter,
        schedulers,
        strings,
        session,
        userStore);
  }

  /**
   * Every call asks all twelve providers for a value, from repositoryProvider through
   * userStoreProvider, then returns a new presenter. A provider that throws stops the call before
   * the later providers are read and before any presenter exists.
   */
  @Override
  public UserDetailPresenter get() {
    return newInstance(
        repositoryProvider.get(),
        viewProvider.get(),
        searchProvider.get(),
        profileProvider.get(),
        analyticsProvider.get(),
        navigationProvider.get(),
        prefsProvider.get(),
        presenterProvider.get(),
        schedulersProvider.get(),
        stringsProvider.get(),
        sessionProvider.get(),
        userStoreProvider.get());
  }
}
