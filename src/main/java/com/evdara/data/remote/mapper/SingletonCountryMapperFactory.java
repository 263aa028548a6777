/*
 * Both get and create build a new CountryMapper each time. Only the factory itself is a single
 * instance, created lazily through the nested holder.
 */
package com.evdara.data.remote.mapper;

public final class SingletonCountryMapperFactory implements javax.inject.Provider
{
    @Override
    public CountryMapper get()
    {
        return create();
    }
    
    private static final class InstanceHolder
    {
        private static final SingletonCountryMapperFactory INSTANCE = new SingletonCountryMapperFactory();
    }

    public static SingletonCountryMapperFactory getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    public static CountryMapper create()
    {
        return new CountryMapper();
    }
}
