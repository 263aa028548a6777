/*
 * Creates ReviewsRepository objects for dependency injection: get() resolves the API service and a
 * ReviewListMapper from its two providers and passes them through newInstance to the repository
 * constructor, so each call builds a new repository.
 */
package com.evdara.data.repository.remote;

import com.evdara.mapper.review.ReviewListMapper;

import javax.inject.Provider;

public final class ReviewsRepositoryFactory implements Provider {
  /**
   * Named for a remote repository, but supplies the API service.
   */
  private final Provider<BadiApiService> remoteRepositoryProvider;

  private final Provider<ReviewListMapper> reviewListMapperProvider;

  public ReviewsRepositoryFactory(
      Provider<BadiApiService> remoteRepositoryProvider, Provider<ReviewListMapper> reviewListMapperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.reviewListMapperProvider = reviewListMapperProvider;
  }

  @Override
  public ReviewsRepository get() {
    return newInstance(remoteRepositoryProvider.get(), reviewListMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored unchecked.
   */
  public static ReviewsRepositoryFactory create(
      Provider<BadiApiService> remoteRepositoryProvider, Provider<ReviewListMapper> reviewListMapperProvider) {
    return new ReviewsRepositoryFactory(remoteRepositoryProvider, reviewListMapperProvider);
  }

  /**
   * Proxies to {@link ReviewsRepository} constructor.
   */
  public static ReviewsRepository newInstance(
      BadiApiService badiApiService, ReviewListMapper reviewListMapper) {
    return new ReviewsRepository(badiApiService, reviewListMapper);
  }
}
