/*
 * Supplies InfoDialogFragment through Provider. get() forwards to newInstance(), so each call
 * constructs a new, separate fragment.
 */
package com.evdara.presentation.visit;

import javax.inject.Provider;

public final class InfoDialogFragmentProvider implements Provider<InfoDialogFragment> {
  @Override
  public InfoDialogFragment get() {
    return newInstance();
  }

  public static InfoDialogFragment newInstance() {
    return new InfoDialogFragment();
  }
}
