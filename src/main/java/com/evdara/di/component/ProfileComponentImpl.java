/*
 * Assembles the object graph for the profile screens: editing a profile, picking languages and
 * tags, verifying email, phone and the profile itself, and showing a user's profile and details.
 * The Builder supplies an ActivityModule, an optional ProfileUseCaseModule and the parent
 * AppComponent. The constructor calls initialize once, which fills every provider field in
 * dependency order and takes repositories, thread streams, preferences, analytics, feature flags
 * and Context from the parent through small adapter classes. Each public inject overload forwards
 * to a private method that writes presenters and helpers into its target. Memoized providers are
 * built on first use and then shared by every injection through this component instance.
 */
package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.ActivityResultHandler;
import com.evdara.common.utils.Clock;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.common.utils.ImageSourceDialog;
import com.evdara.common.utils.BuildVersionCheckerProvider;
import com.evdara.common.utils.PhotoPickerBridge;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.SocialLinkOpener;
import com.evdara.common.utils.SocialLinkOpenerFactory;
import com.evdara.common.utils.UrlValidatorProvider;
import com.evdara.analytics.Analytics;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.ActivityResultHandlerFactory;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.ListingDetailsFactory;
import com.evdara.di.factory.ScheduleAvailabilityFactory;
import com.evdara.di.factory.DocumentFactory;
import com.evdara.di.factory.ContactListFactory;
import com.evdara.di.factory.VerifyProfileFactory;
import com.evdara.di.factory.RentalTermsFactory;
import com.evdara.di.factory.BookingDetailsFactory;
import com.evdara.di.factory.ScreenPresenterFactory;
import com.evdara.di.factory.MeHolderFactory;
import com.evdara.di.factory.SessionTokenFactory;
import com.evdara.di.factory.ContactDetailFactory;
import com.evdara.di.factory.PhoneVerifyPresenterFactory;
import com.evdara.di.factory.PhotoPickerBridgeFactory;
import com.evdara.di.factory.TransactionUseCaseFactory;
import com.evdara.di.factory.ProfileUseCaseModule;
import com.evdara.di.factory.RentalDetailsFactory;
import com.evdara.di.factory.ConfirmationsQueryFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.ScheduleItemFactory;
import com.evdara.di.factory.EditProfileFactory;
import com.evdara.di.factory.IdCountQueryFactory;
import com.evdara.di.factory.ListingFactory;
import com.evdara.di.factory.ItemUseCaseFactory;
import com.evdara.di.factory.VerifyPresenterFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.billing.AccountRepository;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.usecase.query.IntegerQuery;
import com.evdara.domain.usecase.query.ListQuery;
import com.evdara.domain.usecase.query.ObjectQuery;
import com.evdara.domain.usecase.query.StringQuery;
import com.evdara.domain.usecase.query.detail.IdQuery;
import com.evdara.domain.usecase.query.detail.CountQuery;
import com.evdara.domain.usecase.query.detail.StringPageQuery;
import com.evdara.domain.usecase.query.detail.StatusQuery;
import com.evdara.domain.usecase.query.detail.StringListQuery;
import com.evdara.domain.usecase.query.detail.ItemQuery;
import com.evdara.domain.usecase.query.detail.StringLookupQuery;
import com.evdara.domain.usecase.query.detail.NameLookupQuery;
import com.evdara.domain.usecase.query.detail.ConfirmationsQuery;
import com.evdara.domain.usecase.query.detail.TotalCountQuery;
import com.evdara.domain.usecase.query.detail.CurrentUserQuery;
import com.evdara.domain.usecase.query.detail.IdCountQuery;
import com.evdara.data.usecase.profile.ProfileTask;
import com.evdara.domain.usecase.account.UserInfoTask;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.stream.EventStreamSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.presentation.base.BaseActivityInjector;
import com.evdara.presentation.common.CategoryTags;
import com.evdara.presentation.common.CategoryTagsFactory;
import com.evdara.presentation.common.LanguageFormatter;
import com.evdara.presentation.common.LanguageFormatterFactory;
import com.evdara.presentation.common.StudyLevelMapper;
import com.evdara.presentation.common.StudyLevelMapperFactory;
import com.evdara.presentation.common.WorkIndustryFormatter;
import com.evdara.presentation.common.WorkIndustryFormatterFactory;
import com.evdara.presentation.listing.ListingPresenter;
import com.evdara.presentation.listing.MeHolder;
import com.evdara.presentation.listing.PresenterHostMembersInjector;
import com.evdara.presentation.listing.UserProfileFragment;
import com.evdara.presentation.mapper.InterestsMapper;
import com.evdara.presentation.mapper.InterestsMapperFactory;
import com.evdara.presentation.mapper.StringToIconItemMapper;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.PermissionRequesterFactory;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.factory.Permissions;
import com.evdara.presentation.picturemanagerview.PictureListMapper;
import com.evdara.presentation.picturemanagerview.PictureListMapper_Factory;
import com.evdara.presentation.picturemanagerview.PictureManagerPresenter;
import com.evdara.presentation.picturemanagerview.PictureManagerPresenter_Factory;
import com.evdara.presentation.picturemanagerview.PictureMapperFactory;
import com.evdara.presentation.profile.editprofile.EditProfileActivity;
import com.evdara.presentation.profile.editprofile.EditProfileActivityInjector;
import com.evdara.presentation.profile.editprofile.EditProfilePresenter;
import com.evdara.presentation.profile.editprofile.EditProfilePresenterFactory;
import com.evdara.presentation.profile.editprofile.EditProfileValidator;
import com.evdara.presentation.profile.editprofile.EditProfileValidatorFactory;
import com.evdara.presentation.profile.editprofile.LanguagesActivity;
import com.evdara.presentation.profile.editprofile.LanguagesActivityInjector;
import com.evdara.presentation.profile.editprofile.ProfileEditState;
import com.evdara.presentation.profile.editprofile.ProfileEditStateFactory;
import com.evdara.presentation.profile.editprofile.StudyLevelDialog;
import com.evdara.presentation.profile.editprofile.StudyLevelDialogFactory;
import com.evdara.presentation.profile.editprofile.TagSelectorActivity;
import com.evdara.presentation.profile.editprofile.TagSelectorActivityInjector;
import com.evdara.presentation.profile.editprofile.TagSelectorView;
import com.evdara.presentation.profile.editprofile.WorkDescriptionDialog;
import com.evdara.presentation.profile.editprofile.WorkDescriptionDialogFactory;
import com.evdara.presentation.profile.verify.EmailVerifyPresenter;
import com.evdara.presentation.profile.verify.PhoneVerifyPresenter;
import com.evdara.presentation.profile.verify.VerifyEmailActivity;
import com.evdara.presentation.profile.verify.VerifyEmailMembersInjector;
import com.evdara.presentation.profile.verify.VerifyPhoneActivity;
import com.evdara.presentation.profile.verify.VerifyPhoneMembersInjector;
import com.evdara.presentation.profile.verify.VerifyProfileActivity;
import com.evdara.presentation.profile.verify.VerifyProfileContract;
import com.evdara.presentation.profile.verify.VerifyProfileContractBinder;
import com.evdara.presentation.userdetail.UserDetailActivity;
import com.evdara.presentation.userdetail.UserDetailActivityMembersInjector;
import com.evdara.presentation.userdetail.UserDetailPresenter;
import com.evdara.presentation.userdetail.UserDetailPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileComponentImpl implements ProfileComponent {
  private Provider<PermissionRequester> permissionRequesterProvider;

  private Provider<PictureManagerPresenter> pictureManagerPresenterProvider;

  private Provider<ActivityResultHandler> activityResultHandlerProvider;

  private Provider<PhotoPickerBridge> photoPickerBridgeProvider;

  /**
   * The verification use-case fields come from ProfileUseCaseModule factories or lambdas; each
   * reads either UserRepository or AccountRepository plus the two thread-stream providers, and
   * each feeds one of the three verification presenters.
   */
  private Provider<ConfirmationsQuery> profileVerificationsUseCaseProvider;

  private Provider<NameLookupQuery> profileVerificationStatusUseCaseProvider;

  private Provider<StringLookupQuery> profileVerificationLevelUseCaseProvider;

  private Provider<VerifyProfileContract> verifyProfileContractProvider;

  private Provider<StatusQuery> emailVerificationUseCaseProvider;

  private Provider<StringPageQuery> emailVerificationStatusUseCaseProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<TotalCountQuery> sendEmailCodeUseCaseProvider;

  private Provider<IdQuery> confirmEmailCodeUseCaseProvider;

  private Provider<EmailVerifyPresenter> emailVerifyPresenterProvider;

  private Provider<CurrentUserQuery> sendPhoneCodeUseCaseProvider;

  private Provider<ItemQuery> phoneVerificationUseCaseProvider;

  private Provider<StringListQuery> phoneVerificationStatusUseCaseProvider;

  private Provider<CountQuery> confirmPhoneCodeUseCaseProvider;

  private Provider<IdCountQuery> updatePhoneUseCaseProvider;

  private Provider<PhoneVerifyPresenter> phoneVerifyPresenterProvider;

  private Provider<IntegerQuery> getUserDetailUseCaseProvider;

  /**
   * Two Context sources coexist. appContextProvider asks the parent AppComponent on every get(),
   * while contextProvider comes from ActivityModule and is memoized. Only ResourceHelper uses the
   * former; formatters, dialogs, tags, the error mapper and the link opener use the latter.
   */
  private Provider<Context> appContextProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<StringToIconItemMapper> stringToIconItemMapperProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private Provider<ModuleNavigator> moduleNavigatorProvider;

  private Provider<UserDetailPresenter> userDetailPresenterProvider;

  private Provider<Activity> activityProvider;

  private Provider<ProfileTask> profileTaskProvider;

  /**
   * Memoized and built from ProfileUseCaseModule alone; it is consumed only by the listing
   * presenter.
   */
  private Provider<MeHolder> meHolderProvider;

  private Provider<CategoryTags> categoryTagsProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<InterestsMapper> interestsMapperProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<TagSelectorView> tagSelectorViewProvider;

  private Provider<EventStreamProvider> threadExecutorProvider;

  private Provider<EventStreamSource> postExecutionThreadProvider;

  private Provider<UserInfoTask> getCurrentUserUseCaseProvider;

  private Provider<ListQuery> getUserProfileUseCaseProvider;

  private Provider<Context> contextProvider;

  private Provider<LanguageFormatter> languageFormatterProvider;

  private Provider<StudyLevelMapper> studyLevelMapperProvider;

  private Provider<WorkIndustryFormatter> workIndustryFormatterProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<SocialLinkOpener> socialLinkOpenerProvider;

  private Provider<ScreenNavigator> screenNavigatorProvider;

  private Provider<ListingPresenter> listingPresenterProvider;

  private Provider<ObjectQuery> updateProfileUseCaseProvider;

  /**
   * Memoized, so one edit state lives as long as this component and is shared by every
   * edit-profile presenter lookup.
   */
  private Provider<ProfileEditState> profileEditStateProvider;

  private Provider<PictureListMapper> pictureListMapperProvider;

  private Provider<EditProfileValidator> editProfileValidatorProvider;

  private Provider<EditProfilePresenter> editProfilePresenterProvider;

  private Provider<StringQuery> uploadPictureUseCaseProvider;

  private final ProfileComponentImpl self = this;

  private ProfileComponentImpl(
      ActivityModule activityModuleParam,
      ProfileUseCaseModule profileUseCaseModuleParam,
      AppComponent appComponentParam) {
    initialize(activityModuleParam, profileUseCaseModuleParam, appComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The create helpers build a new object on every call, unlike the DoubleCheck fields, so each
   * injected screen gets its own instance. They read contextProvider, which initialize assigns
   * before any inject method can run.
   */
  private CategoryTags createCategoryTags() {
    return new CategoryTags(contextProvider.get());
  }

  private WorkIndustryFormatter createWorkIndustryFormatter() {
    return new WorkIndustryFormatter(contextProvider.get());
  }

  /**
   * The dialog receives its own freshly built WorkIndustryFormatter rather than one from
   * workIndustryFormatterProvider.
   */
  private WorkDescriptionDialog createWorkDescriptionDialog() {
    return WorkDescriptionDialogFactory.newInstance(contextProvider.get(), createWorkIndustryFormatter());
  }

  private StudyLevelDialog createStudyLevelDialog() {
    return StudyLevelDialogFactory.newInstance(contextProvider.get());
  }

  private LanguageFormatter createLanguageFormatter() {
    return new LanguageFormatter(contextProvider.get());
  }

  /**
   * Factory-based providers capture the Provider object held in a field when the factory is
   * created, so each field must be assigned before any line that passes it on. For example,
   * accountRepositoryProvider is set just before the first factory that takes it; moving it lower
   * would pass null and fail only on first use. The lambda-based providers read their fields when
   * get() runs, so that ordering rule does not bind their arguments.
   */
  private void initialize(
      final ActivityModule activityModuleParam,
      final ProfileUseCaseModule profileUseCaseModuleParam,
      final AppComponent appComponentParam) {
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModuleParam));
    this.meHolderProvider = DoubleCheck.provider(MeHolderFactory.create(profileUseCaseModuleParam));
    this.appPreferencesProvider = new AppPreferencesProvider(appComponentParam);
    this.userRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    this.threadExecutorProvider = new ThreadExecutorProvider(appComponentParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(appComponentParam);
    // The lambda reads the three provider fields at get() time. DoubleCheck ensures
    // provideGetMeUseCase runs at most once per component; the listing and edit-profile presenters
    // then share the result.
    this.getCurrentUserUseCaseProvider =
        DoubleCheck.provider(
            () -> profileUseCaseModuleParam.provideGetMeUseCase(
                userRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get()));
    // The four-argument pattern repeats below: module, a repository provider, then the
    // thread-executor and post-execution providers, always in that order.
    this.getUserProfileUseCaseProvider =
        DoubleCheck.provider(
            BookingDetailsFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // The memoized ActivityModule Context must be assigned before the formatter, mapper and
    // link-opener factories that capture it.
    this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(activityModuleParam));
    this.languageFormatterProvider =
        LanguageFormatterFactory.create(contextProvider);
    this.studyLevelMapperProvider =
        StudyLevelMapperFactory.create(contextProvider);
    this.workIndustryFormatterProvider =
        WorkIndustryFormatterFactory.create(contextProvider);
    // Analytics is fetched from the parent on each get(); no caching is added here.
    this.analyticsProvider = new AnalyticsProvider(appComponentParam);
    this.errorMessageMapperProvider =
        DoubleCheck.provider(ErrorMessageMapperFactory.create(contextProvider));
    // Crash reporting depends on appPreferencesProvider, which is assigned earlier. The
    // ErrorHandler is not memoized and combines the memoized message mapper with that reporter. It
    // is handed to the listing, edit-profile, picture, verification, user-detail and tag
    // presenters.
    this.crashReporterProvider = CrashReporterProvider.create(appPreferencesProvider);
    this.errorHandlerProvider =
        ErrorHandlerFactory.create(errorMessageMapperProvider, crashReporterProvider);
    this.socialLinkOpenerProvider =
        SocialLinkOpenerFactory.create(contextProvider);
    // The memoized navigator is set on four activities through BaseActivityInjector and is also
    // passed to the listing and user-detail presenters, so all of them share one instance per
    // component.
    this.screenNavigatorProvider = DoubleCheck.provider(ProfileHeaderFactory.create(activityModuleParam));
    // The listing presenter needs both the current-user and the user-profile use cases, as well as
    // the formatters, error handling and navigator assigned above.
    this.listingPresenterProvider =
        DoubleCheck.provider(
            ScreenPresenterFactory.create(
                profileUseCaseModuleParam,
                meHolderProvider,
                appPreferencesProvider,
                getCurrentUserUseCaseProvider,
                getUserProfileUseCaseProvider,
                languageFormatterProvider,
                studyLevelMapperProvider,
                workIndustryFormatterProvider,
                analyticsProvider,
                errorHandlerProvider,
                socialLinkOpenerProvider,
                screenNavigatorProvider));
    this.updateProfileUseCaseProvider =
        DoubleCheck.provider(
            ListingFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Both getInstance() factories take no dependencies, so they can be wired at any point in this
    // method.
    this.profileEditStateProvider = DoubleCheck.provider(ProfileEditStateFactory.getInstance());
    this.pictureListMapperProvider =
        PictureListMapper_Factory.create(PictureMapperFactory.getInstance());
    // The same UrlValidatorProvider instance is passed to the validator and, separately, straight
    // to the edit-profile presenter.
    this.editProfileValidatorProvider =
        EditProfileValidatorFactory.create(UrlValidatorProvider.getInstance());
    this.editProfilePresenterProvider =
        DoubleCheck.provider(
            EditProfilePresenterFactory.create(
                updateProfileUseCaseProvider,
                getCurrentUserUseCaseProvider,
                analyticsProvider,
                studyLevelMapperProvider,
                workIndustryFormatterProvider,
                languageFormatterProvider,
                errorHandlerProvider,
                profileEditStateProvider,
                pictureListMapperProvider,
                editProfileValidatorProvider,
                UrlValidatorProvider.getInstance()));
    this.uploadPictureUseCaseProvider =
        DoubleCheck.provider(
            ItemUseCaseFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Built from activityProvider, which is the first field assigned. It is not memoized, so each
    // get() asks the factory again.
    this.permissionRequesterProvider = PermissionRequesterFactory.create(activityProvider);
    // Permissions::new serves as a Provider, so every get() on it creates a new Permissions object
    // rather than a shared one.
    this.pictureManagerPresenterProvider =
        DoubleCheck.provider(
            PictureManagerPresenter_Factory.create(
                uploadPictureUseCaseProvider,
                PictureMapperFactory.getInstance(),
                errorHandlerProvider,
                permissionRequesterProvider,
                Permissions::new));
    // Both come from ActivityModule and are memoized, so EditProfileActivity injections through
    // this component share them.
    this.activityResultHandlerProvider =
        DoubleCheck.provider(ActivityResultHandlerFactory.create(activityModuleParam));
    this.photoPickerBridgeProvider =
        DoubleCheck.provider(PhotoPickerBridgeFactory.create(activityModuleParam));
    this.profileVerificationsUseCaseProvider =
        DoubleCheck.provider(
            ConfirmationsQueryFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.profileVerificationStatusUseCaseProvider =
        DoubleCheck.provider(
            RentalDetailsFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.profileVerificationLevelUseCaseProvider =
        DoubleCheck.provider(
            () -> profileUseCaseModuleParam.provideFacebookConfirmationUseCase(
                userRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get()));
    // The profile-verification contract combines the confirmations, status and lookup use cases
    // built just above with the error handler.
    this.verifyProfileContractProvider =
        DoubleCheck.provider(
            VerifyPresenterFactory.create(
                profileUseCaseModuleParam,
                profileVerificationsUseCaseProvider,
                profileVerificationStatusUseCaseProvider,
                profileVerificationLevelUseCaseProvider,
                errorHandlerProvider));
    this.emailVerificationUseCaseProvider =
        DoubleCheck.provider(
            ContactListFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.emailVerificationStatusUseCaseProvider =
        DoubleCheck.provider(
            DocumentFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Email-code sending and confirming read AccountRepository, while email verification and
    // status read UserRepository.
    this.accountRepositoryProvider = new AccountRepositoryProvider(appComponentParam);
    this.sendEmailCodeUseCaseProvider =
        DoubleCheck.provider(
            ScheduleItemFactory.create(
                profileUseCaseModuleParam,
                accountRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.confirmEmailCodeUseCaseProvider =
        DoubleCheck.provider(
            ListingDetailsFactory.create(
                profileUseCaseModuleParam,
                accountRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Clock::new acts as a Provider, so the presenter gets a fresh Clock on each get().
    this.emailVerifyPresenterProvider =
        DoubleCheck.provider(
            VerifyProfileFactory.create(
                profileUseCaseModuleParam,
                emailVerificationUseCaseProvider,
                emailVerificationStatusUseCaseProvider,
                sendEmailCodeUseCaseProvider,
                confirmEmailCodeUseCaseProvider,
                Clock::new,
                errorHandlerProvider,
                analyticsProvider));
    // Like the other lambdas, this one resolves accountRepositoryProvider when it is first asked,
    // not when it is assigned.
    this.sendPhoneCodeUseCaseProvider =
        DoubleCheck.provider(
            () -> profileUseCaseModuleParam.provideGetPhoneCountriesUseCase(
                accountRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get()));
    this.phoneVerificationUseCaseProvider =
        DoubleCheck.provider(
            ContactDetailFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.phoneVerificationStatusUseCaseProvider =
        DoubleCheck.provider(
            () -> profileUseCaseModuleParam.provideCheckPhoneConfirmationUseCase(
                userRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get()));
    this.confirmPhoneCodeUseCaseProvider =
        DoubleCheck.provider(
            ScheduleAvailabilityFactory.create(
                profileUseCaseModuleParam,
                accountRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.updatePhoneUseCaseProvider =
        DoubleCheck.provider(
            IdCountQueryFactory.create(
                profileUseCaseModuleParam,
                accountRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // The phone presenter takes five phone use cases, the shared BuildVersionCheckerProvider
    // instance, a per-call Clock and the error handler.
    this.phoneVerifyPresenterProvider =
        DoubleCheck.provider(
            PhoneVerifyPresenterFactory.create(
                profileUseCaseModuleParam,
                sendPhoneCodeUseCaseProvider,
                phoneVerificationUseCaseProvider,
                phoneVerificationStatusUseCaseProvider,
                confirmPhoneCodeUseCaseProvider,
                updatePhoneUseCaseProvider,
                BuildVersionCheckerProvider.getInstance(),
                Clock::new,
                errorHandlerProvider));
    this.getUserDetailUseCaseProvider =
        DoubleCheck.provider(
            RentalTermsFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // The parent-backed Context feeds only ResourceHelper, which in turn feeds the icon-item
    // mapper used by the user-detail presenter.
    this.appContextProvider = new ContextProvider(appComponentParam);
    this.resourceHelperProvider = ResourceHelperFactory.create(appContextProvider);
    this.stringToIconItemMapperProvider =
        com.evdara.presentation.mapper.StringToIconItemMapperFactory.create(resourceHelperProvider);
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
    // The module navigator is memoized and built from ActivityModule plus the parent's behavior
    // provider; only the user-detail presenter uses it.
    this.moduleNavigatorProvider =
        DoubleCheck.provider(
            SessionTokenFactory.create(
                activityModuleParam,
                featureFlagManagerProvider));
    this.userDetailPresenterProvider =
        DoubleCheck.provider(
            UserDetailPresenterFactory.create(
                getUserDetailUseCaseProvider,
                languageFormatterProvider,
                studyLevelMapperProvider,
                workIndustryFormatterProvider,
                appPreferencesProvider,
                screenNavigatorProvider,
                errorHandlerProvider,
                stringToIconItemMapperProvider,
                resourceHelperProvider,
                socialLinkOpenerProvider,
                analyticsProvider,
                moduleNavigatorProvider));
    this.profileTaskProvider =
        DoubleCheck.provider(
            TransactionUseCaseFactory.create(
                profileUseCaseModuleParam,
                accountRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // CategoryTags is not memoized, so the interests mapper may get a new instance per lookup.
    // TagSelectorActivity also receives a separate instance from createCategoryTags.
    this.categoryTagsProvider =
        CategoryTagsFactory.create(contextProvider);
    this.interestsMapperProvider = InterestsMapperFactory.create(categoryTagsProvider);
    this.tagSelectorViewProvider =
        DoubleCheck.provider(
            EditProfileFactory.create(
                profileUseCaseModuleParam,
                profileTaskProvider,
                interestsMapperProvider,
                errorHandlerProvider));
  }

  @Override
  public void inject(LanguagesActivity languagesActivity) {
    injectLanguagesActivity(languagesActivity);
  }

  @Override
  public void inject(VerifyEmailActivity verifyEmailActivity) {
    injectVerifyEmailActivity(verifyEmailActivity);
  }

  @Override
  public void inject(TagSelectorActivity tagSelectorActivity) {
    injectTagSelectorActivity(tagSelectorActivity);
  }

  @Override
  public void inject(UserProfileFragment userProfileFragment) {
    injectUserProfileFragment(userProfileFragment);
  }

  @Override
  public void inject(UserDetailActivity userDetailActivity) {
    injectUserDetailActivity(userDetailActivity);
  }

  @Override
  public void inject(VerifyProfileActivity verifyProfileActivity) {
    injectVerifyProfileActivity(verifyProfileActivity);
  }

  @Override
  public void inject(VerifyPhoneActivity verifyPhoneActivity) {
    injectVerifyPhoneActivity(verifyPhoneActivity);
  }

  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    injectEditProfileActivity(editProfileActivity);
  }

  /**
   * The memoized presenters, result handler and photo bridge are shared across injections from
   * this component. ImageSourceDialog, PermissionResultsParser and both dialogs are new on each
   * call. Keep each value paired with the setter it goes to now, since the setter names do not
   * follow the value types.
   */
  private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
    BaseActivityInjector.setPresenter(instance, screenNavigatorProvider.get());
    EditProfileActivityInjector.setCallbacks(instance, editProfilePresenterProvider.get());
    EditProfileActivityInjector.setPictureManagerView(instance, pictureManagerPresenterProvider.get());
    EditProfileActivityInjector.setProfileManager(instance, new ImageSourceDialog());
    EditProfileActivityInjector.setUserManager(instance, activityResultHandlerProvider.get());
    EditProfileActivityInjector.setPreferencesManager(instance, photoPickerBridgeProvider.get());
    EditProfileActivityInjector.setImageHandler(instance, createStudyLevelDialog());
    EditProfileActivityInjector.setNavigator(instance, createWorkDescriptionDialog());
    EditProfileActivityInjector.setEditorState(instance, new PermissionResultsParser());
    return instance;
  }

  /**
   * The activity's presenter slot receives a new LanguageFormatter on each injection, not the
   * provider-backed one.
   */
  private LanguagesActivity injectLanguagesActivity(LanguagesActivity instance) {
    BaseActivityInjector.setPresenter(instance, screenNavigatorProvider.get());
    LanguagesActivityInjector.injectPresenter(instance, createLanguageFormatter());
    return instance;
  }

  /**
   * The fragment receives the memoized ListingPresenter; injecting a second fragment through the
   * same component gives it the same presenter.
   */
  private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
    PresenterHostMembersInjector.injectPresenter(instance, listingPresenterProvider.get());
    return instance;
  }

  /**
   * The memoized user-detail presenter is shared by all UserDetailActivity injections through this
   * component.
   */
  private UserDetailActivity injectUserDetailActivity(UserDetailActivity instance) {
    UserDetailActivityMembersInjector.injectUserDetailPresenter(instance, userDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Attaches the contract built from the three profile-verification use cases; the navigator is
   * set first through the base-activity injector.
   */
  private VerifyProfileActivity injectVerifyProfileActivity(VerifyProfileActivity instance) {
    BaseActivityInjector.setPresenter(instance, screenNavigatorProvider.get());
    VerifyProfileContractBinder.attachContract(instance, verifyProfileContractProvider.get());
    return instance;
  }

  private VerifyEmailActivity injectVerifyEmailActivity(VerifyEmailActivity instance) {
    BaseActivityInjector.setPresenter(instance, screenNavigatorProvider.get());
    VerifyEmailMembersInjector.injectPresenter(instance, emailVerifyPresenterProvider.get());
    return instance;
  }

  /**
   * Unlike the email and profile verification screens, this one receives no navigator, only its
   * presenter.
   */
  private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
    VerifyPhoneMembersInjector.injectPresenter(instance, phoneVerifyPresenterProvider.get());
    return instance;
  }

  /**
   * The selector view is memoized, but the tag names object is rebuilt on each injection.
   */
  private TagSelectorActivity injectTagSelectorActivity(TagSelectorActivity instance) {
    TagSelectorActivityInjector.injectSelectorView(instance, tagSelectorViewProvider.get());
    TagSelectorActivityInjector.injectNames(instance, createCategoryTags());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null, so a bad argument fails where it is passed, not at
   * build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ProfileUseCaseModule profileUseCaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder profileUseCaseModule(ProfileUseCaseModule profileUseCaseModule) {
      this.profileUseCaseModule = Preconditions.checkNotNull(profileUseCaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * activityModule and appComponent must be set, or checkBuilderRequirement throws
     * IllegalStateException. ProfileUseCaseModule falls back to a new instance, so a caller may
     * omit it.
     */
    public ProfileComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (profileUseCaseModule == null) {
        this.profileUseCaseModule = new ProfileUseCaseModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfileComponentImpl(activityModule, profileUseCaseModule, appComponent);
    }
  }

  /**
   * Each adapter below wraps one AppComponent getter and calls it on every get().
   * checkNotNullFromComponent throws NullPointerException if the parent returns null, so a missing
   * dependency shows up when it is first used.
   */
  private static final class AppPreferencesProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    AppPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }

  private static final class UserRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    UserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserDataRepository());
    }
  }

  private static final class ThreadExecutorProvider implements Provider<EventStreamProvider> {
    private final AppComponent appComponent;

    ThreadExecutorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamProvider get() {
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
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }
  }

  /**
   * Exposes the parent's getBillingHelper() as the AccountRepository read by the code,
   * phone-update and task use cases.
   */
  private static final class AccountRepositoryProvider implements Provider<AccountRepository> {
    private final AppComponent appComponent;

    AccountRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBillingHelper());
    }
  }

  /**
   * Distinct from the memoized contextProvider field: it returns the parent's Context and backs
   * appContextProvider only.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }
  }

  /**
   * Exposes the parent's getBehaviorProvider() as the FeatureFlagManager used to build the module
   * navigator.
   */
  private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    FeatureFlagManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBehaviorProvider());
    }
  }
}
