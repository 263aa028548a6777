/*
 * Writes an ItemCallback into the resourceProvider field of a SettingsActivity, with no null
 * check.
 */
package com.evdara.presentation.settings;

import com.evdara.common.utils.ItemCallback;

public final class SettingsActivity_MembersInjector {
  public static void injectUtils(SettingsActivity instance, ItemCallback resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

}
