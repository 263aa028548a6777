/*
 * Provider that builds a RoomSectionsPresenter by pulling each of its four dependencies from its
 * own Provider whenever get is called. Every get call constructs a new presenter from whatever
 * those providers return at that moment. The static create and newInstance methods build the
 * factory and the presenter directly, without going through an instance.
 */
package com.evdara.presentation.roomcreation.sections;

import com.evdara.analytics.Analytics;
import com.evdara.common.utils.AmenityIconMapping;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.roomcreation.RoomCreationPresenter;

import javax.inject.Provider;

public final class RoomSectionsPresenterFactory implements Provider<RoomSectionsPresenter> {

    private final Provider<RoomCreationPresenter> managerProvider;
    private final Provider<AmenityIconMapping> formatterProvider;
    private final Provider<ScreenNavigator> helperProvider;
    private final Provider<Analytics> trackerProvider;

    public RoomSectionsPresenterFactory(Provider<RoomCreationPresenter> managerProvider, Provider<AmenityIconMapping> formatterProvider, Provider<ScreenNavigator> helperProvider, Provider<Analytics> trackerProvider) {
        this.managerProvider = managerProvider;
        this.formatterProvider = formatterProvider;
        this.helperProvider = helperProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public RoomSectionsPresenter get() {
        // No caching: each call asks every provider again and constructs a fresh presenter.
        return newInstance(managerProvider.get(), formatterProvider.get(), helperProvider.get(), trackerProvider.get());
    }

    public static RoomSectionsPresenterFactory create(Provider<RoomCreationPresenter> managerProvider, Provider<AmenityIconMapping> formatterProvider, Provider<ScreenNavigator> helperProvider, Provider<Analytics> trackerProvider) {
        // Only wraps the four providers; nothing is resolved until get is called.
        return new RoomSectionsPresenterFactory(managerProvider, formatterProvider, helperProvider, trackerProvider);
    }

    public static RoomSectionsPresenter newInstance(RoomCreationPresenter manager, AmenityIconMapping formatter, ScreenNavigator helper, Analytics tracker) {
        // Bypasses the providers, passing the given dependencies straight to the constructor.
        return new RoomSectionsPresenter(manager, formatter, helper, tracker);
    }
}
