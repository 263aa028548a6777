/*
 * Produces ConnectionMapper objects for injection, combining status, connection-actions, user,
 * room, id, visit-response and actions mappers. get() pulls one instance from each of the seven
 * stored providers and hands them to create(), so each call returns a new ConnectionMapper, while
 * getInstance() only wraps the providers in a new factory and asks none of them.
 */
package com.evdara.data.remote.mapper;

import com.evdara.mapping.RoomMapper;

/**
 * Builds a ConnectionMapper from seven mappers, each supplied through its own Provider. The providers
 * are stored as given and are only asked for a mapper when get() runs.
 */
public final class ConnectionMapperProvider implements javax.inject.Provider
{
    /**
     * One provider per ConnectionMapper dependency; each is asked exactly once per get().
     */
    private final javax.inject.Provider<ConnectionStatusMapper> connectionStatusMapperProvider;
    private final javax.inject.Provider<ConnectionActionsMapper> connectionActionsMapperProvider;
    private final javax.inject.Provider<UserInfoMapper> userMapperProvider;
    /**
     * Typed with RoomMapper from com.evdara.mapping, the only dependency type not taken from this
     * package.
     */
    private final javax.inject.Provider<RoomMapper> roomProvider;
    private final javax.inject.Provider<StringToIdMapper> stringToIdMapperProvider;
    private final javax.inject.Provider<VisitResponseMapper> visitResponseMapperProvider;
    private final javax.inject.Provider<ActionsMapper> actionsMapperProvider;

    /**
     * No null checks: a null provider is stored and fails with a NullPointerException only when
     * get() calls it.
     */
    public ConnectionMapperProvider(
            javax.inject.Provider<ConnectionStatusMapper> connectionStatusMapperProvider1,
            javax.inject.Provider<ConnectionActionsMapper> connectionActionsMapperProvider1,
            javax.inject.Provider<UserInfoMapper> userMapperProvider1,
            javax.inject.Provider<RoomMapper> roomProvider1,
            javax.inject.Provider<StringToIdMapper> stringToIdMapperProvider1,
            javax.inject.Provider<VisitResponseMapper> visitResponseMapperProvider1,
            javax.inject.Provider<ActionsMapper> actionsMapperProvider1
    )
    {
        connectionStatusMapperProvider = connectionStatusMapperProvider1;
        connectionActionsMapperProvider = connectionActionsMapperProvider1;
        userMapperProvider = userMapperProvider1;
        roomProvider = roomProvider1;
        stringToIdMapperProvider = stringToIdMapperProvider1;
        visitResponseMapperProvider = visitResponseMapperProvider1;
        actionsMapperProvider = actionsMapperProvider1;
    }

    
    @Override
    public ConnectionMapper get()
    {
        // Java evaluates arguments left to right, so the providers are queried in field order,
        // from connectionStatusMapperProvider to actionsMapperProvider; a provider that throws
        // stops the ones after it and no mapper is built.
        return create(
                connectionStatusMapperProvider.get(),
                connectionActionsMapperProvider.get(),
                userMapperProvider.get(),
                roomProvider.get(),
                stringToIdMapperProvider.get(),
                visitResponseMapperProvider.get(),
                actionsMapperProvider.get()
        );
    }
    
    /**
     * Static alternative to the constructor with the same seven arguments in the same order; it
     * makes a new provider on every call.
     */
    public static ConnectionMapperProvider getInstance(
            javax.inject.Provider<ConnectionStatusMapper> connectionStatusMapperProvider1,
            javax.inject.Provider<ConnectionActionsMapper> connectionActionsMapperProvider1,
            javax.inject.Provider<UserInfoMapper> userMapperProvider1,
            javax.inject.Provider<RoomMapper> roomProvider1,
            javax.inject.Provider<StringToIdMapper> stringToIdMapperProvider1,
            javax.inject.Provider<VisitResponseMapper> visitResponseMapperProvider1,
            javax.inject.Provider<ActionsMapper> actionsMapperProvider1
    )
    {
        return new ConnectionMapperProvider(
                connectionStatusMapperProvider1,
                connectionActionsMapperProvider1,
                userMapperProvider1,
                roomProvider1,
                stringToIdMapperProvider1,
                visitResponseMapperProvider1,
                actionsMapperProvider1
        );
    }

    /**
     * Builds the mapper from ready instances without any provider, for callers that construct a
     * ConnectionMapper by hand; the arguments are forwarded to the ConnectionMapper constructor
     * unchanged and in the same order.
     */
    public static ConnectionMapper create(
            ConnectionStatusMapper connectionStatusMapper,
            ConnectionActionsMapper connectionActionsMapper,
            UserInfoMapper userMapper,
            RoomMapper roomMapper,
            StringToIdMapper stringToIdMapper,
            VisitResponseMapper visitResponseMapper,
            ActionsMapper actionsMapper
    )
    {
        return new ConnectionMapper(
                connectionStatusMapper,
                connectionActionsMapper,
                userMapper,
                roomMapper,
                stringToIdMapper,
                visitResponseMapper,
                actionsMapper
        );
    }
}
