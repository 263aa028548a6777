/*
 * Builds a VisitFeedbackResponseMapper around an ActionMapper obtained from
 * listingSummaryMapperProvider on each get(). create() only wraps a provider in a new factory;
 * newInstance() takes an ActionMapper directly.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class VisitFeedbackResponseMapperFactory implements Provider<VisitFeedbackResponseMapper> {
  private final Provider<ActionMapper> listingSummaryMapperProvider;

  public VisitFeedbackResponseMapperFactory(Provider<ActionMapper> listingSummaryMapperProvider) {
    this.listingSummaryMapperProvider = listingSummaryMapperProvider;
  }

  @Override
  public VisitFeedbackResponseMapper get() {
    // The provider is asked again on every call, so reuse of the ActionMapper depends on how it is
    // scoped.
    return newInstance(listingSummaryMapperProvider.get());
  }

  public static VisitFeedbackResponseMapperFactory create(
      Provider<ActionMapper> listingSummaryMapperProvider) {
    return new VisitFeedbackResponseMapperFactory(listingSummaryMapperProvider);
  }

  public static VisitFeedbackResponseMapper newInstance(ActionMapper listingSummaryMapper) {
    return new VisitFeedbackResponseMapper(listingSummaryMapper);
  }
}
