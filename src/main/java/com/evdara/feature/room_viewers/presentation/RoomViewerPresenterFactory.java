package com.evdara.feature.room_viewers.presentation;

import com.evdara.data.behavior.FeatureFlagManager;

import javax.inject.Provider;

/**
 * Produces RoomViewerTipDialog, not a presenter. Each get() builds a new dialog from the
 * FeatureFlagManager supplied at that moment.
 */
public final class RoomViewerPresenterFactory implements Provider {
  private final Provider<FeatureFlagManager> repositoryProvider;

  public RoomViewerPresenterFactory(Provider<FeatureFlagManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RoomViewerPresenterFactory create(Provider<FeatureFlagManager> repositoryProvider) {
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
