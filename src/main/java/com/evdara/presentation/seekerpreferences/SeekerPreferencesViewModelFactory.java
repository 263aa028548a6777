/*
 * Builds a SeekerPreferencesPresenter from twelve providers, one for each presenter constructor
 * argument. The constructor or create() stores the providers. Each get() asks every provider for a
 * value and hands the twelve results, by position, to newInstance, which calls the presenter
 * constructor. newInstance can also be called directly with ready objects. Whether two presenters
 * share a collaborator depends only on what each provider returns.
 */
package com.evdara.presentation.seekerpreferences;

import com.evdara.analytics.Analytics;
import com.evdara.common.utils.DateFormatter;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.data.usecase.GetSeekerPreferencesUseCase;
import com.evdara.data.usecase.SetSeekerPreferencesUseCase;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.error.ErrorHandler;
import com.evdara.presentation.mapper.DeepLinkParser;
import com.evdara.presentation.mapper.SearchLocationMapper;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

/**
 * Builds a new SeekerPreferencesPresenter on each get(), taking every constructor argument from
 * its provider in the constructor's order.
 */
public final class SeekerPreferencesViewModelFactory implements Provider<SeekerPreferencesPresenter> {
  /**
   * Supplies the presenter's form state; get() takes one value from this provider for each
   * presenter it builds.
   */
  private final Provider<PresenterModel> presenterModelProvider;

  private final Provider<GetSeekerPreferencesUseCase> getSeekerPreferencesUseCaseProvider;

  /**
   * Holds a SetSeekerPreferencesUseCase provider, whatever the field name says; fields are matched
   * to constructor arguments by position, so the types, not the names, decide where each one goes.
   */
  private final Provider<SetSeekerPreferencesUseCase> putSeekerPreferencesUseCaseProvider;

  /**
   * Supplies the DeleteSearchHeaderUseCase, passed as the presenter's fourth argument.
   */
  private final Provider<DeleteSearchHeaderUseCase> saveSearchDataHeaderUseCaseProvider;

  private final Provider<SearchLocationMapper> searchPlacePresentationMapperProvider;

  /**
   * Supplies the DeepLinkParser, sixth in the argument order.
   */
  private final Provider<DeepLinkParser> searchFiltersMapperProvider;

  private final Provider<DateFormatter> dateFormattedProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<ErrorHandler> errorMessageFactoryProvider;

  /**
   * Supplies the ResourceHelper, tenth in the argument order.
   */
  private final Provider<ResourceHelper> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the AppPreferences, the last argument.
   */
  private final Provider<AppPreferences> preferencesHelperProvider;

  /**
   * Only stores the providers and calls none of them, so no collaborator is created until get()
   * runs.
   */
  public SeekerPreferencesViewModelFactory(Provider<PresenterModel> presenterModelProvider,
      Provider<GetSeekerPreferencesUseCase> getSeekerPreferencesUseCaseProvider,
      Provider<SetSeekerPreferencesUseCase> putSeekerPreferencesUseCaseProvider,
      Provider<DeleteSearchHeaderUseCase> saveSearchDataHeaderUseCaseProvider,
      Provider<SearchLocationMapper> searchPlacePresentationMapperProvider,
      Provider<DeepLinkParser> searchFiltersMapperProvider,
      Provider<DateFormatter> dateFormattedProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<ErrorHandler> errorMessageFactoryProvider, Provider<ResourceHelper> resourceProvider,
      Provider<Analytics> analyticsProvider, Provider<AppPreferences> preferencesHelperProvider) {
    // Plain assignment with no null check, so a null provider fails only when get() calls it.
    this.presenterModelProvider = presenterModelProvider;
    this.getSeekerPreferencesUseCaseProvider = getSeekerPreferencesUseCaseProvider;
    this.putSeekerPreferencesUseCaseProvider = putSeekerPreferencesUseCaseProvider;
    this.saveSearchDataHeaderUseCaseProvider = saveSearchDataHeaderUseCaseProvider;
    this.searchPlacePresentationMapperProvider = searchPlacePresentationMapperProvider;
    this.searchFiltersMapperProvider = searchFiltersMapperProvider;
    this.dateFormattedProvider = dateFormattedProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Same as calling the constructor. Every parameter has a distinct type, so passing the providers
   * in the wrong order fails to compile rather than silently swapping collaborators.
   */
  public static SeekerPreferencesViewModelFactory create(Provider<PresenterModel> presenterModelProvider,
      Provider<GetSeekerPreferencesUseCase> getSeekerPreferencesUseCaseProvider,
      Provider<SetSeekerPreferencesUseCase> putSeekerPreferencesUseCaseProvider,
      Provider<DeleteSearchHeaderUseCase> saveSearchDataHeaderUseCaseProvider,
      Provider<SearchLocationMapper> searchPlacePresentationMapperProvider,
      Provider<DeepLinkParser> searchFiltersMapperProvider,
      Provider<DateFormatter> dateFormattedProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<ErrorHandler> errorMessageFactoryProvider, Provider<ResourceHelper> resourceProvider,
      Provider<Analytics> analyticsProvider, Provider<AppPreferences> preferencesHelperProvider) {
    return new SeekerPreferencesViewModelFactory(presenterModelProvider, getSeekerPreferencesUseCaseProvider, putSeekerPreferencesUseCaseProvider, saveSearchDataHeaderUseCaseProvider, searchPlacePresentationMapperProvider, searchFiltersMapperProvider, dateFormattedProvider, navigatorProvider, errorMessageFactoryProvider, resourceProvider, analyticsProvider, preferencesHelperProvider);
  }

  /**
   * Builds one presenter from ready objects, without providers; the parameter order mirrors the
   * presenter constructor exactly.
   */
  public static SeekerPreferencesPresenter newInstance(PresenterModel presenterModel,
      GetSeekerPreferencesUseCase getSeekerPreferencesUseCase,
      SetSeekerPreferencesUseCase putSeekerPreferencesUseCase,
      DeleteSearchHeaderUseCase saveSearchDataHeaderUseCase,
      SearchLocationMapper searchPlacePresentationMapper, DeepLinkParser searchFiltersMapper,
      DateFormatter dateFormattedProvider, ScreenNavigator navigator,
      ErrorHandler errorMessageFactory, ResourceHelper resourceProvider, Analytics analytics,
      AppPreferences preferencesHelper) {
    return new SeekerPreferencesPresenter(presenterModel, getSeekerPreferencesUseCase, putSeekerPreferencesUseCase, saveSearchDataHeaderUseCase, searchPlacePresentationMapper, searchFiltersMapper, dateFormattedProvider, navigator, errorMessageFactory, resourceProvider, analytics, preferencesHelper);
  }

  @Override
  public SeekerPreferencesPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order, one
    // get() each. A provider that throws stops the build before the presenter is constructed. No
    // value is cached between calls.
    return newInstance(presenterModelProvider.get(), getSeekerPreferencesUseCaseProvider.get(), putSeekerPreferencesUseCaseProvider.get(), saveSearchDataHeaderUseCaseProvider.get(), searchPlacePresentationMapperProvider.get(), searchFiltersMapperProvider.get(), dateFormattedProvider.get(), navigatorProvider.get(), errorMessageFactoryProvider.get(), resourceProvider.get(), analyticsProvider.get(), preferencesHelperProvider.get());
  }
}
