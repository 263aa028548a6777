/*
 * Supplies a JsonMapper from AppModule.provideApiParser, fed a Gson from gsonProvider. get() and
 * the static provideConverter make the same module call with the same null check, so a change to
 * one must be copied to the other.
 */
package com.evdara.di.factory;

import com.evdara.analytics.tracking.JsonMapper;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JsonMapperFactory implements Provider<JsonMapper> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public JsonMapperFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonMapper get() {
    // checkNotNullFromProvides throws NullPointerException on a null result, and nothing is
    // cached.
    return Preconditions.checkNotNullFromProvides(module.provideApiParser(gsonProvider.get()));
  }

  public static JsonMapperFactory create(AppModule module, Provider<Gson> gsonProvider) {
    return new JsonMapperFactory(module, gsonProvider);
  }

  public static JsonMapper provideConverter(AppModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiParser(gson));
  }
}
