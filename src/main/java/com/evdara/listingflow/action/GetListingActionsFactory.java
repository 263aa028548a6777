/*
 * Builds the GetListingActions use case from three providers: the actions repository and two event
 * stream parts. Each get() reads all three providers in the order repository, EventStreamProvider,
 * EventStreamSource, and passes the results to createUseCase, which builds a new
 * GetListingActions.
 */
package com.evdara.listingflow.action;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class GetListingActionsFactory implements Provider<GetListingActions> {
    private final Provider<ActionsRepository> dataProvider;
    private final Provider<EventStreamProvider> localProvider;
    private final Provider<EventStreamSource> storeProvider;

    public GetListingActionsFactory(Provider<ActionsRepository> dataProvider2, Provider<EventStreamProvider> localProvider2, Provider<EventStreamSource> storeProvider2) {
        this.dataProvider = dataProvider2;
        this.localProvider = localProvider2;
        this.storeProvider = storeProvider2;
    }

    public static GetListingActionsFactory create(Provider<ActionsRepository> dataProvider2, Provider<EventStreamProvider> localProvider2, Provider<EventStreamSource> storeProvider2) {
        return new GetListingActionsFactory(dataProvider2, localProvider2, storeProvider2);
    }

    public static GetListingActions createUseCase(ActionsRepository actionsListDataRepository, EventStreamProvider threadExecutor, EventStreamSource postExecutionThread) {
        return new GetListingActions(actionsListDataRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetListingActions get() {
        // If any provider throws, the providers after it are not read and no use case is built.
        return createUseCase(this.dataProvider.get(), this.localProvider.get(), this.storeProvider.get());
    }
}
