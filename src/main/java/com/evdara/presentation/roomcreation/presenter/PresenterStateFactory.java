package com.evdara.presentation.roomcreation.presenter;

import h.a.a;

/**
 * Each get call returns a new PreviewDialog, and nothing is cached.
 */
public final class PresenterStateFactory implements a<PreviewDialog> {
  @Override
  public PreviewDialog get() {
    return create();
  }

  public static PreviewDialog create() {
    return new PreviewDialog();
  }
}
