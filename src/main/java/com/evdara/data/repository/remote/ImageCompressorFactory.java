package com.evdara.data.repository.remote;

import android.content.Context;

import com.evdara.common.utils.Clock;

import h.a.a;

@SuppressWarnings("all")
public final class ImageCompressorFactory implements a {
  private final a<Context> contextProvider;

  private final a<Clock> idGeneratorProvider;

  public ImageCompressorFactory(a<Context> contextProvider, a<Clock> idGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.idGeneratorProvider = idGeneratorProvider;
  }

  /**
   * Creates a fresh compressor per call from the current context and clock providers. No instance
   * is shared.
   */
  @Override
  public ImageCompressor get() {
    return new ImageCompressor(contextProvider.get(), idGeneratorProvider.get());
  }

  public static ImageCompressorFactory create(a<Context> contextProvider,
      a<Clock> idGeneratorProvider) {
    return new ImageCompressorFactory(contextProvider, idGeneratorProvider);
  }

  /**
   * Direct construction without providers, equivalent to get().
   */
  public static ImageCompressor newInstance(Context context, Clock idGenerator) {
    return new ImageCompressor(context, idGenerator);
  }
}
