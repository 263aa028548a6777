/*
 * Provider that builds a new ErrorMessageMapper from the current context on each get, so every
 * instance fills both tables again. newInstance skips the provider when a context is already at
 * hand.
 */
package com.evdara.error;

import android.content.Context;

public final class ErrorMessageMapperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public ErrorMessageMapperFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ErrorMessageMapperFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ErrorMessageMapperFactory(contextProvider);
  }

  public static ErrorMessageMapper newInstance(Context context) {
    return new ErrorMessageMapper(context);
  }

  @Override
  public ErrorMessageMapper get() {
    return newInstance(contextProvider.get());
  }
}
