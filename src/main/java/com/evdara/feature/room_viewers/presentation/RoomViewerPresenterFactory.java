package com.evdara.feature.room_viewers.presentation;

import com.evdara.data.behavior.FeatureFlagManager;

import h.a.a;

/**
 * Produces RoomViewerTipDialog, not a presenter. Each get() builds a new dialog from the
 * FeatureFlagManager supplied at that moment.
 */
public final class RoomViewerPresenterFactory implements a {
  private final a<FeatureFlagManager> repositoryProvider;

  public RoomViewerPresenterFactory(a<FeatureFlagManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RoomViewerPresenterFactory create(a<FeatureFlagManager> repositoryProvider) {
    return new RoomViewerPresenterFactory(repositoryProvider);
  }

  public static RoomViewerTipDialog newInstance(FeatureFlagManager behaviorProvider) {
    return new RoomViewerTipDialog(behaviorProvider);
  }

  @Override
  public RoomViewerTipDialog get() {
    return newInstance(repositoryProvider.get());
  }
}
