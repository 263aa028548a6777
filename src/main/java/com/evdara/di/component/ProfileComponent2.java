package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.ActivityResultHandler;
import com.evdara.common.utils.ClockFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.CrashReporterFactory;
import com.evdara.common.utils.ImageSourceDialog;
import com.evdara.common.utils.PhoneNumberUtilsFactory;
import com.evdara.common.utils.PhotoPickerBridge;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.SocialLinkOpener;
import com.evdara.common.utils.SocialLinkOpenerFactory;
import com.evdara.common.utils.ValidationUtilsFactory;
import com.evdara.analytics.Analytics;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.core.di.module.ActivityResultHandlerFactory;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.core.di.module.ConfirmEmailCodeUseCaseFactory;
import com.evdara.core.di.module.ConfirmPhoneCodeUseCaseFactory;
import com.evdara.core.di.module.EmailVerificationStatusUseCaseFactory;
import com.evdara.core.di.module.EmailVerificationUseCaseFactory;
import com.evdara.core.di.module.EmailVerifyPresenterFactory;
import com.evdara.core.di.module.GetCurrentUserUseCaseFactory;
import com.evdara.core.di.module.GetUserDetailUseCaseFactory;
import com.evdara.core.di.module.GetUserProfileUseCaseFactory;
import com.evdara.di.factory.ListingPresenterFactory;
import com.evdara.core.di.module.MeHolderFactory;
import com.evdara.core.di.module.ModuleNavigatorFactory;
import com.evdara.core.di.module.PhoneVerificationStatusUseCaseFactory;
import com.evdara.core.di.module.PhoneVerificationUseCaseFactory;
import com.evdara.core.di.module.PhoneVerifyPresenterFactory;
import com.evdara.core.di.module.PhotoPickerBridgeFactory;
import com.evdara.core.di.module.ProfileTaskFactory;
import com.evdara.di.factory.ProfileUseCaseModule;
import com.evdara.core.di.module.ProfileVerificationLevelUseCaseFactory;
import com.evdara.core.di.module.ProfileVerificationStatusUseCaseFactory;
import com.evdara.core.di.module.ProfileVerificationsUseCaseFactory;
import com.evdara.core.di.module.ScreenNavigatorFactory;
import com.evdara.core.di.module.SendEmailCodeUseCaseFactory;
import com.evdara.core.di.module.SendPhoneCodeUseCaseFactory;
import com.evdara.core.di.module.TagSelectorViewFactory;
import com.evdara.core.di.module.UpdatePhoneUseCaseFactory;
import com.evdara.core.di.module.UpdateProfileUseCaseFactory;
import com.evdara.core.di.module.UploadPictureUseCaseFactory;
import com.evdara.core.di.module.VerifyProfileContractFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.billing.AccountRepository;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.usecase.profile.GetUserDetailUseCase;
import com.evdara.domain.usecase.profile.GetUserProfileUseCase;
import com.evdara.domain.usecase.profile.UpdateProfileUseCase;
import com.evdara.domain.usecase.profile.UploadPictureUseCase;
import com.evdara.domain.usecase.profile.verification.ConfirmEmailCodeUseCase;
import com.evdara.domain.usecase.profile.verification.ConfirmPhoneCodeUseCase;
import com.evdara.domain.usecase.profile.verification.EmailVerificationStatusUseCase;
import com.evdara.domain.usecase.profile.verification.EmailVerificationUseCase;
import com.evdara.domain.usecase.profile.verification.PhoneVerificationStatusUseCase;
import com.evdara.domain.usecase.profile.verification.PhoneVerificationUseCase;
import com.evdara.domain.usecase.profile.verification.ProfileVerificationLevelUseCase;
import com.evdara.domain.usecase.profile.verification.ProfileVerificationStatusUseCase;
import com.evdara.domain.usecase.profile.verification.ProfileVerificationsUseCase;
import com.evdara.domain.usecase.profile.verification.SendEmailCodeUseCase;
import com.evdara.domain.usecase.profile.verification.SendPhoneCodeUseCase;
import com.evdara.domain.usecase.profile.verification.UpdatePhoneUseCase;
import com.evdara.data.usecase.profile.ProfileTask;
import com.evdara.domain.usecase.user.GetCurrentUserUseCase;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.interactor.core.threading.executor.PostExecutionThread;
import com.evdara.interactor.core.threading.executor.ThreadExecutor;
import com.evdara.presentation.base.BaseActivityInjector;
import com.evdara.presentation.common2.CategoryTags;
import com.evdara.presentation.common2.CategoryTagsFactory;
import com.evdara.presentation.common2.LanguageFormatter;
import com.evdara.presentation.common2.LanguageFormatterFactory;
import com.evdara.presentation.common2.StudyLevelMapper;
import com.evdara.presentation.formatter.StudyLevelMapperFactory;
import com.evdara.presentation.common2.WorkIndustryFormatter;
import com.evdara.presentation.common2.WorkIndustryFormatterFactory;
import com.evdara.presentation.listing.ListingPresenter;
import com.evdara.presentation.listing.MeHolder;
import com.evdara.presentation.listing.PresenterHostMembersInjector;
import com.evdara.presentation.listing.UserProfileFragment;
import com.evdara.presentation.mapper.InterestsMapper;
import com.evdara.presentation.mapper.InterestsMapperFactory;
import com.evdara.presentation.mapper.StringToIconItemMapper;
import com.evdara.presentation.mapper.StringToIconItemMapperFactory;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.permissions.PermissionRequesterFactory;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.permissions.PermissionResultsParserFactory;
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

