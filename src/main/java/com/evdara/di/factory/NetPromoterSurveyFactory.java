/*
 * Supplies a NetPromoterScoreModel from InAppReviewModule.provideNetPromoterScoreModel and needs
 * no input beyond the module. Each get() calls the module again, and a null result throws
 * NullPointerException.
 */
package com.evdara.di.factory;

import com.evdara.presentation.netpromoterscore.NetPromoterScoreModel;
import javax.inject.Provider;

public final class NetPromoterSurveyFactory implements Provider<NetPromoterScoreModel> {
  private final InAppReviewModule module;

  public NetPromoterSurveyFactory(InAppReviewModule module) {
    this.module = module;
  }

  public static NetPromoterSurveyFactory create(InAppReviewModule module) {
    return new NetPromoterSurveyFactory(module);
  }

  public static NetPromoterScoreModel provideNetPromoterSurvey(InAppReviewModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNetPromoterScoreModel());
  }

  @Override
  public NetPromoterScoreModel get() {
    // Delegates to the static method, so both paths share the same null check.
    return provideNetPromoterSurvey(module);
  }
}
