/*
 * Builds MainProfileEditPresenter objects from fourteen javax.inject.Provider values. The
 * constructor or create() keeps the providers, and each get() draws one value from every provider
 * and forwards them to newPresenter, which passes them straight to the MainProfileEditPresenter
 * constructor. The fields, both constructor-style signatures, newPresenter and get() all follow
 * the same fourteen-slot order. Adding or reordering a dependency therefore means changing all of
 * them together.
 */
package com.evdara.feature.onboarding.presentation.mainprofile;

import com.evdara.analytics.Analytics;
import com.evdara.common.utils.CalendarProvider;
import com.evdara.data.usecase.GetMeWithSeekerPreferences;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.query.ObjectQuery;
import com.evdara.presentation.common.StudyLevelMapper;
import com.evdara.presentation.common.WorkIndustryFormatter;
import com.evdara.presentation.mapper.DeepLinkParser;
import com.evdara.presentation.mapper.SearchLocationMapper;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.picturemanagerview.PictureListMapper;
import com.evdara.presentation.profile.editprofile.EditProfileValidator;

import javax.inject.Provider;

/**
 * Wiring is by position and type, not by field name. For example, userProvider supplies
 * CalendarProvider, settingsProvider GetMeWithSeekerPreferences, viewProvider SearchLocationMapper,
 * presenterProvider DeepLinkParser, cardProvider WorkIndustryFormatter, pricingProvider
 * AppPreferences, billingProvider Analytics and profileProvider StudyLevelMapper.
 */
public final class MainProfilePresenterFactory implements Provider<MainProfileEditPresenter> {
  private final Provider<MainProfileState> modelProvider;

  private final Provider<EditProfileValidator> editProfileProvider;

  private final Provider<CalendarProvider> userProvider;

  private final Provider<PictureListMapper> pictureManagerProvider;

  /**
   * mediaProvider supplies the ObjectQuery, the fifth argument, and sessionProvider below supplies
   * the ErrorHandler, the sixth.
   */
  private final Provider<ObjectQuery> mediaProvider;

  private final Provider<ErrorHandler> sessionProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<GetMeWithSeekerPreferences> settingsProvider;

  private final Provider<SearchLocationMapper> viewProvider;

  private final Provider<DeepLinkParser> presenterProvider;

  private final Provider<WorkIndustryFormatter> cardProvider;

  private final Provider<AppPreferences> pricingProvider;

  private final Provider<Analytics> billingProvider;

  private final Provider<StudyLevelMapper> profileProvider;

  /**
   * No provider is null-checked here. A null one fails with a NullPointerException only when get()
   * calls it.
   */
  public MainProfilePresenterFactory(Provider<MainProfileState> modelProvider,
      Provider<EditProfileValidator> editProfileProvider,
      Provider<CalendarProvider> userProvider,
      Provider<PictureListMapper> pictureManagerProvider, Provider<ObjectQuery> mediaProvider,
      Provider<ErrorHandler> sessionProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<GetMeWithSeekerPreferences> settingsProvider,
      Provider<SearchLocationMapper> viewProvider, Provider<DeepLinkParser> presenterProvider,
      Provider<WorkIndustryFormatter> cardProvider, Provider<AppPreferences> pricingProvider,
      Provider<Analytics> billingProvider, Provider<StudyLevelMapper> profileProvider) {
    this.modelProvider = modelProvider;
    this.editProfileProvider = editProfileProvider;
    this.userProvider = userProvider;
    this.pictureManagerProvider = pictureManagerProvider;
    this.mediaProvider = mediaProvider;
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.settingsProvider = settingsProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.cardProvider = cardProvider;
    this.pricingProvider = pricingProvider;
    this.billingProvider = billingProvider;
    this.profileProvider = profileProvider;
  }

  /**
   * Equivalent to the constructor; it only adds a static entry point.
   */
  public static MainProfilePresenterFactory create(Provider<MainProfileState> modelProvider,
      Provider<EditProfileValidator> editProfileProvider,
      Provider<CalendarProvider> userProvider,
      Provider<PictureListMapper> pictureManagerProvider, Provider<ObjectQuery> mediaProvider,
      Provider<ErrorHandler> sessionProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<GetMeWithSeekerPreferences> settingsProvider,
      Provider<SearchLocationMapper> viewProvider, Provider<DeepLinkParser> presenterProvider,
      Provider<WorkIndustryFormatter> cardProvider, Provider<AppPreferences> pricingProvider,
      Provider<Analytics> billingProvider, Provider<StudyLevelMapper> profileProvider) {
    return new MainProfilePresenterFactory(modelProvider, editProfileProvider, userProvider, pictureManagerProvider, mediaProvider, sessionProvider, navigatorProvider, settingsProvider, viewProvider, presenterProvider, cardProvider, pricingProvider, billingProvider, profileProvider);
  }

  /**
   * The parameter names do not match the provider fields. session is the
   * GetMeWithSeekerPreferences, profileMapper the SearchLocationMapper, linkTypeMapper the
   * DeepLinkParser, pricing the AppPreferences and billing the Analytics. Only position and type
   * decide what goes where.
   */
  public static MainProfileEditPresenter newPresenter(MainProfileState mainProfileState,
      EditProfileValidator editProfileValidator, CalendarProvider calendarProvider,
      PictureListMapper pictureListMapper, ObjectQuery objectQuery, ErrorHandler errorHandler,
      ScreenNavigator screenNavigator, GetMeWithSeekerPreferences session,
      SearchLocationMapper profileMapper, DeepLinkParser linkTypeMapper,
      WorkIndustryFormatter industryFormatter, AppPreferences pricing, Analytics billing,
      StudyLevelMapper studyLevelMapper) {
    return new MainProfileEditPresenter(mainProfileState, editProfileValidator, calendarProvider, pictureListMapper, objectQuery, errorHandler, screenNavigator, session, profileMapper, linkTypeMapper, industryFormatter, pricing, billing, studyLevelMapper);
  }

  @Override
  public MainProfileEditPresenter get() {
    // Arguments are evaluated left to right, so modelProvider.get() runs first and
    // profileProvider.get() last, one call per provider for each presenter. For example, the third
    // value, from userProvider, becomes the CalendarProvider argument. If modelProvider is a
    // MainProfileModelFactory, each presenter gets a fresh MainProfileState.
    return newPresenter(modelProvider.get(), editProfileProvider.get(), userProvider.get(), pictureManagerProvider.get(), mediaProvider.get(), sessionProvider.get(), navigatorProvider.get(), settingsProvider.get(), viewProvider.get(), presenterProvider.get(), cardProvider.get(), pricingProvider.get(), billingProvider.get(), profileProvider.get());
  }
}