/**
 * Object graph for the profile screens: editing, photos, verification, user detail, listing and
 * tag selection. Providers wrapped in DoubleCheck.provider hand out one instance for the life of
 * this component, so every inject call on the same component shares those objects. The other
 * providers are not cached here.
 */
public final class ProfileComponent2 implements ProfileComponent {
  private Provider<PermissionRequester> permissionRequesterProvider;

  private Provider<PictureManagerPresenter> pictureManagerPresenterProvider;

  private Provider<ActivityResultHandler> activityResultHandlerProvider;

  private Provider<PhotoPickerBridge> photoPickerBridgeProvider;

  private Provider<ProfileVerificationsUseCase> profileVerificationsUseCaseProvider;

  private Provider<ProfileVerificationStatusUseCase> profileVerificationStatusUseCaseProvider;

  private Provider<ProfileVerificationLevelUseCase> profileVerificationLevelUseCaseProvider;

  private Provider<VerifyProfileContract> verifyProfileContractProvider;

  private Provider<EmailVerificationUseCase> emailVerificationUseCaseProvider;

  private Provider<EmailVerificationStatusUseCase> emailVerificationStatusUseCaseProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<SendEmailCodeUseCase> sendEmailCodeUseCaseProvider;

  private Provider<ConfirmEmailCodeUseCase> confirmEmailCodeUseCaseProvider;

  private Provider<EmailVerifyPresenter> emailVerifyPresenterProvider;

  private Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider;

  private Provider<PhoneVerificationUseCase> phoneVerificationUseCaseProvider;

  private Provider<PhoneVerificationStatusUseCase> phoneVerificationStatusUseCaseProvider;

  private Provider<ConfirmPhoneCodeUseCase> confirmPhoneCodeUseCaseProvider;

  private Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider;

  private Provider<PhoneVerifyPresenter> phoneVerifyPresenterProvider;

  private Provider<GetUserDetailUseCase> getUserDetailUseCaseProvider;

  /**
   * Application-wide context taken from appComponent. It is deliberately separate from
   * contextProvider below, which comes from the activity module; resourceHelperProvider reads this
   * one.
   */
  private Provider<Context> appContextProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<StringToIconItemMapper> stringToIconItemMapperProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private Provider<ModuleNavigator> moduleNavigatorProvider;

  private Provider<UserDetailPresenter> userDetailPresenterProvider;

  private Provider<Activity> activityProvider;

  private Provider<ProfileTask> profileTaskProvider;

  private Provider<MeHolder> meHolderProvider;

