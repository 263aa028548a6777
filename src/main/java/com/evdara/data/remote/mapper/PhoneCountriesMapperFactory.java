/*
 * Supplies PhoneCountriesMapper for injection. Each get takes a CountryMapper from its provider
 * and passes it to create, and create can also be called directly without a provider.
 */
package com.evdara.data.remote.mapper;

public final class PhoneCountriesMapperFactory implements javax.inject.Provider
{
    private final javax.inject.Provider<CountryMapper> countryMapperProvider;

    public PhoneCountriesMapperFactory(javax.inject.Provider<CountryMapper> countryMapperProvider1)
    {
        countryMapperProvider = countryMapperProvider1;
    }

    
    @Override
    public PhoneCountriesMapper get()
    {
        return create(countryMapperProvider.get());
    }
    
    /**
     * Returns a new factory on each call, not a shared instance.
     */
    public static PhoneCountriesMapperFactory getInstance(javax.inject.Provider<CountryMapper> countryMapperProvider1)
    {
        return new PhoneCountriesMapperFactory(countryMapperProvider1);
    }

    public static PhoneCountriesMapper create(CountryMapper countryMapper)
    {
        return new PhoneCountriesMapper(countryMapper);
    }
}
