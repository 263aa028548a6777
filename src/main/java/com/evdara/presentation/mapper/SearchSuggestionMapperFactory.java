/*
 * A Provider that builds a new SearchSuggestionMapper on each get(), passing one fresh instance
 * from each injected provider. The formatter is passed first and the resource helper second, the
 * same order the constructor uses. create wraps the two providers in a factory, and newInstance
 * builds a mapper directly from instances that are already resolved, skipping the providers.
 */
package com.evdara.presentation.mapper;

import com.evdara.common.utils.ResourceFormatter;
import com.evdara.common.utils.ResourceHelper;

import javax.inject.Provider;

public final class SearchSuggestionMapperFactory implements Provider<SearchSuggestionMapper> {
  private final Provider<ResourceFormatter> savedSearchFormatterProvider;

  private final Provider<ResourceHelper> resourcesProvider;

  public SearchSuggestionMapperFactory(
      Provider<ResourceFormatter> savedSearchFormatterProvider,
      Provider<ResourceHelper> resourcesProvider) {
    this.savedSearchFormatterProvider = savedSearchFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchSuggestionMapper get() {
    return newInstance(savedSearchFormatterProvider.get(), resourcesProvider.get());
  }

  public static SearchSuggestionMapperFactory create(
      Provider<ResourceFormatter> savedSearchFormatterProvider,
      Provider<ResourceHelper> resourcesProvider) {
    return new SearchSuggestionMapperFactory(savedSearchFormatterProvider, resourcesProvider);
  }

  public static SearchSuggestionMapper newInstance(ResourceFormatter savedSearchFormatter,
      ResourceHelper resources) {
    return new SearchSuggestionMapper(savedSearchFormatter, resources);
  }
}
