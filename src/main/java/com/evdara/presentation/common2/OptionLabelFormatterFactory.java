package com.evdara.presentation.common2;

import android.content.Context;

import javax.inject.Provider;

/**
 * Despite its name, this provides StudyLevelMapper. Every get() creates a new instance from the
 * current context.
 */
public final class OptionLabelFormatterFactory implements
    Provider<StudyLevelMapper> {

  private final Provider<Context> contextProvider;

  public OptionLabelFormatterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StudyLevelMapper get() {
    return newInstance(contextProvider.get());
  }

  public static OptionLabelFormatterFactory create(
      Provider<Context> contextProvider) {
    return new OptionLabelFormatterFactory(contextProvider);
  }

  public static StudyLevelMapper newInstance(Context context) {
    return new StudyLevelMapper(context);
  }
}
