/*
 * Supplies an ImageLoader obtained from AppModule.provideDateFormat, calling the module on each
 * get(). A null result throws a NullPointerException instead of being returned as an instance.
 */
package com.evdara.di.factory;

import com.evdara.ui.image.ImageLoader;

public final class ModelFactory implements javax.inject.Provider {
  private final AppModule module;

  public ModelFactory(AppModule module) {
    this.module = module;
  }

  public static ModelFactory create(AppModule module) {
    return new ModelFactory(module);
  }

  public static ImageLoader provideModel(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDateFormat());
  }

  @Override
  public ImageLoader get() {
    return provideModel(module);
  }
}
