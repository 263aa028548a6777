/*
 * Two static methods each write one RoomViewerActivity field, the presenter or the
 * roomViewerTipDialog, with no checks on the given value.
 */
package com.evdara.feature.room_viewers.presentation;

public final class RoomViewerActivityMembersInjector {
  public static void injectPresenter(RoomViewerActivity instance, RoomViewersListContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewerPresenter(RoomViewerActivity instance, RoomViewerTipDialog roomViewerTipDialog) {
    instance.roomViewerTipDialog = roomViewerTipDialog;
  }
}
