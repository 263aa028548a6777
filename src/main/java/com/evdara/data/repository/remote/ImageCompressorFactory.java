/*
 * Builds ImageCompressor objects from a Context provider and a Clock provider; sitting in the same
 * package lets it reach ImageCompressor's package-private constructor.
 */
package com.evdara.data.repository.remote;

import android.content.Context;

import com.evdara.common.utils.Clock;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ImageCompressorFactory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> idGeneratorProvider;

  public ImageCompressorFactory(Provider<Context> contextProvider, Provider<Clock> idGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.idGeneratorProvider = idGeneratorProvider;
  }

  @Override
  public ImageCompressor get() {
    // Each call asks both providers again and builds a fresh compressor; no instance is cached
    // here.
    return new ImageCompressor(contextProvider.get(), idGeneratorProvider.get());
  }

  public static ImageCompressorFactory create(Provider<Context> contextProvider,
      Provider<Clock> idGeneratorProvider) {
    return new ImageCompressorFactory(contextProvider, idGeneratorProvider);
  }

  public static ImageCompressor newInstance(Context context, Clock idGenerator) {
    return new ImageCompressor(context, idGenerator);
  }
}
