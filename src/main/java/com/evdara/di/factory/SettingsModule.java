/*
 * Assembles the use cases and presenters for the settings, privacy and account-deletion screens
 * from repositories, preferences and the event stream pair. Several outputs are inputs to other
 * methods here. createPrivacyLoader, createDeleteAccountLoader and createPrivacyRouter build the
 * three task types that DeleteAccountPresenterImpl takes. createPrivacyInteractor,
 * createNotificationInteractor, createPrivacyAdapter and createNotificationAdapter build four of
 * the inputs to PrivacyPresenterImpl. Every method returns a new object except asSettingsLoader,
 * which hands back its argument.
 */
package com.evdara.di.factory;

import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.billing.AccountRepository;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.repository.SeekerDataSource;
import com.evdara.data.usecase.GetAccountSettingUseCase;
import com.evdara.data.usecase.GetAppInfo;
import com.evdara.data.usecase.SetSmsConsentUseCase;
import com.evdara.domain.usecase.query.DefaultQuery;
import com.evdara.domain.usecase.query.ListQuery;
import com.evdara.domain.usecase.query.ThreeStringQuery;
import com.evdara.domain.usecase.legal.LegalStatusUseCase;
import com.evdara.domain.usecase.legal.SetLegalUseCase;
import com.evdara.domain.usecase.account.GetDeleteAccountReasonsTask;
import com.evdara.domain.usecase.account.DeleteAccountTask;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.settings.SettingsSupportPresenter;
import com.evdara.presentation.settings.SettingsPresenterContract;
import com.evdara.presentation.settings.delete.DeleteAccountPresenter;
import com.evdara.presentation.settings.delete.DeleteAccountPresenterImpl;
import com.evdara.presentation.settings.privacy.PrivacyPresenter;
import com.evdara.presentation.settings.privacy.PrivacyPresenterImpl;

public class SettingsModule {
  /**
   * No adapter is created: the AccountRepository is returned as it is, which compiles only because
   * it is assignable to SeekerDataSource, so both types refer to one object.
   */
  SeekerDataSource asSettingsLoader(AccountRepository repository) {
    return repository;
  }

  /**
   * ThreeStringQuery, like DefaultQuery, GetAccountSettingUseCase, SetSmsConsentUseCase and
   * ListQuery below, is built from UserRepository plus the stream pair in the same argument order.
   */
  ThreeStringQuery createDeleteAccountAdapter(UserRepository repository, EventStreamProvider provider,
      EventStreamSource source) {
    return new ThreeStringQuery(repository, provider, source);
  }

  /**
   * This task reads from AccountRepository, the same repository that asSettingsLoader exposes as
   * SeekerDataSource.
   */
  DeleteAccountTask createDeleteAccountLoader(AccountRepository repository, EventStreamProvider provider,
      EventStreamSource source) {
    return new DeleteAccountTask(repository, provider, source);
  }

  /**
   * Passes the four collaborators to DeleteAccountPresenterImpl in the same order they arrive.
   */
  DeleteAccountPresenter createDeleteAccountPresenter(GetDeleteAccountReasonsTask getDeleteAccountReasonsTask,
      DeleteAccountTask deleteAccountTask, DefaultQuery query, ErrorHandler errorHandler) {
    return new DeleteAccountPresenterImpl(getDeleteAccountReasonsTask, deleteAccountTask, query, errorHandler);
  }

  GetAccountSettingUseCase createPrivacyAdapter(UserRepository repository, EventStreamProvider provider,
      EventStreamSource source) {
    return new GetAccountSettingUseCase(repository, provider, source);
  }

  /**
   * Unlike createDeleteAccountLoader, this loader also receives AppPreferences, placed between the
   * repository and the stream pair.
   */
  GetDeleteAccountReasonsTask createPrivacyLoader(AccountRepository repository, AppPreferences preferences,
      EventStreamProvider provider, EventStreamSource source) {
    return new GetDeleteAccountReasonsTask(repository, preferences, provider, source);
  }

  /**
   * Takes the same five arguments as createNotificationInteractor and passes them in the same
   * order; only the constructed type differs.
   */
  LegalStatusUseCase createPrivacyInteractor(UserRepository repository, Analytics session,
                                             AppPreferences preferences, EventStreamProvider provider, EventStreamSource source) {
    return new LegalStatusUseCase(repository, session, preferences, provider, source);
  }

  DefaultQuery createPrivacyRouter(UserRepository repository, EventStreamProvider provider,
                                          EventStreamSource source) {
    return new DefaultQuery(repository, provider, source);
  }

  /**
   * The eight arguments go to PrivacyPresenterImpl in parameter order. The first four are the
   * types built by createPrivacyInteractor, createNotificationInteractor, createPrivacyAdapter and
   * createNotificationAdapter.
   */
  PrivacyPresenter createPrivacyPresenter(LegalStatusUseCase checkLegalUseCase, SetLegalUseCase useCase,
      GetAccountSettingUseCase getSettingUseCase, SetSmsConsentUseCase setSmsConsentUseCase,
      ErrorHandler errorHandler, ItemCallback itemCallback, ResourceHelper helper,
      Analytics session) {
    return new PrivacyPresenterImpl(checkLegalUseCase, useCase, getSettingUseCase, setSmsConsentUseCase,
      errorHandler, itemCallback, helper, session);
  }

  SetSmsConsentUseCase createNotificationAdapter(UserRepository repository, EventStreamProvider provider,
      EventStreamSource source) {
    return new SetSmsConsentUseCase(repository, provider, source);
  }

  /**
   * The Analytics parameter is the same type that SessionFactory supplies through
   * AppModule.provideSettings.
   */
  SetLegalUseCase createNotificationInteractor(UserRepository repository, Analytics session,
      AppPreferences preferences, EventStreamProvider provider, EventStreamSource source) {
    return new SetLegalUseCase(repository, session, preferences, provider, source);
  }

  /**
   * Six collaborators are passed to SettingsSupportPresenter in parameter order.
   */
  SettingsPresenterContract createSettingsPresenter(ScreenNavigator router, ActivityPresenter presenter,
                                                    GetAppInfo useCase, ResourceHelper helper, AppPreferences preferences, ItemCallback itemCallback) {
    return new SettingsSupportPresenter(router, presenter, useCase, helper, preferences, itemCallback);
  }

  ListQuery createSettingsRouter(UserRepository repository, EventStreamProvider provider,
      EventStreamSource source) {
    return new ListQuery(repository, provider, source);
  }
}
