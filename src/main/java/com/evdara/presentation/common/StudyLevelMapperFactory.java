/*
 * Builds a StudyLevelMapper for injection: get() asks the stored Context provider for a context
 * and passes it to newInstance, which constructs the mapper, while create() and the constructor
 * only keep the provider.
 */
package com.evdara.presentation.common;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides StudyLevelMapper. Every get() creates a new instance from the
 * current context.
 */
public final class StudyLevelMapperFactory implements
    Provider<StudyLevelMapper> {

  private final Provider<Context> contextProvider;

  public StudyLevelMapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StudyLevelMapper get() {
    return newInstance(contextProvider.get());
  }

  public static StudyLevelMapperFactory create(
      Provider<Context> contextProvider) {
    return new StudyLevelMapperFactory(contextProvider);
  }

  public static StudyLevelMapper newInstance(Context context) {
    return new StudyLevelMapper(context);
  }
}
