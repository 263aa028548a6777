/*
 * Builds FiltersMapper objects from eight mapper providers covering amenities, ids, tenant counts,
 * languages, booking types and string lists. The constructor and create only store the providers.
 * The work happens in get(), which reads each provider once, in field order, and passes the eight
 * results to newInstance. newInstance builds a FiltersMapper directly for callers that already
 * hold the mappers.
 */
package com.evdara.mapping;

import com.evdara.data.remote.mapper.BookingTypeSetMapper;
import com.evdara.data.remote.mapper.StringListToTypeSetMapper;

public final class FiltersMapperFactory implements javax.inject.Provider {

  /**
   * The eight providers are kept as given and never checked, so a null one surfaces as a
   * NullPointerException only when get() reaches it.
   */
  private final javax.inject.Provider<AmenityMapper> amenityMapperProvider;

  private final javax.inject.Provider<AmenityListMapper> amenityListMapperProvider;

  private final javax.inject.Provider<IdSetMapper> idSetMapperProvider;

  private final javax.inject.Provider<TenantCountMapper> tenantCountMapperProvider;

  private final javax.inject.Provider<IdMapper> idMapperProvider;

  private final javax.inject.Provider<LanguageSetMapper> languageSetMapperProvider;

  private final javax.inject.Provider<BookingTypeSetMapper> bookingTypeSetMapperProvider;

  private final javax.inject.Provider<StringListToTypeSetMapper> stringListToTypeSetMapperProvider;

  /**
   * The parameter order here, in create, in newInstance and in get() follows one sequence, so
   * adding a mapper means changing all four together.
   */
  public FiltersMapperFactory(javax.inject.Provider<AmenityMapper> amenityMapperProvider,
      javax.inject.Provider<AmenityListMapper> amenityListMapperProvider,
      javax.inject.Provider<IdSetMapper> idSetMapperProvider,
      javax.inject.Provider<TenantCountMapper> tenantCountMapperProvider,
      javax.inject.Provider<IdMapper> idMapperProvider,
      javax.inject.Provider<LanguageSetMapper> languageSetMapperProvider,
      javax.inject.Provider<BookingTypeSetMapper> bookingTypeSetMapperProvider,
      javax.inject.Provider<StringListToTypeSetMapper> stringListToTypeSetMapperProvider) {
    this.amenityMapperProvider = amenityMapperProvider;
    this.amenityListMapperProvider = amenityListMapperProvider;
    this.idSetMapperProvider = idSetMapperProvider;
    this.tenantCountMapperProvider = tenantCountMapperProvider;
    this.idMapperProvider = idMapperProvider;
    this.languageSetMapperProvider = languageSetMapperProvider;
    this.bookingTypeSetMapperProvider = bookingTypeSetMapperProvider;
    this.stringListToTypeSetMapperProvider = stringListToTypeSetMapperProvider;
  }

  public static FiltersMapperFactory create(javax.inject.Provider<AmenityMapper> amenityMapperProvider,
      javax.inject.Provider<AmenityListMapper> amenityListMapperProvider,
      javax.inject.Provider<IdSetMapper> idSetMapperProvider,
      javax.inject.Provider<TenantCountMapper> tenantCountMapperProvider,
      javax.inject.Provider<IdMapper> idMapperProvider,
      javax.inject.Provider<LanguageSetMapper> languageSetMapperProvider,
      javax.inject.Provider<BookingTypeSetMapper> bookingTypeSetMapperProvider,
      javax.inject.Provider<StringListToTypeSetMapper> stringListToTypeSetMapperProvider) {
    return new FiltersMapperFactory(amenityMapperProvider, amenityListMapperProvider, idSetMapperProvider, tenantCountMapperProvider, idMapperProvider, languageSetMapperProvider, bookingTypeSetMapperProvider, stringListToTypeSetMapperProvider);
  }

  /**
   * Returns a new FiltersMapper on each call, and the mappers passed in go straight to its
   * constructor.
   */
  public static FiltersMapper newInstance(AmenityMapper amenityMapper, AmenityListMapper amenityListMapper, IdSetMapper idSetMapper, TenantCountMapper tenantCountMapper,
      IdMapper idMapper, LanguageSetMapper languageSetMapper, BookingTypeSetMapper bookingTypeSetMapper, StringListToTypeSetMapper stringListToTypeSetMapper) {
    return new FiltersMapper(amenityMapper, amenityListMapper, idSetMapper, tenantCountMapper, idMapper, languageSetMapper, bookingTypeSetMapper, stringListToTypeSetMapper);
  }

  @Override
  public FiltersMapper get() {
    // Providers are read left to right, so if one throws, the providers after it are not read and
    // no FiltersMapper is built. Each call asks every provider again, so whether the mappers are
    // shared depends on those providers.
    return newInstance(amenityMapperProvider.get(), amenityListMapperProvider.get(), idSetMapperProvider.get(),
        tenantCountMapperProvider.get(), idMapperProvider.get(), languageSetMapperProvider.get(),
        bookingTypeSetMapperProvider.get(), stringListToTypeSetMapperProvider.get());
  }
}
