/*
 * Builds EditProfilePresenter objects from eleven injected providers, so a dependency-injection
 * graph can hand out presenters on demand. The constructor and create only store the providers,
 * and nothing is resolved until get is called. Each get call asks every provider for one value and
 * passes the results, in a fixed order, to newInstance, which calls the presenter's constructor
 * directly. newInstance can also be used without the factory when all eleven dependencies are
 * already in hand.
 */
package com.evdara.presentation.profile.editprofile;

import com.evdara.common.utils.UrlValidator;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.query.ObjectQuery;
import com.evdara.domain.usecase.account.UserInfoTask;
import com.evdara.presentation.common.LanguageFormatter;
import com.evdara.presentation.common.StudyLevelMapper;
import com.evdara.presentation.common.WorkIndustryFormatter;
import com.evdara.presentation.picturemanagerview.PictureListMapper;

import javax.inject.Provider;

/**
 * Holds no state besides the final providers, so one factory can serve any number of get calls; it
 * keeps no reference to the presenters it builds.
 */
public final class EditProfilePresenterFactory implements Provider<EditProfilePresenter> {
    /**
     * Field names do not follow the types they hold (this one holds ObjectQuery); when editing,
     * pair fields by their type parameter, not by name.
     */
    private final Provider<ObjectQuery> repositoryProvider;
    private final Provider<UserInfoTask> useCaseProvider;
    private final Provider<Analytics> mapperProvider;
    private final Provider<StudyLevelMapper> formatterProvider;
    private final Provider<WorkIndustryFormatter> navigatorProvider;
    private final Provider<LanguageFormatter> resourcesProvider;
    private final Provider<ErrorHandler> errorMapperProvider;
    private final Provider<ProfileEditState> viewProvider;
    private final Provider<PictureListMapper> itemsProvider;
    private final Provider<EditProfileValidator> stateProvider;
    private final Provider<UrlValidator> schedulerProvider;

    /**
     * Stores the providers without calling them, so building the factory never creates any
     * dependency; the argument order here is the order get later relies on.
     */
    public EditProfilePresenterFactory(Provider<ObjectQuery> repositoryProvider,
                                       Provider<UserInfoTask> useCaseProvider,
                                       Provider<Analytics> mapperProvider,
                                       Provider<StudyLevelMapper> formatterProvider,
                                       Provider<WorkIndustryFormatter> navigatorProvider,
                                       Provider<LanguageFormatter> resourcesProvider,
                                       Provider<ErrorHandler> errorMapperProvider,
                                       Provider<ProfileEditState> viewProvider,
                                       Provider<PictureListMapper> itemsProvider,
                                       Provider<EditProfileValidator> stateProvider,
                                       Provider<UrlValidator> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.mapperProvider = mapperProvider;
        this.formatterProvider = formatterProvider;
        this.navigatorProvider = navigatorProvider;
        this.resourcesProvider = resourcesProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.viewProvider = viewProvider;
        this.itemsProvider = itemsProvider;
        this.stateProvider = stateProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static equivalent of the constructor with the same parameter order; it adds no checks or
     * caching and returns a new factory on every call.
     */
    public static EditProfilePresenterFactory create(Provider<ObjectQuery> repositoryProvider,
                                                     Provider<UserInfoTask> useCaseProvider,
                                                     Provider<Analytics> mapperProvider,
                                                     Provider<StudyLevelMapper> formatterProvider,
                                                     Provider<WorkIndustryFormatter> navigatorProvider,
                                                     Provider<LanguageFormatter> resourcesProvider,
                                                     Provider<ErrorHandler> errorMapperProvider,
                                                     Provider<ProfileEditState> viewProvider,
                                                     Provider<PictureListMapper> itemsProvider,
                                                     Provider<EditProfileValidator> stateProvider,
                                                     Provider<UrlValidator> schedulerProvider) {
        return new EditProfilePresenterFactory(repositoryProvider,
                useCaseProvider,
                mapperProvider,
                formatterProvider,
                navigatorProvider,
                resourcesProvider,
                errorMapperProvider,
                viewProvider,
                itemsProvider,
                stateProvider,
                schedulerProvider);
    }

    /**
     * Passes its arguments straight to the EditProfilePresenter constructor in the order received,
     * so this list is the one place that must agree with that constructor's parameters.
     */
    public static EditProfilePresenter newInstance(ObjectQuery repository,
                                                   UserInfoTask useCase,
                                                   Analytics mapper,
                                                   StudyLevelMapper formatter,
                                                   WorkIndustryFormatter navigator,
                                                   LanguageFormatter resources,
                                                   ErrorHandler errorMapper,
                                                   ProfileEditState view,
                                                   PictureListMapper items,
                                                   EditProfileValidator state,
                                                   UrlValidator scheduler) {
        return new EditProfilePresenter(repository,
                useCase,
                mapper,
                formatter,
                navigator,
                resources,
                errorMapper,
                view,
                items,
                state,
                scheduler);
    }

    /**
     * Each call resolves all eleven providers again and builds a new presenter; whether the
     * dependencies inside are shared between presenters depends only on how those providers are
     * scoped. A provider that throws stops construction and the exception reaches the caller.
     */
    @Override
    public EditProfilePresenter get() {
        return newInstance(repositoryProvider.get(),
                useCaseProvider.get(),
                mapperProvider.get(),
                formatterProvider.get(),
                navigatorProvider.get(),
                resourcesProvider.get(),
                errorMapperProvider.get(),
                viewProvider.get(),
                itemsProvider.get(),
                stateProvider.get(),
                schedulerProvider.get());
    }
}
