/*
 * Builds the object graph for the search screens: the search section, search results with its list
 * and map views, filters, place lookup, saved searches and move-in preferences. Each dependency is
 * stored as a javax.inject.Provider field. initialize() wires these fields once, in dependency
 * order. Providers wrapped in DoubleCheck hand out one memoized instance per component, and the
 * other providers construct a fresh object on each get(). Dependencies owned by the parent
 * AppComponent are reached through small nested Provider classes that call the parent on every
 * get() and throw if it returns null. The public inject methods push the finished presenters and
 * helpers into fragments and activities.
 */
package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;
import android.location.Geocoder;

import com.evdara.analytics.Analytics;
import com.evdara.common.utils.AlertNameDialog;
import com.evdara.common.utils.AmenityIconMapping;
import com.evdara.common.utils.BedTypeMapper;
import com.evdara.common.utils.BedTypeMapperProvider;
import com.evdara.common.utils.CalendarProviderFactory;
import com.evdara.common.utils.NeighbourhoodMapFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.CustomDialog;
import com.evdara.common.utils.DateFormatter;
import com.evdara.common.utils.DateFormatterFactory;
import com.evdara.common.utils.Debouncer;
import com.evdara.common.utils.GenderLabelMapper;
import com.evdara.common.utils.GenderLabelMapperProvider;
import com.evdara.common.utils.HouseRuleIconMapper;
import com.evdara.common.utils.HouseRuleIconMapperProvider;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.KeyboardHelper;
import com.evdara.common.utils.MainThreadRunner;
import com.evdara.common.utils.NeighbourhoodMap;
import com.evdara.common.utils.PlaceTypeLabelMapper;
import com.evdara.common.utils.PlaceTypeMapper;
import com.evdara.common.utils.PlaceTypeMapperProvider;
import com.evdara.common.utils.DebouncerFactory;
import com.evdara.common.utils.QueryParserProvider;
import com.evdara.common.utils.ResourceFormatter;
import com.evdara.common.utils.ResourceFormatterFactory;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.common.utils.SessionTokenProvider;
import com.evdara.common.utils.TimerExecutor;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.repository.remote.GeocodeApi;
import com.evdara.data.repository.remote.GeocoderLocationRepository;
import com.evdara.data.repository.remote.RemoteGeocodeRepository;
import com.evdara.data.repository.remote.SavedSearchRemoteRepository;
import com.evdara.mapping.AddressMapperFactory;
import com.evdara.mapping.AmenityConverter;
import com.evdara.mapping.AmenityListMapper;
import com.evdara.mapping.EmptyListMapper;
import com.evdara.mapping.FiltersMapper;
import com.evdara.mapping.IdMapper;
import com.evdara.mapping.IdSetMapper;
import com.evdara.mapping.LanguageSetMapper;
import com.evdara.mapping.SavedSearchMapper;
import com.evdara.mapping.SavedSearchesMapper;
import com.evdara.mapping.SearchPlaceMapper;
import com.evdara.mapping.TenantCountMapper;
import com.evdara.presentation.mapper.SearchLocationMapper;
import com.evdara.data.remote.mapper.AmenityIdMapper;
import com.evdara.data.remote.mapper.BookingPropertyIdsMapper;
import com.evdara.data.remote.mapper.BookingTypeNamesMapper;
import com.evdara.data.remote.mapper.BookingTypeSetMapper;
import com.evdara.data.remote.mapper.GenderMapper;
import com.evdara.data.remote.mapper.LocationMapper;
import com.evdara.data.remote.mapper.LocationRemoteMapper;
import com.evdara.data.remote.mapper.PlaceAddressMapper;
import com.evdara.data.remote.mapper.RoomCollectionItemMapper;
import com.evdara.data.remote.mapper.RoomCollectionsMapper;
import com.evdara.data.remote.mapper.SavedSearchRequestMapper;
import com.evdara.data.remote.mapper.StringListMapper;
import com.evdara.data.remote.mapper.StringListToTypeSetMapper;
import com.evdara.data.remote.mapper.TagsMapper;
import com.evdara.data.remote.mapper.TenantsMapper;
import com.evdara.mapper.review.ReviewDetailMapper;
import com.evdara.mapper.review.ReviewListMapper;
import com.evdara.mapper.seekerpreferences.LocationPreferencesMapper;
import com.evdara.mapper.seekerpreferences.LocationPreferencesRequestMapper;
import com.evdara.mapper.seekerpreferences.MoveInGroupMapper;
import com.evdara.mapper.seekerpreferences.MoveInTypeMapper;
import com.evdara.mapper.seekerpreferences.PropertyTypeMapper;
import com.evdara.mapper.seekerpreferences.SeekerPreferencesMapper;
import com.evdara.mapper.seekerpreferences.SeekerPreferencesRequestMapper;
import com.evdara.data.repository.remote.SeekerPreferencesRepositoryFactory;
import com.evdara.data.repository.remote.ReviewsRepository;
import com.evdara.data.repository.api.ListingDataSource;
import com.evdara.data.repository.api.RoomCollectionsRemoteDataSource;
import com.evdara.data.repository.api.SeekerPreferencesRemoteDataSource;
import com.evdara.data.repository.DataRequester;
import com.evdara.data.repository.RoomCreationService;
import com.evdara.billing.PlaceSearchRepository;
import com.evdara.billing.PlaceSearchRepositoryFactory;
import com.evdara.billing.RoomDraftRepository;
import com.evdara.billing.SearchRepository;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.MoveInPreferencesPresenterFactory;
import com.evdara.di.factory.SessionTokenFactory;
import com.evdara.di.factory.NetworkUtilsFactory;
import com.evdara.di.factory.RoomCollectionsRemoteDataSourceFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.PaymentMethodFactory;
import com.evdara.di.factory.PaymentPresenterFactory;
import com.evdara.di.factory.SeekerPreferencesRemoteDataSourceFactory;
import com.evdara.di.factory.PresenterModule;
import com.evdara.di.factory.PriceRangeFactory;
import com.evdara.di.factory.SaveSearchUseCaseFactory;
import com.evdara.di.factory.SetSeekerPreferencesUseCaseFactory;
import com.evdara.di.factory.GetSearchesUseCaseFactory;
import com.evdara.di.factory.GetSearchWithExclusionsUseCaseFactory;
import com.evdara.di.factory.GetRoomCollectionsFactory;
import com.evdara.di.factory.GetSeekerPreferencesUseCaseFactory;
import com.evdara.di.factory.ReviewStateFactory;
import com.evdara.di.factory.ReviewsModule;
import com.evdara.di.factory.RoomCollectionsModule;
import com.evdara.di.factory.BookingDetailsPresenterFactory;
import com.evdara.di.factory.GetSearchResultsUseCaseFactory;
import com.evdara.di.factory.SearchDataModule;
import com.evdara.di.factory.SearchPresenterModelFactory;
import com.evdara.di.factory.SearchHelperFactory;
import com.evdara.di.factory.SearchModule;
import com.evdara.di.factory.SearchResultsParentPresenterFactory;
import com.evdara.di.factory.SearchResultsPresenterFactory;
import com.evdara.di.factory.SeekerPreferencesModule;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.data.usecase.GetRoomCollections;
import com.evdara.data.usecase.GetSeekerPreferencesUseCase;
import com.evdara.data.usecase.SetSeekerPreferencesUseCase;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.data.usecase.draft.GetRoomDraftUseCase;
import com.evdara.domain.usecase.interactors.GetReviewsUseCase;
import com.evdara.data.usecase.search.BookingDetailsPresenter;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.data.usecase.search.DeleteSavedSearchUseCase;
import com.evdara.data.usecase.search.GetSavedSearchUseCase;
import com.evdara.data.usecase.search.GetSavedSearchesUseCase;
import com.evdara.data.usecase.search.GetSearchResultsUseCase;
import com.evdara.data.usecase.search.GetSearchWithExclusionsUseCase;
import com.evdara.data.usecase.search.GetSearchesUseCase;
import com.evdara.data.usecase.search.SaveSavedSearchUseCase;
import com.evdara.data.usecase.search.SaveSearchUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.AdjustUrlHandler;
import com.evdara.presentation.DeepLinkRouter;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.feeditems.FeedItemMapModel;
import com.evdara.presentation.feeditems.FeedItemsFragment;
import com.evdara.presentation.feeditems.FeedItemsMapPresenter;
import com.evdara.presentation.feeditems.MapFragmentFactory;
import com.evdara.presentation.feeditems.MapFragmentFactory_MembersInjector;
import com.evdara.presentation.feeditems.SearchFeedPresenter;
import com.evdara.presentation.common.PriceFormatter;
import com.evdara.presentation.common.PriceFormatterFactory;
import com.evdara.presentation.common.RoomModeMapper;
import com.evdara.presentation.common.StayDescriptionFormatter;
import com.evdara.presentation.common.StayDescriptionFormatterFactory;
import com.evdara.presentation.mapper.DeepLinkParser;
import com.evdara.presentation.mapper.FilterChipsBuilder;
import com.evdara.presentation.mapper.KeyToOptionMapper;
import com.evdara.presentation.mapper.SearchSuggestionMapper;
import com.evdara.presentation.mapper.SortOptionMapper;
import com.evdara.presentation.mapper.UriToRequestMapper;
import com.evdara.data.mapper.contract.CapabilityTypeMapper;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.places.PlaceAutocomplete;
import com.evdara.presentation.places.PlaceFetcher;
import com.evdara.data.usecase.draft.PlacePresenter;
import com.evdara.presentation.savedsearches.SavedSearchesActivity;
import com.evdara.presentation.savedsearches.SavedSearchesActivityInjector;
import com.evdara.presentation.savedsearches.SavedSearchesPresenter;
import com.evdara.presentation.savedsearches.SavedSearchesPresenterImpl;
import com.evdara.presentation.savedsearches.SavedSearchesState;
import com.evdara.presentation.search.FeedItemViewHolderFactory;
import com.evdara.presentation.search.SearchAutocompleteState;
import com.evdara.presentation.search.SearchFiltersActivity;
import com.evdara.presentation.search.SearchFiltersActivityBinder;
import com.evdara.presentation.search.SearchFiltersPresenter;
import com.evdara.presentation.search.SearchResultsParentPresenter;
import com.evdara.presentation.search.SearchResultsPresenter;
import com.evdara.presentation.search.SearchFragment;
import com.evdara.presentation.search.SearchMembersInjector;
import com.evdara.presentation.search.SearchPlaceActivity;
import com.evdara.presentation.search.SearchPlaceActivityInjector;
import com.evdara.presentation.search.SearchPlacePresenter;
import com.evdara.presentation.search.SearchPlacePresenterImpl;
import com.evdara.presentation.search.SearchPlaceSearchesAdapterFactory;
import com.evdara.presentation.search.SearchPresenter;
import com.evdara.presentation.search.SearchPresenterImpl;
import com.evdara.presentation.search.SearchPresenterModel;
import com.evdara.presentation.search.SearchResultsActivity;
import com.evdara.presentation.search.SearchResultsActivityBinder;
import com.evdara.presentation.search.SearchState;
import com.evdara.presentation.search.SearchStateHolder;
import com.evdara.presentation.search.SearchStateHolderFactory;
import com.evdara.presentation.seekerpreferences.MoveInPreferencesFragment;
import com.evdara.presentation.seekerpreferences.MoveInPreferencesFactory;
import com.evdara.presentation.seekerpreferences.MoveInPreferencesInjector;
import com.evdara.presentation.seekerpreferences.PresenterModelFactory;
import com.evdara.presentation.seekerpreferences.MoveInPreferencesPresenter;
import com.evdara.presentation.seekerpreferences.SeekerPreferencesPresenter;
import com.evdara.presentation.seekerpreferences.SeekerPreferencesViewModelFactory;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Created only through ComponentBuilder.build(), which requires an ActivityModule and a parent
 * AppComponent. No provider is called during construction, so objects are built lazily, the first
 * time an inject method asks for them.
 */
