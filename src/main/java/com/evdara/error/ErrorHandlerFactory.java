/*
 * Provider that builds a new ErrorHandler on each get, taking the message mapper and the crash
 * reporter from its two providers at that moment. create wraps the providers, and newInstance
 * builds a handler directly from dependencies already in hand.
 */
package com.evdara.error;

import com.evdara.common.utils.CrashReporter;

public final class ErrorHandlerFactory implements javax.inject.Provider {
  private final javax.inject.Provider<ErrorMessageMapper> mapperProvider;

  private final javax.inject.Provider<CrashReporter> reporterProvider;

  public ErrorHandlerFactory(javax.inject.Provider<ErrorMessageMapper> mapperProvider, javax.inject.Provider<CrashReporter> reporterProvider) {
    this.mapperProvider = mapperProvider;
    this.reporterProvider = reporterProvider;
  }

  public static ErrorHandlerFactory create(javax.inject.Provider<ErrorMessageMapper> mapperProvider, javax.inject.Provider<CrashReporter> reporterProvider) {
    return new ErrorHandlerFactory(mapperProvider, reporterProvider);
  }

  public static ErrorHandler newInstance(ErrorMessageMapper mapper, CrashReporter reporter) {
    return new ErrorHandler(mapper, reporter);
  }

  @Override
  public ErrorHandler get() {
    // Nothing is cached: two get calls give two handlers, and each call asks both providers once.
    return newInstance(mapperProvider.get(), reporterProvider.get());
  }
}
