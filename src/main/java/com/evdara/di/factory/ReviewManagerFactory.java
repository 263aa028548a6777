package com.evdara.di.factory;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

/**
 * Factory for generating a ReviewManager.
 */
public final class ReviewManagerFactory implements javax.inject.Provider {
  private final InAppReviewModule module;
  private final javax.inject.Provider<Context> contextProvider;

  public ReviewManagerFactory(InAppReviewModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ReviewManagerFactory create(InAppReviewModule module, javax.inject.Provider<Context> contextProvider) {
    return new ReviewManagerFactory(module, contextProvider);
  }

  /**
   * Static so a caller already holding the module and a Context can build the ReviewManager
   * without a factory. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ReviewManager provideReviewManager(InAppReviewModule module, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.provideReviewManager(context));
  }

  @Override
  public ReviewManager get() {
    // The Context is taken from its provider on every get() call. The factory keeps no
    // ReviewManager between calls.
    return provideReviewManager(module, contextProvider.get());
  }
}
