/*
 * Supplies FavoritesDataItemMapper objects. Each get() takes a PictureListMapper from the stored
 * provider and passes it to newInstance, which calls the constructor. create() is the static way
 * to build the factory.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class FavoritesDataItemMapperFactory implements Provider<FavoritesDataItemMapper> {
  /**
   * moveInDatesProvider supplies the PictureListMapper, the item mapper's only dependency.
   */
  private final Provider<PictureListMapper> moveInDatesProvider;

  public FavoritesDataItemMapperFactory(Provider<PictureListMapper> moveInDatesProvider) {
    this.moveInDatesProvider = moveInDatesProvider;
  }

  @Override
  public FavoritesDataItemMapper get() {
    return newInstance(moveInDatesProvider.get());
  }

  public static FavoritesDataItemMapperFactory create(
      Provider<PictureListMapper> moveInDatesProvider) {
    return new FavoritesDataItemMapperFactory(moveInDatesProvider);
  }

  public static FavoritesDataItemMapper newInstance(PictureListMapper moveInDates) {
    return new FavoritesDataItemMapper(moveInDates);
  }
}
