/*
 * Supplies PlaceRequestComposer objects: getInstance() returns one shared factory, created when
 * Holder is first loaded, while get() builds a new composer on each call.
 */
package com.evdara.places;

public final class PlaceRequestComposerFactory implements javax.inject.Provider {
  public static PlaceRequestComposerFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static PlaceRequestComposer newInstance() {
    return new PlaceRequestComposer();
  }

  @Override
  public PlaceRequestComposer get() {
    return newInstance();
  }

  private static final class Holder {
    private static final PlaceRequestComposerFactory INSTANCE = new PlaceRequestComposerFactory();
  }
}
