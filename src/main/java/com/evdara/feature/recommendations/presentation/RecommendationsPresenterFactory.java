/*
 * Produces presenters for the recommendations screen by resolving fifteen dependencies on demand.
 * The constructor, reached directly or through create, only captures the providers. get() later
 * calls each one and passes the values, in one fixed order, to newInstance, which invokes the
 * presenter constructor. The dependencies span use cases, text formatters and a mapper, two
 * navigators, preferences, a feature-flag manager, a resource helper and an error handler. The
 * factory never calls into any of these objects itself; it only hands them to the presenter.
 */
package com.evdara.feature.recommendations.presentation;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.domain.usecase.premium.HasPremiumCapabilityUseCase;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.recommendations.domain.GetRecommendationsUseCase;
import com.evdara.recommendations.domain.SendRecommendationReplyUseCase;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.common.LanguageFormatter;
import com.evdara.presentation.common.ProfileSummaryFormatter;
import com.evdara.presentation.common.StudyLevelMapper;
import com.evdara.presentation.common.WorkIndustryFormatter;

import javax.inject.Provider;

/**
 * Assembles a RecommendationsPresenterImpl from fifteen providers. Nothing is cached, so every get()
 * builds a new presenter and queries every provider again.
 */
public final class RecommendationsPresenterFactory implements Provider {
    /**
     * Providers are stored instead of resolved values, so each presenter gets whatever its
     * providers return at the moment of its get() call; the field order mirrors the presenter
     * constructor.
     */
    private final Provider<PresenterModel> presenterModelProvider;
    /**
     * The two recommendation use cases come right after the presenter model and keep that position
     * in every parameter list.
     */
    private final Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider;
    private final Provider<SendRecommendationReplyUseCase> sendRecommendationReplyUseCaseProvider;
    /**
     * Two separate premium capability use cases are carried, and each goes to its own presenter
     * parameter.
     */
    private final Provider<HasPremiumCapabilityUseCase> hasPremiumCapabilityUseCaseProvider;
    private final Provider<CheckPremiumCapabilityUseCase> checkPremiumCapabilityUseCaseProvider;
    private final Provider<ResourceHelper> resourceHelperProvider;
    /**
     * Four helpers for profile text, each resolved per presenter like every other dependency.
     */
    private final Provider<ProfileSummaryFormatter> profileSummaryFormatterProvider;
    private final Provider<WorkIndustryFormatter> workIndustryFormatterProvider;
    private final Provider<StudyLevelMapper> studyLevelMapperProvider;
    private final Provider<LanguageFormatter> languageFormatterProvider;
    private final Provider<FeatureFlagManager> featureFlagManagerProvider;
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    /**
     * Both a screen navigator and a module navigator reach the presenter, and the factory itself
     * uses neither.
     */
    private final Provider<ModuleNavigator> moduleNavigatorProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    /**
     * The error handler is last in every list, matching the presenter constructor's final
     * parameter.
     */
    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Only stores references; no provider is called here, so building the factory never constructs
     * use cases or formatters.
     */
    public RecommendationsPresenterFactory(
            Provider<PresenterModel> presenterModelProvider,
            Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
            Provider<SendRecommendationReplyUseCase> sendRecommendationReplyUseCaseProvider,
            Provider<HasPremiumCapabilityUseCase> hasPremiumCapabilityUseCaseProvider,
            Provider<CheckPremiumCapabilityUseCase> checkPremiumCapabilityUseCaseProvider,
            Provider<ResourceHelper> resourceHelperProvider,
            Provider<ProfileSummaryFormatter> profileSummaryFormatterProvider,
            Provider<WorkIndustryFormatter> workIndustryFormatterProvider,
            Provider<StudyLevelMapper> studyLevelMapperProvider,
            Provider<LanguageFormatter> languageFormatterProvider,
            Provider<FeatureFlagManager> featureFlagManagerProvider,
            Provider<ScreenNavigator> screenNavigatorProvider,
            Provider<ModuleNavigator> moduleNavigatorProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        // Each assignment matches one parameter; Java rejects a final field left unassigned, so
        // dropping a line here fails at build time.
        this.presenterModelProvider = presenterModelProvider;
        this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
        this.sendRecommendationReplyUseCaseProvider = sendRecommendationReplyUseCaseProvider;
        this.hasPremiumCapabilityUseCaseProvider = hasPremiumCapabilityUseCaseProvider;
        this.checkPremiumCapabilityUseCaseProvider = checkPremiumCapabilityUseCaseProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.profileSummaryFormatterProvider = profileSummaryFormatterProvider;
        this.workIndustryFormatterProvider = workIndustryFormatterProvider;
        this.studyLevelMapperProvider = studyLevelMapperProvider;
        this.languageFormatterProvider = languageFormatterProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.moduleNavigatorProvider = moduleNavigatorProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static equivalent of the constructor with the identical parameter order; each call returns a
     * separate factory that shares nothing with the others.
     */
    public static RecommendationsPresenterFactory create(
            Provider<PresenterModel> presenterModelProvider,
            Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
            Provider<SendRecommendationReplyUseCase> sendRecommendationReplyUseCaseProvider,
            Provider<HasPremiumCapabilityUseCase> hasPremiumCapabilityUseCaseProvider,
            Provider<CheckPremiumCapabilityUseCase> checkPremiumCapabilityUseCaseProvider,
            Provider<ResourceHelper> resourceHelperProvider,
            Provider<ProfileSummaryFormatter> profileSummaryFormatterProvider,
            Provider<WorkIndustryFormatter> workIndustryFormatterProvider,
            Provider<StudyLevelMapper> studyLevelMapperProvider,
            Provider<LanguageFormatter> languageFormatterProvider,
            Provider<FeatureFlagManager> featureFlagManagerProvider,
            Provider<ScreenNavigator> screenNavigatorProvider,
            Provider<ModuleNavigator> moduleNavigatorProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        // Providers are passed through unchanged, with no checks or wrapping.
        return new RecommendationsPresenterFactory(presenterModelProvider,
                getRecommendationsUseCaseProvider,
                sendRecommendationReplyUseCaseProvider,
                hasPremiumCapabilityUseCaseProvider,
                checkPremiumCapabilityUseCaseProvider,
                resourceHelperProvider,
                profileSummaryFormatterProvider,
                workIndustryFormatterProvider,
                studyLevelMapperProvider,
                languageFormatterProvider,
                featureFlagManagerProvider,
                screenNavigatorProvider,
                moduleNavigatorProvider,
                appPreferencesProvider,
                errorHandlerProvider);
    }

    /**
     * Builds the presenter from values that are already resolved. The parameter order must match
     * the RecommendationsPresenterImpl constructor. Adding or removing a dependency means changing
     * the field list, the constructor, create, this method and get() together, keeping one order
     * in all five.
     */
    public static RecommendationsPresenterImpl newInstance(PresenterModel presenterModel,
            GetRecommendationsUseCase getRecommendationsUseCase,
            SendRecommendationReplyUseCase sendRecommendationReplyUseCase,
            HasPremiumCapabilityUseCase hasPremiumCapabilityUseCase,
            CheckPremiumCapabilityUseCase checkPremiumCapabilityUseCase,
            ResourceHelper resourceHelper, ProfileSummaryFormatter profileSummaryFormatter,
            WorkIndustryFormatter workIndustryFormatter, StudyLevelMapper studyLevelMapper,
            LanguageFormatter languageFormatter, FeatureFlagManager featureFlagManager,
            ScreenNavigator screenNavigator, ModuleNavigator moduleNavigator,
            AppPreferences appPreferences, ErrorHandler errorHandler) {
        // get() sends every presenter through this call, so this is the single place where the
        // fifteen values reach the presenter constructor.
        return new RecommendationsPresenterImpl(presenterModel, getRecommendationsUseCase,
                sendRecommendationReplyUseCase, hasPremiumCapabilityUseCase, checkPremiumCapabilityUseCase,
                resourceHelper, profileSummaryFormatter, workIndustryFormatter, studyLevelMapper,
                languageFormatter, featureFlagManager, screenNavigator, moduleNavigator,
                appPreferences, errorHandler);
    }

    /**
     * Java evaluates these arguments left to right, so the providers are called in parameter
     * order; if, for example, the fifth provider throws, the first four have already been called
     * and no presenter is built. Each get() makes fifteen provider calls, and each provider's own
     * scoping decides whether the presenter receives shared objects or new ones.
     */
    @Override
    public RecommendationsPresenterImpl get() {
        return newInstance(presenterModelProvider.get(), getRecommendationsUseCaseProvider.get(),
                sendRecommendationReplyUseCaseProvider.get(), hasPremiumCapabilityUseCaseProvider.get(),
                checkPremiumCapabilityUseCaseProvider.get(), resourceHelperProvider.get(),
                profileSummaryFormatterProvider.get(), workIndustryFormatterProvider.get(),
                studyLevelMapperProvider.get(), languageFormatterProvider.get(),
                featureFlagManagerProvider.get(), screenNavigatorProvider.get(),
                moduleNavigatorProvider.get(), appPreferencesProvider.get(), errorHandlerProvider.get());
    }
}
