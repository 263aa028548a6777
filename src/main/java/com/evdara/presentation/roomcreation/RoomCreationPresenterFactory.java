package com.evdara.presentation.roomcreation;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.usecase.draft.RefreshRoomDraftUseCase;
import com.evdara.data.usecase.draft.RoomCreationRoomPresenter;
import com.evdara.data.usecase.draft.RoomCreationSearchPresenter;
import com.evdara.data.usecase.draft.RoomCreationSimplePresenter;
import com.evdara.data.usecase.draft.RoomPresenter;
import com.evdara.f.d.query.detail.BooleanQuery;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.f.d.sync.ItemLoadTask;
import com.evdara.data.usecase.booking.BookingListTask;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.mapper.RoomCreationMapper;
import com.evdara.presentation.navigation.ScreenNavigator;

/**
 * Each get() builds a new RoomCreationPresenter2. The field names do not match the types they hold
 * (repositoryProvider holds a BooleanQuery, cacheProvider an ErrorHandler). Only the positional
 * order links each one to a constructor argument.
 */
public final class RoomCreationPresenterFactory implements h.a.a {
  private final h.a.a<RoomCreationPresenterModel> stateProvider;
  private final h.a.a<BooleanQuery> repositoryProvider;
  private final h.a.a<RoomCreationSearchPresenter> loadDraftCallbackProvider;
  private final h.a.a<RoomPresenter> loadRoomCallbackProvider;
  private final h.a.a<RefreshRoomDraftUseCase> ruleProvider;
  private final h.a.a<RoomCreationRoomPresenter> saveRoomProvider;
  private final h.a.a<RoomCreationSimplePresenter> roomsProvider;
  private final h.a.a<ItemLoadTask> createRoomProvider;
  private final h.a.a<GetRoomUseCase> updateRoomProvider;
  private final h.a.a<BookingListTask> analyticsProvider;
  private final h.a.a<RoomCreationMapper> validatorProvider;
  private final h.a.a<AppPreferences> photoProvider;
  private final h.a.a<FeatureFlagManager> mapperProvider;
  private final h.a.a<Analytics> trackerProvider;
  private final h.a.a<ErrorHandler> cacheProvider;
  private final h.a.a<ScreenNavigator> navigatorProvider;
  private final h.a.a<ModuleNavigator> photoLoaderProvider;

  public RoomCreationPresenterFactory(h.a.a<RoomCreationPresenterModel> stateProvider,
      h.a.a<BooleanQuery> repositoryProvider,
      h.a.a<RoomCreationSearchPresenter> loadDraftCallbackProvider,
      h.a.a<RoomPresenter> loadRoomCallbackProvider,
      h.a.a<RefreshRoomDraftUseCase> ruleProvider,
      h.a.a<RoomCreationRoomPresenter> saveRoomProvider,
      h.a.a<RoomCreationSimplePresenter> roomsProvider,
      h.a.a<ItemLoadTask> createRoomProvider, h.a.a<GetRoomUseCase> updateRoomProvider,
      h.a.a<BookingListTask> analyticsProvider, h.a.a<RoomCreationMapper> validatorProvider,
      h.a.a<AppPreferences> photoProvider, h.a.a<FeatureFlagManager> mapperProvider,
      h.a.a<Analytics> trackerProvider, h.a.a<ErrorHandler> cacheProvider,
      h.a.a<ScreenNavigator> navigatorProvider, h.a.a<ModuleNavigator> photoLoaderProvider) {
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
   * Static entry point that only forwards to the constructor, with the same argument order.
   */
  public static RoomCreationPresenterFactory create(
      h.a.a<RoomCreationPresenterModel> stateProvider,
      h.a.a<BooleanQuery> repositoryProvider,
      h.a.a<RoomCreationSearchPresenter> loadDraftCallbackProvider,
      h.a.a<RoomPresenter> loadRoomCallbackProvider,
      h.a.a<RefreshRoomDraftUseCase> ruleProvider,
      h.a.a<RoomCreationRoomPresenter> saveRoomProvider,
      h.a.a<RoomCreationSimplePresenter> roomsProvider,
      h.a.a<ItemLoadTask> createRoomProvider, h.a.a<GetRoomUseCase> updateRoomProvider,
      h.a.a<BookingListTask> analyticsProvider, h.a.a<RoomCreationMapper> validatorProvider,
      h.a.a<AppPreferences> photoProvider, h.a.a<FeatureFlagManager> mapperProvider,
      h.a.a<Analytics> trackerProvider, h.a.a<ErrorHandler> cacheProvider,
      h.a.a<ScreenNavigator> navigatorProvider, h.a.a<ModuleNavigator> photoLoaderProvider) {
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
   * Argument order must follow RoomCreationPresenter2's constructor exactly. Several parameter
   * types could be swapped by mistake, and only the position keeps them apart.
   */
  public static RoomCreationPresenter2 newInstance(
      RoomCreationPresenterModel state,
      BooleanQuery repository,
      RoomCreationSearchPresenter loadDraftCallback,
      RoomPresenter loadRoomCallback,
      RefreshRoomDraftUseCase rule,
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
    return new RoomCreationPresenter2(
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
   * Calls get() once on every held field per invocation, so two calls give two presenters that may
   * share or not share dependencies, depending on what each field returns.
   */
  @Override
  public RoomCreationPresenter2 get() {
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
