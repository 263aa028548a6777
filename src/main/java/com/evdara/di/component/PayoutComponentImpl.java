/*
 * Builds the object graph for two payout settings screens, PayoutMethodActivity and
 * PayoutPersonalInformationActivity, and fills their fields when inject is called. Builder gathers
 * an ActivityModule, a PayoutsModule and an AppComponent. The private constructor then runs
 * initialize, which assigns every provider field in dependency order. Both presenters and the use
 * cases behind them are scoped, so repeated injections from one component share them.
 */
package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.CountryNameResolver;
import com.evdara.common.utils.CountryNameResolverProvider;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.CustomDialog;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.DateFormatterFactory;
import com.evdara.common.utils.CalendarProviderFactory;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.analytics.Analytics;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.NetworkUtilsFactory;
import com.evdara.di.factory.PayoutSettingsFactory;
import com.evdara.di.factory.SavePayoutUseCaseFactory;
import com.evdara.di.factory.PayoutsModule;
import com.evdara.di.factory.PayoutsPresenterFactory;
import com.evdara.di.factory.UpdatePayoutUseCaseFactory;
import com.evdara.di.factory.UserInfoTaskFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.repository.ConfirmationService;
import com.evdara.data.usecase.payouts.PersonalInformationUseCase;
import com.evdara.data.usecase.payouts.PersonalInformationUseCaseFactory;
import com.evdara.data.usecase.payouts.SavePayoutUseCase;
import com.evdara.data.usecase.payouts.UpdatePayoutUseCase;
import com.evdara.domain.usecase.account.UserInfoTask;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.presentation.settings.payouts.PayoutDependencyFactory;
import com.evdara.presentation.settings.payouts.PayoutMethodActivity;
import com.evdara.presentation.settings.payouts.PayoutMethodActivityInjector;
import com.evdara.presentation.settings.payouts.PayoutMethodPresenter;
import com.evdara.presentation.settings.payouts.PayoutMethodPresenterFactory;
import com.evdara.presentation.settings.payouts.PayoutMethodPresenterImpl;
import com.evdara.presentation.settings.payouts.PayoutMethodStoreFactory;
import com.evdara.presentation.settings.payouts.PayoutPersonalInformationActivity;
import com.evdara.presentation.settings.payouts.PayoutPersonalInformationActivityInjector;
import com.evdara.presentation.settings.payouts.PayoutPersonalInformationPresenter;
import com.evdara.presentation.settings.payouts.PayoutPersonalInformationPresenterImpl;
import com.evdara.presentation.settings.payouts.PayoutPresenterFactory;
import com.evdara.presentation.settings.payouts.BankAccountRequestMapperFactory;
import com.evdara.presentation.settings.payouts.PayoutResponseMapperFactory;
import com.evdara.presentation.settings.payouts.PayoutRequestMapper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the two payout settings activities. DoubleCheck providers hold one instance per component;
 * the others make a new one on each get(). No AppComponent reference is kept, so every core
 * dependency goes through the adapter classes below.
 */
public final class PayoutComponentImpl implements PayoutComponent {
  /**
   * Scoped CountryNameResolver, passed to both presenter factories.
   */
  private Provider<CountryNameResolver> dialogProvider;

  /**
   * Thread executor from the core component, passed to all four use case factories (update, save,
   * user info, personal information).
   */
  private Provider<EventStreamProvider> bankProvider;

  /**
   * Post-execution thread from the core component, passed alongside bankProvider to the same four
   * use case factories.
   */
  private Provider<EventStreamSource> bankProvider2;

  /**
   * Analytics from the core component, passed to both presenter factories.
   */
  private Provider<Analytics> accountProvider;

  /**
   * Unscoped factory for the concrete method presenter. It is read only by payoutMethodPresenter,
   * so its get() runs at most once per component.
   */
  private Provider<PayoutMethodPresenterImpl> payoutPresenter;

  private Provider<PayoutMethodPresenter> payoutMethodPresenter;

  private Provider<PersonalInformationUseCase> personalInformationUseCaseProvider;

  /**
   * Unscoped factory for the concrete personal information presenter, read only through the scoped
   * personalInfoProvider.
   */
  private Provider<PayoutPersonalInformationPresenterImpl> personalPresenter;

  private Provider<PayoutPersonalInformationPresenter> personalInfoProvider;

  /**
   * Read only to build toastProvider, so preferences reach the payout screens only through the
   * crash reporter.
   */
  private Provider<AppPreferences> preferencesProvider;

  private Provider<CrashReporter> toastProvider;

  /**
   * Scoped and built from the ActivityModule context, so one mapper serves every ErrorHandler in
   * this component.
   */
  private Provider<ErrorMessageMapper> errorMessageMapperProvider;

