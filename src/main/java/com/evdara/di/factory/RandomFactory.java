/*
 * Hands out the AppModule's Random, throwing a NullPointerException if the module returns null.
 */
package com.evdara.di.factory;

import java.util.Random;

	public final class RandomFactory {
  public static Random provideRandom(AppModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRandom());
  }
}