public final class SearchComponentImpl implements SearchComponent {
  /**
   * Each provider field below is written once inside initialize() and only read afterwards. Field
   * names and their declared types do not always line up, so go by the type when tracing what a
   * field supplies.
   */
  private Provider<ErrorMessageMapper> eventLoggerProvider;

  private Provider<SavedSearchesMapper> savedSearchMapperProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<com.evdara.data.remote.mapper.AmenityMapper> remoteSearchFiltersMapperProvider;

  private Provider<ErrorHandler> trackerProvider;

  private Provider<SavedSearchRequestMapper> savedSearchRequestMapperProvider;

  private Provider<FeatureFlagManager> remoteConfigProvider;

  private Provider<SavedSearchRemoteRepository> savedSearchesRemoteRepositoryProvider;

  private Provider<ModuleNavigator> experimentManagerProvider;

  private Provider<SaveSavedSearchUseCase> saveSearchUseCaseProvider;

  private Provider<ItemCallback> itemCallbackProvider;

  private Provider<PriceFormatter> priceFormatterProvider;

  private Provider<DataRequester> roomRepositoryProvider;

  private Provider<StayDescriptionFormatter> durationFormatterProvider;

  private Provider<PageFetchTask> getRoomUseCaseProvider;

  private Provider<BedTypeMapper> bedTypeMapperProvider;

  private Provider<RoomDraftRepository> likesRepositoryProvider;

  private Provider<PlaceTypeMapper> placeTypeMapperProvider;

  private Provider<GetRoomUseCase> likeRoomUseCaseProvider;

  private Provider<GenderLabelMapper> genderLabelMapperProvider;

  private Provider<RoomCreationService> locationRepositoryProvider;

  private Provider<FilterChipsBuilder> roomItemMapperProvider;

  private Provider<GetRoomDraftUseCase> getUserLocationUseCaseProvider;

  private Provider<SearchResultsPresenter> searchResultsPresenterImplProvider;

  private Provider<RoomModeMapper> currencyManagerProvider;

  private Provider<SearchResultsParentPresenter> searchResultsPresenterProvider;

  private Provider<BookingConfigFactory> bookingPriceHelperProvider;

  private Provider<FeedItemsMapPresenter> feedMapPresenterProvider;

  private Provider<DeepLinkParser> dateRangeFormatterProvider;

  private Provider<SearchFeedPresenter> feedItemsPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<SearchStateHolder> searchStateHolderProvider;

  private Provider<AdjustUrlHandler> clipboardHelperProvider;

  private Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<GetSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

  private Provider<DeepLinkRouter> roomActionsDelegateProvider;