  /**
   * Scoped context from ActivityModule, read by the error message mapper and by createDialog.
   */
  private Provider<Context> contextProvider;

  private Provider<ErrorHandler> errorProvider;

  /**
   * Scoped UserInfoTask, consumed only by the personal information presenter.
   */
  private Provider<UserInfoTask> userInfoTaskProvider;

  /**
   * Consumed only by the UserInfoTask factory. The save and update use cases use userProvider
   * instead.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<Activity> appProvider;

  private Provider<SavePayoutUseCase> paymentRepoProvider;

  private Provider<UpdatePayoutUseCase> paymentProvider;

  /**
   * ConfirmationService from the core component, shared by the save, update and personal
   * information use cases.
   */
  private Provider<ConfirmationService> userProvider;

  /**
   * Scoped ItemCallback from ActivityModule, handed to PayoutMethodActivity as its error notifier.
   */
  private Provider<ItemCallback> networkProvider;

  private final PayoutComponentImpl self = this;

  /**
   * Returns a new Builder with nothing set. build() still needs appModule and coreComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new dialog on every call, so each injected PayoutMethodActivity gets its own. It uses
   * the ActivityModule context, not an application context.
   */
  private CustomDialog createDialog() {
    // contextProvider is scoped, so every dialog is new but all of them wrap the same Context.
    return new CustomDialog(contextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule appModuleParam,final PayoutsModule payoutModuleParam,final AppComponent coreComponentParam) {
    this.appProvider = DoubleCheck.provider(ActivityFactory.create(appModuleParam));
    // These three adapters are not wrapped in DoubleCheck, so each get() asks the core component
    // again.
    this.userProvider = new NotificationRepositoryProvider(coreComponentParam);
    this.bankProvider = new ThreadExecutorProvider(coreComponentParam);
    this.bankProvider2 = new PostExecutionThreadProvider(coreComponentParam);
    // Both payout use cases are scoped and built on the same three providers; each is created at
    // most once per component.
    this.paymentProvider = DoubleCheck.provider(UpdatePayoutUseCaseFactory.create(payoutModuleParam, this.userProvider, this.bankProvider, this.bankProvider2));
    this.paymentRepoProvider = DoubleCheck.provider(SavePayoutUseCaseFactory.create(payoutModuleParam, this.userProvider, this.bankProvider, this.bankProvider2));
    // Scoped, so the method presenter and the personal information presenter share one
    // CountryNameResolver.
    this.dialogProvider = DoubleCheck.provider(CountryNameResolverProvider.getInstance());
    this.accountProvider = new AnalyticsProvider(coreComponentParam);
    this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(appModuleParam));
    this.errorMessageMapperProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(this.contextProvider));
    this.preferencesProvider = new PreferencesProvider(coreComponentParam);
    // Not wrapped in DoubleCheck, so nothing is cached for the crash reporter here.
    this.toastProvider = CrashReporterProvider.create(this.preferencesProvider);
    // Unscoped: each presenter gets its own ErrorHandler, while all of them share the one scoped
    // ErrorMessageMapper.
    this.errorProvider = ErrorHandlerFactory.create(this.errorMessageMapperProvider, this.toastProvider);
    // The store and bank account request mapper come from getInstance() factories. Every other
    // argument is a field assigned above.
    this.payoutPresenter = PayoutMethodPresenterFactory.create(PayoutMethodStoreFactory.getInstance(), this.paymentProvider, this.paymentRepoProvider, BankAccountRequestMapperFactory.getInstance(), this.dialogProvider, this.accountProvider, this.errorProvider);
    // PayoutsModule turns the concrete presenter into the PayoutMethodPresenter interface, and
    // DoubleCheck makes that result the one instance every injection receives.
    this.payoutMethodPresenter = DoubleCheck.provider(PayoutsPresenterFactory.create(payoutModuleParam, this.payoutPresenter));
    this.networkProvider = DoubleCheck.provider(NetworkUtilsFactory.create(appModuleParam));
    this.userRepositoryProvider = new UserDataRepositoryProvider(coreComponentParam);
    // Scoped, and built on userRepositoryProvider rather than userProvider.
    this.userInfoTaskProvider = DoubleCheck.provider(UserInfoTaskFactory.create(payoutModuleParam, this.userRepositoryProvider, this.bankProvider, this.bankProvider2));
    // Unscoped, yet built at most once per component because it is reached only through the scoped
    // personalInfoProvider.
    this.personalInformationUseCaseProvider = PersonalInformationUseCaseFactory.create(this.userProvider, this.bankProvider, this.bankProvider2);
    // Uses newInstance with providers, not built objects, so nothing is created until
    // personalInfoProvider is first read. The mappers, calendar and date formatter come from
    // getInstance() factories.
    this.personalPresenter = PayoutPresenterFactory.newInstance(PayoutDependencyFactory.getInstance(), this.userInfoTaskProvider, this.personalInformationUseCaseProvider, PayoutResponseMapperFactory.getInstance(), PayoutRequestMapper_Factory.getInstance(), CalendarProviderFactory.getInstance(), DateFormatterFactory.getInstance(), this.dialogProvider, this.accountProvider, this.errorProvider);
    // Scoped interface binding from PayoutsModule, the only reader of personalPresenter.
    this.personalInfoProvider = DoubleCheck.provider(PayoutSettingsFactory.create(payoutModuleParam, this.personalPresenter));
  }

  /**
   * Presenter and error notifier are the same objects on every injection from this component; only
   * the dialog is new each time.
   */
  private PayoutMethodActivity injectPayoutMethodActivity(PayoutMethodActivity instance) {
    PayoutMethodActivityInjector.setPresenter(instance, payoutMethodPresenter.get());
    PayoutMethodActivityInjector.setDialog(instance, createDialog());
    // Scoped, so every PayoutMethodActivity from this component gets the same notifier.
    PayoutMethodActivityInjector.setErrorNotifier(instance, networkProvider.get());
    return instance;
  }

  private PayoutPersonalInformationActivity injectPersonalInfoActivity(
      PayoutPersonalInformationActivity instance) {
    // Only the presenter is set. This screen receives no dialog or error notifier from this
    // component.
    PayoutPersonalInformationActivityInjector.setPresenter(instance, personalInfoProvider.get());
    return instance;
  }

  @Override
  public void inject(PayoutPersonalInformationActivity activity) {
    // The returned instance is discarded. The activity is filled in place.
    injectPersonalInfoActivity(activity);
  }

  @Override
  public void inject(PayoutMethodActivity activity) {
    injectPayoutMethodActivity(activity);
  }

  /**
   * Reached only from Builder.build(), after its requirement checks.
   */
  private PayoutComponentImpl(ActivityModule appModuleParam, PayoutsModule payoutModuleParam, AppComponent coreComponentParam) {
    initialize(appModuleParam, payoutModuleParam, coreComponentParam);
  }

  /**
   * Each setter stores its argument and returns the builder for chaining. Any module can be set
   * again before build().
   */
  public static final class Builder {
    private ActivityModule appModule;

    private PayoutsModule payoutModule;

    private AppComponent coreComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for null, so a bad value
     * fails here and not inside build().
     */
    public Builder appModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder payoutModule(PayoutsModule payoutModule) {
      this.payoutModule = Preconditions.checkNotNull(payoutModule);
      return this;
    }

    public Builder coreComponent(AppComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * appModule and coreComponent are required, and build throws IllegalStateException if either
     * is missing. payoutModule falls back to a new default PayoutsModule.
     */
    public PayoutComponent build() {
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      // The default module is stored in the builder, so a second build() call reuses that same
      // PayoutsModule.
      if (payoutModule == null) {
        this.payoutModule = new PayoutsModule();
      }
      // Checked after the default module is filled in, but still before any provider is created.
      Preconditions.checkBuilderRequirement(coreComponent, AppComponent.class);
      // Each build() call returns a separate component with its own scoped instances.
      return new PayoutComponentImpl(appModule, payoutModule, coreComponent);
    }
  }

  /**
   * Adapts the core component's notification repository to Provider<ConfirmationService>. The
   * other adapters below follow the same pattern for their getters.
   */
  private static final class NotificationRepositoryProvider implements Provider<ConfirmationService> {
    private final AppComponent appComponent;

    NotificationRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfirmationService get() {
      // checkNotNullFromComponent throws NullPointerException if the core component returns null;
      // the repository is fetched again on each get().
      return Preconditions.checkNotNullFromComponent(appComponent.getNotificationRepository());
    }
  }

  private static final class ThreadExecutorProvider implements Provider<EventStreamProvider> {
    private final AppComponent appComponent;

    ThreadExecutorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamProvider get() {
      // A null from the core component throws NullPointerException instead of being returned.
      // Nothing is cached between calls.
      return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  private static final class PostExecutionThreadProvider implements Provider<EventStreamSource> {
    private final AppComponent appComponent;

    PostExecutionThreadProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamSource get() {
      // Fetched on each call, so which thread is used is decided by the core component.
      return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
    }
  }

  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final AppComponent appComponent;

    AnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Analytics get() {
      // A null analytics object throws NullPointerException here, at the first presenter creation.
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }
  }

  private static final class PreferencesProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    PreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      // Fetched again each time CrashReporterProvider asks for preferences.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }

  private static final class UserDataRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    UserDataRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      // Fetched on each call. Only the scoped UserInfoTask reads it, at most once per component.
      return Preconditions.checkNotNullFromComponent(appComponent.getUserDataRepository());
    }
  }
}
