/*
 * Hands out new SendInvitationModel objects through one lazily created factory instance held by
 * InstanceHolder.
 */
package com.evdara.feature.room_viewers.presentation;

import javax.inject.Provider;

public final class SendInvitationModelFactory implements Provider {
  private static final class InstanceHolder {
    private static final SendInvitationModelFactory INSTANCE = new SendInvitationModelFactory();
  }
  public static SendInvitationModelFactory getInstance() {
    return SendInvitationModelFactory.InstanceHolder.INSTANCE;
  }
  public static SendInvitationModel newInstance() {
    return new SendInvitationModel();
  }
  @Override public SendInvitationModel get() {
    // No caching, so each get returns a separate model.
    return newInstance();
  }
}
