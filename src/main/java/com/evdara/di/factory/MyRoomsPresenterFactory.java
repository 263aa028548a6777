package com.evdara.di.factory;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.f.d.sync.ItemDetailTask;
import com.evdara.f.d.sync.ItemLoadTask;
import com.evdara.f.d.sync.ItemRemoveTask;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.myrooms.MyRoomsPresenter;
import com.evdara.presentation.myrooms.PresenterState;
import com.evdara.presentation.navigation.ScreenNavigator;

/**
 * Builds a MyRoomsPresenter from nine dependencies through MyRoomsModule.provideMyRoomsPresenter.
 * Field names do not follow their types: pricingProvider yields an ItemRemoveTask, userProvider a
 * ModuleNavigator and sessionProvider an ErrorHandler.
 */
public final class MyRoomsPresenterFactory implements h.a.a {
    private final h.a.a<PresenterState> myRoomsProvider;
    private final h.a.a<ItemLoadTask> listingProvider;
    private final h.a.a<ItemDetailTask> bookingProvider;
    private final h.a.a<ItemRemoveTask> pricingProvider;
    private final h.a.a<GetRoomUseCase> availabilityProvider;
    private final h.a.a<ErrorHandler> sessionProvider;
    private final h.a.a<Analytics> configProvider;
    private final h.a.a<ScreenNavigator> resourcesProvider;
    private final h.a.a<ModuleNavigator> userProvider;
    private final MyRoomsModule module;

    /**
     * The constructor, create, provideMyRoomsPresenter and get share one parameter order. A change
     * to the module's signature must be carried through all four.
     */
    public MyRoomsPresenterFactory(MyRoomsModule module, h.a.a<PresenterState> myRooms, h.a.a<ItemLoadTask> listing, h.a.a<ItemDetailTask> booking, h.a.a<ItemRemoveTask> pricing, h.a.a<GetRoomUseCase> availability, h.a.a<ErrorHandler> session, h.a.a<Analytics> config, h.a.a<ScreenNavigator> resources, h.a.a<ModuleNavigator> user) {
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

    public static MyRoomsPresenterFactory create(MyRoomsModule module, h.a.a<PresenterState> myRooms, h.a.a<ItemLoadTask> listing, h.a.a<ItemDetailTask> booking, h.a.a<ItemRemoveTask> pricing, h.a.a<GetRoomUseCase> availability, h.a.a<ErrorHandler> session, h.a.a<Analytics> config, h.a.a<ScreenNavigator> resources, h.a.a<ModuleNavigator> user) {
        return new MyRoomsPresenterFactory(module, myRooms, listing, booking, pricing, availability, session, config, resources, user);
    }

    public static MyRoomsPresenter provideMyRoomsPresenter(MyRoomsModule module, PresenterState myRooms, ItemLoadTask listing, ItemDetailTask booking, ItemRemoveTask pricing, GetRoomUseCase availability, ErrorHandler session, Analytics config, ScreenNavigator resources, ModuleNavigator user) {
        return e.b.b_2.d(module.provideMyRoomsPresenter(myRooms, listing, booking, pricing, availability, session, config, resources, user));
    }

    @Override
    public MyRoomsPresenter get() {
        // All nine providers are read left to right on every call, so any with side effects run
        // each time. A null one throws a NullPointerException here rather than at construction.
        return provideMyRoomsPresenter(module, myRoomsProvider.get(), listingProvider.get(), bookingProvider.get(), pricingProvider.get(), availabilityProvider.get(), sessionProvider.get(), configProvider.get(), resourcesProvider.get(), userProvider.get());
    }
}
