/*
 * Builds RecommendationsRepositoryImpl objects for javax.inject: get() asks each of the three
 * providers for a value and hands them, in constructor order, to createRecommendations, which
 * calls the repository constructor. The static create builds a factory from providers, while
 * createRecommendations takes ready instances.
 */
package com.evdara.recommendations.data;

import javax.inject.Provider;

public final class RecommendationsFactory
        implements Provider<RecommendationsRepositoryImpl> {
    /**
     * Field names differ from their types; what counts is position: api service, remote mapper,
     * reply-request mapper.
     */
    private final Provider<RecommendationsApiService> emptyStateProvider;
    private final Provider<RecommendationsRemoteMapper> roomDetailProvider;
    private final Provider<RecommendationReplyRequestMapper> dialogTipProvider;

    public RecommendationsFactory(Provider<RecommendationsApiService> emptyStateProvider,
                                  Provider<RecommendationsRemoteMapper> roomDetailProvider,
                                  Provider<RecommendationReplyRequestMapper> dialogTipProvider) {
        this.emptyStateProvider = emptyStateProvider;
        this.roomDetailProvider = roomDetailProvider;
        this.dialogTipProvider = dialogTipProvider;
    }

    @Override
    public RecommendationsRepositoryImpl get() {
        // Each call asks every provider again, so whether repositories share dependencies depends
        // on those providers.
        return createRecommendations(emptyStateProvider.get(), roomDetailProvider.get(), dialogTipProvider.get());
    }

    public static RecommendationsFactory create(
            Provider<RecommendationsApiService> emptyStateProvider,
            Provider<RecommendationsRemoteMapper> roomDetailProvider,
            Provider<RecommendationReplyRequestMapper> dtipProvider) {
        return new RecommendationsFactory(emptyStateProvider, roomDetailProvider, dtipProvider);
    }

    public static RecommendationsRepositoryImpl createRecommendations(
            RecommendationsApiService emptyState, RecommendationsRemoteMapper roomd, RecommendationReplyRequestMapper dialogTip) {
        return new RecommendationsRepositoryImpl(emptyState, roomd, dialogTip);
    }
}
