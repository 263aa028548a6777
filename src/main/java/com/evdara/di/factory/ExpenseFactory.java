/*
 * Produces a RoomCreationRoomPresenter by passing a RoomDraftRepository, a DataWrapper and the two
 * event stream objects to PresenterModule.newStayAvailability. get() collects the four values from
 * their providers and defers to the static method, which callers already holding the arguments can
 * also use, and which throws on a null result.
 */
package com.evdara.di.factory;

import com.evdara.billing.RoomDraftRepository;
import com.evdara.data.mapper.DataWrapper;
import com.evdara.data.usecase.draft.RoomCreationRoomPresenter;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExpenseFactory implements Provider<RoomCreationRoomPresenter> {
    private final PresenterModule component;

    private final Provider<RoomDraftRepository> storeProvider;

    /**
     * Supplies the DataWrapper, passed second to the module after the draft repository.
     */
    private final Provider<DataWrapper> clientProvider;

    private final Provider<EventStreamProvider> configProvider;

    private final Provider<EventStreamSource> tokenProvider;

    public ExpenseFactory(PresenterModule component, Provider<RoomDraftRepository> storeProvider,
                          Provider<DataWrapper> clientProvider, Provider<EventStreamProvider> configProvider,
                          Provider<EventStreamSource> tokenProvider) {
        this.component = component;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
    }

    public static ExpenseFactory create(PresenterModule component, Provider<RoomDraftRepository> storeProvider,
                                        Provider<DataWrapper> clientProvider, Provider<EventStreamProvider> configProvider,
                                        Provider<EventStreamSource> tokenProvider) {
        return  new ExpenseFactory(component, storeProvider, clientProvider, configProvider, tokenProvider);
    }

    public static RoomCreationRoomPresenter provideRoomCreationRoomPresenter(
            PresenterModule instance, RoomDraftRepository p1, DataWrapper p2,
            EventStreamProvider p3, EventStreamSource p4) {
        // newStayAvailability is the module method that yields this type; a null from it raises
        // NullPointerException through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.newStayAvailability(p1, p2, p3, p4));
    }

    @Override
    public RoomCreationRoomPresenter get() {
        // Providers are read in the module's parameter order: repository, wrapper, stream
        // provider, stream source. The module method runs on every call.
        return provideRoomCreationRoomPresenter(component, storeProvider.get(),
                clientProvider.get(), configProvider.get(), tokenProvider.get());
    }
}
