/*
 * Builds MyRoomRentalPresenter for injection from three providers, asking each for a value on
 * every get and passing them to a new presenter; create and newPresenter offer the same steps
 * statically.
 */
package com.evdara.presentation.myrooms;

import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class MyRoomRentalPresenterFactory implements Provider {
    private final Provider<MyRoomRentalState> stateProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<BookingConfigFactory> bookingConfigFactoryProvider;

    /**
     * Only stores the providers; none is called until get.
     */
    public MyRoomRentalPresenterFactory(Provider<MyRoomRentalState> myRoomRentalStateProvider, Provider<ScreenNavigator> navigatorProvider, Provider<BookingConfigFactory> bookingConfigFactoryProvider){
        stateProvider = myRoomRentalStateProvider;
        this.navigatorProvider = navigatorProvider;
        this.bookingConfigFactoryProvider = bookingConfigFactoryProvider;
    }

    public static MyRoomRentalPresenterFactory create(Provider<MyRoomRentalState> myRoomRentalStateProvider, Provider<ScreenNavigator> navigatorProvider, Provider<BookingConfigFactory> bookingConfigFactoryProvider){
        return new MyRoomRentalPresenterFactory(myRoomRentalStateProvider, navigatorProvider, bookingConfigFactoryProvider);
    }

    @Override
    public MyRoomRentalPresenter get() {
        // A new presenter on every call; no instance is cached.
        return newPresenter(stateProvider.get(), navigatorProvider.get(), bookingConfigFactoryProvider.get());
    }

    public static MyRoomRentalPresenter newPresenter(MyRoomRentalState state, ScreenNavigator navigator, BookingConfigFactory bookingConfigFactory){
        return new MyRoomRentalPresenter(state, navigator, bookingConfigFactory);
    }
}
