/*
 * Holds the room-creation wiring methods: one builds a new RoomCreationPresenterModel per call,
 * and three hand back their argument unchanged, typed as the interface each caller expects.
 */
package com.evdara.di.factory;

import com.evdara.presentation.roomcreation.RoomCreationPresenter;
import com.evdara.presentation.roomcreation.RoomCreationPresenterImpl;
import com.evdara.presentation.roomcreation.RoomCreationPresenterModel;
import com.evdara.presentation.roomcreation.sections.RoomSectionPresenter;
import com.evdara.presentation.roomcreation.sections.VisitsSectionPresenter;
import com.evdara.presentation.roomcreation.sections.RoomSectionsPresenter;
import com.evdara.presentation.roomcreation.sections.VisitPreferencesPresenter;

public class RoomCreationModule {

    /**
     * No instance is kept, so each call yields a separate model, and any sharing has to come from
     * the caller's scoping.
     */
    RoomCreationPresenterModel provideRoomCreationState() {
        return new RoomCreationPresenterModel();
    }

    RoomCreationPresenter bindRoomCreationView(RoomCreationPresenterImpl view) {
        return view;
    }

    RoomSectionPresenter bindSectionsPresenter(RoomSectionsPresenter presenter) {
        return presenter;
    }

    VisitsSectionPresenter bindSectionsNavigator(VisitPreferencesPresenter navigator) {
        return navigator;
    }

}
