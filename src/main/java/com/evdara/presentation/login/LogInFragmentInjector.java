/*
 * Static setter that assigns the ItemCallback into LogInFragment's package-visible helper field.
 */
package com.evdara.presentation.login;

import com.evdara.common.utils.ItemCallback;

public final class LogInFragmentInjector {
  public static void injectUtils(LogInFragment instance, ItemCallback helper) {
    instance.helper = helper;
  }
}
