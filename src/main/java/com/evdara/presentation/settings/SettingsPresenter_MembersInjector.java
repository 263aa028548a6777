/*
 * Static setters for a SettingsFragment. The first writes AppPreferences into preferencesHelper
 * and the second writes a SettingsPresenter into presenter.
 */
package com.evdara.presentation.settings;

import com.evdara.domain.preferences.AppPreferences;

public final class SettingsPresenter_MembersInjector {
  /**
   * Each setter writes exactly one field and does no null check.
   */
  public static void injectPresenter(SettingsFragment instance, AppPreferences appPreferences) {
    instance.preferencesHelper = appPreferences;
  }

  public static void injectNavigator(SettingsFragment instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

}
