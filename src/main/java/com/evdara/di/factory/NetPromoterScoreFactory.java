/*
 * Creates the NetPromoterScorePresenter through InAppReviewModule from a score model, a use case
 * that saves the score, and an in-app review manager. get() resolves those three Providers and
 * forwards them through the static provideNetPromoterPresenter to the module. The
 * NetPromoterScoreModel it needs is the type that NetPromoterSurveyFactory supplies from the same
 * module.
 */
package com.evdara.di.factory;

import com.evdara.domain.usecase.nps.SaveNetPromoterScoreUseCase;
import com.evdara.presentation.netpromoterscore.InAppReviewManager;
import com.evdara.presentation.netpromoterscore.NetPromoterScoreModel;
import com.evdara.presentation.netpromoterscore.NetPromoterScorePresenter;
import javax.inject.Provider;

public final class NetPromoterScoreFactory implements Provider<NetPromoterScorePresenter> {
  private final InAppReviewModule module;

  /**
   * Resolved first in get(), because Java evaluates a call's arguments left to right.
   */
  private final Provider<NetPromoterScoreModel> provider1;

  private final Provider<SaveNetPromoterScoreUseCase> provider2;

  private final Provider<InAppReviewManager> provider3;

  public NetPromoterScoreFactory(InAppReviewModule module,
      Provider<NetPromoterScoreModel> provider1, Provider<SaveNetPromoterScoreUseCase> provider2,
      Provider<InAppReviewManager> provider3) {
    this.module = module;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static NetPromoterScoreFactory create(InAppReviewModule module, Provider<NetPromoterScoreModel> provider1, Provider<SaveNetPromoterScoreUseCase> provider2, Provider<InAppReviewManager> provider3) {
    return new NetPromoterScoreFactory(module, provider1, provider2, provider3);
  }

  /**
   * The static form lets a caller that already holds all three dependencies skip the factory
   * instance. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static NetPromoterScorePresenter provideNetPromoterPresenter(InAppReviewModule instance, NetPromoterScoreModel netPromoterScoreModel, SaveNetPromoterScoreUseCase saveNetPromoterScoreUseCase, InAppReviewManager inAppReviewManager) {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNetPromoterScorePresenter(netPromoterScoreModel, saveNetPromoterScoreUseCase, inAppReviewManager));
  }

  @Override
  public NetPromoterScorePresenter get() {
    // No result is stored; each call yields whatever the module returns for the newly resolved
    // inputs.
    return provideNetPromoterPresenter(module, provider1.get(), provider2.get(), provider3.get());
  }
}
