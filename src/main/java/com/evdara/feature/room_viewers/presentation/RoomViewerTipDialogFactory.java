/*
 * Builds a RoomViewerTipDialog for injection, passing it the FeatureFlagManager that the stored
 * provider yields. Unlike the holder-based factories, each instance of this factory keeps its own
 * provider.
 */
package com.evdara.feature.room_viewers.presentation;

import com.evdara.data.behavior.FeatureFlagManager;

import javax.inject.Provider;

public final class RoomViewerTipDialogFactory implements Provider {
  private final Provider<FeatureFlagManager> repositoryProvider;

  public RoomViewerTipDialogFactory(Provider<FeatureFlagManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RoomViewerTipDialogFactory create(Provider<FeatureFlagManager> repositoryProvider) {
    return new RoomViewerTipDialogFactory(repositoryProvider);
  }

  public static RoomViewerTipDialog newInstance(FeatureFlagManager behaviorProvider) {
    return new RoomViewerTipDialog(behaviorProvider);
  }

  @Override
  public RoomViewerTipDialog get() {
    // The provider is queried on every call, and each call constructs a new dialog.
    return newInstance(repositoryProvider.get());
  }
}
