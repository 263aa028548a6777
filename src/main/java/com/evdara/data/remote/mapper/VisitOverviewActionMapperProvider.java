/*
 * Combines a StringToOptionMapper and a StatusTypeMapper into a VisitOverviewActionMapper. get()
 * asks both providers in turn and passes the results to newInstance(), which forwards them
 * unchanged to the constructor, option mapper first and status mapper second.
 */
package com.evdara.data.remote.mapper;

/**
 * Creates {@link VisitOverviewActionMapper} instances from the providers of its dependencies.
 */
public final class VisitOverviewActionMapperProvider implements javax.inject.Provider
{
    private final javax.inject.Provider<StringToOptionMapper> firstProvider;

    private final javax.inject.Provider<StatusTypeMapper> secondProvider;

    public VisitOverviewActionMapperProvider(javax.inject.Provider<StringToOptionMapper> firstProvider, javax.inject.Provider<StatusTypeMapper>
            secondProvider)
    {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public VisitOverviewActionMapper get()
    {
        // Both providers are queried on every call, so dependency reuse depends on provider scope.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }

    /**
     * Returns a new provider object on each call; nothing is cached.
     */
    public static VisitOverviewActionMapperProvider create(javax.inject.Provider<StringToOptionMapper> firstProvider, javax.inject.Provider<StatusTypeMapper>
            secondProvider)
    {
        return new VisitOverviewActionMapperProvider(firstProvider, secondProvider);
    }

    public static VisitOverviewActionMapper newInstance(StringToOptionMapper firstProvider, StatusTypeMapper secondProvider)
    {
        return new VisitOverviewActionMapper(firstProvider, secondProvider);
    }
}
