/*
 * Provider that builds a new PreviewDialog on every get() call, through the static create().
 */
package com.evdara.presentation.roomcreation.presenter;

import javax.inject.Provider;

public final class PreviewDialogFactory implements Provider<PreviewDialog> {
  @Override
  public PreviewDialog get() {
    return create();
  }

  public static PreviewDialog create() {
    return new PreviewDialog();
  }
}