  private Provider<CategoryTags> categoryTagsProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<InterestsMapper> interestsMapperProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<TagSelectorView> tagSelectorViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  /**
   * Activity-level context from ActivityModule. The formatters, the error message mapper, the
   * social link opener and the category tags all read this one, not appContextProvider.
   */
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

  private Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private Provider<ProfileEditState> profileEditStateProvider;

  private Provider<PictureListMapper> pictureListMapperProvider;

  private Provider<EditProfileValidator> editProfileValidatorProvider;

  private Provider<EditProfilePresenter> editProfilePresenterProvider;

  private Provider<UploadPictureUseCase> uploadPictureUseCaseProvider;

  private final ProfileComponent2 self = this;

  /**
   * Only Builder.build() calls this, after it has checked that activityModule and appComponent are
   * set.
   */
  private ProfileComponent2(
      ActivityModule activityModuleParam,
      ProfileUseCaseModule profileUseCaseModuleParam,
      AppComponent appComponentParam) {
    initialize(activityModuleParam, profileUseCaseModuleParam, appComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Builds a new CategoryTags on every call, separate from categoryTagsProvider, which feeds
   * InterestsMapper. The activity and the mapper therefore never share an instance.
   */
  private CategoryTags createCategoryTags() {
    return new CategoryTags(contextProvider.get());
  }

  private WorkIndustryFormatter createWorkIndustryFormatter() {
    return new WorkIndustryFormatter(contextProvider.get());
  }

  /**
   * The dialog gets its own WorkIndustryFormatter, not one from workIndustryFormatterProvider, so
   * it shares no formatter with the presenters.
   */
  private WorkDescriptionDialog createWorkDescriptionDialog() {
    return WorkDescriptionDialogFactory.workDescriptionDialog(contextProvider.get(), createWorkIndustryFormatter());
  }

  private StudyLevelDialog createStudyLevelDialog() {
    return StudyLevelDialogFactory.studyLevelDialog(contextProvider.get());
  }

  private LanguageFormatter createLanguageFormatter() {
    return new LanguageFormatter(contextProvider.get());
  }

  /**
   * Each factory receives the current value of the provider fields passed to it. A field must
   * therefore be assigned before any later step that takes it. If an assignment moves below a step
   * that uses it, that step captures null and fails only when the provider is first used.
   */
  private void initialize(
      final ActivityModule activityModuleParam,
      final ProfileUseCaseModule profileUseCaseModuleParam,
      final AppComponent appComponentParam) {
    // Cached, so the permission requester always gets the same Activity object for this component.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModuleParam));
    this.meHolderProvider = DoubleCheck.provider(MeHolderFactory.create(profileUseCaseModuleParam));
    // These wrappers ask appComponent again on every get(). The lifetime of preferences,
    // repositories and threads is decided there, not here.
    this.appPreferencesProvider = new AppPreferencesProvider(appComponentParam);
    this.userRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    this.threadExecutorProvider = new ThreadExecutorProvider(appComponentParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(appComponentParam);
    // Use cases are cached per component. Two screens injected from the same component share one
    // instance of each use case.
    this.getCurrentUserUseCaseProvider =
        DoubleCheck.provider(
            GetCurrentUserUseCaseFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.getUserProfileUseCaseProvider =
        DoubleCheck.provider(
            GetUserProfileUseCaseFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(activityModuleParam));
    // Not cached. The three formatters below are not cached here either, so caching is up to
    // whatever consumes them.
    this.languageFormatterProvider =
        LanguageFormatterFactory.create(contextProvider);
    this.studyLevelMapperProvider =
        StudyLevelMapperFactory.create(contextProvider);
    this.workIndustryFormatterProvider =
        WorkIndustryFormatterFactory.create(contextProvider);
    this.analyticsProvider = new AnalyticsProvider(appComponentParam);
    // The mapper is cached but errorHandlerProvider is not. Every error handler built in this
    // component shares this one mapper, while crash reporters are not shared.
    this.errorMessageMapperProvider =
        DoubleCheck.provider(ErrorMessageMapperFactory.create(contextProvider));
    this.crashReporterProvider = CrashReporterFactory.create(appPreferencesProvider);
    this.errorHandlerProvider =
        ErrorHandlerFactory.create(errorMessageMapperProvider, crashReporterProvider);
    this.socialLinkOpenerProvider =
        SocialLinkOpenerFactory.create(contextProvider);
    this.screenNavigatorProvider = DoubleCheck.provider(ScreenNavigatorFactory.create(activityModuleParam));
    // Cached, so repeated UserProfileFragment injections from one component receive the same
    // presenter, with whatever state it holds.
    this.listingPresenterProvider =
        DoubleCheck.provider(
            ListingPresenterFactory.create(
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
            UpdateProfileUseCaseFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Cached and passed to the cached EditProfilePresenter. Edit state therefore lasts as long as
    // this component, not one activity instance.
    this.profileEditStateProvider = DoubleCheck.provider(ProfileEditStateFactory.create());
    this.pictureListMapperProvider =
        PictureListMapper_Factory.create(PictureMapperFactory.create());
    this.editProfileValidatorProvider =
        EditProfileValidatorFactory.create(ValidationUtilsFactory.create());
    // ValidationUtilsFactory.create() is called here a second time. The presenter gets a provider
    // object separate from the one handed to editProfileValidatorProvider.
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
                ValidationUtilsFactory.create()));
    this.uploadPictureUseCaseProvider =
        DoubleCheck.provider(
            UploadPictureUseCaseFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Not cached itself, but built from the cached activityProvider, so every requester targets
    // the same Activity.
    this.permissionRequesterProvider = PermissionRequesterFactory.create(activityProvider);
    // PictureMapperFactory.create() here is a separate provider object from the one inside
    // pictureListMapperProvider.
    this.pictureManagerPresenterProvider =
        DoubleCheck.provider(
            PictureManagerPresenter_Factory.create(
                uploadPictureUseCaseProvider,
                PictureMapperFactory.create(),
                errorHandlerProvider,
                permissionRequesterProvider,
                PermissionResultsParserFactory.create()));
    this.activityResultHandlerProvider =
        DoubleCheck.provider(ActivityResultHandlerFactory.create(activityModuleParam));
    this.photoPickerBridgeProvider =
        DoubleCheck.provider(PhotoPickerBridgeFactory.create(activityModuleParam));
    this.profileVerificationsUseCaseProvider =
        DoubleCheck.provider(
            ProfileVerificationsUseCaseFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.profileVerificationStatusUseCaseProvider =
        DoubleCheck.provider(
            ProfileVerificationStatusUseCaseFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.profileVerificationLevelUseCaseProvider =
        DoubleCheck.provider(
            ProfileVerificationLevelUseCaseFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.verifyProfileContractProvider =
        DoubleCheck.provider(
            VerifyProfileContractFactory.create(
                profileUseCaseModuleParam,
                profileVerificationsUseCaseProvider,
                profileVerificationStatusUseCaseProvider,
                profileVerificationLevelUseCaseProvider,
                errorHandlerProvider));
    this.emailVerificationUseCaseProvider =
        DoubleCheck.provider(
            EmailVerificationUseCaseFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.emailVerificationStatusUseCaseProvider =
        DoubleCheck.provider(
            EmailVerificationStatusUseCaseFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Sending and confirming codes, updating the phone number and ProfileTask go through
    // AccountRepository. The verification, verification-status and level use cases go through
    // UserRepository instead.
    this.accountRepositoryProvider = new AccountRepositoryProvider(appComponentParam);
    this.sendEmailCodeUseCaseProvider =
        DoubleCheck.provider(
            SendEmailCodeUseCaseFactory.create(
                profileUseCaseModuleParam,
                accountRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.confirmEmailCodeUseCaseProvider =
        DoubleCheck.provider(
            ConfirmEmailCodeUseCaseFactory.create(
                profileUseCaseModuleParam,
                accountRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // ClockFactory.create() gives this presenter its own clock provider, independent of the one
    // passed to PhoneVerifyPresenter.
    this.emailVerifyPresenterProvider =
        DoubleCheck.provider(
            EmailVerifyPresenterFactory.create(
                profileUseCaseModuleParam,
                emailVerificationUseCaseProvider,
                emailVerificationStatusUseCaseProvider,
                sendEmailCodeUseCaseProvider,
                confirmEmailCodeUseCaseProvider,
                ClockFactory.create(),
                errorHandlerProvider,
                analyticsProvider));
    this.sendPhoneCodeUseCaseProvider =
        DoubleCheck.provider(
            SendPhoneCodeUseCaseFactory.create(
                profileUseCaseModuleParam,
                accountRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.phoneVerificationUseCaseProvider =
        DoubleCheck.provider(
            PhoneVerificationUseCaseFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.phoneVerificationStatusUseCaseProvider =
        DoubleCheck.provider(
            PhoneVerificationStatusUseCaseFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.confirmPhoneCodeUseCaseProvider =
        DoubleCheck.provider(
            ConfirmPhoneCodeUseCaseFactory.create(
                profileUseCaseModuleParam,
                accountRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.updatePhoneUseCaseProvider =
        DoubleCheck.provider(
            UpdatePhoneUseCaseFactory.create(
                profileUseCaseModuleParam,
                accountRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Besides the repositories, the only extra inputs are PhoneNumberUtilsFactory.create() and a
    // clock provider of its own.
    this.phoneVerifyPresenterProvider =
        DoubleCheck.provider(
            PhoneVerifyPresenterFactory.create(
                profileUseCaseModuleParam,
                sendPhoneCodeUseCaseProvider,
                phoneVerificationUseCaseProvider,
                phoneVerificationStatusUseCaseProvider,
                confirmPhoneCodeUseCaseProvider,
                updatePhoneUseCaseProvider,
                PhoneNumberUtilsFactory.create(),
                ClockFactory.create(),
                errorHandlerProvider));
    this.getUserDetailUseCaseProvider =
        DoubleCheck.provider(
            GetUserDetailUseCaseFactory.create(
                profileUseCaseModuleParam,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // The assignment sits here because resourceHelperProvider, on the next line, needs it and
    // nothing earlier reads it.
    this.appContextProvider = new ContextProvider(appComponentParam);
    this.resourceHelperProvider = ResourceHelperFactory.create(appContextProvider);
    this.stringToIconItemMapperProvider =
        StringToIconItemMapperFactory.create(resourceHelperProvider);
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
    // Cached. It receives the feature-flag provider itself, not a flag value read at this point.
    this.moduleNavigatorProvider =
        DoubleCheck.provider(
            ModuleNavigatorFactory.create(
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
            ProfileTaskFactory.create(
                profileUseCaseModuleParam,
                accountRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Not cached. InterestsMapper's provider is built from this one and receives tags from it on
    // each use.
    this.categoryTagsProvider =
        CategoryTagsFactory.create(contextProvider);
    this.interestsMapperProvider = InterestsMapperFactory.create(categoryTagsProvider);
    this.tagSelectorViewProvider =
        DoubleCheck.provider(
            TagSelectorViewFactory.create(
                profileUseCaseModuleParam,
                profileTaskProvider,
                interestsMapperProvider,
                errorHandlerProvider));
  }

  /**
   * Each inject method delegates to a private helper that fills the fields. Calling it again on
   * the same object overwrites them with the same cached instances plus freshly built non-cached
   * ones.
   */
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
   * Cached collaborators (navigator, presenters, result handler, photo picker bridge) are shared
   * across injections. The dialogs and the permission results parser are built new for each
   * activity instance.
   */
  private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
    BaseActivityInjector.injectNavigator(instance, screenNavigatorProvider.get());
    EditProfileActivityInjector.injectPresenter(instance, editProfilePresenterProvider.get());
    EditProfileActivityInjector.injectPictureManagerPresenter(instance, pictureManagerPresenterProvider.get());
    // A new dialog per injection. It is not shared between EditProfileActivity instances.
    EditProfileActivityInjector.injectImageSourceDialog(instance, new ImageSourceDialog());
    EditProfileActivityInjector.injectActivityResultHandler(instance, activityResultHandlerProvider.get());
    EditProfileActivityInjector.injectPhotoPickerBridge(instance, photoPickerBridgeProvider.get());
    // Both dialogs are created per injection from the activity context, not taken from a cached
    // provider.
    EditProfileActivityInjector.injectStudyLevelDialog(instance, createStudyLevelDialog());
    EditProfileActivityInjector.injectWorkDescriptionDialog(instance, createWorkDescriptionDialog());
    // Built with new, unlike the PermissionResultsParserFactory provider handed to
    // PictureManagerPresenter.
    EditProfileActivityInjector.injectPermissionResultsParser(instance, new PermissionResultsParser());
    return instance;
  }

  private LanguagesActivity injectLanguagesActivity(LanguagesActivity instance) {
    BaseActivityInjector.injectNavigator(instance, screenNavigatorProvider.get());
    LanguagesActivityInjector.injectLanguageFormatter(instance, createLanguageFormatter());
    return instance;
  }

  /**
   * Only the presenter is set. This fragment receives no navigator from this component.
   */
  private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
    PresenterHostMembersInjector.injectPresenter(instance, listingPresenterProvider.get());
    return instance;
  }

  /**
   * UserDetailActivity gets only its presenter here and no navigator through BaseActivityInjector.
   */
  private UserDetailActivity injectUserDetailActivity(UserDetailActivity instance) {
    UserDetailActivityMembersInjector.injectPresenter(instance, userDetailPresenterProvider.get());
    return instance;
  }

  private VerifyProfileActivity injectVerifyProfileActivity(VerifyProfileActivity instance) {
    BaseActivityInjector.injectNavigator(instance, screenNavigatorProvider.get());
    VerifyProfileContractBinder.injectContract(instance, verifyProfileContractProvider.get());
    return instance;
  }

  private VerifyEmailActivity injectVerifyEmailActivity(VerifyEmailActivity instance) {
    BaseActivityInjector.injectNavigator(instance, screenNavigatorProvider.get());
    VerifyEmailMembersInjector.injectPresenter(instance, emailVerifyPresenterProvider.get());
    return instance;
  }

  /**
   * Unlike VerifyEmailActivity, only the presenter is injected and no navigator is set.
   */
  private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
    VerifyPhoneMembersInjector.injectPresenter(instance, phoneVerifyPresenterProvider.get());
    return instance;
  }

  /**
   * The activity receives a CategoryTags from createCategoryTags(), not the instance behind
   * interestsMapperProvider.
   */
  private TagSelectorActivity injectTagSelectorActivity(TagSelectorActivity instance) {
    TagSelectorActivityInjector.injectPresenter(instance, tagSelectorViewProvider.get());
    TagSelectorActivityInjector.injectCategoryTags(instance, createCategoryTags());
    return instance;
  }

  /**
   * activityModule and appComponent must be set before build(). profileUseCaseModule may be left
   * out.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ProfileUseCaseModule profileUseCaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException right away, not later inside build().
     */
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
     * Throws IllegalStateException when activityModule or appComponent was never set. The checks
     * run before the component is built.
     */
    public ProfileComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // A missing module is replaced with a default instance stored in the builder. A second
      // build() call on the same builder reuses that instance.
      if (profileUseCaseModule == null) {
        this.profileUseCaseModule = new ProfileUseCaseModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfileComponent2(activityModule, profileUseCaseModule, appComponent);
    }
  }

  /**
   * Fetches preferences from appComponent on each get(). A null result throws
   * NullPointerException, never returns null. The other appComponent wrappers below follow the
   * same rule.
   */
  private static final class AppPreferencesProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    AppPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppPreferences());
    }
  }

  private static final class UserRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    UserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserRepository());
    }
  }

  private static final class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final AppComponent appComponent;

    ThreadExecutorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  private static final class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final AppComponent appComponent;

    PostExecutionThreadProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PostExecutionThread get() {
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

  private static final class AccountRepositoryProvider implements Provider<AccountRepository> {
    private final AppComponent appComponent;

    AccountRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository());
    }
  }

  /**
   * Supplies the application context from appComponent. It is not the activity context that
   * contextProvider gives.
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

  private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    FeatureFlagManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagManager());
    }
  }
}
