/*
 * Builds FilterByRoomPresenterImpl instances for dependency injection from four providers. The
 * constructor and create only store the providers. get() asks each provider for a value and hands
 * the four values to newInstance, which calls the presenter constructor. Nothing is cached here,
 * so every get() returns a new presenter. Whether its dependencies are shared depends on the
 * providers passed in.
 */
package com.evdara.presentation.inbox.filter;

import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.connection.ConnectionSummary;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class FilterByRoomPresenterFactory implements Provider<FilterByRoomPresenterImpl> {
    /**
     * Holds the ScreenNavigator provider whatever its name; the next three fields hold the model,
     * connection summary and error handler providers, in constructor order.
     */
    private final Provider<ScreenNavigator> presenterProvider;
    private final Provider<FilterByRoomModel> interactorProvider;
    private final Provider<ConnectionSummary> repositoryProvider;
    private final Provider<ErrorHandler> analyticsProvider;

    public FilterByRoomPresenterFactory(Provider<ScreenNavigator> screenNavigatorProvider,
                                        Provider<FilterByRoomModel> filterByRoomModelProvider,
                                        Provider<ConnectionSummary> connectionSummaryProvider,
                                        Provider<ErrorHandler> errorHandlerProvider) {
        this.presenterProvider = screenNavigatorProvider;
        this.interactorProvider = filterByRoomModelProvider;
        this.repositoryProvider = connectionSummaryProvider;
        this.analyticsProvider = errorHandlerProvider;
    }

    public static FilterByRoomPresenterFactory create(Provider<ScreenNavigator> screenNavigatorProvider,
                                                      Provider<FilterByRoomModel> filterByRoomModelProvider,
                                                      Provider<ConnectionSummary> connectionSummaryProvider,
                                                      Provider<ErrorHandler> errorHandlerProvider) {
        return new FilterByRoomPresenterFactory(screenNavigatorProvider, filterByRoomModelProvider,
                connectionSummaryProvider, errorHandlerProvider);
    }

    /**
     * Builds a presenter directly from ready values, without going through any provider.
     */
    public static FilterByRoomPresenterImpl newInstance(ScreenNavigator screenNavigator,
                                                        FilterByRoomModel filterByRoomModel,
                                                        ConnectionSummary connectionSummary,
                                                        ErrorHandler errorHandler) {
        return new FilterByRoomPresenterImpl(screenNavigator, filterByRoomModel, connectionSummary,
                errorHandler);
    }

    @Override
    public FilterByRoomPresenterImpl get() {
        // Providers are queried in navigator, model, summary, handler order, so any side effects
        // of their get() calls happen in that order.
        return newInstance(this.presenterProvider.get(), this.interactorProvider.get(),
                this.repositoryProvider.get(), this.analyticsProvider.get());
    }
}
