package com.evdara.mapping;

import com.evdara.data.remote.mapper.BookingTypeSetMapper;
import com.evdara.data.remote.mapper.StringListToTypeSetMapper;

/**
 * Builds a FiltersMapper from eight collaborators. Each get() asks every stored field for a value
 * and creates a new FiltersMapper, so nothing is shared between calls by this class.
 */
public final class MainDependencyFactory implements h.a.a {

  private final h.a.a<AmenityMapper> amenityMapperProvider;

  private final h.a.a<AmenityListMapper> amenityListMapperProvider;

  private final h.a.a<IdSetMapper> idSetMapperProvider;

  private final h.a.a<TenantCountMapper> tenantCountMapperProvider;

  private final h.a.a<IdMapper> idMapperProvider;

  private final h.a.a<LanguageSetMapper> languageSetMapperProvider;

  private final h.a.a<BookingTypeSetMapper> bookingTypeSetMapperProvider;

  private final h.a.a<StringListToTypeSetMapper> stringListToTypeSetMapperProvider;

  /**
   * The parameter order here, in create and in newInstance all mirror FiltersMapper's constructor,
   * so add any new dependency to all four in the same position.
   */
  public MainDependencyFactory(h.a.a<AmenityMapper> amenityMapperProvider,
      h.a.a<AmenityListMapper> amenityListMapperProvider,
      h.a.a<IdSetMapper> idSetMapperProvider,
      h.a.a<TenantCountMapper> tenantCountMapperProvider,
      h.a.a<IdMapper> idMapperProvider,
      h.a.a<LanguageSetMapper> languageSetMapperProvider,
      h.a.a<BookingTypeSetMapper> bookingTypeSetMapperProvider,
      h.a.a<StringListToTypeSetMapper> stringListToTypeSetMapperProvider) {
    this.amenityMapperProvider = amenityMapperProvider;
    this.amenityListMapperProvider = amenityListMapperProvider;
    this.idSetMapperProvider = idSetMapperProvider;
    this.tenantCountMapperProvider = tenantCountMapperProvider;
    this.idMapperProvider = idMapperProvider;
    this.languageSetMapperProvider = languageSetMapperProvider;
    this.bookingTypeSetMapperProvider = bookingTypeSetMapperProvider;
    this.stringListToTypeSetMapperProvider = stringListToTypeSetMapperProvider;
  }

  public static MainDependencyFactory create(h.a.a<AmenityMapper> amenityMapperProvider,
      h.a.a<AmenityListMapper> amenityListMapperProvider,
      h.a.a<IdSetMapper> idSetMapperProvider,
      h.a.a<TenantCountMapper> tenantCountMapperProvider,
      h.a.a<IdMapper> idMapperProvider,
      h.a.a<LanguageSetMapper> languageSetMapperProvider,
      h.a.a<BookingTypeSetMapper> bookingTypeSetMapperProvider,
      h.a.a<StringListToTypeSetMapper> stringListToTypeSetMapperProvider) {
    return new MainDependencyFactory(amenityMapperProvider, amenityListMapperProvider, idSetMapperProvider, tenantCountMapperProvider, idMapperProvider, languageSetMapperProvider, bookingTypeSetMapperProvider, stringListToTypeSetMapperProvider);
  }

  /**
   * Builds a FiltersMapper directly from ready instances without touching any stored field.
   */
  public static FiltersMapper newInstance(AmenityMapper amenityMapper, AmenityListMapper amenityListMapper, IdSetMapper idSetMapper, TenantCountMapper tenantCountMapper,
      IdMapper idMapper, LanguageSetMapper languageSetMapper, BookingTypeSetMapper bookingTypeSetMapper, StringListToTypeSetMapper stringListToTypeSetMapper) {
    return new FiltersMapper(amenityMapper, amenityListMapper, idSetMapper, tenantCountMapper, idMapper, languageSetMapper, bookingTypeSetMapper, stringListToTypeSetMapper);
  }

  @Override
  public FiltersMapper get() {
    // Java evaluates the arguments left to right, so the get() calls run in the declared order.
    return newInstance(amenityMapperProvider.get(), amenityListMapperProvider.get(), idSetMapperProvider.get(),
        tenantCountMapperProvider.get(), idMapperProvider.get(), languageSetMapperProvider.get(),
        bookingTypeSetMapperProvider.get(), stringListToTypeSetMapperProvider.get());
  }
}