  private Provider<DeleteSavedSearchUseCase> updateSavedSearchUseCaseProvider;

  private Provider<SearchPresenterImpl> searchPresenterImplProvider;

  private Provider<SavedSearchesPresenter> savedSearchesPresenterProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<SeekerPreferencesMapper> seekerPreferencesMapperProvider;

  private Provider<SeekerPreferencesRequestMapper> seekerPreferencesRequestMapperProvider;

  private Provider<com.evdara.data.repository.remote.SeekerPreferencesRepository> seekerPreferencesRepositoryProvider;

  private Provider<SeekerPreferencesRemoteDataSource> seekerPreferencesDataSourceProvider;

  private Provider<com.evdara.data.repository.SeekerPreferencesRepository> seekerPreferencesManagerProvider;

  private Provider<GetSeekerPreferencesUseCase> getSeekerPreferencesUseCaseProvider;

  private Provider<SetSeekerPreferencesUseCase> updateSeekerPreferencesUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<SeekerPreferencesPresenter> moveInPreferencesPresenterImplProvider;

  private Provider<SearchPresenterModel> searchPresenterModelProvider;

  private Provider<MoveInPreferencesPresenter> moveInPreferencesPresenterProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<SaveSearchUseCase> setSearchPlaceUseCaseProvider;

  private Provider<EventStreamProvider> threadExecutorProvider;

  private Provider<Geocoder> geocoderProvider;

  private Provider<EventStreamSource> postExecutionThreadProvider;

  private Provider<GeocoderLocationRepository> geocoderDataSourceProvider;

  private Provider<BookingDetailsPresenter> getSearchUseCaseProvider;

  private Provider<GeocodeApi> geocodeApiProvider;

  private Provider<GetSearchesUseCase> updateSearchUseCaseProvider;

  private Provider<RemoteGeocodeRepository> googleGeocodeDataSourceProvider;

  private Provider<DeleteSearchHeaderUseCase> getSearchFiltersUseCaseProvider;

  private Provider<PlaceSearchRepository> placeSearchRepositoryProvider;

  private Provider<BadiApiService> apiServiceProvider;

  private Provider<PlacePresenter> searchPlacesUseCaseProvider;

  private Provider<RoomCollectionsMapper> roomCollectionsMapperProvider;

  private Provider<HouseRuleIconMapper> networkStatusHelperProvider;

  private Provider<com.evdara.data.repository.remote.RoomCollectionsRepository> roomCollectionsRemoteDataSourceProvider;

  private Provider<AmenityIconMapping> localeHelperProvider;

  private Provider<RoomCollectionsRemoteDataSource> roomCollectionsDataSourceProvider;

  private Provider<ResourceFormatter> resourceFormatterProvider;

  private Provider<com.evdara.data.repository.RoomCollectionsRepository> roomCollectionsRepositoryProvider;

  private Provider<SearchSuggestionMapper> searchLabelFormatterProvider;

  private Provider<GetRoomCollections> getRoomCollectionsUseCaseProvider;

  private Provider<Debouncer> debouncerProvider;

  private Provider<ReviewListMapper> reviewMapperProvider;

  private Provider<PlacesClient> placesClientProvider;

  private Provider<ReviewsRepository> reviewsRemoteDataSourceProvider;

  private Provider<PlaceFetcher> placeDetailsFetcherProvider;

  private Provider<ListingDataSource> reviewsDataSourceProvider;

  private Provider<SearchPlacePresenter> searchPlacePresenterProvider;

  private Provider<GetReviewsUseCase> getReviewsUseCaseProvider;

  private Provider<GetSearchWithExclusionsUseCase> getSearchResultsUseCaseProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<GetSearchResultsUseCase> getMoreSearchResultsUseCaseProvider;

  private Provider<NeighbourhoodMap> neighbourhoodMapProvider;

  private Provider<com.evdara.mapping.AmenityMapper> searchLocationMapperProvider;

  private Provider<AppPreferences> userSessionProvider;

  private Provider<AmenityListMapper> priceRangeMapperProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<FiltersMapper> searchFiltersMapperProvider;

  private Provider<ScreenNavigator> navigatorProvider;

  private Provider<SearchPlaceMapper> searchOptionsMapperProvider;

  private Provider<SearchLocationMapper> messageHelperProvider;

  private Provider<SavedSearchMapper> savedSearchContentMapperProvider;

  private final SearchComponentImpl component = this;

  /**
   * The parent component is kept so providePlacesAutocomplete can read the PlacesClient directly.
   * It is assigned in the constructor before initialize() runs, and no provider built during
   * initialize() reads it.
   */
  private final AppComponent component0;

  /**
   * This is the only way to obtain a ComponentBuilder, because its constructor is private.
   */
  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * A new dialog is created on every call, but all of them share the single application Context
   * held by the scoped applicationContextProvider.
   */
  private CustomDialog provideCustomDialog() {
    return new CustomDialog(applicationContextProvider.get());
  }

  /**
   * Each call creates a new MoveInPreferencesFragment through its factory and injects it at once.
   * The fragment receives the scoped MoveInPreferencesPresenter, so every fragment made by this
   * component shares one presenter.
   */
  private MoveInPreferencesFragment providePlaceFilter() {
    return injectPlaceFilter(MoveInPreferencesFactory.create());
  }

