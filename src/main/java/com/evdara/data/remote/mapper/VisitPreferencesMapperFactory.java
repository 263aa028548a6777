/*
 * Supplies VisitPreferencesMapper for injection. Each get pulls an IntegerEnumMapper from the
 * stored provider and passes it to create, which builds a new mapper around it.
 */
package com.evdara.data.remote.mapper;

public final class VisitPreferencesMapperFactory implements javax.inject.Provider
{
    private final javax.inject.Provider<IntegerEnumMapper> inputProvider;

    public VisitPreferencesMapperFactory(javax.inject.Provider<IntegerEnumMapper> inputProvider1)
    {
        inputProvider = inputProvider1;
    }

    
    @Override
    public VisitPreferencesMapper get()
    {
        return create(inputProvider.get());
    }
    
    /**
     * Returns a new factory on each call rather than a shared one.
     */
    public static VisitPreferencesMapperFactory getInstance(javax.inject.Provider<IntegerEnumMapper> inputProvider1)
    {
        return new VisitPreferencesMapperFactory(inputProvider1);
    }

    public static VisitPreferencesMapper create(IntegerEnumMapper input1)
    {
        return new VisitPreferencesMapper(input1);
    }
}
