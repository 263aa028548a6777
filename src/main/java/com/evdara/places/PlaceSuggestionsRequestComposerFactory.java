/*
 * Supplies PlaceSuggestionsRequestComposer objects: getInstance() returns one shared factory, and
 * get() builds a new composer on each call.
 */
package com.evdara.places;

public final class PlaceSuggestionsRequestComposerFactory implements javax.inject.Provider {
  public static PlaceSuggestionsRequestComposerFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static PlaceSuggestionsRequestComposer newInstance() {
    return new PlaceSuggestionsRequestComposer();
  }

  @Override
  public PlaceSuggestionsRequestComposer get() {
    return newInstance();
  }

  private static final class Holder {
    /**
     * Class initialization runs once, so every getInstance() call returns this same object.
     */
    private static final PlaceSuggestionsRequestComposerFactory INSTANCE = new PlaceSuggestionsRequestComposerFactory();
  }
}
