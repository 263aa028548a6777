/*
 * Gives out MoveDatesSummaryPresenter values by fetching a MoveDatesSummaryPresenterImpl and
 * letting MoveDatesSummaryModule convert it. There is no static method that takes a resolved
 * implementation, so every value built here passes through get() and a provider lookup.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.presentation.movedatessummaryview.MoveDatesSummaryPresenter;
import com.evdara.presentation.movedatessummaryview.MoveDatesSummaryPresenterImpl;

import javax.inject.Provider;

/**
 * Provider of MoveDatesSummaryPresenter taken from MoveDatesSummaryModule.provideMoveDatesSummaryPresenter.
 */
public final class ProvideMoveDatesSummaryPresenterFactory implements Provider<MoveDatesSummaryPresenter> {
  private final MoveDatesSummaryModule module;

  private final Provider<MoveDatesSummaryPresenterImpl> presenterProvider;

  public ProvideMoveDatesSummaryPresenterFactory(MoveDatesSummaryModule module,
      Provider<MoveDatesSummaryPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideMoveDatesSummaryPresenterFactory create(MoveDatesSummaryModule module,
      Provider<MoveDatesSummaryPresenterImpl> presenterProvider) {
    return new ProvideMoveDatesSummaryPresenterFactory(module, presenterProvider);
  }

  @Override
  public MoveDatesSummaryPresenter get() {
    // The provider is asked first, then the module; a null from the module becomes a
    // NullPointerException in checkNotNullFromProvides, and nothing is cached between calls.
    return checkNotNullFromProvides(module.provideMoveDatesSummaryPresenter(presenterProvider.get()));
  }
}
