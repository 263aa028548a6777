package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;
import android.location.Geocoder;

import com.evdara.analytics.Analytics;
import com.evdara.common.utils.AlertNameDialog;
import com.evdara.common.utils.BedTypeMapper;
import com.evdara.common.utils.BedTypeMapperFactory;
import com.evdara.common.utils.ContextBoundFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.CrashReporterFactory;
import com.evdara.common.utils.CustomDialog;
import com.evdara.common.utils.DateFormatter;
import com.evdara.common.utils.DateFormatterFactory;
import com.evdara.common.utils.DateHelperFactory;
import com.evdara.common.utils.Debouncer;
import com.evdara.common.utils.GenderLabelMapper;
import com.evdara.common.utils.GenderLabelMapperProvider;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.KeyboardHelper;
import com.evdara.common.utils.LocaleHelper;
import com.evdara.common.utils.LocaleHelperFactory;
import com.evdara.common.utils.LocationHelperFactory;
import com.evdara.common.utils.NeighbourhoodMap;
import com.evdara.common.utils.NetworkStatusHelper;
import com.evdara.common.utils.NetworkStatusHelperFactory;
import com.evdara.common.utils.PlaceTypeLabelMapper;
import com.evdara.common.utils.PlaceTypeMapper;
import com.evdara.common.utils.PlaceTypeMapperFactory;
import com.evdara.common.utils.PresenterFactory;
import com.evdara.common.utils.QueryParserProvider;
import com.evdara.common.utils.ResourceFormatter;
import com.evdara.common.utils.ResourceFormatterFactory;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.SpanHelperFactory;
import com.evdara.common.utils.TimerFactory;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.repository.remote.GeocodeApi;
import com.evdara.data.repository.remote.GeocoderDataSource;
import com.evdara.data.repository.remote.GeocoderDataSourceFactory;
import com.evdara.data.repository.remote.GoogleGeocodeDataSource;
import com.evdara.data.repository.remote.GoogleGeocodeDataSourceFactory;
import com.evdara.data.repository.remote.SavedSearchesRemoteRepository;
import com.evdara.data.repository.remote.SavedSearchesRemoteRepositoryFactory;
import com.evdara.mapping.AddressMapperFactory;
import com.evdara.datalayer.mapper.AmenitiesMapperFactory;
import com.evdara.datalayer.mapper.CurrencyMapperFactory;
import com.evdara.datalayer.mapper.FlatmatesMapperFactory;
import com.evdara.datalayer.mapper.GeocodeResultMapperFactory;
import com.evdara.datalayer.mapper.LatLngMapperFactory;
import com.evdara.datalayer.mapper.MoveInDateMapperFactory;
import com.evdara.datalayer.mapper.PriceRangeMapper;
import com.evdara.datalayer.mapper.PriceRangeMapperFactory;
import com.evdara.datalayer.mapper.RoomTypeMapperFactory;
import com.evdara.datalayer.mapper.SavedSearchContentMapper;
import com.evdara.datalayer.mapper.SavedSearchContentMapperFactory;
import com.evdara.mapping.SavedSearchMapper;
import com.evdara.datalayer.mapper.SavedSearchMapperFactory;
import com.evdara.datalayer.mapper.SearchFiltersMapper;
import com.evdara.datalayer.mapper.SearchFiltersMapperFactory;
import com.evdara.presentation.mapper.SearchLocationMapper;
import com.evdara.datalayer.mapper.SearchLocationMapperFactory;
import com.evdara.datalayer.mapper.SearchOptionsMapper;
import com.evdara.datalayer.mapper.SearchOptionsMapperFactory;
import com.evdara.datalayer.mapper.SortMapperFactory;
import com.evdara.datalayer.mapper.StayLengthMapperFactory;
import com.evdara.datalayer.remote.mapper.CoordinatesMapperFactory;
import com.evdara.datalayer.remote.mapper.PlaceMapperFactory;
import com.evdara.datalayer.remote.mapper.RemoteAmenityMapperFactory;
import com.evdara.datalayer.remote.mapper.RemoteBedTypeMapperFactory;
import com.evdara.datalayer.remote.mapper.RemoteDateMapperFactory;
import com.evdara.datalayer.remote.mapper.RemoteFlatmatesMapperFactory;
import com.evdara.datalayer.remote.mapper.RemoteGenderMapperFactory;
import com.evdara.datalayer.remote.mapper.RemoteLocationMapperFactory;
import com.evdara.datalayer.remote.mapper.RemoteMoveInMapperFactory;
import com.evdara.datalayer.remote.mapper.RemoteNotificationsMapperFactory;
import com.evdara.datalayer.remote.mapper.RemotePriceMapperFactory;
import com.evdara.datalayer.remote.mapper.RemoteRoomTypeMapperFactory;
import com.evdara.datalayer.remote.mapper.RemoteSearchFiltersMapper;
import com.evdara.datalayer.remote.mapper.RemoteSearchFiltersMapperFactory;
import com.evdara.datalayer.remote.mapper.RemoteSortMapperFactory;
import com.evdara.datalayer.remote.mapper.RemoteStayMapperFactory;
import com.evdara.datalayer.remote.mapper.RoomCollectionItemMapperFactory;
import com.evdara.data.remote.mapper.RoomCollectionsMapper;
import com.evdara.datalayer.remote.mapper.RoomCollectionsMapperFactory;
import com.evdara.data.remote.mapper.SavedSearchRequestMapper;
import com.evdara.datalayer.remote.mapper.SavedSearchRequestMapperFactory;
import com.evdara.data.remote.mapper.SingletonLocationMapperFactory;
import com.evdara.datalayer.remote.mapper.common.ErrorMapperFactory;
import com.evdara.datalayer.remote.mapper.reviews.ReviewAuthorMapperFactory;
import com.evdara.datalayer.remote.mapper.reviews.ReviewMapper;
import com.evdara.datalayer.remote.mapper.reviews.ReviewMapperFactory;
import com.evdara.datalayer.remote.mapper.seekerpreferences.BudgetMapperFactory;
import com.evdara.datalayer.remote.mapper.seekerpreferences.BudgetRequestMapperFactory;
import com.evdara.datalayer.remote.mapper.seekerpreferences.LocationRequestMapperFactory;
import com.evdara.datalayer.remote.mapper.seekerpreferences.MoveInRequestMapperFactory;
import com.evdara.mapper.seekerpreferences.SeekerPreferencesMapper;
import com.evdara.datalayer.remote.mapper.seekerpreferences.SeekerPreferencesMapperFactory;
import com.evdara.mapper.seekerpreferences.SeekerPreferencesRequestMapper;
import com.evdara.datalayer.remote.mapper.seekerpreferences.SeekerPreferencesRequestMapperFactory;
import com.evdara.datalayer.remote.mapper.seekerpreferences.StayRequestMapperFactory;
import com.evdara.d.e.factory.RemoteMoveFactory;
import com.evdara.datalayer.remote.source.ReviewsRemoteDataSource;
import com.evdara.datalayer.remote.source.ReviewsRemoteDataSourceFactory;
import com.evdara.data.repository.api.RoomCollectionsRemoteDataSource;
import com.evdara.datalayer.remote.source.RoomCollectionsRemoteDataSourceFactory;
import com.evdara.datalayer.remote.source.SeekerPreferencesRepository;
import com.evdara.datalayer.repository.LikesRepository;
import com.evdara.billing.PlaceSearchRepository;
import com.evdara.billing.PlaceSearchRepositoryFactory;
import com.evdara.billing.SearchRepository;
import com.evdara.datalayer.repository.session.UserSession;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.ApplicationContextFactory;
import com.evdara.di.factory.ConfirmationScreenFactory;
import com.evdara.di.factory.ExperimentManagerFactory;
import com.evdara.di.factory.ItemCallbackFactory;
import com.evdara.di.factory.ListingLoaderFactory;
import com.evdara.di.factory.NavigatorFactory;
import com.evdara.di.factory.PaymentMethodFactory;
import com.evdara.di.factory.PaymentPresenterFactory;
import com.evdara.di.factory.PaymentStoreFactory;
import com.evdara.di.factory.PresenterModule;
import com.evdara.di.factory.PriceRangeFactory;
import com.evdara.di.factory.ProfileFactory;
import com.evdara.di.factory.ProfileFactory2;
import com.evdara.di.factory.ProvideRepositoryAdapterFactory;
import com.evdara.di.factory.ReservationDetailsFactory2;
import com.evdara.di.factory.ReservationStateFactory;
import com.evdara.di.factory.ReviewFactory3;
import com.evdara.di.factory.ReviewFormFactory;
import com.evdara.di.factory.ReviewStateFactory;
import com.evdara.di.factory.ReviewsModule;
import com.evdara.di.factory.RoomCollectionsModule;
import com.evdara.di.factory.RoomDetailsFactory;
import com.evdara.di.factory.RoomDetailsPresenterFactory;
import com.evdara.di.factory.SearchDataModule;
import com.evdara.di.factory.SearchFilterFactory;
import com.evdara.di.factory.SearchHelperFactory;
import com.evdara.di.factory.SearchModule;
import com.evdara.di.factory.SearchPresenterFactory;
import com.evdara.di.factory.SearchPresenterFactory2;
import com.evdara.di.factory.SeekerPreferencesModule;
import com.evdara.domain.config.RemoteConfig;
import com.evdara.data.repository.remote.LocationRepository;
import com.evdara.domain.repository.RoomCollectionsRepository;
import com.evdara.domain.repository.RoomCollectionsRepositoryFactory;
import com.evdara.domain.repository.RoomRepository;
import com.evdara.domain.repository.SeekerPreferencesManager;
import com.evdara.domain.repository.SeekerPreferencesManagerFactory;
import com.evdara.domain.repository.datasource.ReviewsDataSource;
import com.evdara.domain.repository.datasource.RoomCollectionsDataSource;
import com.evdara.domain.repository.datasource.SeekerPreferencesDataSource;
import com.evdara.domain.usecase.GetRoomCollectionsUseCase;
import com.evdara.data.usecase.GetSeekerPreferencesUseCase;
import com.evdara.domain.usecase.UpdateSeekerPreferencesUseCase;
import com.evdara.domain.usecase.place.GetUserLocationUseCase;
import com.evdara.domain.usecase.place.GetUserLocationUseCaseFactory;
import com.evdara.domain.usecase.place.SearchPlacesUseCase;
import com.evdara.f.d.interactors.GetReviewsUseCase;
import com.evdara.domain.usecase.reviews.GetReviewsUseCaseFactory;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.domain.usecase.room.GetRoomUseCaseFactory;
import com.evdara.data.usecase.search.DeleteSavedSearchUseCase;
import com.evdara.domain.usecase.search.DeleteSavedSearchUseCaseFactory;
import com.evdara.domain.usecase.search.GetMoreSearchResultsUseCase;
import com.evdara.data.usecase.search.GetSavedSearchesUseCase;
import com.evdara.domain.usecase.search.GetSavedSearchesUseCaseFactory;
import com.evdara.domain.usecase.search.GetSearchFiltersUseCase;
import com.evdara.data.usecase.search.GetSearchResultsUseCase;
import com.evdara.domain.usecase.search.GetSearchUseCase;
import com.evdara.domain.usecase.search.LikeRoomUseCase;
import com.evdara.data.usecase.search.SaveSearchUseCase;
import com.evdara.domain.usecase.search.SaveSearchUseCaseFactory;
import com.evdara.domain.usecase.search.SetSearchPlaceUseCase;
import com.evdara.domain.usecase.search.UpdateSavedSearchUseCase;
import com.evdara.domain.usecase.search.UpdateSavedSearchUseCaseFactory;
import com.evdara.domain.usecase.search.UpdateSearchUseCase;
import com.evdara.executor.PostExecutionThread;
import com.evdara.executor.ThreadExecutor;
import com.evdara.experiments.ExperimentManager;
import com.evdara.presentation.ClipboardHelper;
import com.evdara.presentation.ClipboardHelperFactory;
import com.evdara.presentation.RoomActionsDelegate;
import com.evdara.presentation.RoomActionsDelegateFactory;
import com.evdara.presentation.booking.BookingPriceHelper;
import com.evdara.presentation.booking.BookingPriceHelperFactory;
import com.evdara.presentation.feeditems.FeedItemsFragment;
import com.evdara.presentation.feeditems.FeedItemsFragment_MembersInjector;
import com.evdara.presentation.feeditems.FeedItemsPresenter;
import com.evdara.presentation.feeditems.FeedItemsPresenterFactory;
import com.evdara.presentation.feeditems.FeedMapItemMapperFactory;
import com.evdara.presentation.feeditems.FeedMapPresenter;
import com.evdara.presentation.feeditems.FeedMapPresenterFactory;
import com.evdara.presentation.feeditems.MapFragmentFactory;
import com.evdara.presentation.feeditems.MapFragmentFactory_MembersInjector;
import com.evdara.presentation.formatter.CurrencyManager;
import com.evdara.presentation.formatter.DurationFormatter;
import com.evdara.presentation.formatter.DurationFormatterFactory;
import com.evdara.presentation.common2.PriceFormatter;
import com.evdara.presentation.common2.PriceFormatterFactory;
import com.evdara.presentation.helper.CurrencyFormatterFactory;
import com.evdara.presentation.helper.DateFormatHelperFactory;
import com.evdara.presentation.helper.DateRangeFormatter;
import com.evdara.presentation.helper.DateRangeFormatterFactory;
import com.evdara.presentation.helper.MessageHelper;
import com.evdara.presentation.helper.RoomItemMapper;
import com.evdara.presentation.helper.RoomItemMapperFactory;
import com.evdara.presentation.helper.SearchLabelFormatter;
import com.evdara.presentation.helper.SearchLabelFormatterFactory;
import com.evdara.presentation.helper.TextFormatterFactory;
import com.evdara.presentation.navigation.Navigator;
import com.evdara.presentation.places.PlaceDetailsFetcher;
import com.evdara.presentation.places.PlaceDetailsFetcherFactory;
import com.evdara.data.usecase.draft.PlacePresenter;
import com.evdara.presentation.savedsearches.SavedSearchItemMapperFactory;
import com.evdara.presentation.savedsearches.SavedSearchesActivity;
import com.evdara.presentation.savedsearches.SavedSearchesActivity_MembersInjector;
import com.evdara.presentation.savedsearches.SavedSearchesPresenter;
import com.evdara.presentation.savedsearches.SavedSearchesPresenterFactory;
import com.evdara.presentation.search.RecentSearchesMapperFactory;
import com.evdara.presentation.search.SearchFeedItemMapperFactory;
import com.evdara.presentation.search.SearchFiltersActivity;
import com.evdara.presentation.search.SearchFiltersActivity_MembersInjector;
import com.evdara.presentation.search.SearchFiltersPresenter;
import com.evdara.presentation.search.SearchFiltersPresenterFactory;
import com.evdara.presentation.search.SearchFragment;
import com.evdara.presentation.search.SearchMembersInjector;
import com.evdara.presentation.search.SearchPlaceActivity;
import com.evdara.presentation.search.SearchPlaceActivity_MembersInjector;
import com.evdara.presentation.search.SearchPlacePresenter;
import com.evdara.presentation.search.SearchPlacePresenterFactory;
import com.evdara.presentation.search.SearchPlaceSearchesModule;
import com.evdara.presentation.search.SearchPresenter;
import com.evdara.presentation.search.SearchPresenterImpl;
import com.evdara.presentation.search.SearchPresenterImplFactory;
import com.evdara.presentation.search.SearchPresenterModel;
import com.evdara.presentation.search.SearchResultItemMapperFactory;
import com.evdara.presentation.search.SearchResultsActivity;
import com.evdara.presentation.search.SearchResultsActivity_MembersInjector;
import com.evdara.presentation.search.SearchResultsPresenter;
import com.evdara.presentation.search.SearchResultsPresenterImpl;
import com.evdara.presentation.search.SearchStateHolder;
import com.evdara.presentation.search.SearchStateHolderFactory;
import com.evdara.presentation.seekerpreferences.MoveInPreferencesFragment;
import com.evdara.presentation.seekerpreferences.MoveInPreferencesFactory;
import com.evdara.presentation.seekerpreferences.MoveInPreferencesInjector;
import com.evdara.presentation.seekerpreferences.SeekerPreferencesHelper;
import com.evdara.presentation.seekerpreferences.MoveInPreferencesPresenter;
import com.evdara.presentation.seekerpreferences.SeekerPreferencesPresenter;
import com.evdara.presentation.seekerpreferences.SeekerPreferencesViewModelFactory;
import com.evdara.tracking.EventLogger;
import com.evdara.tracking.EventLoggerFactory;
import com.evdara.tracking.Tracker;
import com.evdara.tracking.TrackerFactory;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppComponentImpl2 implements SearchComponent {
  private Provider<EventLogger> eventLoggerProvider;

  private Provider<SavedSearchMapper> savedSearchMapperProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<RemoteSearchFiltersMapper> remoteSearchFiltersMapperProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<SavedSearchRequestMapper> savedSearchRequestMapperProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  private Provider<SavedSearchesRemoteRepository> savedSearchesRemoteRepositoryProvider;

  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<SaveSearchUseCase> saveSearchUseCaseProvider;

  private Provider<ItemCallback> itemCallbackProvider;

  private Provider<PriceFormatter> priceFormatterProvider;

  private Provider<RoomRepository> roomRepositoryProvider;

  private Provider<DurationFormatter> durationFormatterProvider;

  private Provider<GetRoomUseCase> getRoomUseCaseProvider;

  private Provider<BedTypeMapper> bedTypeMapperProvider;

  private Provider<LikesRepository> likesRepositoryProvider;

  private Provider<PlaceTypeMapper> placeTypeMapperProvider;

  private Provider<LikeRoomUseCase> likeRoomUseCaseProvider;

  private Provider<GenderLabelMapper> genderLabelMapperProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<RoomItemMapper> roomItemMapperProvider;

  private Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider;

  private Provider<SearchResultsPresenterImpl> searchResultsPresenterImplProvider;

  private Provider<CurrencyManager> currencyManagerProvider;

  private Provider<SearchResultsPresenter> searchResultsPresenterProvider;

  private Provider<BookingPriceHelper> bookingPriceHelperProvider;

  private Provider<FeedMapPresenter> feedMapPresenterProvider;

  private Provider<DateRangeFormatter> dateRangeFormatterProvider;

  private Provider<FeedItemsPresenter> feedItemsPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<SearchStateHolder> searchStateHolderProvider;

  private Provider<ClipboardHelper> clipboardHelperProvider;

  private Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

  private Provider<RoomActionsDelegate> roomActionsDelegateProvider;

  private Provider<UpdateSavedSearchUseCase> updateSavedSearchUseCaseProvider;

  private Provider<SearchPresenterImpl> searchPresenterImplProvider;

  private Provider<SavedSearchesPresenter> savedSearchesPresenterProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<SeekerPreferencesMapper> seekerPreferencesMapperProvider;

  private Provider<SeekerPreferencesRequestMapper> seekerPreferencesRequestMapperProvider;

  private Provider<SeekerPreferencesRepository> seekerPreferencesRepositoryProvider;

  private Provider<SeekerPreferencesDataSource> seekerPreferencesDataSourceProvider;

  private Provider<SeekerPreferencesManager> seekerPreferencesManagerProvider;

  private Provider<GetSeekerPreferencesUseCase> getSeekerPreferencesUseCaseProvider;

  private Provider<UpdateSeekerPreferencesUseCase> updateSeekerPreferencesUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<SeekerPreferencesPresenter> moveInPreferencesPresenterImplProvider;

  private Provider<SearchPresenterModel> searchPresenterModelProvider;

  private Provider<MoveInPreferencesPresenter> moveInPreferencesPresenterProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<SetSearchPlaceUseCase> setSearchPlaceUseCaseProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<Geocoder> geocoderProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GeocoderDataSource> geocoderDataSourceProvider;

  private Provider<GetSearchUseCase> getSearchUseCaseProvider;

  private Provider<GeocodeApi> geocodeApiProvider;

  private Provider<UpdateSearchUseCase> updateSearchUseCaseProvider;

  private Provider<GoogleGeocodeDataSource> googleGeocodeDataSourceProvider;

  private Provider<GetSearchFiltersUseCase> getSearchFiltersUseCaseProvider;

  private Provider<PlaceSearchRepository> placeSearchRepositoryProvider;

  private Provider<BadiApiService> apiServiceProvider;

  private Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider;

  private Provider<RoomCollectionsMapper> roomCollectionsMapperProvider;

  private Provider<NetworkStatusHelper> networkStatusHelperProvider;

  private Provider<RoomCollectionsRemoteDataSource> roomCollectionsRemoteDataSourceProvider;

  private Provider<LocaleHelper> localeHelperProvider;

  private Provider<RoomCollectionsDataSource> roomCollectionsDataSourceProvider;

  private Provider<ResourceFormatter> resourceFormatterProvider;

  private Provider<RoomCollectionsRepository> roomCollectionsRepositoryProvider;

  private Provider<SearchLabelFormatter> searchLabelFormatterProvider;

  private Provider<GetRoomCollectionsUseCase> getRoomCollectionsUseCaseProvider;

  private Provider<Debouncer> debouncerProvider;

  private Provider<ReviewMapper> reviewMapperProvider;

  private Provider<PlacesClient> placesClientProvider;

  private Provider<ReviewsRemoteDataSource> reviewsRemoteDataSourceProvider;

  private Provider<PlaceDetailsFetcher> placeDetailsFetcherProvider;

  private Provider<ReviewsDataSource> reviewsDataSourceProvider;

  private Provider<SearchPlacePresenter> searchPlacePresenterProvider;

  private Provider<GetReviewsUseCase> getReviewsUseCaseProvider;

  private Provider<GetSearchResultsUseCase> getSearchResultsUseCaseProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<GetMoreSearchResultsUseCase> getMoreSearchResultsUseCaseProvider;

  private Provider<NeighbourhoodMap> neighbourhoodMapProvider;

  private Provider<SearchLocationMapper> searchLocationMapperProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<PriceRangeMapper> priceRangeMapperProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<SearchFiltersMapper> searchFiltersMapperProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<SearchOptionsMapper> searchOptionsMapperProvider;

  private Provider<MessageHelper> messageHelperProvider;

  private Provider<SavedSearchContentMapper> savedSearchContentMapperProvider;

  private final AppComponentImpl2 component = this;

  private final AppComponent component0;

  /**
   * The constructor is private, so instances come only from ComponentBuilder.build().
   */
  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * A new CustomDialog is built on each call, over the context from applicationContextProvider.
   */
  private CustomDialog provideCustomDialog() {
    return new CustomDialog(applicationContextProvider.get());
  }

  /**
   * The fragment is injected before it is returned, so callers never see it without its presenter.
   */
  private MoveInPreferencesFragment providePlaceFilter() {
    return injectPlaceFilter(MoveInPreferencesFactory.create());
  }

  /**
   * Assignment order matters here. Each factory captures the provider fields it is handed at the
   * moment it is called, so a provider must be assigned before any later line passes it on. Moving
   * a line above the lines that assign its dependencies would hand the factory null instead of a
   * provider. Providers wrapped in DoubleCheck.provider keep one instance per AppComponentImpl2.
   * Every other provider builds a new object on each get().
   */
  private void initialize(final ActivityModule appModuleField, SearchModule viewModuleField, final PresenterModule dataModuleField, SearchDataModule networkModuleField, final RoomCollectionsModule storageModuleField, final ReviewsModule serviceModuleField, final SeekerPreferencesModule repoModuleField, final AppComponent appComponent) {
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appModuleField));
    this.searchPresenterModelProvider = DoubleCheck.provider(SearchFilterFactory.create(viewModuleField));
    // The parent-backed providers are plain pass-throughs with no caching of their own. Several
    // use cases below share these same three providers for repository, worker executor and result
    // thread.
    this.searchRepositoryProvider = new SearchRepositoryProvider(appComponent);
    this.threadExecutorProvider = new ThreadExecutorProvider(appComponent);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(appComponent);
    // Each search use case built from the shared search repository is scoped. That gives one
    // instance per component, however many presenters ask for it.
    this.getSearchUseCaseProvider = DoubleCheck.provider(RoomDetailsFactory.create(viewModuleField, searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.updateSearchUseCaseProvider = DoubleCheck.provider(ReservationDetailsFactory2.create(viewModuleField, searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.getSearchFiltersUseCaseProvider = DoubleCheck.provider(PriceRangeFactory.create(networkModuleField, searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.apiServiceProvider = new ApiServiceProvider(appComponent);
    // The room-collections chain is unscoped: mapper, remote source, data source and repository
    // are rebuilt on each get(). Only the use case at the end of the chain is cached.
    this.roomCollectionsMapperProvider = RoomCollectionsMapperFactory.create(RoomCollectionItemMapperFactory.create());
    this.roomCollectionsRemoteDataSourceProvider = RoomCollectionsRemoteDataSourceFactory.create(apiServiceProvider, roomCollectionsMapperProvider);
    this.roomCollectionsDataSourceProvider = ListingLoaderFactory.create(storageModuleField, roomCollectionsRemoteDataSourceProvider);
    this.roomCollectionsRepositoryProvider = RoomCollectionsRepositoryFactory.create(roomCollectionsDataSourceProvider);
    this.getRoomCollectionsUseCaseProvider = DoubleCheck.provider(ReviewFactory3.create(storageModuleField, roomCollectionsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.reviewMapperProvider = ReviewMapperFactory.create(ReviewAuthorMapperFactory.create());
    this.reviewsRemoteDataSourceProvider = ReviewsRemoteDataSourceFactory.create(apiServiceProvider, reviewMapperProvider);
    this.reviewsDataSourceProvider = ProvideRepositoryAdapterFactory.create(serviceModuleField, reviewsRemoteDataSourceProvider);
    // This provider is not scoped. Each get() yields a new GetReviewsUseCase over a new reviews
    // data source.
    this.getReviewsUseCaseProvider = GetReviewsUseCaseFactory.create(reviewsDataSourceProvider, threadExecutorProvider, postExecutionThreadProvider);
    // This is scoped, so all consumers listed with contextProvider's note get the same Context for
    // the life of this component.
    this.applicationContextProvider = DoubleCheck.provider(ApplicationContextFactory.create(appModuleField));
    this.neighbourhoodMapProvider = ContextBoundFactory.create(applicationContextProvider);
    this.userSessionProvider = new UserSessionProvider(appComponent);
    this.analyticsProvider = new AnalyticsProvider(appComponent);
    this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(appModuleField));
    this.messageHelperProvider = DoubleCheck.provider(PaymentPresenterFactory.create(dataModuleField));
    this.eventLoggerProvider = DoubleCheck.provider(EventLoggerFactory.create(applicationContextProvider));
    // CrashReporter and Tracker are unscoped, so each get() builds a new Tracker. Every Tracker
    // still wraps the one scoped EventLogger.
    this.crashReporterProvider = CrashReporterFactory.create(userSessionProvider);
    this.trackerProvider = TrackerFactory.create(eventLoggerProvider, crashReporterProvider);
    this.remoteConfigProvider = new RemoteConfigProvider(appComponent);
    this.experimentManagerProvider = DoubleCheck.provider(ExperimentManagerFactory.create(appModuleField, remoteConfigProvider));
    this.itemCallbackProvider = DoubleCheck.provider(ItemCallbackFactory.create(appModuleField));
    this.roomRepositoryProvider = new RoomRepositoryProvider(appComponent);
    this.getRoomUseCaseProvider = GetRoomUseCaseFactory.create(roomRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.likesRepositoryProvider = new LikesRepositoryProvider(appComponent);
    this.likeRoomUseCaseProvider = DoubleCheck.provider(ReviewStateFactory.create(dataModuleField, likesRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.locationRepositoryProvider = new LocationRepositoryProvider(appComponent);
    this.getUserLocationUseCaseProvider = GetUserLocationUseCaseFactory.create(locationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.currencyManagerProvider = new CurrencyManagerProvider(appComponent);
    this.bookingPriceHelperProvider = BookingPriceHelperFactory.create(userSessionProvider, currencyManagerProvider);
    this.dateRangeFormatterProvider = DateRangeFormatterFactory.create(DateFormatHelperFactory.create());
    // There are two Context sources. contextProvider asks the parent AppComponent on every get(),
    // while applicationContextProvider comes from ActivityModule and is cached. The clipboard and
    // resource helpers use the parent's Context. The neighbourhood map, event logger, formatters
    // and dialogs use ActivityModule's. Swapping one provider for the other changes which Context
    // those objects hold.
    this.contextProvider = new ContextProvider(appComponent);
    this.clipboardHelperProvider = ClipboardHelperFactory.create(contextProvider);
    this.resourceHelperProvider = ResourceHelperFactory.create(contextProvider);
    // This delegate is unscoped, so each SearchPresenterImpl that is built gets its own
    // RoomActionsDelegate. All of those delegates share the scoped navigator, use cases, message
    // helper and item callback.
    this.roomActionsDelegateProvider = RoomActionsDelegateFactory.create(navigatorProvider, getRoomUseCaseProvider, likeRoomUseCaseProvider, getUserLocationUseCaseProvider, getSearchFiltersUseCaseProvider, bookingPriceHelperProvider, QueryParserProvider.create(), messageHelperProvider, dateRangeFormatterProvider, CurrencyFormatterFactory.create(),
        ErrorMapperFactory.create(), clipboardHelperProvider, TextFormatterFactory.create(), userSessionProvider, itemCallbackProvider, resourceHelperProvider, remoteConfigProvider, experimentManagerProvider, analyticsProvider);
    // The impl provider alone builds a new SearchPresenterImpl on every get(). The instance the
    // screen sees is fixed by the scoped wrapper on the next line.
    this.searchPresenterImplProvider = SearchPresenterImplFactory.create(searchPresenterModelProvider, getSearchUseCaseProvider, updateSearchUseCaseProvider, getSearchFiltersUseCaseProvider, getRoomCollectionsUseCaseProvider, getReviewsUseCaseProvider, neighbourhoodMapProvider, userSessionProvider, analyticsProvider, navigatorProvider, messageHelperProvider, DateHelperFactory.create(), DateFormatterFactory.create(), trackerProvider, experimentManagerProvider, itemCallbackProvider,
        TextFormatterFactory.create(), roomActionsDelegateProvider);
    // Only this wrapper is scoped. Code that needs the single search presenter for this component
    // must go through searchPresenterProvider, not searchPresenterImplProvider.
    this.searchPresenterProvider = DoubleCheck.provider(SearchHelperFactory.create(viewModuleField, searchPresenterImplProvider));
    this.seekerPreferencesMapperProvider = SeekerPreferencesMapperFactory.create(BudgetMapperFactory.create());
    this.seekerPreferencesRequestMapperProvider = SeekerPreferencesRequestMapperFactory.create(BudgetRequestMapperFactory.create(),
        RemoteGenderMapperFactory.create(), MoveInRequestMapperFactory.create(), StayRequestMapperFactory.create(), LocationRequestMapperFactory.create());
    // The seeker-preferences response mapper and request mapper both feed one remote source. Get
    // and update reach it through the same manager provider, which is itself unscoped.
    this.seekerPreferencesRepositoryProvider = RemoteMoveFactory.create(apiServiceProvider, seekerPreferencesMapperProvider, seekerPreferencesRequestMapperProvider);
    this.seekerPreferencesDataSourceProvider = PaymentStoreFactory.create(repoModuleField, seekerPreferencesRepositoryProvider);
    this.seekerPreferencesManagerProvider = SeekerPreferencesManagerFactory.create(seekerPreferencesDataSourceProvider);
    this.getSeekerPreferencesUseCaseProvider = DoubleCheck.provider(ReviewFormFactory.create(repoModuleField, seekerPreferencesManagerProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.updateSeekerPreferencesUseCaseProvider = DoubleCheck.provider(ProfileFactory2.create(repoModuleField, seekerPreferencesManagerProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.moveInPreferencesPresenterImplProvider = SeekerPreferencesViewModelFactory.create(SeekerPreferencesHelper.getInstance(), getSeekerPreferencesUseCaseProvider, updateSeekerPreferencesUseCaseProvider, getSearchFiltersUseCaseProvider, messageHelperProvider, dateRangeFormatterProvider, DateFormatterFactory.create(), navigatorProvider, trackerProvider, resourceHelperProvider, analyticsProvider,
        userSessionProvider);
    // This follows the same pattern as the search presenter. The impl factory is unscoped and this
    // wrapper keeps one move-in presenter per component.
    this.moveInPreferencesPresenterProvider = DoubleCheck.provider(ConfirmationScreenFactory.create(repoModuleField, moveInPreferencesPresenterImplProvider));
    this.setSearchPlaceUseCaseProvider = DoubleCheck.provider(ProfileFactory.create(viewModuleField, searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.geocoderProvider = new GeocoderProvider(appComponent);
    this.geocoderDataSourceProvider = GeocoderDataSourceFactory.create(geocoderProvider, AddressMapperFactory.create());
    this.geocodeApiProvider = new RepositoryProvider(appComponent);
    this.googleGeocodeDataSourceProvider = GoogleGeocodeDataSourceFactory.create(geocodeApiProvider,
        GeocodeResultMapperFactory.create());
    // Place search combines the parent's Geocoder-backed source with the GeocodeApi-backed source.
    // The repository is rebuilt on each get() and is held for the component's life only through
    // the scoped use case on the next line.
    this.placeSearchRepositoryProvider = PlaceSearchRepositoryFactory.create(geocoderDataSourceProvider, googleGeocodeDataSourceProvider, PlaceMapperFactory.create());
    this.searchPlacesUseCaseProvider = DoubleCheck.provider(PaymentMethodFactory.create(viewModuleField, placeSearchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.networkStatusHelperProvider = DoubleCheck.provider(NetworkStatusHelperFactory.create());
    this.localeHelperProvider = DoubleCheck.provider(LocaleHelperFactory.create());
    // This is scoped, so the search label formatter and the saved-searches presenter format with
    // the same ResourceFormatter instance.
    this.resourceFormatterProvider = DoubleCheck.provider(ResourceFormatterFactory.create(applicationContextProvider, networkStatusHelperProvider, localeHelperProvider, DateFormatterFactory.create()));
    this.searchLabelFormatterProvider = SearchLabelFormatterFactory.create(resourceFormatterProvider, resourceHelperProvider);
    // This is unscoped, with a new Timer behind each Debouncer. The scoped search place presenter
    // gets its debouncer once and keeps it.
    this.debouncerProvider = PresenterFactory.create(TimerFactory.create());
    this.placesClientProvider = new PlacesClientProvider(appComponent);
    this.placeDetailsFetcherProvider = PlaceDetailsFetcherFactory.create(placesClientProvider);
    // This is scoped, so every SearchPlaceActivity injected by one component shares this presenter
    // and whatever state it holds.
    this.searchPlacePresenterProvider = DoubleCheck.provider(SearchPlacePresenterFactory.create(updateSearchUseCaseProvider, setSearchPlaceUseCaseProvider, searchPlacesUseCaseProvider, getSearchFiltersUseCaseProvider, trackerProvider, messageHelperProvider, userSessionProvider, searchLabelFormatterProvider, debouncerProvider, LocationHelperFactory.create(), SpanHelperFactory.create(), placeDetailsFetcherProvider, RecentSearchesMapperFactory.create()));
    this.getSearchResultsUseCaseProvider = DoubleCheck.provider(ReservationStateFactory.create(viewModuleField, searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.getMoreSearchResultsUseCaseProvider = DoubleCheck.provider(RoomDetailsPresenterFactory.create(viewModuleField, searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.searchLocationMapperProvider = SearchLocationMapperFactory.create(LatLngMapperFactory.create());
    this.priceRangeMapperProvider = PriceRangeMapperFactory.create(CurrencyMapperFactory.create());
    this.searchFiltersMapperProvider = SearchFiltersMapperFactory.create(searchLocationMapperProvider, priceRangeMapperProvider, RoomTypeMapperFactory.create(), SortMapperFactory.create(), StayLengthMapperFactory.create(),
        AmenitiesMapperFactory.create(), RemoteRoomTypeMapperFactory.create(), RemoteAmenityMapperFactory.create());
    this.searchOptionsMapperProvider = SearchOptionsMapperFactory.create(RemoteMoveInMapperFactory.create(), MoveInDateMapperFactory.create(),
        FlatmatesMapperFactory.create(), resourceHelperProvider);
    // The saved-search response side is built as filters mapper plus options mapper, wrapped into
    // content, then into the saved-search mapper. The request side on the following lines is
    // assembled separately from the remote mappers.
    this.savedSearchContentMapperProvider = SavedSearchContentMapperFactory.create(searchFiltersMapperProvider, searchOptionsMapperProvider);
    this.savedSearchMapperProvider = SavedSearchMapperFactory.create(savedSearchContentMapperProvider);
    this.remoteSearchFiltersMapperProvider = RemoteSearchFiltersMapperFactory.create(RemotePriceMapperFactory.create());
    this.savedSearchRequestMapperProvider = SavedSearchRequestMapperFactory.create(remoteSearchFiltersMapperProvider, RemoteLocationMapperFactory.create(), SingletonLocationMapperFactory.create(), CoordinatesMapperFactory.create(),
        RemoteDateMapperFactory.create(), RemoteBedTypeMapperFactory.create(), RemoteGenderMapperFactory.create(), RemoteFlatmatesMapperFactory.create(), RemoteStayMapperFactory.create(),
        RemoteSortMapperFactory.create(), RemoteNotificationsMapperFactory.create());
    // This repository is unscoped. The save, get, delete and update use cases each build their own
    // instance over the shared parent API service.
    this.savedSearchesRemoteRepositoryProvider = SavedSearchesRemoteRepositoryFactory.create(apiServiceProvider, savedSearchMapperProvider, savedSearchRequestMapperProvider);
    this.saveSearchUseCaseProvider = SaveSearchUseCaseFactory.create(savedSearchesRemoteRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.priceFormatterProvider = PriceFormatterFactory.create(applicationContextProvider);
    this.durationFormatterProvider = DurationFormatterFactory.create(applicationContextProvider, DateFormatterFactory.create());
    // The bed-type, place-type and gender-label mappers are scoped. The price and duration
    // formatters above them are rebuilt on each get() of the room item mapper.
    this.bedTypeMapperProvider = DoubleCheck.provider(BedTypeMapperFactory.create());
    this.placeTypeMapperProvider = DoubleCheck.provider(PlaceTypeMapperFactory.create());
    this.genderLabelMapperProvider = DoubleCheck.provider(GenderLabelMapperProvider.create());
    this.roomItemMapperProvider = RoomItemMapperFactory.create(resourceHelperProvider, networkStatusHelperProvider, localeHelperProvider, priceFormatterProvider, durationFormatterProvider, bedTypeMapperProvider, placeTypeMapperProvider, genderLabelMapperProvider);
    // This is scoped, and injectSearchResults2 hands this same instance straight to every
    // SearchResultsActivity injected by this component.
    this.searchResultsPresenterImplProvider = DoubleCheck.provider(SearchPresenterFactory2.create(viewModuleField, getSearchResultsUseCaseProvider, getMoreSearchResultsUseCaseProvider, saveSearchUseCaseProvider, trackerProvider, userSessionProvider, navigatorProvider, analyticsProvider, SearchResultItemMapperFactory.create(), roomItemMapperProvider, getSearchFiltersUseCaseProvider, DateFormatHelperFactory.create()));
    // feedMapPresenterProvider and feedItemsPresenterProvider both receive this scoped provider.
    // The map and the list therefore work against one SearchResultsPresenter per component, not
    // one each.
    this.searchResultsPresenterProvider = DoubleCheck.provider(SearchPresenterFactory.create(viewModuleField, searchResultsPresenterImplProvider));
    this.feedMapPresenterProvider = DoubleCheck.provider(FeedMapPresenterFactory.create(navigatorProvider, searchResultsPresenterProvider, FeedMapItemMapperFactory.create(), getSearchFiltersUseCaseProvider));
    this.feedItemsPresenterProvider = DoubleCheck.provider(FeedItemsPresenterFactory.create(navigatorProvider, searchResultsPresenterProvider, SearchFeedItemMapperFactory.create(), getSearchFiltersUseCaseProvider, analyticsProvider, userSessionProvider));
    // This is the only scoped piece of the filters screen. Every SearchFiltersActivity injected by
    // this component sees the same SearchStateHolder, even though its presenter is rebuilt on each
    // injection.
    this.searchStateHolderProvider = DoubleCheck.provider(SearchStateHolderFactory.create());
    this.getSavedSearchesUseCaseProvider = GetSavedSearchesUseCaseFactory.create(savedSearchesRemoteRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.deleteSavedSearchUseCaseProvider = DeleteSavedSearchUseCaseFactory.create(savedSearchesRemoteRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.updateSavedSearchUseCaseProvider = UpdateSavedSearchUseCaseFactory.create(savedSearchesRemoteRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // This is scoped, so every SavedSearchesActivity from this component shares one presenter. The
    // four saved-search use cases behind it are built once, when this presenter is first
    // requested.
    this.savedSearchesPresenterProvider = DoubleCheck.provider(SavedSearchesPresenterFactory.create(getSavedSearchesUseCaseProvider, deleteSavedSearchUseCaseProvider, getSearchFiltersUseCaseProvider, trackerProvider, resourceFormatterProvider,
        SavedSearchItemMapperFactory.create(), updateSavedSearchUseCaseProvider));
  }

  /**
   * The fragment gets the scoped move-in presenter, not a fresh one.
   */
  private MoveInPreferencesFragment injectPlaceFilter(MoveInPreferencesFragment instance) {
    MoveInPreferencesInjector
        .inject(instance, moveInPreferencesPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter comes from a scoped provider, so every FeedItemsFragment injected by one
   * component holds the same presenter.
   */
  private FeedItemsFragment injectFeedItemView(FeedItemsFragment instance) {
    FeedItemsFragment_MembersInjector
        .injectPresenter(instance, feedItemsPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter member is scoped and shared. The second member gets a freshly built object from
   * provideNavigator() on each call.
   */
  private MapFragmentFactory injectFeedItemAdapter(
      MapFragmentFactory instance) {
    MapFragmentFactory_MembersInjector
        .injectPresenter(instance, feedMapPresenterProvider.get());
    MapFragmentFactory_MembersInjector
        .injectNavigator(instance, provideNavigator());
    return instance;
  }

  /**
   * The presenter is scoped, so reinjecting a recreated SavedSearchesActivity gives it the same
   * presenter again.
   */
  private SavedSearchesActivity injectSavedSearches2(
      SavedSearchesActivity instance) {
    SavedSearchesActivity_MembersInjector
        .injectPresenter(instance, savedSearchesPresenterProvider.get());
    return instance;
  }

  private SearchFiltersActivity injectSearchFilters2(
      SearchFiltersActivity instance) {
    SearchFiltersActivity_MembersInjector
        .injectPresenter(instance, provideSearchFiltersPresenter());
    return instance;
  }

  private SearchFragment injectSearchView(SearchFragment instance) {
    SearchMembersInjector.injectPresenter(instance, searchPresenterProvider.get());
    // providePlaceFilter() builds a fresh MoveInPreferencesFragment on each injection. Its
    // presenter comes from the scoped moveInPreferencesPresenterProvider, so all of these
    // fragments from one component share a single presenter.
    SearchMembersInjector.injectTracker(instance, providePlaceFilter());
    return instance;
  }

  /**
   * The presenter is scoped and shared. The searches adapter, the PlacePresenter and the
   * PlaceTypeLabelMapper are new on each injection. Building the PlacePresenter throws if the
   * parent returns a null PlacesClient.
   */
  private SearchPlaceActivity injectSearchPlace2(SearchPlaceActivity instance) {
    SearchPlaceActivity_MembersInjector
        .injectActivityPresenter(instance, searchPlacePresenterProvider.get());
    SearchPlaceActivity_MembersInjector
        .injectSearchesAdapter(instance, SearchPlaceSearchesModule.newAdapter());
    SearchPlaceActivity_MembersInjector
        .injectNavigator(instance, providePlacesAutocomplete());
    SearchPlaceActivity_MembersInjector
        .injectPreferences(instance, new PlaceTypeLabelMapper());
    return instance;
  }

  /**
   * For example, two SearchResultsActivity instances injected by one component get the same
   * SearchResultsPresenterImpl. Each one still gets its own AlertNameDialog and CustomDialog,
   * because those are built on every call.
   */
  private SearchResultsActivity injectSearchResults2(
      SearchResultsActivity instance) {
    SearchResultsActivity_MembersInjector
        .injectAdapter(instance, searchResultsPresenterImplProvider.get());
    SearchResultsActivity_MembersInjector
        .injectSnackbar(instance, provideAlertNameDialog());
    SearchResultsActivity_MembersInjector
        .injectProgressDialog(instance, provideCustomDialog());
    return instance;
  }

  /**
   * activityProvider is scoped, so every KeyboardHelper built by one component wraps the same
   * Activity from ActivityModule.
   */
  private KeyboardHelper provideActivityUtils() {
    return new KeyboardHelper(activityProvider.get());
  }

  /**
   * This reads the parent's PlacesClient through component0 directly instead of through
   * placesClientProvider. A null from the parent throws NullPointerException here, as it does in
   * the provider. component0 is assigned in the constructor, before any injection can reach this.
   */
  private PlacePresenter providePlacesAutocomplete() {
    return new PlacePresenter(Preconditions.checkNotNullFromComponent(component0.getPlacesClient()));
  }

  private PriceFormatter provideNavigator() {
    return new PriceFormatter(applicationContextProvider.get());
  }

  private AlertNameDialog provideAlertNameDialog() {
    // A new dialog is built on each call. The dialog takes the context from
    // applicationContextProvider, while its KeyboardHelper is bound to the scoped Activity.
    return new AlertNameDialog(applicationContextProvider.get(), provideActivityUtils());
  }

  /**
   * This builds a new presenter and a new DateFormatter on every call. Only the state holder and
   * the filters use case are shared. Two SearchFiltersActivity injections therefore give two
   * presenters over one SearchStateHolder.
   */
  private SearchFiltersPresenter provideSearchFiltersPresenter() {
    return SearchFiltersPresenterFactory.newInstance(searchStateHolderProvider.get(), new DateFormatter(), getSearchFiltersUseCaseProvider.get());
  }

  /**
   * The SearchComponent entry points only delegate. Each one sets members on the given instance in
   * place and may be called again for a recreated screen.
   */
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
    injectSavedSearches2(activity);
  }

  @Override
  public void injectSearchResults(SearchResultsActivity activity) {
    injectSearchResults2(activity);
  }

  @Override
  public void injectFeedItemsView(MapFragmentFactory activity) {
    injectFeedItemAdapter(activity);
  }

  @Override
  public void injectSearchFilters(SearchFiltersActivity activity) {
    injectSearchFilters2(activity);
  }

  @Override
  public void injectSearchPlace(SearchPlaceActivity activity) {
    injectSearchPlace2(activity);
  }

  /**
   * component0 is read only by providePlacesAutocomplete. initialize receives the parent as a
   * parameter and wires it into the parent-backed providers instead.
   */
  private AppComponentImpl2(ActivityModule appModuleField, SearchModule viewModuleField,
      PresenterModule dataModuleField, SearchDataModule networkModuleField,
      RoomCollectionsModule storageModuleField, ReviewsModule serviceModuleField,
      SeekerPreferencesModule repoModuleField, AppComponent appComponent) {
    this.component0 = appComponent;
    initialize(appModuleField, viewModuleField, dataModuleField, networkModuleField, storageModuleField, serviceModuleField, repoModuleField, appComponent);
  }

  /**
   * This collects the modules and the parent before building. Only ActivityModule and AppComponent
   * have no default.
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

    /**
     * ActivityModule and the parent AppComponent are mandatory; checkBuilderRequirement throws
     * IllegalStateException naming whichever class is missing. Every other module falls back to a
     * new default instance. The builder only offers a setter for SearchModule, so the other five
     * modules are always the defaults.
     */
    public SearchComponent build() {
      Preconditions.checkBuilderRequirement(appModuleField, ActivityModule.class);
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
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AppComponentImpl2(appModuleField, viewModuleField, dataModuleField, networkModuleField, storageModuleField, serviceModuleField, repoModuleField, appComponent);
    }

    /**
     * Null is rejected at once with NullPointerException. Calling this again replaces the earlier
     * module.
     */
    public ComponentBuilder appModuleBuilder(ActivityModule appModuleField) {
      this.appModuleField = Preconditions.checkNotNull(appModuleField);
      return this;
    }

    public ComponentBuilder viewModuleBuilder(SearchModule viewModuleField) {
      this.viewModuleField = Preconditions.checkNotNull(viewModuleField);
      return this;
    }

    /**
     * The parent is kept for the component's whole life. Every parent-backed provider reads from
     * it on each get().
     */
    public ComponentBuilder parentBuilder(AppComponent appComponent) {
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
      // Nothing is cached here. Every get() calls the parent again, so whether the same object
      // comes back depends on the parent. A null result throws NullPointerException from
      // checkNotNullFromComponent.
      return Preconditions.checkNotNullFromComponent(appComponent.getSearchRepository());
    }
  }

  private static final class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final AppComponent appComponent;

    ThreadExecutorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  private static final class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final AppComponent appComponent;

    PostExecutionThreadProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PostExecutionThread get() {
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
      return Preconditions.checkNotNullFromComponent(appComponent.getApiService());
    }
  }

  private static final class UserSessionProvider implements Provider<UserSession> {
    private final AppComponent appComponent;

    UserSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserSession get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserSession());
    }
  }

  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final AppComponent appComponent;

    AnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }
  }

  private static final class RemoteConfigProvider implements Provider<RemoteConfig> {
    private final AppComponent appComponent;

    RemoteConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RemoteConfig get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRemoteConfig());
    }
  }

  private static final class RoomRepositoryProvider implements Provider<RoomRepository> {
    private final AppComponent appComponent;

    RoomRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RoomRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRoomRepository());
    }
  }

  private static final class LikesRepositoryProvider implements Provider<LikesRepository> {
    private final AppComponent appComponent;

    LikesRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LikesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLikesRepository());
    }
  }

  private static final class LocationRepositoryProvider implements Provider<LocationRepository> {
    private final AppComponent appComponent;

    LocationRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLocationRepository());
    }
  }

  private static final class CurrencyManagerProvider implements Provider<CurrencyManager> {
    private final AppComponent appComponent;

    CurrencyManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CurrencyManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCurrencyManager());
    }
  }

  /**
   * This is the parent's Context, separate from the cached applicationContextProvider built from
   * ActivityModule.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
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
      return Preconditions.checkNotNullFromComponent(appComponent.getGeocoder());
    }
  }

  /**
   * This supplies GeocodeApi through the parent's getGoogleMapsApiService() accessor and feeds the
   * GeocodeApi-backed source used in place search.
   */
  private static final class RepositoryProvider implements Provider<GeocodeApi> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GeocodeApi get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getGoogleMapsApiService());
    }
  }

  /**
   * This uses the same parent accessor that providePlacesAutocomplete calls directly. This copy
   * feeds PlaceDetailsFetcher.
   */
  private static final class PlacesClientProvider implements Provider<PlacesClient> {
    private final AppComponent appComponent;

    PlacesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PlacesClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPlacesClient());
    }
  }
}
