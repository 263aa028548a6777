/*
 * Supplies FinishDecisionVisitModel objects through the javax.inject Provider contract. get() and
 * the static newInstance() build a fresh model on each call, while getInstance() hands out one
 * shared provider.
 */
package com.evdara.presentation.visit;

import javax.inject.Provider;

public final class FinishDecisionVisitModelProvider implements Provider<FinishDecisionVisitModel> {
  @Override
  public FinishDecisionVisitModel get() {
    return newInstance();
  }

  public static FinishDecisionVisitModelProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static FinishDecisionVisitModel newInstance() {
    return new FinishDecisionVisitModel();
  }

  private static final class SingletonHolder {
    private static final FinishDecisionVisitModelProvider INSTANCE = new FinishDecisionVisitModelProvider();
  }
}
