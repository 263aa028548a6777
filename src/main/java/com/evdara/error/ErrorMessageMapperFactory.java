package com.evdara.error;

import android.content.Context;

/**
 * Each get() creates a new mapper, so both tables are rebuilt and the Context is taken from the
 * provider again.
 */
public final class ErrorMessageMapperFactory implements h.a.a {
  private final h.a.a<Context> contextProvider;

  public ErrorMessageMapperFactory(h.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ErrorMessageMapperFactory create(h.a.a<Context> contextProvider) {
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
