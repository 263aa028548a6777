package com.evdara.feature.room_viewers.presentation;

import javax.inject.Provider;

/**
 * The holder class creates the single factory lazily and thread-safely on first getInstance().
 * get() still returns a new SendInvitationModel each time.
 */
public final class SendInvitationHelperFactory implements Provider {
  private static final class InstanceHolder {
    private static final SendInvitationHelperFactory INSTANCE = new SendInvitationHelperFactory();
  }
  public static SendInvitationHelperFactory getInstance() {
    return SendInvitationHelperFactory.InstanceHolder.INSTANCE;
  }
  public static SendInvitationModel newInstance() {
    return new SendInvitationModel();
  }
  @Override public SendInvitationModel get() {
    return newInstance();
  }
}
