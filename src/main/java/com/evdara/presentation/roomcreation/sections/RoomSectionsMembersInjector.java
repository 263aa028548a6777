/*
 * Static helpers that assign a given RoomAvailabilityPresenter and DialogPicker to fields of a
 * RoomCreationSectionFragment, with no checks on either argument.
 */
package com.evdara.presentation.roomcreation.sections;

public final class RoomSectionsMembersInjector {
    public static void injectPresenter(RoomCreationSectionFragment instance,
                                       RoomAvailabilityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDelegate(RoomCreationSectionFragment instance,
                                      DialogPicker delegate) {
        instance.stayIntervalDialog = delegate;
    }
}
