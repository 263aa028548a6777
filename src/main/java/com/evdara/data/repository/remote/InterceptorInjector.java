/*
 * Static setter that writes HeadersInterceptor's package-private translationStore field directly,
 * replacing any earlier value.
 */
package com.evdara.data.repository.remote;

import com.evdara.domain.preferences.AppPreferences;

public final class InterceptorInjector {
  public static void setTranslationStore(
      HeadersInterceptor instance, AppPreferences translationStore) {
    instance.translationStore = translationStore;
  }
}
