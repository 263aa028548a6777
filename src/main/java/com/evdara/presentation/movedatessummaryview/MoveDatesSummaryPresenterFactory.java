/*
 * Builds a fresh MoveDatesSummaryPresenterImpl on each get() from four javax.inject providers. The
 * constructor or create stores the providers. get() pulls one ResourceHelper, DateFormatter,
 * FeatureFlagManager and AppPreferences, in that order, and passes them through
 * newMoveDatesSummaryPresenter to the presenter's constructor. Whether those dependencies are
 * shared between presenters depends on the providers.
 */
package com.evdara.presentation.movedatessummaryview;

import com.evdara.common.utils.DateFormatter;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.preferences.AppPreferences;

import javax.inject.Provider;

public final class MoveDatesSummaryPresenterFactory implements Provider<MoveDatesSummaryPresenterImpl> {
  /**
   * Supplies the ResourceHelper, first constructor argument; field names differ from the parameter
   * names used in newMoveDatesSummaryPresenter.
   */
  private final Provider<ResourceHelper> userUtilsProvider;

  private final Provider<DateFormatter> dateUtilsProvider;

  private final Provider<FeatureFlagManager> useCaseProvider;

  private final Provider<AppPreferences> sessionProvider;

  public MoveDatesSummaryPresenterFactory(Provider<ResourceHelper> userUtilsProvider,
      Provider<DateFormatter> dateUtilsProvider, Provider<FeatureFlagManager> useCaseProvider,
      Provider<AppPreferences> sessionProvider) {
    this.userUtilsProvider = userUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.useCaseProvider = useCaseProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MoveDatesSummaryPresenterFactory create(
      Provider<ResourceHelper> userUtilsProvider, Provider<DateFormatter> dateUtilsProvider,
      Provider<FeatureFlagManager> useCaseProvider,
      Provider<AppPreferences> sessionProvider) {
    return new MoveDatesSummaryPresenterFactory(userUtilsProvider, dateUtilsProvider, useCaseProvider, sessionProvider);
  }

  /**
   * Skips the providers for callers that already hold instances; argument order must match the
   * presenter's constructor.
   */
  public static MoveDatesSummaryPresenterImpl newMoveDatesSummaryPresenter(
      ResourceHelper resourceProvider, DateFormatter dateFormattedProvider,
      FeatureFlagManager behaviorProvider, AppPreferences preferencesHelper) {
    return new MoveDatesSummaryPresenterImpl(resourceProvider, dateFormattedProvider, behaviorProvider, preferencesHelper);
  }

  @Override
  public MoveDatesSummaryPresenterImpl get() {
    // Each provider is asked once per call, left to right.
    return newMoveDatesSummaryPresenter(userUtilsProvider.get(), dateUtilsProvider.get(), useCaseProvider.get(), sessionProvider.get());
  }
}
