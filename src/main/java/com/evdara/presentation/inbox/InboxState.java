/*
 * Mutable holder for an unread count, a muted flag and a UserProfile; the setters do no checks, so
 * any field may be set to null.
 */
package com.evdara.presentation.inbox;

import com.evdara.model.UserProfile;

public class InboxState {
  private Integer unreadCount;

  private Boolean muted;

  private UserProfile settings;

  public InboxState() {
    // Starts null, not zero, so unboxing getUnreadCount() before a count is set throws
    // NullPointerException.
    this.unreadCount = null;
    this.muted = false;
    this.settings = UserProfile.createDefault();
  }

  public Integer getUnreadCount() {
    return this.unreadCount;
  }

  public UserProfile getSettings() {
    return this.settings;
  }

  public Boolean isMuted() {
    return this.muted;
  }

  public void setUnreadCount(Integer unreadCount) {
    this.unreadCount = unreadCount;
  }

  public void setSettings(UserProfile settings) {
    this.settings = settings;
  }

  public void setMuted(Boolean muted) {
    this.muted = muted;
  }
}
