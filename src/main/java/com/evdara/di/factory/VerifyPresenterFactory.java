/*
 * Assembles a VerifyProfileContract through
 * ProfileUseCaseModule.provideVerifyConfirmationsPresenter from a ConfirmationsQuery, a
 * NameLookupQuery, a StringLookupQuery and an ErrorHandler. get resolves those four from the
 * stored providers when called, and provideVerifyPresenter accepts them as plain arguments. Both
 * rely on Dagger's null check of the module result.
 */
package com.evdara.di.factory;

import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.query.detail.ConfirmationsQuery;
import com.evdara.domain.usecase.query.detail.NameLookupQuery;
import com.evdara.domain.usecase.query.detail.StringLookupQuery;
import com.evdara.presentation.profile.verify.VerifyProfileContract;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerifyPresenterFactory implements Provider<VerifyProfileContract> {
  private final ProfileUseCaseModule module;

  /**
   * The first, second and third step fields carry the three query types in the argument order the
   * module method expects. Because each has a distinct type, a provider placed in the wrong slot
   * fails to compile.
   */
  private final Provider<ConfirmationsQuery> firstStepProvider;

  private final Provider<NameLookupQuery> secondStepProvider;

  private final Provider<StringLookupQuery> thirdStepProvider;

  /**
   * Supplies the ErrorHandler passed as the fourth and last argument.
   */
  private final Provider<ErrorHandler> analyticsProvider;

  public VerifyPresenterFactory(
      ProfileUseCaseModule module,
      Provider<ConfirmationsQuery> firstStepProvider,
      Provider<NameLookupQuery> secondStepProvider,
      Provider<StringLookupQuery> thirdStepProvider,
      Provider<ErrorHandler> analyticsProvider) {
    this.module = module;
    this.firstStepProvider = firstStepProvider;
    this.secondStepProvider = secondStepProvider;
    this.thirdStepProvider = thirdStepProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VerifyProfileContract get() {
    // Providers are queried left to right, so if an earlier query provider throws, the later ones,
    // including the ErrorHandler, are never asked.
    return Preconditions.checkNotNullFromProvides(
        module.provideVerifyConfirmationsPresenter(
            firstStepProvider.get(),
            secondStepProvider.get(),
            thirdStepProvider.get(),
            analyticsProvider.get()));
  }

  public static VerifyPresenterFactory create(
      ProfileUseCaseModule module,
      Provider<ConfirmationsQuery> firstStepProvider,
      Provider<NameLookupQuery> secondStepProvider,
      Provider<StringLookupQuery> thirdStepProvider,
      Provider<ErrorHandler> analyticsProvider) {
    return new VerifyPresenterFactory(
        module, firstStepProvider, secondStepProvider, thirdStepProvider, analyticsProvider);
  }

  public static VerifyProfileContract provideVerifyPresenter(
      ProfileUseCaseModule instance,
      ConfirmationsQuery firstStep,
      NameLookupQuery secondStep,
      StringLookupQuery thirdStep,
      ErrorHandler analytics) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideVerifyConfirmationsPresenter(firstStep, secondStep, thirdStep, analytics));
  }
}
