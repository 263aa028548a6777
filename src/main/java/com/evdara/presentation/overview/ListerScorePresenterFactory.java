/*
 * A Provider that builds a new ListerScorePresenter on each get(). It passes the navigator from
 * overviewPresenterProvider, the resource helper from resourcesProvider and the GetOverview use
 * case from settingsProvider, in the constructor's order. Each call resolves all three providers
 * again. The three parameter types differ, so passing them in the wrong order fails to compile.
 */
package com.evdara.presentation.overview;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.data.usecase.GetOverview;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class ListerScorePresenterFactory implements Provider<ListerScorePresenter> {
  private final Provider<ScreenNavigator> overviewPresenterProvider;

  private final Provider<ResourceHelper> resourcesProvider;

  private final Provider<GetOverview> settingsProvider;

  public ListerScorePresenterFactory(
      Provider<ScreenNavigator> overviewPresenterProvider,
      Provider<ResourceHelper> resourcesProvider,
      Provider<GetOverview> settingsProvider) {
    this.overviewPresenterProvider = overviewPresenterProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ListerScorePresenter get() {
    // Resolves the three providers in the order navigator, resources, then GetOverview, matching
    // newInstance.
    return newInstance(overviewPresenterProvider.get(), resourcesProvider.get(), settingsProvider.get());
  }

  public static ListerScorePresenterFactory create(
      Provider<ScreenNavigator> overviewPresenterProvider,
      Provider<ResourceHelper> resourcesProvider,
      Provider<GetOverview> settingsProvider) {
    return new ListerScorePresenterFactory(overviewPresenterProvider, resourcesProvider, settingsProvider);
  }

  public static ListerScorePresenter newInstance(ScreenNavigator navigator, ResourceHelper resources,
      GetOverview settings) {
    return new ListerScorePresenter(navigator, resources, settings);
  }
}
