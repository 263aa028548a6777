package com.evdara.di.factory;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.common.utils.Clock;
import com.evdara.f.d.query.detail.IdQuery;
import com.evdara.f.d.query.detail.StatusQuery;
import com.evdara.f.d.query.detail.StringPageQuery;
import com.evdara.f.d.query.detail.TotalCountQuery;
import com.evdara.presentation.profile.verify.EmailVerifyPresenter;

/**
 * Seven providers feed provideVerifyEmailPresenter. Every get() resolves all seven and makes one
 * module call, caching nothing.
 */
public final class VerifyProfileFactory implements h.a.a {
  private final ProfileUseCaseModule module;

  private final h.a.a<com.evdara.f.d.query.detail.StatusQuery> profileProvider;

  private final h.a.a<com.evdara.f.d.query.detail.StringPageQuery> identityProvider;

  private final h.a.a<com.evdara.f.d.query.detail.TotalCountQuery> verificationProvider;

  private final h.a.a<com.evdara.f.d.query.detail.IdQuery> documentProvider;

  private final h.a.a<com.evdara.common.utils.Clock> utilsProvider;

  private final h.a.a<com.evdara.error.ErrorHandler> contextProvider;

  private final h.a.a<com.evdara.analytics.Analytics> configProvider;

  public VerifyProfileFactory(ProfileUseCaseModule module,
      h.a.a<com.evdara.f.d.query.detail.StatusQuery> profileProvider,
      h.a.a<com.evdara.f.d.query.detail.StringPageQuery> identityProvider,
      h.a.a<com.evdara.f.d.query.detail.TotalCountQuery> verificationProvider,
      h.a.a<com.evdara.f.d.query.detail.IdQuery> documentProvider,
      h.a.a<com.evdara.common.utils.Clock> utilsProvider,
      h.a.a<com.evdara.error.ErrorHandler> contextProvider,
      h.a.a<com.evdara.analytics.Analytics> configProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
    this.identityProvider = identityProvider;
    this.verificationProvider = verificationProvider;
    this.documentProvider = documentProvider;
    this.utilsProvider = utilsProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static VerifyProfileFactory create(ProfileUseCaseModule module,
      h.a.a<com.evdara.f.d.query.detail.StatusQuery> profileProvider,
      h.a.a<com.evdara.f.d.query.detail.StringPageQuery> identityProvider,
      h.a.a<com.evdara.f.d.query.detail.TotalCountQuery> verificationProvider,
      h.a.a<com.evdara.f.d.query.detail.IdQuery> documentProvider,
      h.a.a<com.evdara.common.utils.Clock> utilsProvider,
      h.a.a<com.evdara.error.ErrorHandler> contextProvider,
      h.a.a<com.evdara.analytics.Analytics> configProvider) {
    return new VerifyProfileFactory(module, profileProvider, identityProvider, verificationProvider, documentProvider, utilsProvider, contextProvider, configProvider);
  }

  /**
   * Parameter names such as addressQuery, inviteQuery, numberQuery and phoneQuery do not follow
   * their types. Only position counts, and it must line up with provideVerifyEmailPresenter.
   */
  public static EmailVerifyPresenter provideVerifyProfile(ProfileUseCaseModule instance,
      StatusQuery addressQuery, StringPageQuery avatarQuery, TotalCountQuery emailQuery,
      IdQuery identificationQuery, Clock inviteQuery, ErrorHandler numberQuery,
      Analytics phoneQuery) {
    return e.b.b_2.d(instance.provideVerifyEmailPresenter(addressQuery, avatarQuery, emailQuery, identificationQuery, inviteQuery, numberQuery, phoneQuery));
  }

  @Override
  public EmailVerifyPresenter get() {
    // Resolution runs left to right, profileProvider first and configProvider last. If one
    // provider throws, the later ones are never asked and the module is not called.
    return provideVerifyProfile(module, profileProvider.get(), identityProvider.get(), verificationProvider.get(), documentProvider.get(), utilsProvider.get(), contextProvider.get(), configProvider.get());
  }
}
