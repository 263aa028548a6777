package com.evdara.listingflow.action;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import h.a.a;

/**
 * Provider for GetListingActions. Every get() reads all three providers, in the order repository,
 * EventStreamProvider, EventStreamSource, and builds a new use case.
 */
public final class ListingUseCaseFactory implements a<GetListingActions> {
    private final a<ActionsRepository> dataProvider;
    private final a<EventStreamProvider> localProvider;
    private final a<EventStreamSource> storeProvider;

    public ListingUseCaseFactory(a<ActionsRepository> dataProvider2, a<EventStreamProvider> localProvider2, a<EventStreamSource> storeProvider2) {
        this.dataProvider = dataProvider2;
        this.localProvider = localProvider2;
        this.storeProvider = storeProvider2;
    }

    public static ListingUseCaseFactory create(a<ActionsRepository> dataProvider2, a<EventStreamProvider> localProvider2, a<EventStreamSource> storeProvider2) {
        return new ListingUseCaseFactory(dataProvider2, localProvider2, storeProvider2);
    }

    /**
     * The EventStreamProvider argument is taken as the thread executor and the EventStreamSource
     * as the post-execution thread. The two have different types, so a swap fails to compile.
     */
    public static GetListingActions createUseCase(ActionsRepository actionsListDataRepository, EventStreamProvider threadExecutor, EventStreamSource postExecutionThread) {
        return new GetListingActions(actionsListDataRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetListingActions get() {
        return createUseCase(this.dataProvider.get(), this.localProvider.get(), this.storeProvider.get());
    }
}
