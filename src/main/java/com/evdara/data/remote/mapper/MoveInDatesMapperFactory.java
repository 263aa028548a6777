package com.evdara.data.remote.mapper;

import javax.inject.Provider;

/**
 * Provider for FavoritesDataItemMapper. Each get() builds a new mapper around a PictureListMapper
 * taken from moveInDatesProvider.
 */
public final class MoveInDatesMapperFactory implements Provider<FavoritesDataItemMapper> {
  private final Provider<PictureListMapper> moveInDatesProvider;

  public MoveInDatesMapperFactory(Provider<PictureListMapper> moveInDatesProvider) {
    this.moveInDatesProvider = moveInDatesProvider;
  }

  @Override
  public FavoritesDataItemMapper get() {
    return newInstance(moveInDatesProvider.get());
  }

  public static MoveInDatesMapperFactory create(
      Provider<PictureListMapper> moveInDatesProvider) {
    return new MoveInDatesMapperFactory(moveInDatesProvider);
  }

  /**
   * Builds a FavoritesDataItemMapper directly from a concrete PictureListMapper, without going
   * through a provider.
   */
  public static FavoritesDataItemMapper newInstance(PictureListMapper moveInDates) {
    return new FavoritesDataItemMapper(moveInDates);
  }
}
