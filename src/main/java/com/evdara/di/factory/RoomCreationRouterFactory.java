/*
 * Resolves a RoomCreationPresenter on each get() by taking a RoomCreationPresenterImpl from its
 * provider and passing it through RoomCreationModule.bindRoomCreationView and Dagger's null check.
 */
package com.evdara.di.factory;

import com.evdara.presentation.roomcreation.RoomCreationPresenter;
import com.evdara.presentation.roomcreation.RoomCreationPresenterImpl;

public final class RoomCreationRouterFactory implements javax.inject.Provider {
    /**
     * Callers of get() receive whatever this provider returns, so the provider's scoping decides
     * whether the presenter is shared.
     */
    private final javax.inject.Provider<RoomCreationPresenterImpl> roomCreationProvider;
    private final RoomCreationModule module;

    /**
     * Only stores the references, and the provider is first called in get().
     */
    public RoomCreationRouterFactory(RoomCreationModule module, javax.inject.Provider<RoomCreationPresenterImpl> roomCreation) {
        this.module = module;
        this.roomCreationProvider = roomCreation;
    }

    public static RoomCreationRouterFactory create(RoomCreationModule module, javax.inject.Provider<RoomCreationPresenterImpl> roomCreation) {
        return new RoomCreationRouterFactory(module, roomCreation);
    }

    /**
     * RoomCreationModule.bindRoomCreationView returns its argument unchanged, so the
     * RoomCreationPresenter handed out is the same RoomCreationPresenterImpl object the provider
     * supplied.
     */
    public static RoomCreationPresenter provideRoomCreationRouter(RoomCreationModule module, RoomCreationPresenterImpl roomCreation) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindRoomCreationView(roomCreation));
    }

    @Override
    public RoomCreationPresenter get() {
        // A null from the provider passes through bindRoomCreationView unchanged and then fails
        // the null check with a NullPointerException.
        return provideRoomCreationRouter(module, roomCreationProvider.get());
    }
}
