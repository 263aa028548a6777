/*
 * Supplies CategoryTags objects to javax.inject consumers: get() takes a Context from the wrapped
 * provider and passes it through newInstance to the CategoryTags constructor.
 */
package com.evdara.presentation.common;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provider for CategoryTags. Every get() builds new maps from the current context.
 */
public final class CategoryTagsFactory implements Provider<CategoryTags> {

  private final Provider<Context> contextProvider;

  public CategoryTagsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryTags get() {
    // The context is fetched at each call, so the titles follow that context's language.
    return newInstance(contextProvider.get());
  }

  public static CategoryTagsFactory create(Provider<Context> contextProvider) {
    return new CategoryTagsFactory(contextProvider);
  }

  public static CategoryTags newInstance(Context context) {
    return new CategoryTags(context);
  }
}
