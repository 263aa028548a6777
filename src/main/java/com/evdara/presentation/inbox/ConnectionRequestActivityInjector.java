/*
 * Assigns the presenter and room-offered dialog of a ConnectionRequestActivity by direct field
 * writes, so both target fields must stay visible within this package.
 */
package com.evdara.presentation.inbox;

public final class ConnectionRequestActivityInjector {
  public static void injectPresenter(ConnectionRequestActivity instance,
      ConnectionRequestPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRoomOfferedDialog(ConnectionRequestActivity instance,
      RoomOfferedDialog roomOfferedDialog) {
    instance.roomOfferedDialog = roomOfferedDialog;
  }
}
