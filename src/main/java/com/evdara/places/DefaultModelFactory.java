package com.evdara.places;

public final class DefaultModelFactory implements javax.inject.Provider {
  public static DefaultModelFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static PlaceRequestComposer newInstance() {
    return new PlaceRequestComposer();
  }

  @Override
  public PlaceRequestComposer get() {
    return newInstance();
  }

  /**
   * The factory is a lazily created singleton, while each get() returns a new
   * PlaceRequestComposer.
   */
  private static final class Holder {
    private static final DefaultModelFactory INSTANCE = new DefaultModelFactory();
  }
}