  /**
   * Assignment order matters here. Each factory captures the provider fields it is handed at the
   * moment it is called, so a provider must be assigned before any later line passes it on. Moving
   * a line above the lines that assign its dependencies would hand the factory null instead of a
   * provider. Providers wrapped in DoubleCheck.provider keep one instance per SearchComponentImpl.
   * Every other provider builds a new object on each get().
   */
  private void initialize(final ActivityModule appModuleField, SearchModule viewModuleField, final PresenterModule dataModuleField, SearchDataModule networkModuleField, final RoomCollectionsModule storageModuleField, final ReviewsModule serviceModuleField, final SeekerPreferencesModule repoModuleField, final AppComponent appComponent) {
    // The Activity comes from the ActivityModule and is memoized. Helpers that take an Activity,
    // such as ScreenNavigator and KeyboardHelper, therefore all see the same instance for the life
    // of this component.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appModuleField));
    // Memoized, so the search presenter model created here is the one that
    // searchPresenterImplProvider hands to every SearchPresenterImpl it builds.
    this.searchPresenterModelProvider = DoubleCheck.provider(SearchPresenterModelFactory.create(viewModuleField));
    // These three parent-backed providers feed almost every use case below: a repository, an
    // executor for the work and a thread for delivering results. They are assigned first because
    // the factory calls that follow take them as arguments.
    this.searchRepositoryProvider = new SearchRepositoryProvider(appComponent);
    this.threadExecutorProvider = new ThreadExecutorProvider(appComponent);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(appComponent);
    // The search use cases are each memoized separately. Two different use-case fields therefore
    // hold different objects, even though they are built from the same three providers.
    this.getSearchUseCaseProvider = DoubleCheck.provider(BookingDetailsPresenterFactory.create(viewModuleField, searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.updateSearchUseCaseProvider = DoubleCheck.provider(GetSearchesUseCaseFactory.create(viewModuleField, searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // This DeleteSearchHeaderUseCase provider is passed to many presenters further down:
    // DeepLinkRouter, SearchPresenterImpl, seeker preferences, search results, feed, map and saved
    // searches. Because it is memoized, all of them share one instance.
    this.getSearchFiltersUseCaseProvider = DoubleCheck.provider(PriceRangeFactory.create(networkModuleField, searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.apiServiceProvider = new ApiServiceProvider(appComponent);
    // The lambdas assigned from here on are not scoped. Each get() builds a new mapper, repository
    // or use case, along with any nested mappers they create inline.
    this.roomCollectionsMapperProvider = () -> new RoomCollectionsMapper(new RoomCollectionItemMapper());
    // A lambda reads the fields it uses when get() runs, not when it is assigned. Only the factory
    // calls, which receive provider objects as arguments, depend on earlier lines having set those
    // fields.
    this.roomCollectionsRemoteDataSourceProvider = () -> new com.evdara.data.repository.remote.RoomCollectionsRepository(apiServiceProvider.get(), roomCollectionsMapperProvider.get());
    // The module factory wraps the remote collections repository. What it returns, and whether it
    // caches, is decided inside the module, not here.
    this.roomCollectionsDataSourceProvider = RoomCollectionsRemoteDataSourceFactory.create(storageModuleField, roomCollectionsRemoteDataSourceProvider);
    this.roomCollectionsRepositoryProvider = () -> new com.evdara.data.repository.RoomCollectionsRepository(roomCollectionsDataSourceProvider.get());
    // This scoped use case pulls the collections repository chain once, on its first use. That
    // chain runs API service, then mapper, then remote repository, then data source, then
    // repository.
    this.getRoomCollectionsUseCaseProvider = DoubleCheck.provider(GetRoomCollectionsFactory.create(storageModuleField, roomCollectionsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.reviewMapperProvider = () -> new ReviewListMapper(new ReviewDetailMapper());
    this.reviewsRemoteDataSourceProvider = () -> new ReviewsRepository(apiServiceProvider.get(), reviewMapperProvider.get());
    // The ReviewsModule method is called again on every get(), each time with a newly built
    // ReviewsRepository.
    this.reviewsDataSourceProvider = () -> serviceModuleField.provideReviewsRepository(reviewsRemoteDataSourceProvider.get());
    // A new GetReviewsUseCase is built per get(). SearchPresenterImpl is the only consumer wired
    // here.
    this.getReviewsUseCaseProvider = () -> new GetReviewsUseCase(reviewsDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Both this application Context and the parent's Context (contextProvider below) exist.
    // Formatters, dialogs and the error mapper use this one, while AdjustUrlHandler and
    // ResourceHelper use the parent's.
    this.applicationContextProvider = DoubleCheck.provider(AndroidContextFactory.create(appModuleField));
    this.neighbourhoodMapProvider = NeighbourhoodMapFactory.create(applicationContextProvider);
    // AppPreferences is reached through the parent on each get(). Whether the same object comes
    // back depends on the parent's own scoping.
    this.userSessionProvider = new UserSessionProvider(appComponent);
    this.analyticsProvider = new AnalyticsProvider(appComponent);
    // Memoized ScreenNavigator from the ActivityModule, shared by the search, results, feed, map
    // and preferences presenters. provideNavigator() is separate and creates a fresh
    // ScreenNavigator instead.
    this.navigatorProvider = DoubleCheck.provider(ProfileHeaderFactory.create(appModuleField));
    this.messageHelperProvider = DoubleCheck.provider(PaymentPresenterFactory.create(dataModuleField));
    // The error message mapper is scoped and depends only on the application Context. The crash
    // reporter and error handler built next are not scoped.
    this.eventLoggerProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(applicationContextProvider));
    this.crashReporterProvider = CrashReporterProvider.create(userSessionProvider);
    // Each get() produces a new ErrorHandler. Every such handler wraps the single scoped
    // ErrorMessageMapper and a new CrashReporter.
    this.trackerProvider = ErrorHandlerFactory.create(eventLoggerProvider, crashReporterProvider);
    this.remoteConfigProvider = new RemoteConfigProvider(appComponent);
    // Memoized ModuleNavigator built from the module and the feature-flag source. It is later
    // handed to DeepLinkRouter and SearchPresenterImpl.
    this.experimentManagerProvider = DoubleCheck.provider(SessionTokenFactory.create(appModuleField, remoteConfigProvider));
    this.itemCallbackProvider = DoubleCheck.provider(NetworkUtilsFactory.create(appModuleField));
    this.roomRepositoryProvider = new RoomRepositoryProvider(appComponent);
    // A new PageFetchTask per get(), backed by the parent's DataRequester.
    this.getRoomUseCaseProvider = () -> new PageFetchTask(roomRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    this.likesRepositoryProvider = new LikesRepositoryProvider(appComponent);
    // Scoped use case built from the parent's RoomDraftRepository through the PresenterModule.
    this.likeRoomUseCaseProvider = DoubleCheck.provider(ReviewStateFactory.create(dataModuleField, likesRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.locationRepositoryProvider = new LocationRepositoryProvider(appComponent);
    // A new GetRoomDraftUseCase per get(), backed by the parent's RoomCreationService.
    this.getUserLocationUseCaseProvider = () -> new GetRoomDraftUseCase(locationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    this.currencyManagerProvider = new CurrencyManagerProvider(appComponent);
    // A new BookingConfigFactory per get(), combining preferences with the RoomModeMapper that the
    // parent exposes.
    this.bookingPriceHelperProvider = () -> new BookingConfigFactory(userSessionProvider.get(), currencyManagerProvider.get());
    // A new DeepLinkParser per get(), each with its own KeyToOptionMapper.
    this.dateRangeFormatterProvider = () -> new DeepLinkParser(new KeyToOptionMapper());
    this.contextProvider = new ContextProvider(appComponent);
    this.clipboardHelperProvider = () -> new AdjustUrlHandler(contextProvider.get());
    // ResourceHelper is unscoped and built on the parent's Context. Several mappers below each get
    // their own instance.
    this.resourceHelperProvider = ResourceHelperFactory.create(contextProvider);
    // The router is not scoped, so every get() creates a new DeepLinkRouter. Method references
    // such as SortOptionMapper::new and UriToRequestMapper::new act as Providers, so each router
    // gets fresh instances of those as well. It must be assigned after every provider it lists,
    // because they are passed as arguments at this moment.
    this.roomActionsDelegateProvider = com.evdara.presentation.DeepLinkRouterFactory.create(navigatorProvider, getRoomUseCaseProvider, likeRoomUseCaseProvider, getUserLocationUseCaseProvider, getSearchFiltersUseCaseProvider, bookingPriceHelperProvider, QueryParserProvider.getInstance(), messageHelperProvider, dateRangeFormatterProvider, SortOptionMapper::new,
        CapabilityTypeMapper::new, clipboardHelperProvider, UriToRequestMapper::new, userSessionProvider, itemCallbackProvider, resourceHelperProvider, remoteConfigProvider, experimentManagerProvider, analyticsProvider);
    // CalendarProviderFactory.create(), DateFormatterFactory.createInstance() and the
    // UriToRequestMapper are evaluated inside the lambda, so each SearchPresenterImpl gets new
    // ones. Its scoped inputs, such as the model and use cases, are shared.
    this.searchPresenterImplProvider = () -> new SearchPresenterImpl(searchPresenterModelProvider.get(), getSearchUseCaseProvider.get(), updateSearchUseCaseProvider.get(), getSearchFiltersUseCaseProvider.get(), getRoomCollectionsUseCaseProvider.get(), getReviewsUseCaseProvider.get(), neighbourhoodMapProvider.get(), userSessionProvider.get(), analyticsProvider.get(), navigatorProvider.get(), messageHelperProvider.get(), CalendarProviderFactory.create(), DateFormatterFactory.createInstance(), trackerProvider.get(), experimentManagerProvider.get(), itemCallbackProvider.get(),
        new UriToRequestMapper(), roomActionsDelegateProvider.get());
    // The SearchPresenter handed to SearchFragment comes through this scoped wrapper, so every
    // fragment injected by one component receives the same presenter object.
    this.searchPresenterProvider = DoubleCheck.provider(SearchHelperFactory.create(viewModuleField, searchPresenterImplProvider));
    // Request and response mappers for seeker preferences are rebuilt on each get(), together with
    // all of their nested mappers.
    this.seekerPreferencesMapperProvider = () -> new SeekerPreferencesMapper(new LocationPreferencesMapper(), new AmenityIdMapper(), new PropertyTypeMapper(), new MoveInTypeMapper(), new MoveInGroupMapper());
    this.seekerPreferencesRequestMapperProvider = () -> new SeekerPreferencesRequestMapper(new LocationPreferencesRequestMapper());
    // The factory receives providers, not instances, so these three fields must already be set
    // here. The provider for the mappers is at 479 and 480, and the one for the API service is at
    // 440.
    this.seekerPreferencesRepositoryProvider = SeekerPreferencesRepositoryFactory.create(apiServiceProvider, seekerPreferencesRequestMapperProvider, seekerPreferencesMapperProvider);
    this.seekerPreferencesDataSourceProvider = SeekerPreferencesRemoteDataSourceFactory.create(repoModuleField, seekerPreferencesRepositoryProvider);
    // A new repository on every get(). The get and set use cases that follow therefore do not
    // share one through this provider.
    this.seekerPreferencesManagerProvider = () -> new com.evdara.data.repository.SeekerPreferencesRepository(seekerPreferencesDataSourceProvider.get());
    // Both preference use cases are memoized separately but draw on the same manager, executor and
    // post-execution providers.
    this.getSeekerPreferencesUseCaseProvider = DoubleCheck.provider(GetSeekerPreferencesUseCaseFactory.create(repoModuleField, seekerPreferencesManagerProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.updateSeekerPreferencesUseCaseProvider = DoubleCheck.provider(SetSeekerPreferencesUseCaseFactory.create(repoModuleField, seekerPreferencesManagerProvider, threadExecutorProvider, postExecutionThreadProvider));
    // The preferences presenter factory receives many shared scoped providers. These include the
    // filters use case, the navigator and the payment presenter from dataModuleField, as well as
    // the unscoped tracker and resource helper.
    this.moveInPreferencesPresenterImplProvider = SeekerPreferencesViewModelFactory.create(PresenterModelFactory.getInstance(), getSeekerPreferencesUseCaseProvider, updateSeekerPreferencesUseCaseProvider, getSearchFiltersUseCaseProvider, messageHelperProvider, dateRangeFormatterProvider, DateFormatterFactory.getInstance(), navigatorProvider, trackerProvider, resourceHelperProvider, analyticsProvider,
        userSessionProvider);
    // The module wraps the presenter implementation, and DoubleCheck memoizes the result.
    // injectPlaceFilter then gives every fragment this one MoveInPreferencesPresenter.
    this.moveInPreferencesPresenterProvider = DoubleCheck.provider(MoveInPreferencesPresenterFactory.create(repoModuleField, moveInPreferencesPresenterImplProvider));
    this.setSearchPlaceUseCaseProvider = DoubleCheck.provider(SaveSearchUseCaseFactory.create(viewModuleField, searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.geocoderProvider = new GeocoderProvider(appComponent);
    // Place search uses two lookups. The first is a local Geocoder-backed repository with its
    // address mapper. The second is a remote geocode repository, built at 493, that uses an
    // EmptyListMapper.
    this.geocoderDataSourceProvider = () -> new GeocoderLocationRepository(geocoderProvider.get(), AddressMapperFactory.newInstance());
    this.geocodeApiProvider = new RepositoryProvider(appComponent);
    this.googleGeocodeDataSourceProvider = () -> new RemoteGeocodeRepository(geocodeApiProvider.get(), new EmptyListMapper());
    // Both lookups are combined into one PlaceSearchRepository with a fresh PlaceAddressMapper per
    // request through the method reference.
    this.placeSearchRepositoryProvider = PlaceSearchRepositoryFactory.create(geocoderDataSourceProvider, googleGeocodeDataSourceProvider, PlaceAddressMapper::new);
    // Scoped PlacePresenter built over the combined place search repository. It is not used by any
    // inject method in this component.
    this.searchPlacesUseCaseProvider = DoubleCheck.provider(PaymentMethodFactory.create(viewModuleField, placeSearchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // The cast turns the static factory method reference into a Provider, so DoubleCheck can
    // memoize it. One HouseRuleIconMapper is then shared by ResourceFormatter and
    // FilterChipsBuilder.
    this.networkStatusHelperProvider = DoubleCheck.provider((Provider<HouseRuleIconMapper>) HouseRuleIconMapperProvider::createHouseRuleIconMapper);
    this.localeHelperProvider = DoubleCheck.provider((Provider<AmenityIconMapping>) AmenityIconMapping::new);
    // Scoped formatter combining the application Context, the shared icon mappers and the
    // DateFormatter singleton. Saved searches and search suggestions both read this one instance.
    this.resourceFormatterProvider = DoubleCheck.provider(ResourceFormatterFactory.create(applicationContextProvider, networkStatusHelperProvider, localeHelperProvider, DateFormatterFactory.getInstance()));
    this.searchLabelFormatterProvider = () -> new SearchSuggestionMapper(resourceFormatterProvider.get(), resourceHelperProvider.get());
    // The Debouncer is unscoped, and TimerExecutor::new supplies a new timer executor to each
    // Debouncer the factory creates.
    this.debouncerProvider = DebouncerFactory.create(TimerExecutor::new);
    this.placesClientProvider = new PlacesClientProvider(appComponent);
    this.placeDetailsFetcherProvider = () -> new PlaceFetcher(placesClientProvider.get());
    // The lambda reads getSavedSearchesUseCaseProvider, which is only assigned at 533. This works
    // because the field is read when get() first runs, after initialize() has returned. Passing
    // that field to a factory call here instead would capture null.
    this.searchPlacePresenterProvider = DoubleCheck.provider((Provider<SearchPlacePresenter>) () -> new SearchPlacePresenterImpl(updateSearchUseCaseProvider.get(), searchLabelFormatterProvider.get(), debouncerProvider.get(), new MainThreadRunner(), new SessionTokenProvider(), new SearchAutocompleteState(), setSearchPlaceUseCaseProvider.get(), getSavedSearchesUseCaseProvider.get()));
    // The names cross over here: the field called getSearchResultsUseCaseProvider holds
    // GetSearchWithExclusionsUseCase. The next field, getMoreSearchResultsUseCaseProvider, holds
    // GetSearchResultsUseCase. Both are scoped and go to the results presenter.
    this.getSearchResultsUseCaseProvider = DoubleCheck.provider(GetSearchWithExclusionsUseCaseFactory.create(viewModuleField, searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.getMoreSearchResultsUseCaseProvider = DoubleCheck.provider(GetSearchResultsUseCaseFactory.create(viewModuleField, searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // The saved-search response mapping chain is built from the inside out. Amenity and house-rule
    // mappers feed FiltersMapper, which together with SearchPlaceMapper feeds SavedSearchMapper,
    // which in turn feeds SavedSearchesMapper.
    this.searchLocationMapperProvider = () -> new com.evdara.mapping.AmenityMapper(new AmenityConverter());
    this.priceRangeMapperProvider = () -> new AmenityListMapper(new com.evdara.mapping.AmenityToHouseRuleMapper());
    // FiltersMapper takes eight sub-mappers. Six are created inline, and two come from the
    // unscoped providers just above, so nothing in it is shared between calls.
    this.searchFiltersMapperProvider = () -> new FiltersMapper(searchLocationMapperProvider.get(), priceRangeMapperProvider.get(), new IdSetMapper(), new TenantCountMapper(), new IdMapper(),
        new LanguageSetMapper(), new BookingTypeSetMapper(), new StringListToTypeSetMapper());
    // SearchPlaceMapper is the only mapper in this chain that receives a ResourceHelper, which it
    // takes from the unscoped resourceHelperProvider.
    this.searchOptionsMapperProvider = () -> new SearchPlaceMapper(new LocationMapper(), new com.evdara.mapping.CoordinatesMapper(),
        new com.evdara.mapping.BoundsMapper(), resourceHelperProvider.get());
    this.savedSearchContentMapperProvider = () -> new SavedSearchMapper(searchFiltersMapperProvider.get(), searchOptionsMapperProvider.get());
    this.savedSearchMapperProvider = () -> new SavedSearchesMapper(savedSearchContentMapperProvider.get());
    this.remoteSearchFiltersMapperProvider = () -> new com.evdara.data.remote.mapper.AmenityMapper(new com.evdara.data.remote.mapper.AmenityRemoteMapper());
    // The request mapper assembles eleven remote-side mappers. It uses the data.remote.mapper
    // variants of CoordinatesMapper and BoundsMapper, not the mapping ones used for responses at
    // 510.
    this.savedSearchRequestMapperProvider = () -> new SavedSearchRequestMapper(remoteSearchFiltersMapperProvider.get(), new BookingPropertyIdsMapper(), new LocationRemoteMapper(), new com.evdara.data.remote.mapper.CoordinatesMapper(),
        new com.evdara.data.remote.mapper.BoundsMapper(), new TenantsMapper(), new AmenityIdMapper(), new GenderMapper(), new StringListMapper(),
        new BookingTypeNamesMapper(), new TagsMapper());
    // Each get() yields a new SavedSearchRemoteRepository with its own response and request mapper
    // chains. Every saved-search use case below therefore holds a separate repository.
    this.savedSearchesRemoteRepositoryProvider = () -> new SavedSearchRemoteRepository(apiServiceProvider.get(), savedSearchMapperProvider.get(), savedSearchRequestMapperProvider.get());
    // A new SaveSavedSearchUseCase per get(). The results presenter factory receives this provider
    // as an argument, so it must be set before 528.
    this.saveSearchUseCaseProvider = () -> new SaveSavedSearchUseCase(savedSearchesRemoteRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    this.priceFormatterProvider = PriceFormatterFactory.create(applicationContextProvider);
    // The stay description formatter shares the application Context and the DateFormatter
    // singleton with the price formatter.
    this.durationFormatterProvider = StayDescriptionFormatterFactory.create(applicationContextProvider, DateFormatterFactory.getInstance());
    // The bed, place and gender label mappers are each memoized through their static factory
    // method. Every FilterChipsBuilder reuses them.
    this.bedTypeMapperProvider = DoubleCheck.provider((Provider<BedTypeMapper>) BedTypeMapperProvider::createBedTypeMapper);
    this.placeTypeMapperProvider = DoubleCheck.provider((Provider<PlaceTypeMapper>) PlaceTypeMapperProvider::createPlaceTypeMapper);
    this.genderLabelMapperProvider = DoubleCheck.provider((Provider<GenderLabelMapper>) GenderLabelMapperProvider::createGenderLabelMapper);
    // Each get() builds a new FilterChipsBuilder. Resource helper, price formatter and duration
    // formatter are fresh each time, while the five icon and label mappers are the scoped ones.
    this.roomItemMapperProvider = () -> new FilterChipsBuilder(resourceHelperProvider.get(), networkStatusHelperProvider.get(), localeHelperProvider.get(), priceFormatterProvider.get(), durationFormatterProvider.get(), bedTypeMapperProvider.get(), placeTypeMapperProvider.get(), genderLabelMapperProvider.get());
    // This is scoped, and injectSearchResultsActivity hands this same instance straight to every
    // SearchResultsActivity injected by this component.
    this.searchResultsPresenterImplProvider = DoubleCheck.provider(SearchResultsPresenterFactory.create(viewModuleField, getSearchResultsUseCaseProvider, getMoreSearchResultsUseCaseProvider, saveSearchUseCaseProvider, trackerProvider, userSessionProvider, navigatorProvider, analyticsProvider, SearchState::new, roomItemMapperProvider, getSearchFiltersUseCaseProvider, KeyToOptionMapper::new));
    // Wraps the scoped results presenter. The feed and map presenters below both read this one
    // parent presenter, so they observe the same results.
    this.searchResultsPresenterProvider = DoubleCheck.provider(SearchResultsParentPresenterFactory.create(viewModuleField, searchResultsPresenterImplProvider));
    // The map presenter is scoped, and its FeedItemMapModel is created only once, on the first
    // get().
    this.feedMapPresenterProvider = DoubleCheck.provider((Provider<FeedItemsMapPresenter>) () -> new FeedItemsMapPresenter(navigatorProvider.get(), searchResultsPresenterProvider.get(), new FeedItemMapModel(), getSearchFiltersUseCaseProvider.get()));
    // The feed list presenter is scoped and shares the navigator, the parent results presenter and
    // the filters use case with the map presenter.
    this.feedItemsPresenterProvider = DoubleCheck.provider((Provider<SearchFeedPresenter>) () -> new SearchFeedPresenter(navigatorProvider.get(), searchResultsPresenterProvider.get(), new FeedItemViewHolderFactory(), getSearchFiltersUseCaseProvider.get(), analyticsProvider.get(), userSessionProvider.get()));
    // One SearchStateHolder per component. Every SearchFiltersPresenter created by
    // provideSearchFiltersPresenter reads and writes this same holder.
    this.searchStateHolderProvider = DoubleCheck.provider(SearchStateHolderFactory.getInstance());
    // The names cross over again. getSavedSearchesUseCaseProvider builds GetSavedSearchesUseCase.
    // deleteSavedSearchUseCaseProvider builds GetSavedSearchUseCase, and
    // updateSavedSearchUseCaseProvider builds DeleteSavedSearchUseCase. Each builds a new use case
    // with its own repository on every get().
    this.getSavedSearchesUseCaseProvider = () -> new GetSavedSearchesUseCase(savedSearchesRemoteRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    this.deleteSavedSearchUseCaseProvider = () -> new GetSavedSearchUseCase(savedSearchesRemoteRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    this.updateSavedSearchUseCaseProvider = () -> new DeleteSavedSearchUseCase(savedSearchesRemoteRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The scoped saved-searches presenter takes three saved-search use cases, the shared filters
    // use case, an ErrorHandler, the scoped ResourceFormatter and a new SavedSearchesState created
    // once on first get().
    this.savedSearchesPresenterProvider = DoubleCheck.provider((Provider<SavedSearchesPresenter>) () -> new SavedSearchesPresenterImpl(getSavedSearchesUseCaseProvider.get(), deleteSavedSearchUseCaseProvider.get(), getSearchFiltersUseCaseProvider.get(), trackerProvider.get(), resourceFormatterProvider.get(),
        new SavedSearchesState(), updateSavedSearchUseCaseProvider.get()));
  }

  /**
   * The injector receives the scoped presenter, so repeated fragments share it. The same instance
   * that was passed in is returned, which allows chaining.
   */
  private MoveInPreferencesFragment injectPlaceFilter(MoveInPreferencesFragment instance) {
    MoveInPreferencesInjector
        .inject(instance, moveInPreferencesPresenterProvider.get());
    return instance;
  }

  private FeedItemsFragment injectFeedItemView(FeedItemsFragment instance) {
    // Assigned directly to the field, so FeedItemsFragment.feedItemsPresenter must stay
    // non-private and reachable from this package.
    instance.feedItemsPresenter = feedItemsPresenterProvider.get();
    return instance;
  }

  private MapFragmentFactory injectFeedItemAdapter(
      MapFragmentFactory instance) {
    // The map view receives the scoped map presenter. Its navigator, however, comes from
    // provideNavigator(), which builds a new ScreenNavigator per injection and not the scoped
    // navigatorProvider one.
    MapFragmentFactory_MembersInjector
        .injectPresenter(instance, feedMapPresenterProvider.get());
    MapFragmentFactory_MembersInjector
        .injectNavigator(instance, provideNavigator());
    return instance;
  }

  private SavedSearchesActivity injectSavedSearchesActivity(
      SavedSearchesActivity instance) {
    // Every SavedSearchesActivity injected by this component shares the one scoped presenter and
    // its state.
    SavedSearchesActivityInjector
        .injectPresenter(instance, savedSearchesPresenterProvider.get());
    return instance;
  }

  private SearchFiltersActivity injectSearchFiltersActivity(
      SearchFiltersActivity instance) {
    // Each SearchFiltersActivity gets a newly built presenter. State still carries across them
    // because they all use the scoped SearchStateHolder.
    SearchFiltersActivityBinder
        .setFilters(instance, provideSearchFiltersPresenter());
    return instance;
  }

  private SearchFragment injectSearchView(SearchFragment instance) {
    // Two calls inject the SearchFragment. The scoped search presenter goes in first. Then a
    // freshly created and already injected MoveInPreferencesFragment is passed through
    // injectTracker.
    SearchMembersInjector.injectPresenter(instance, searchPresenterProvider.get());
    SearchMembersInjector.injectTracker(instance, providePlaceFilter());
    return instance;
  }

  private SearchPlaceActivity injectSearchPlaceActivity(SearchPlaceActivity instance) {
    // The activity gets four things. The scoped presenter is shared between activities. A new
    // adapter, a new PlaceAutocomplete and a new PlaceTypeLabelMapper are created for every
    // injection.
    SearchPlaceActivityInjector
        .injectActivityPresenter(instance, searchPlacePresenterProvider.get());
    SearchPlaceActivityInjector
        .injectSearchesAdapter(instance, SearchPlaceSearchesAdapterFactory.newAdapter());
    SearchPlaceActivityInjector
        .injectNavigator(instance, providePlacesAutocomplete());
    SearchPlaceActivityInjector
        .injectPreferences(instance, new PlaceTypeLabelMapper());
    return instance;
  }

  private SearchResultsActivity injectSearchResultsActivity(
      SearchResultsActivity instance) {
    // setAdapter is handed the scoped results presenter, the same object that
    // searchResultsPresenterProvider wraps for the feed and map presenters.
    SearchResultsActivityBinder
        .setAdapter(instance, searchResultsPresenterImplProvider.get());
    // The alert dialog and progress dialog are created per injection. The alert dialog also gets a
    // new KeyboardHelper over the scoped Activity.
    SearchResultsActivityBinder
        .setSnackbar(instance, provideAlertNameDialog());
    SearchResultsActivityBinder
        .setProgressDialog(instance, provideCustomDialog());
    return instance;
  }

  private KeyboardHelper provideActivityUtils() {
    // A new KeyboardHelper on every call. It wraps the scoped Activity, so it always acts on the
    // Activity from the ActivityModule.
    return new KeyboardHelper(activityProvider.get());
  }

  private PlaceAutocomplete providePlacesAutocomplete() {
    // Reads the PlacesClient from the parent directly, not through placesClientProvider. It throws
    // a NullPointerException if the parent returns null. Each call wraps the client in a new
    // PlaceAutocomplete.
    return new PlaceAutocomplete(Preconditions.checkNotNullFromComponent(component0.getPlacesClient()));
  }

  private ScreenNavigator provideNavigator() {
    // A separate ScreenNavigator from the scoped navigatorProvider, although both are tied to the
    // same memoized Activity.
    return new ScreenNavigator(activityProvider.get());
  }

  private AlertNameDialog provideAlertNameDialog() {
    // Combines the application Context with a fresh KeyboardHelper built by
    // provideActivityUtils().
    return new AlertNameDialog(applicationContextProvider.get(), provideActivityUtils());
  }

  private SearchFiltersPresenter provideSearchFiltersPresenter() {
    // Each call creates a presenter with a new DateFormatter but the shared state holder and
    // filters use case. This is why filter selections survive between presenter instances.
    return com.evdara.presentation.search.SearchFiltersPresenterImplFactory.createPresenter(searchStateHolderProvider.get(), new DateFormatter(), getSearchFiltersUseCaseProvider.get());
  }

  @Override
  public void injectFeedItemsFragment(FeedItemsFragment activity) {
    injectFeedItemView(activity);
  }

  @Override
  public void injectSearchSection(SearchFragment activity) {
    injectSearchView(activity);
  }

  @Override
  public void injectSavedSearches(SavedSearchesActivity activity) {
    injectSavedSearchesActivity(activity);
  }

  @Override
  public void injectSearchResults(SearchResultsActivity activity) {
    injectSearchResultsActivity(activity);
  }

  @Override
  public void injectFeedItemsView(MapFragmentFactory activity) {
    injectFeedItemAdapter(activity);
  }

  @Override
  public void injectSearchFilters(SearchFiltersActivity activity) {
    injectSearchFiltersActivity(activity);
  }

  @Override
  public void injectSearchPlace(SearchPlaceActivity activity) {
    injectSearchPlaceActivity(activity);
  }

  private SearchComponentImpl(ActivityModule appModuleField, SearchModule viewModuleField,
      PresenterModule dataModuleField, SearchDataModule networkModuleField,
      RoomCollectionsModule storageModuleField, ReviewsModule serviceModuleField,
      SeekerPreferencesModule repoModuleField, AppComponent appComponent) {
    // The parent must be stored before initialize() so that it is in place when later provide
    // methods read it. initialize() itself receives the parent as a parameter.
    this.component0 = appComponent;
    // All providers are wired here, in one pass, before the constructor returns. No inject method
    // can run on a partly wired component.
    initialize(appModuleField, viewModuleField, dataModuleField, networkModuleField, storageModuleField, serviceModuleField, repoModuleField, appComponent);
  }

  /**
   * Only three setters exist: appModuleBuilder, viewModuleBuilder and parentBuilder. The other
   * five modules therefore always fall back to the default instances created in build().
   */
  public static final class ComponentBuilder {
    private ActivityModule appModuleField;

    private SearchModule viewModuleField;

    private PresenterModule dataModuleField;

    private SearchDataModule networkModuleField;

    private RoomCollectionsModule storageModuleField;

    private ReviewsModule serviceModuleField;

    private SeekerPreferencesModule repoModuleField;

    private AppComponent appComponent;

    private ComponentBuilder() {
    }

    public SearchComponent build() {
      // Throws an IllegalStateException when appModuleBuilder was never called. This happens
      // before any defaults are filled in, so a missing ActivityModule fails fast.
      Preconditions.checkBuilderRequirement(appModuleField, ActivityModule.class);
      // A SearchModule supplied through viewModuleBuilder wins. Otherwise a default one is
      // created. For example, a builder given only an ActivityModule and a parent ends up with six
      // default modules: SearchModule plus the five below.
      if (viewModuleField == null) {
        this.viewModuleField = new SearchModule();
      }
      if (dataModuleField == null) {
        this.dataModuleField = new PresenterModule();
      }
      if (networkModuleField == null) {
        this.networkModuleField = new SearchDataModule();
      }
      if (storageModuleField == null) {
        this.storageModuleField = new RoomCollectionsModule();
      }
      if (serviceModuleField == null) {
        this.serviceModuleField = new ReviewsModule();
      }
      if (repoModuleField == null) {
        this.repoModuleField = new SeekerPreferencesModule();
      }
      // The parent component is required as well. It is checked after the defaults, but still
      // before the component is constructed.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() call returns a new component with its own scoped instances. Two components
      // built from the same builder share nothing that is memoized.
      return new SearchComponentImpl(appModuleField, viewModuleField, dataModuleField, networkModuleField, storageModuleField, serviceModuleField, repoModuleField, appComponent);
    }

    public ComponentBuilder appModuleBuilder(ActivityModule appModuleField) {
      // Passing null throws a NullPointerException at once, rather than storing null and failing
      // later in build().
      this.appModuleField = Preconditions.checkNotNull(appModuleField);
      return this;
    }

    public ComponentBuilder viewModuleBuilder(SearchModule viewModuleField) {
      // Optional. Overrides the default SearchModule that build() would otherwise create.
      this.viewModuleField = Preconditions.checkNotNull(viewModuleField);
      return this;
    }

    public ComponentBuilder parentBuilder(AppComponent appComponent) {
      // The parent is stored and later passed to every nested provider below. Those providers keep
      // the reference and query it on each get().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // The providers below hand out dependencies exposed by the parent component.
  private static final class SearchRepositoryProvider implements Provider<SearchRepository> {
    private final AppComponent appComponent;

    SearchRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchRepository get() {
      // Nothing is cached here. Each get() asks the parent again, and a null answer throws from
      // checkNotNullFromComponent. Identity of the returned repository therefore depends on how
      // the parent scopes it.
      return Preconditions.checkNotNullFromComponent(appComponent.getDeviceRepository());
    }
  }

  private static final class ThreadExecutorProvider implements Provider<EventStreamProvider> {
    private final AppComponent appComponent;

    ThreadExecutorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamProvider get() {
      // Supplies the executor that nearly every use case in initialize() receives as its second
      // argument.
      return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  private static final class PostExecutionThreadProvider implements Provider<EventStreamSource> {
    private final AppComponent appComponent;

    PostExecutionThreadProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamSource get() {
      // Supplies the post-execution thread that every use case in initialize() receives as its
      // third argument, next to the executor.
      return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
    }
  }

  private static final class ApiServiceProvider implements Provider<BadiApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BadiApiService get() {
      // The API service is shared by the collections, reviews, seeker preferences and saved-search
      // repositories wired in initialize().
      return Preconditions.checkNotNullFromComponent(appComponent.getApiService());
    }
  }

  private static final class UserSessionProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    UserSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      // The AppPreferences returned here feed the crash reporter, booking config, router and most
      // presenters.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }

  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final AppComponent appComponent;

    AnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Analytics get() {
      // Analytics is fetched from the parent each time and goes to the router, search,
      // preferences, results and feed presenters.
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }
  }

  private static final class RemoteConfigProvider implements Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    RemoteConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagManager get() {
      // FeatureFlagManager reaches the router directly and also builds the scoped ModuleNavigator
      // through SessionTokenFactory.
      return Preconditions.checkNotNullFromComponent(appComponent.getBehaviorProvider());
    }
  }

  private static final class RoomRepositoryProvider implements Provider<DataRequester> {
    private final AppComponent appComponent;

    RoomRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataRequester get() {
      // Backs each new PageFetchTask created in initialize().
      return Preconditions.checkNotNullFromComponent(appComponent.getRoomStore());
    }
  }

  private static final class LikesRepositoryProvider implements Provider<RoomDraftRepository> {
    private final AppComponent appComponent;

    LikesRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RoomDraftRepository get() {
      // Supplies the RoomDraftRepository wrapped by the scoped ReviewStateFactory use case.
      return Preconditions.checkNotNullFromComponent(appComponent.getProfileRepository());
    }
  }

  private static final class LocationRepositoryProvider implements Provider<RoomCreationService> {
    private final AppComponent appComponent;

    LocationRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RoomCreationService get() {
      // Supplies the RoomCreationService for each new GetRoomDraftUseCase.
      return Preconditions.checkNotNullFromComponent(appComponent.getSessionRepository());
    }
  }

  private static final class CurrencyManagerProvider implements Provider<RoomModeMapper> {
    private final AppComponent appComponent;

    CurrencyManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RoomModeMapper get() {
      // The parent method and the type do not line up by name. The RoomModeMapper it returns is
      // used only by BookingConfigFactory.
      return Preconditions.checkNotNullFromComponent(appComponent.getNavigator());
    }
  }

  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // The parent's Context, used by AdjustUrlHandler and ResourceHelper. This is separate from
      // applicationContextProvider, which comes from the ActivityModule.
      return Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }
  }

  private static final class GeocoderProvider implements Provider<Geocoder> {
    private final AppComponent appComponent;

    GeocoderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Geocoder get() {
      // The platform Geocoder backs the local GeocoderLocationRepository lookup used in place
      // search.
      return Preconditions.checkNotNullFromComponent(appComponent.getGeocoder());
    }
  }

  private static final class RepositoryProvider implements Provider<GeocodeApi> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GeocodeApi get() {
      // The GeocodeApi backs the remote geocode lookup, which is combined with the local Geocoder
      // lookup in PlaceSearchRepository.
      return Preconditions.checkNotNullFromComponent(appComponent.getGoogleMapsApiService());
    }
  }

  private static final class PlacesClientProvider implements Provider<PlacesClient> {
    private final AppComponent appComponent;

    PlacesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PlacesClient get() {
      // Feeds only PlaceFetcher. providePlacesAutocomplete bypasses this class and reads the same
      // parent method directly.
      return Preconditions.checkNotNullFromComponent(appComponent.getPlacesClient());
    }
  }
}
