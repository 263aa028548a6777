package com.evdara.di.factory;

import java.util.Random;

	public final class RandomFactory implements h.a.a {
  /**
   * Static builder. The class holds no module of its own, so the caller supplies it.
   */
  public static Random provideRandom(AppModule module) {
    return e.b.b_2.d(module.provideRandom());
  }
}
