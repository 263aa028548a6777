/*
 * Writes a SettingsPresenterContract into the presenter field of a SupportFragment.
 */
package com.evdara.presentation.settings;

public final class SettingsFragment_MembersInjector {
  public static void injectNavigator(SupportFragment instance,
      SettingsPresenterContract presenterContract) {
    instance.presenter = presenterContract;
  }

}
