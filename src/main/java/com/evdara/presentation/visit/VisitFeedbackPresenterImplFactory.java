/*
 * Supplies VisitFeedbackPresenterImpl objects from eight providers kept since construction. A call
 * to get() asks every provider for one value, in the order the fields are declared, and hands
 * those values to newInstance, which passes them straight to the presenter constructor. After
 * construction the factory holds only these final provider references, so it has no changing
 * state.
 */
package com.evdara.presentation.visit;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.connection.GetInboxConnection;
import com.evdara.domain.usecase.connection.SendVisitFeedback;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class VisitFeedbackPresenterImplFactory implements Provider<VisitFeedbackPresenterImpl> {
  /**
   * Supplies the VisitFeedbackState given first to the presenter.
   */
  private final Provider<VisitFeedbackState> presenterProvider;

  private final Provider<ResourceHelper> utilsProvider;

  private final Provider<VisitResultMapper> modelProvider;

  private final Provider<GetInboxConnection> userProvider;

  private final Provider<ErrorHandler> contextProvider;

  /**
   * Supplies the SendVisitFeedback use case, passed sixth, between ErrorHandler and
   * ScreenNavigator.
   */
  private final Provider<SendVisitFeedback> repositoryProvider;

  private final Provider<ScreenNavigator> sessionProvider;

  private final Provider<VisitStepperProvider> helperProvider;

  /**
   * No provider is called during construction. Values are fetched only when get() runs.
   */
  public VisitFeedbackPresenterImplFactory(Provider<VisitFeedbackState> presenterProvider,
                               Provider<ResourceHelper> utilsProvider,
                               Provider<VisitResultMapper> modelProvider,
                               Provider<GetInboxConnection> userProvider,
                               Provider<ErrorHandler> contextProvider,
                               Provider<SendVisitFeedback> repositoryProvider,
                               Provider<ScreenNavigator> sessionProvider,
                               Provider<VisitStepperProvider> helperProvider) {
    this.presenterProvider = presenterProvider;
    this.utilsProvider = utilsProvider;
    this.modelProvider = modelProvider;
    this.userProvider = userProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public VisitFeedbackPresenterImpl get() {
    // Left-to-right evaluation means presenterProvider is queried first and helperProvider last.
    // An exception from any provider aborts the call before newInstance runs.
    return newInstance(presenterProvider.get(), utilsProvider.get(), modelProvider.get(), userProvider.get(), contextProvider.get(), repositoryProvider.get(), sessionProvider.get(), helperProvider.get());
  }

  public static VisitFeedbackPresenterImplFactory create(
      Provider<VisitFeedbackState> presenterProvider,
      Provider<ResourceHelper> utilsProvider,
      Provider<VisitResultMapper> modelProvider,
      Provider<GetInboxConnection> userProvider,
      Provider<ErrorHandler> contextProvider,
      Provider<SendVisitFeedback> repositoryProvider,
      Provider<ScreenNavigator> sessionProvider,
      Provider<VisitStepperProvider> helperProvider) {
    // Each call makes a new factory around the given providers.
    return new VisitFeedbackPresenterImplFactory(presenterProvider, utilsProvider, modelProvider, userProvider, contextProvider, repositoryProvider, sessionProvider, helperProvider);
  }

  /**
   * Usable without providers when all eight values are at hand. The parameter order must follow
   * the VisitFeedbackPresenterImpl constructor, with GetInboxConnection fourth and ScreenNavigator
   * seventh.
   */
  public static VisitFeedbackPresenterImpl newInstance(VisitFeedbackState presenter,
                                                       ResourceHelper utils,
                                                       VisitResultMapper model,
                                                       GetInboxConnection user,
                                                       ErrorHandler context,
                                                       SendVisitFeedback repository,
                                                       ScreenNavigator session,
                                                       VisitStepperProvider helper) {
    return new VisitFeedbackPresenterImpl(presenter, utils, model, user, context, repository, session, helper);
  }
}
