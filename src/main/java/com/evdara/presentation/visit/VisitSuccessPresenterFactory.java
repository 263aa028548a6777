/*
 * Constructs VisitSuccessPresenter from a ResourceHelper, a VisitPresenterModel and a
 * ScreenNavigator. The factory keeps only providers. get() asks each provider for a value and
 * passes the three values in a fixed order to newInstance(), which is the single place the
 * presenter constructor is called.
 */
package com.evdara.presentation.visit;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class VisitSuccessPresenterFactory implements Provider<VisitSuccessPresenter> {
  private final Provider<ResourceHelper> utilsProvider;

  /**
   * Field names do not follow the types: this one supplies the VisitPresenterModel, utilsProvider
   * the ResourceHelper and sessionProvider the ScreenNavigator.
   */
  private final Provider<VisitPresenterModel> repositoryProvider;

  private final Provider<ScreenNavigator> sessionProvider;

  public VisitSuccessPresenterFactory(Provider<ResourceHelper> utilsProvider,
                             Provider<VisitPresenterModel> repositoryProvider,
                             Provider<ScreenNavigator> sessionProvider) {
    this.utilsProvider = utilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public VisitSuccessPresenter get() {
    // The argument order must match the presenter constructor. Because the three types differ,
    // swapping any two providers fails to compile.
    return newInstance(utilsProvider.get(), repositoryProvider.get(), sessionProvider.get());
  }

  public static VisitSuccessPresenterFactory create(Provider<ResourceHelper> utilsProvider,
                                           Provider<VisitPresenterModel> repositoryProvider,
                                           Provider<ScreenNavigator> sessionProvider) {
    return new VisitSuccessPresenterFactory(utilsProvider, repositoryProvider, sessionProvider);
  }

  public static VisitSuccessPresenter newInstance(ResourceHelper utils, VisitPresenterModel repository,
                                                  ScreenNavigator session) {
    return new VisitSuccessPresenter(utils, repository, session);
  }
}
