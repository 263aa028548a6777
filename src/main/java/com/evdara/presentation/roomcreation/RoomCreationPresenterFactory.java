/*
 * Assembles a RoomCreationPresenterImpl from seventeen injected dependencies, looking each one up
 * only when a presenter is requested. The constructor and the static create() just store seventeen
 * providers. get() then takes one value from each provider and hands them to newInstance(), which
 * passes them unchanged to the presenter's constructor. Values travel only by position through
 * every parameter list, so the order of fields, constructor parameters, create() parameters,
 * newInstance() parameters and the get() call must stay aligned. Between calls the only state kept
 * is the stored providers.
 */
package com.evdara.presentation.roomcreation;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.usecase.draft.RoomCreationRoomPresenter;
import com.evdara.data.usecase.draft.RoomCreationSearchPresenter;
import com.evdara.data.usecase.draft.RoomCreationSimplePresenter;
import com.evdara.data.usecase.draft.RoomPresenter;
import com.evdara.domain.usecase.query.detail.BooleanQuery;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.domain.usecase.sync.ItemLoadTask;
import com.evdara.data.usecase.booking.BookingListTask;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.mapper.RoomCreationMapper;
import com.evdara.presentation.navigation.ScreenNavigator;

/**
 * Each get() builds a new RoomCreationPresenterImpl. The field names do not match the types they hold
 * (repositoryProvider holds a BooleanQuery, cacheProvider an ErrorHandler). Only the positional
 * order links each one to a constructor argument.
 */
public final class RoomCreationPresenterFactory implements javax.inject.Provider {
  /**
   * Slot one of seventeen. Each field below keeps the same slot order as
   * RoomCreationPresenterImpl's constructor, so a field's position, not its name, decides which
   * constructor argument it feeds.
   */
  private final javax.inject.Provider<RoomCreationPresenterModel> stateProvider;
  private final javax.inject.Provider<BooleanQuery> repositoryProvider;
  private final javax.inject.Provider<RoomCreationSearchPresenter> loadDraftCallbackProvider;
  private final javax.inject.Provider<RoomPresenter> loadRoomCallbackProvider;
  /**
   * Spelled with its full package because it is not imported, which keeps the draft-package type
   * apart from any same-named type this package may have.
   */
  private final javax.inject.Provider<com.evdara.data.usecase.draft.RoomCreationPresenter> ruleProvider;
  private final javax.inject.Provider<RoomCreationRoomPresenter> saveRoomProvider;
  private final javax.inject.Provider<RoomCreationSimplePresenter> roomsProvider;
  private final javax.inject.Provider<ItemLoadTask> createRoomProvider;
  private final javax.inject.Provider<GetRoomUseCase> updateRoomProvider;
  private final javax.inject.Provider<BookingListTask> analyticsProvider;
  private final javax.inject.Provider<RoomCreationMapper> validatorProvider;
  private final javax.inject.Provider<AppPreferences> photoProvider;
  private final javax.inject.Provider<FeatureFlagManager> mapperProvider;
  private final javax.inject.Provider<Analytics> trackerProvider;
  private final javax.inject.Provider<ErrorHandler> cacheProvider;
  private final javax.inject.Provider<ScreenNavigator> navigatorProvider;
  private final javax.inject.Provider<ModuleNavigator> photoLoaderProvider;

