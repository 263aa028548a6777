/*
 * Builds MyRoomPresenter instances for dependency injection. It keeps one provider per constructor
 * argument, and each get call asks all twelve providers for a value and passes them, in
 * constructor order, to a new presenter. The static create and newPresenter methods expose the
 * same two steps without an instance, so code that already holds the dependencies can build a
 * presenter directly. No presenter is cached here, so whether two presenters share an object
 * depends only on what the providers return.
 */
package com.evdara.presentation.myrooms;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.domain.usecase.sync.SyncListTask;
import com.evdara.domain.usecase.sync.SyncTask;
import com.evdara.featuremodule.ModuleNavigator;

import javax.inject.Provider;

public final class MyRoomPresenterFactory implements Provider {
    /**
     * Each provider field is read only in get, so no dependency is requested until a presenter is
     * built.
     */
    private final Provider<MyRoomState> stateProvider;

    private final Provider<DeleteSearchHeaderUseCase> loaderProvider;

    private final Provider<MyRoomItemStore> itemStoreProvider;

    private final Provider<SyncListTask> syncListTaskProvider;

    private final Provider<SyncTask> syncTaskProvider;

    private final Provider<GetRoomUseCase> getRoomUseCaseProvider;

    private final Provider<RoomListMapper> mapperProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<FeatureFlagManager> featureFlagManagerProvider;

    private final Provider<ModuleNavigator> moduleNavigatorProvider;

    /**
     * Only stores the providers; none of them is asked for a value here.
     */
    public MyRoomPresenterFactory(Provider<MyRoomState> myRoomStateProvider, Provider<DeleteSearchHeaderUseCase> loaderProvider, Provider<MyRoomItemStore> myRoomItemStoreProvider, Provider<SyncListTask> syncListTaskProvider, Provider<SyncTask> syncTaskProvider, Provider<GetRoomUseCase> getRoomUseCaseProvider, Provider<RoomListMapper> rentalListMapperProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Analytics> analyticsProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<ModuleNavigator> moduleNavigatorProvider){
        stateProvider = myRoomStateProvider;
        this.loaderProvider = loaderProvider;
        this.itemStoreProvider = myRoomItemStoreProvider;
        this.syncListTaskProvider = syncListTaskProvider;
        this.syncTaskProvider = syncTaskProvider;
        this.getRoomUseCaseProvider = getRoomUseCaseProvider;
        this.mapperProvider = rentalListMapperProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.analyticsProvider = analyticsProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.moduleNavigatorProvider = moduleNavigatorProvider;
    }

    /**
     * Static entry point with the same arguments, in the same order, as the constructor.
     */
    public static MyRoomPresenterFactory create(Provider<MyRoomState> myRoomStateProvider, Provider<DeleteSearchHeaderUseCase> loaderProvider, Provider<MyRoomItemStore> myRoomItemStoreProvider, Provider<SyncListTask> syncListTaskProvider, Provider<SyncTask> syncTaskProvider, Provider<GetRoomUseCase> getRoomUseCaseProvider, Provider<RoomListMapper> rentalListMapperProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Analytics> analyticsProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<ModuleNavigator> moduleNavigatorProvider){
        return new MyRoomPresenterFactory(myRoomStateProvider, loaderProvider, myRoomItemStoreProvider, syncListTaskProvider, syncTaskProvider, getRoomUseCaseProvider, rentalListMapperProvider, appPreferencesProvider, errorHandlerProvider, analyticsProvider, featureFlagManagerProvider, moduleNavigatorProvider);
    }

    @Override
    public MyRoomPresenter get() {
        // Each call asks every provider once, in field order, and builds a fresh presenter; a
        // provider that returns one shared object, such as a single state, would make presenters
        // share it.
        return newPresenter(stateProvider.get(), loaderProvider.get(), itemStoreProvider.get(), syncListTaskProvider.get(), syncTaskProvider.get(), getRoomUseCaseProvider.get(), mapperProvider.get(), appPreferencesProvider.get(), errorHandlerProvider.get(), analyticsProvider.get(), featureFlagManagerProvider.get(), moduleNavigatorProvider.get());
    }

    /**
     * Plain constructor call for callers that already hold every dependency and need no providers.
     */
    public static MyRoomPresenter newPresenter(MyRoomState state, DeleteSearchHeaderUseCase loader, MyRoomItemStore itemStore, SyncListTask syncListTask, SyncTask syncTask, GetRoomUseCase getRoomUseCase, RoomListMapper mapper, AppPreferences appPreferences, ErrorHandler errorHandler, Analytics analytics, FeatureFlagManager featureFlagManager, ModuleNavigator moduleNavigator){
        return new MyRoomPresenter(state, loader, itemStore, syncListTask, syncTask, getRoomUseCase, mapper, appPreferences, errorHandler, analytics, featureFlagManager, moduleNavigator);
    }
}
