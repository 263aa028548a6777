/*
 * Builds a MyRoomsPresenter on each get() from nine dependencies, each drawn from its own provider
 * and passed by position to MyRoomsModule.provideMyRoomsPresenter, whose return is checked for
 * null by Preconditions.checkNotNullFromProvides. The static create and provideMyRoomsPresenter
 * methods let component code build either the factory or the presenter directly. All three paths
 * keep the same argument order, which has to match the module method's parameters.
 */
package com.evdara.di.factory;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.domain.usecase.sync.ItemDetailTask;
import com.evdara.domain.usecase.sync.ItemLoadTask;
import com.evdara.domain.usecase.sync.ItemRemoveTask;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.myrooms.MyRoomsPresenter;
import com.evdara.presentation.myrooms.PresenterState;
import com.evdara.presentation.navigation.ScreenNavigator;

public final class MyRoomsPresenterFactory implements javax.inject.Provider {
    /**
     * Fields keep the parameter names: myRooms is the PresenterState, listing the ItemLoadTask,
     * booking the ItemDetailTask, pricing the ItemRemoveTask, availability the GetRoomUseCase,
     * session the ErrorHandler, config the Analytics, resources the ScreenNavigator and user the
     * ModuleNavigator.
     */
    private final javax.inject.Provider<PresenterState> myRoomsProvider;
    private final javax.inject.Provider<ItemLoadTask> listingProvider;
    private final javax.inject.Provider<ItemDetailTask> bookingProvider;
    private final javax.inject.Provider<ItemRemoveTask> pricingProvider;
    private final javax.inject.Provider<GetRoomUseCase> availabilityProvider;
    private final javax.inject.Provider<ErrorHandler> sessionProvider;
    private final javax.inject.Provider<Analytics> configProvider;
    private final javax.inject.Provider<ScreenNavigator> resourcesProvider;
    private final javax.inject.Provider<ModuleNavigator> userProvider;
    private final MyRoomsModule module;

    public MyRoomsPresenterFactory(MyRoomsModule module, javax.inject.Provider<PresenterState> myRooms, javax.inject.Provider<ItemLoadTask> listing, javax.inject.Provider<ItemDetailTask> booking, javax.inject.Provider<ItemRemoveTask> pricing, javax.inject.Provider<GetRoomUseCase> availability, javax.inject.Provider<ErrorHandler> session, javax.inject.Provider<Analytics> config, javax.inject.Provider<ScreenNavigator> resources, javax.inject.Provider<ModuleNavigator> user) {
        this.module = module;
        this.myRoomsProvider = myRooms;
        this.listingProvider = listing;
        this.bookingProvider = booking;
        this.pricingProvider = pricing;
        this.availabilityProvider = availability;
        this.sessionProvider = session;
        this.configProvider = config;
        this.resourcesProvider = resources;
        this.userProvider = user;
    }

    public static MyRoomsPresenterFactory create(MyRoomsModule module, javax.inject.Provider<PresenterState> myRooms, javax.inject.Provider<ItemLoadTask> listing, javax.inject.Provider<ItemDetailTask> booking, javax.inject.Provider<ItemRemoveTask> pricing, javax.inject.Provider<GetRoomUseCase> availability, javax.inject.Provider<ErrorHandler> session, javax.inject.Provider<Analytics> config, javax.inject.Provider<ScreenNavigator> resources, javax.inject.Provider<ModuleNavigator> user) {
        return new MyRoomsPresenterFactory(module, myRooms, listing, booking, pricing, availability, session, config, resources, user);
    }

    /**
     * Every argument is already resolved here, so this path calls no provider, and the module
     * receives the arguments in the order of these parameters without the module itself.
     */
    public static MyRoomsPresenter provideMyRoomsPresenter(MyRoomsModule module, PresenterState myRooms, ItemLoadTask listing, ItemDetailTask booking, ItemRemoveTask pricing, GetRoomUseCase availability, ErrorHandler session, Analytics config, ScreenNavigator resources, ModuleNavigator user) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMyRoomsPresenter(myRooms, listing, booking, pricing, availability, session, config, resources, user));
    }

    @Override
    public MyRoomsPresenter get() {
        // A fresh set of provider lookups is made in declaration order on each call, so whether
        // the presenter or its inputs are shared across calls depends on those providers and on
        // the module, not on this factory.
        return provideMyRoomsPresenter(module, myRoomsProvider.get(), listingProvider.get(), bookingProvider.get(), pricingProvider.get(), availabilityProvider.get(), sessionProvider.get(), configProvider.get(), resourcesProvider.get(), userProvider.get());
    }
}
