package com.evdara.presentation.profile.editprofile;

import com.evdara.common.utils.UrlValidator;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.f.d.query.ObjectQuery;
import com.evdara.f.d.search.UserInfoTask;
import com.evdara.presentation.common2.LanguageFormatter;
import com.evdara.presentation.common2.StudyLevelMapper;
import com.evdara.presentation.common2.WorkIndustryFormatter;
import com.evdara.presentation.picturemanagerview.PictureListMapper;

import h.a.a;

/**
 * Provider of EditProfilePresenter. It holds eleven injected providers, and each get() builds a
 * new presenter, so nothing is cached here.
 */
public final class EditProfilePresenterFactory implements a<EditProfilePresenter> {
    /**
     * The generic type, not the field name, tells which dependency each slot holds. All eleven are
     * passed by position, so their order must match EditProfilePresenter's constructor.
     */
    private final a<ObjectQuery> repositoryProvider;
    private final a<UserInfoTask> useCaseProvider;
    private final a<Analytics> mapperProvider;
    private final a<StudyLevelMapper> formatterProvider;
    private final a<WorkIndustryFormatter> navigatorProvider;
    private final a<LanguageFormatter> resourcesProvider;
    private final a<ErrorHandler> errorMapperProvider;
    private final a<ProfileEditState> viewProvider;
    private final a<PictureListMapper> itemsProvider;
    private final a<EditProfileValidator> stateProvider;
    private final a<UrlValidator> schedulerProvider;

    public EditProfilePresenterFactory(a<ObjectQuery> repositoryProvider,
                                       a<UserInfoTask> useCaseProvider,
                                       a<Analytics> mapperProvider,
                                       a<StudyLevelMapper> formatterProvider,
                                       a<WorkIndustryFormatter> navigatorProvider,
                                       a<LanguageFormatter> resourcesProvider,
                                       a<ErrorHandler> errorMapperProvider,
                                       a<ProfileEditState> viewProvider,
                                       a<PictureListMapper> itemsProvider,
                                       a<EditProfileValidator> stateProvider,
                                       a<UrlValidator> schedulerProvider) {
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
     * Static shortcut for the constructor. It takes the same eleven providers in the same order.
     */
    public static EditProfilePresenterFactory create(a<ObjectQuery> repositoryProvider,
                                                     a<UserInfoTask> useCaseProvider,
                                                     a<Analytics> mapperProvider,
                                                     a<StudyLevelMapper> formatterProvider,
                                                     a<WorkIndustryFormatter> navigatorProvider,
                                                     a<LanguageFormatter> resourcesProvider,
                                                     a<ErrorHandler> errorMapperProvider,
                                                     a<ProfileEditState> viewProvider,
                                                     a<PictureListMapper> itemsProvider,
                                                     a<EditProfileValidator> stateProvider,
                                                     a<UrlValidator> schedulerProvider) {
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
     * Builds a presenter directly from already resolved dependencies. The argument order is the
     * one EditProfilePresenter's constructor expects.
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

    @Override
    public EditProfilePresenter get() {
        // Resolves every provider in declaration order on each call. Whether a value is shared or
        // fresh depends on the provider passed in.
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
