/*
 * Sets a PrivacyActivity's privacyPresenter field to the given presenter, replacing any earlier
 * value.
 */
package com.evdara.presentation.settings.privacy;

public final class PrivacyActivityMembersInjector {
  public static void injectPrivacyPresenter(
      PrivacyActivity instance, PrivacyPresenter privacyPresenter) {
    instance.privacyPresenter = privacyPresenter;
  }
}