  /**
   * Stores each provider without calling it or checking it for null. A null provider is only
   * noticed later, when get() dereferences it and throws NullPointerException.
   */
  public RoomCreationPresenterFactory(javax.inject.Provider<RoomCreationPresenterModel> stateProvider,
      javax.inject.Provider<BooleanQuery> repositoryProvider,
      javax.inject.Provider<RoomCreationSearchPresenter> loadDraftCallbackProvider,
      javax.inject.Provider<RoomPresenter> loadRoomCallbackProvider,
      javax.inject.Provider<com.evdara.data.usecase.draft.RoomCreationPresenter> ruleProvider,
      javax.inject.Provider<RoomCreationRoomPresenter> saveRoomProvider,
      javax.inject.Provider<RoomCreationSimplePresenter> roomsProvider,
      javax.inject.Provider<ItemLoadTask> createRoomProvider, javax.inject.Provider<GetRoomUseCase> updateRoomProvider,
      javax.inject.Provider<BookingListTask> analyticsProvider, javax.inject.Provider<RoomCreationMapper> validatorProvider,
      javax.inject.Provider<AppPreferences> photoProvider, javax.inject.Provider<FeatureFlagManager> mapperProvider,
      javax.inject.Provider<Analytics> trackerProvider, javax.inject.Provider<ErrorHandler> cacheProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider, javax.inject.Provider<ModuleNavigator> photoLoaderProvider) {
    // Only assignments happen here, so building the factory resolves no dependency, and every
    // lookup is put off until get() runs.
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
    this.loadDraftCallbackProvider = loadDraftCallbackProvider;
    this.loadRoomCallbackProvider = loadRoomCallbackProvider;
    this.ruleProvider = ruleProvider;
    this.saveRoomProvider = saveRoomProvider;
    this.roomsProvider = roomsProvider;
    this.createRoomProvider = createRoomProvider;
    this.updateRoomProvider = updateRoomProvider;
    this.analyticsProvider = analyticsProvider;
    this.validatorProvider = validatorProvider;
    this.photoProvider = photoProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
    this.cacheProvider = cacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.photoLoaderProvider = photoLoaderProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, with no checks or caching. Two
   * create() calls over the same providers give two independent factories.
   */
  public static RoomCreationPresenterFactory create(
      javax.inject.Provider<RoomCreationPresenterModel> stateProvider,
      javax.inject.Provider<BooleanQuery> repositoryProvider,
      javax.inject.Provider<RoomCreationSearchPresenter> loadDraftCallbackProvider,
      javax.inject.Provider<RoomPresenter> loadRoomCallbackProvider,
      javax.inject.Provider<com.evdara.data.usecase.draft.RoomCreationPresenter> ruleProvider,
      javax.inject.Provider<RoomCreationRoomPresenter> saveRoomProvider,
      javax.inject.Provider<RoomCreationSimplePresenter> roomsProvider,
      javax.inject.Provider<ItemLoadTask> createRoomProvider, javax.inject.Provider<GetRoomUseCase> updateRoomProvider,
      javax.inject.Provider<BookingListTask> analyticsProvider, javax.inject.Provider<RoomCreationMapper> validatorProvider,
      javax.inject.Provider<AppPreferences> photoProvider, javax.inject.Provider<FeatureFlagManager> mapperProvider,
      javax.inject.Provider<Analytics> trackerProvider, javax.inject.Provider<ErrorHandler> cacheProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider, javax.inject.Provider<ModuleNavigator> photoLoaderProvider) {
    // Providers are passed in declaration order. Because neighbouring parameters share the
    // Provider wrapper and differ only in type argument, position alone ties each one to its
    // field.
    return new RoomCreationPresenterFactory(
        stateProvider,
        repositoryProvider,
        loadDraftCallbackProvider,
        loadRoomCallbackProvider,
        ruleProvider,
        saveRoomProvider,
        roomsProvider,
        createRoomProvider,
        updateRoomProvider,
        analyticsProvider,
        validatorProvider,
        photoProvider,
        mapperProvider,
        trackerProvider,
        cacheProvider,
        navigatorProvider,
        photoLoaderProvider);
  }

  /**
   * Argument order must follow RoomCreationPresenterImpl's constructor exactly. Several parameter
   * types could be swapped by mistake, and only the position keeps them apart.
   */
  public static RoomCreationPresenterImpl newInstance(
      RoomCreationPresenterModel state,
      BooleanQuery repository,
      RoomCreationSearchPresenter loadDraftCallback,
      RoomPresenter loadRoomCallback,
      com.evdara.data.usecase.draft.RoomCreationPresenter rule,
      RoomCreationRoomPresenter saveRoom,
      RoomCreationSimplePresenter rooms,
      ItemLoadTask createRoom,
      GetRoomUseCase updateRoom,
      BookingListTask analytics,
      RoomCreationMapper validator,
      AppPreferences photo,
      FeatureFlagManager mapper,
      Analytics tracker,
      ErrorHandler cache,
      ScreenNavigator navigator,
      ModuleNavigator photoLoader) {
    // Forwards the seventeen arguments one for one. No value is transformed, defaulted or
    // null-checked, so whatever a provider returned, null included, reaches the presenter.
    return new RoomCreationPresenterImpl(
        state,
        repository,
        loadDraftCallback,
        loadRoomCallback,
        rule,
        saveRoom,
        rooms,
        createRoom,
        updateRoom,
        analytics,
        validator,
        photo,
        mapper,
        tracker,
        cache,
        navigator,
        photoLoader);
  }

  /**
   * Overrides the raw javax.inject.Provider's get() and narrows its return type to
   * RoomCreationPresenterImpl, so callers that hold this factory need no cast.
   */
  @Override
  public RoomCreationPresenterImpl get() {
    // Calls each provider's get() exactly once per presenter, left to right, as Java evaluates
    // method arguments. A provider that throws stops the rest from being queried, and no presenter
    // is created. For example, if the sixth provider throws, providers seven through seventeen are
    // never called. Whether two presenters share a dependency instance depends on how each
    // provider is bound, not on this method.
    return newInstance(
        stateProvider.get(),
        repositoryProvider.get(),
        loadDraftCallbackProvider.get(),
        loadRoomCallbackProvider.get(),
        ruleProvider.get(),
        saveRoomProvider.get(),
        roomsProvider.get(),
        createRoomProvider.get(),
        updateRoomProvider.get(),
        analyticsProvider.get(),
        validatorProvider.get(),
        photoProvider.get(),
        mapperProvider.get(),
        trackerProvider.get(),
        cacheProvider.get(),
        navigatorProvider.get(),
        photoLoaderProvider.get());
  }
}
