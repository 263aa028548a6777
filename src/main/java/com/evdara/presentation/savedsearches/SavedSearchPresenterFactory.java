package com.evdara.presentation.savedsearches;

import com.evdara.common.utils.ResourceFormatter;
import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.search.DeleteSavedSearchUseCase;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.data.usecase.search.GetSavedSearchUseCase;
import com.evdara.data.usecase.search.GetSavedSearchesUseCase;

import h.a.a;

/**
 * Builds a new SavedSearchesPresenterImpl on every get(). Nothing is cached, so each presenter
 * gets whatever the suppliers return at that moment.
 */
public final class SavedSearchPresenterFactory implements a<SavedSearchesPresenterImpl> {
    /**
     * Field names do not match the types they hold. Fields map to presenter arguments by type and
     * position, which must stay in step across the constructor, create and get().
     */
    private final a<GetSavedSearchesUseCase> filterProvider;
    private final a<GetSavedSearchUseCase> searchProvider;
    private final a<DeleteSearchHeaderUseCase> userProvider;
    private final a<ErrorHandler> analyticsProvider;
    private final a<ResourceFormatter> preferencesProvider;
    private final a<SavedSearchesState> presenterProvider;
    private final a<DeleteSavedSearchUseCase> resourcesProvider;

    public SavedSearchPresenterFactory(a<GetSavedSearchesUseCase> filterProvider, a<GetSavedSearchUseCase> searchProvider, a<DeleteSearchHeaderUseCase> userProvider, a<ErrorHandler> analyticsProvider, a<ResourceFormatter> preferencesProvider, a<SavedSearchesState> presenterProvider, a<DeleteSavedSearchUseCase> resourcesProvider) {
        this.filterProvider = filterProvider;
        this.searchProvider = searchProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.presenterProvider = presenterProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static SavedSearchPresenterFactory create(a<GetSavedSearchesUseCase> filterProvider, a<GetSavedSearchUseCase> searchProvider, a<DeleteSearchHeaderUseCase> userProvider, a<ErrorHandler> analyticsProvider, a<ResourceFormatter> preferencesProvider, a<SavedSearchesState> presenterProvider, a<DeleteSavedSearchUseCase> resourcesProvider) {
        SavedSearchPresenterFactory savedSearchPresenterFactory = new SavedSearchPresenterFactory(filterProvider, searchProvider, userProvider, analyticsProvider, preferencesProvider, presenterProvider, resourcesProvider);
        return savedSearchPresenterFactory;
    }

    /**
     * All seven parameter types differ, so a swapped argument fails to compile.
     */
    public static SavedSearchesPresenterImpl newInstance(GetSavedSearchesUseCase getSavedSearchesUseCase, GetSavedSearchUseCase getSavedSearchUseCase, DeleteSearchHeaderUseCase deleteSearchHeaderUseCase, ErrorHandler errorHandler, ResourceFormatter resourceFormatter, SavedSearchesState savedSearchesState, DeleteSavedSearchUseCase deleteSavedSearchUseCase) {
        SavedSearchesPresenterImpl savedSearchesPresenterImpl = new SavedSearchesPresenterImpl(getSavedSearchesUseCase, getSavedSearchUseCase, deleteSearchHeaderUseCase, errorHandler, resourceFormatter, savedSearchesState, deleteSavedSearchUseCase);
        return savedSearchesPresenterImpl;
    }

    @Override
    public SavedSearchesPresenterImpl get() {
        // Suppliers are queried left to right. A null supplier throws NullPointerException here,
        // not when the factory is constructed.
        return newInstance(this.filterProvider.get(), this.searchProvider.get(), this.userProvider.get(), this.analyticsProvider.get(), this.preferencesProvider.get(), this.presenterProvider.get(), this.resourcesProvider.get());
    }
}
