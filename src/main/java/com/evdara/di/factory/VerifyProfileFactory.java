/*
 * Builds an EmailVerifyPresenter from seven dependencies through
 * ProfileUseCaseModule.provideVerifyEmailPresenter. Providers for the four detail queries, a
 * Clock, an ErrorHandler and Analytics are stored unresolved. get() resolves them in declaration
 * order and forwards them by position to the static provideVerifyProfile, which rejects a null
 * presenter. No instance is kept, so each get() triggers a new module call.
 */
package com.evdara.di.factory;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.common.utils.Clock;
import com.evdara.domain.usecase.query.detail.IdQuery;
import com.evdara.domain.usecase.query.detail.StatusQuery;
import com.evdara.domain.usecase.query.detail.StringPageQuery;
import com.evdara.domain.usecase.query.detail.TotalCountQuery;
import com.evdara.presentation.profile.verify.EmailVerifyPresenter;

public final class VerifyProfileFactory implements javax.inject.Provider {
  private final ProfileUseCaseModule module;

  /**
   * Supplies the StatusQuery that reaches the module as addressQuery. Each field pairs with a
   * parameter by its position in get(), not by name.
   */
  private final javax.inject.Provider<com.evdara.domain.usecase.query.detail.StatusQuery> profileProvider;

  private final javax.inject.Provider<com.evdara.domain.usecase.query.detail.StringPageQuery> identityProvider;

  private final javax.inject.Provider<com.evdara.domain.usecase.query.detail.TotalCountQuery> verificationProvider;

  private final javax.inject.Provider<com.evdara.domain.usecase.query.detail.IdQuery> documentProvider;

  /**
   * The Clock and the two providers after it feed the parameters named inviteQuery, numberQuery
   * and phoneQuery, in that order.
   */
  private final javax.inject.Provider<com.evdara.common.utils.Clock> utilsProvider;

  private final javax.inject.Provider<com.evdara.error.ErrorHandler> contextProvider;

  private final javax.inject.Provider<com.evdara.analytics.Analytics> configProvider;

  /**
   * Only stores references; no provider is called while the factory is built.
   */
  public VerifyProfileFactory(ProfileUseCaseModule module,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.StatusQuery> profileProvider,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.StringPageQuery> identityProvider,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.TotalCountQuery> verificationProvider,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.IdQuery> documentProvider,
      javax.inject.Provider<com.evdara.common.utils.Clock> utilsProvider,
      javax.inject.Provider<com.evdara.error.ErrorHandler> contextProvider,
      javax.inject.Provider<com.evdara.analytics.Analytics> configProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
    this.identityProvider = identityProvider;
    this.verificationProvider = verificationProvider;
    this.documentProvider = documentProvider;
    this.utilsProvider = utilsProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  /**
   * Takes the same eight arguments, in the same order, as the constructor.
   */
  public static VerifyProfileFactory create(ProfileUseCaseModule module,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.StatusQuery> profileProvider,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.StringPageQuery> identityProvider,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.TotalCountQuery> verificationProvider,
      javax.inject.Provider<com.evdara.domain.usecase.query.detail.IdQuery> documentProvider,
      javax.inject.Provider<com.evdara.common.utils.Clock> utilsProvider,
      javax.inject.Provider<com.evdara.error.ErrorHandler> contextProvider,
      javax.inject.Provider<com.evdara.analytics.Analytics> configProvider) {
    return new VerifyProfileFactory(module, profileProvider, identityProvider, verificationProvider, documentProvider, utilsProvider, contextProvider, configProvider);
  }

  /**
   * Argument order into provideVerifyEmailPresenter is StatusQuery, StringPageQuery,
   * TotalCountQuery, IdQuery, Clock, ErrorHandler, Analytics. A null return throws a
   * NullPointerException.
   */
  public static EmailVerifyPresenter provideVerifyProfile(ProfileUseCaseModule instance,
      StatusQuery addressQuery, StringPageQuery avatarQuery, TotalCountQuery emailQuery,
      IdQuery identificationQuery, Clock inviteQuery, ErrorHandler numberQuery,
      Analytics phoneQuery) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideVerifyEmailPresenter(addressQuery, avatarQuery, emailQuery, identificationQuery, inviteQuery, numberQuery, phoneQuery));
  }

  /**
   * Narrows the raw Provider's Object get() to EmailVerifyPresenter.
   */
  @Override
  public EmailVerifyPresenter get() {
    // Java evaluates these provider calls left to right, so profileProvider runs first. A provider
    // that throws leaves the later ones unasked.
    return provideVerifyProfile(module, profileProvider.get(), identityProvider.get(), verificationProvider.get(), documentProvider.get(), utilsProvider.get(), contextProvider.get(), configProvider.get());
  }
}
