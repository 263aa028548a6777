/*
 * Builds the PrivacyPresenter through SettingsModule.createPrivacyPresenter from eight
 * dependencies. Four are use cases: legal status, setting legal state, reading an account setting
 * and setting SMS consent. The other four are an error handler, an ItemCallback, a resource helper
 * and analytics. get() resolves all eight Providers, and the static
 * providePrivacySettingsPresenter forwards them in the same order, rejecting a null result with
 * NullPointerException. Each get() repeats the whole resolution, so the module is asked for a
 * presenter every time.
 */
package com.evdara.di.factory;

import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.GetAccountSettingUseCase;
import com.evdara.data.usecase.SetSmsConsentUseCase;
import com.evdara.domain.usecase.legal.LegalStatusUseCase;
import com.evdara.domain.usecase.legal.SetLegalUseCase;
import com.evdara.presentation.settings.privacy.PrivacyPresenter;
import javax.inject.Provider;

public final class PrivacySettingsPresenterFactory implements Provider<PrivacyPresenter> {
  private final SettingsModule module;

  private final Provider<LegalStatusUseCase> provider1;

  private final Provider<SetLegalUseCase> provider2;

  private final Provider<GetAccountSettingUseCase> provider3;

  private final Provider<SetSmsConsentUseCase> provider4;

  private final Provider<ErrorHandler> provider5;

  private final Provider<ItemCallback> provider6;

  private final Provider<ResourceHelper> provider7;

  private final Provider<Analytics> provider8;

  /**
   * The numbering of provider1 to provider8 follows the parameter order of
   * providePrivacySettingsPresenter. All eight types differ, so a mismatched order shows up as a
   * compile error rather than a wrong binding.
   */
  public PrivacySettingsPresenterFactory(SettingsModule module,
      Provider<LegalStatusUseCase> provider1, Provider<SetLegalUseCase> provider2,
      Provider<GetAccountSettingUseCase> provider3, Provider<SetSmsConsentUseCase> provider4,
      Provider<ErrorHandler> provider5, Provider<ItemCallback> provider6,
      Provider<ResourceHelper> provider7, Provider<Analytics> provider8) {
    this.module = module;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
  }

  public static PrivacySettingsPresenterFactory create(SettingsModule module, Provider<LegalStatusUseCase> provider1, Provider<SetLegalUseCase> provider2, Provider<GetAccountSettingUseCase> provider3, Provider<SetSmsConsentUseCase> provider4, Provider<ErrorHandler> provider5, Provider<ItemCallback> provider6, Provider<ResourceHelper> provider7, Provider<Analytics> provider8) {
    return new PrivacySettingsPresenterFactory(module, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
  }

  public static PrivacyPresenter providePrivacySettingsPresenter(SettingsModule instance,
      LegalStatusUseCase legalStatusUseCase, SetLegalUseCase setLegalUseCase,
      GetAccountSettingUseCase getAccountSettingUseCase,
      SetSmsConsentUseCase setSmsConsentUseCase, ErrorHandler errorHandler,
      ItemCallback itemCallback, ResourceHelper resourceHelper, Analytics analytics) {
    // Argument order here must follow createPrivacyPresenter's parameter list: the four use cases
    // come first, then the error handler, ItemCallback, resource helper and analytics.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createPrivacyPresenter(legalStatusUseCase, setLegalUseCase, getAccountSettingUseCase, setSmsConsentUseCase, errorHandler, itemCallback, resourceHelper, analytics));
  }

  @Override
  public PrivacyPresenter get() {
    // provider1 through provider8 are resolved left to right. If one throws, the later ones are
    // not resolved and the module is not called.
    return providePrivacySettingsPresenter(module, provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get());
  }
}
