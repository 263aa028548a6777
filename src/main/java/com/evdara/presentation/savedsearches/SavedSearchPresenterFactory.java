/*
 * Creates SavedSearchesPresenterImpl instances from seven injected Providers and is itself a
 * javax.inject.Provider. get draws one value from each Provider, left to right, and passes them to
 * newInstance, which calls the presenter's constructor. create only wraps this class's
 * constructor. Nothing is cached, so each get returns a new presenter.
 */
package com.evdara.presentation.savedsearches;

import com.evdara.common.utils.ResourceFormatter;
import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.search.DeleteSavedSearchUseCase;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.data.usecase.search.GetSavedSearchUseCase;
import com.evdara.data.usecase.search.GetSavedSearchesUseCase;

import javax.inject.Provider;

public final class SavedSearchPresenterFactory implements Provider<SavedSearchesPresenterImpl> {
    /**
     * Names do not follow the held types. This one supplies GetSavedSearchesUseCase,
     * presenterProvider supplies SavedSearchesState, and resourcesProvider supplies
     * DeleteSavedSearchUseCase. Only position and generic type link each Provider to a constructor
     * argument.
     */
    private final Provider<GetSavedSearchesUseCase> filterProvider;
    private final Provider<GetSavedSearchUseCase> searchProvider;
    private final Provider<DeleteSearchHeaderUseCase> userProvider;
    private final Provider<ErrorHandler> analyticsProvider;
    private final Provider<ResourceFormatter> preferencesProvider;
    /**
     * When the Provider passed here is SavedSearchesStateFactory, each get call receives a
     * brand-new SavedSearchesState.
     */
    private final Provider<SavedSearchesState> presenterProvider;
    private final Provider<DeleteSavedSearchUseCase> resourcesProvider;

    /**
     * Providers are stored without being called, so nothing is built until get. A null Provider
     * only surfaces as a NullPointerException there.
     */
    public SavedSearchPresenterFactory(Provider<GetSavedSearchesUseCase> filterProvider, Provider<GetSavedSearchUseCase> searchProvider, Provider<DeleteSearchHeaderUseCase> userProvider, Provider<ErrorHandler> analyticsProvider, Provider<ResourceFormatter> preferencesProvider, Provider<SavedSearchesState> presenterProvider, Provider<DeleteSavedSearchUseCase> resourcesProvider) {
        this.filterProvider = filterProvider;
        this.searchProvider = searchProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.presenterProvider = presenterProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static SavedSearchPresenterFactory create(Provider<GetSavedSearchesUseCase> filterProvider, Provider<GetSavedSearchUseCase> searchProvider, Provider<DeleteSearchHeaderUseCase> userProvider, Provider<ErrorHandler> analyticsProvider, Provider<ResourceFormatter> preferencesProvider, Provider<SavedSearchesState> presenterProvider, Provider<DeleteSavedSearchUseCase> resourcesProvider) {
        return new SavedSearchPresenterFactory(filterProvider, searchProvider, userProvider, analyticsProvider, preferencesProvider, presenterProvider, resourcesProvider);
    }

    public static SavedSearchesPresenterImpl newInstance(GetSavedSearchesUseCase getSavedSearchesUseCase, GetSavedSearchUseCase getSavedSearchUseCase, DeleteSearchHeaderUseCase deleteSearchHeaderUseCase, ErrorHandler errorHandler, ResourceFormatter resourceFormatter, SavedSearchesState savedSearchesState, DeleteSavedSearchUseCase deleteSavedSearchUseCase) {
        return new SavedSearchesPresenterImpl(getSavedSearchesUseCase, getSavedSearchUseCase, deleteSearchHeaderUseCase, errorHandler, resourceFormatter, savedSearchesState, deleteSavedSearchUseCase);
    }

    @Override
    public SavedSearchesPresenterImpl get() {
        // Each of the seven Providers is called exactly once per presenter, in field order.
        return newInstance(this.filterProvider.get(), this.searchProvider.get(), this.userProvider.get(), this.analyticsProvider.get(), this.preferencesProvider.get(), this.presenterProvider.get(), this.resourcesProvider.get());
    }
}
