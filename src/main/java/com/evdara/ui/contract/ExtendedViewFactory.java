package com.evdara.ui.contract;

import javax.inject.Provider;

/** ExtendedView has no dependencies: each get() makes a new one. */
public final class ExtendedViewFactory implements Provider<ExtendedView> {
  public static ExtendedViewFactory create() {
    return new ExtendedViewFactory();
  }

  @Override
  public ExtendedView get() {
    return new ExtendedView();
  }
}
