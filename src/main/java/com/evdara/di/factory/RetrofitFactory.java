/*
 * Builds a Retrofit instance by calling RetrofitModule.createRetrofitForUrl with a base URL
 * string, an Android Context, a JsonMapper, an Analytics object and a Gson. All five providers are
 * stored at construction and are resolved only inside get, in declared order, so no dependency is
 * obtained before a Retrofit is requested. provideRetrofit performs the same module call with
 * values already in hand. Both paths pass the result through Dagger's null check.
 */
package com.evdara.di.factory;

import android.content.Context;

import com.evdara.analytics.Analytics;
import com.evdara.analytics.tracking.JsonMapper;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Provider<Retrofit> {
  private final RetrofitModule module;

  /**
   * Typed only as String, so which string arrives here depends entirely on how this provider was
   * bound.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Context> contextProvider;

  private final Provider<JsonMapper> configProvider;

  private final Provider<Analytics> interceptorProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitFactory(
      RetrofitModule module,
      Provider<String> baseUrlProvider,
      Provider<Context> contextProvider,
      Provider<JsonMapper> configProvider,
      Provider<Analytics> interceptorProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNullFromProvides(
        module.createRetrofitForUrl(
            baseUrlProvider.get(),
            contextProvider.get(),
            configProvider.get(),
            interceptorProvider.get(),
            gsonProvider.get()));
  }

  public static RetrofitFactory create(
      RetrofitModule module,
      Provider<String> baseUrlProvider,
      Provider<Context> contextProvider,
      Provider<JsonMapper> configProvider,
      Provider<Analytics> interceptorProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitFactory(
        module, baseUrlProvider, contextProvider, configProvider, interceptorProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(
      RetrofitModule instance,
      String baseUrl,
      Context context,
      JsonMapper config,
      Analytics interceptor,
      Gson gson) {
    // A null from createRetrofitForUrl raises NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.createRetrofitForUrl(baseUrl, context, config, interceptor, gson));
  }
}
