/*
 * Builds two booking tasks and the user type selection presenter, then exposes that one presenter
 * under three further interfaces by casting. The presenter is assembled from a
 * UserTypeSelectionState, a BookingUpdateTask such as provideBookingUpdateTask builds, analytics,
 * preferences and two navigators. The bind methods return the very object they receive, so all
 * four interface views share one presenter and its state.
 */
package com.evdara.di.factory;

import com.evdara.analytics.Analytics;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.usecase.booking.BookingListTask;
import com.evdara.data.usecase.booking.BookingUpdateTask;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.usertypeselection.ListerTypeSelectionPresenter;
import com.evdara.presentation.usertypeselection.UserTypeSelectionFragmentListener;
import com.evdara.presentation.usertypeselection.UserTypeSelectionPresenter;
import com.evdara.presentation.usertypeselection.UserTypeSelectionPresenterImpl;
import com.evdara.presentation.usertypeselection.UserTypeSelectionState;
import com.evdara.presentation.usertypeselection.WelcomeListerTypeSelectionPresenter;

public class UserTypeModule {

    /**
     * Both booking tasks take a UserRepository with the two stream objects and are built new on
     * each call.
     */
    BookingUpdateTask provideBookingUpdateTask(UserRepository store, EventStreamProvider config, EventStreamSource token) {
        return new BookingUpdateTask(store, config, token);
    }

    BookingListTask provideBookingListTask(UserRepository store, EventStreamProvider config, EventStreamSource token) {
        return new BookingListTask(store, config, token);
    }

    UserTypeSelectionPresenter provideUserTypeSelectionPresenter(
            UserTypeSelectionState state,
            BookingUpdateTask bookingUpdateTask,
            Analytics crashlytics,
            AppPreferences preferences,
            ScreenNavigator screenBridge,
            ModuleNavigator moduleNavigator) {
        // Always constructs a UserTypeSelectionPresenterImpl; the casts below succeed only if the
        // presenter they receive also implements their target interface.
        return new UserTypeSelectionPresenterImpl(
                state, bookingUpdateTask, crashlytics, preferences, screenBridge, moduleNavigator);
    }

    // Exposes the same presenter under the interface each screen expects.
    UserTypeSelectionFragmentListener bindUserTypeSelectionFragmentListener(UserTypeSelectionPresenter presenter) {
        // The cast is checked at run time: a presenter that is not a
        // UserTypeSelectionFragmentListener throws ClassCastException, while a null passes through
        // as null.
        return (UserTypeSelectionFragmentListener) presenter;
    }

    WelcomeListerTypeSelectionPresenter bindWelcomeListerTypeSelectionPresenter(UserTypeSelectionPresenter presenter) {
        // Same run-time cast, failing with ClassCastException unless the presenter is a
        // WelcomeListerTypeSelectionPresenter.
        return (WelcomeListerTypeSelectionPresenter) presenter;
    }

    ListerTypeSelectionPresenter bindListerTypeSelectionPresenter(UserTypeSelectionPresenter presenter) {
        // Same again for ListerTypeSelectionPresenter; the returned reference is the input object,
        // not a copy.
        return (ListerTypeSelectionPresenter) presenter;
    }
}
