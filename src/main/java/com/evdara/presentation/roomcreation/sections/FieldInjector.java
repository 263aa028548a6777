/*
 * Assigns a RoomSectionPresenter straight into a RoomDetailsFragment's presenter field.
 */
package com.evdara.presentation.roomcreation.sections;

public final class FieldInjector {

    public static void injectHandler(RoomDetailsFragment fragment, RoomSectionPresenter handler) {
        fragment.presenter = handler;
    }
}
