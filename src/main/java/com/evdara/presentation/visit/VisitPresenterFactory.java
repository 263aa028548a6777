package com.evdara.presentation.visit;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.error.ErrorHandler;
import com.evdara.f.d.connection.GetInboxConnection;
import com.evdara.f.d.connection.SendVisitFeedback;
import com.evdara.presentation.navigation.ScreenNavigator;

import h.a.a;

/**
 * Builds a new VisitFeedbackPresenterImpl on every get(). The eight dependencies are pulled fresh
 * from their providers on each call.
 */
public final class VisitPresenterFactory implements a<VisitFeedbackPresenterImpl> {
  /**
   * presenterProvider yields a VisitFeedbackState, not a presenter. The other names also do not
   * follow their types; go by the type.
   */
  private final a<VisitFeedbackState> presenterProvider;

  private final a<ResourceHelper> utilsProvider;

  private final a<VisitResultMapper> modelProvider;

  private final a<GetInboxConnection> userProvider;

  private final a<ErrorHandler> contextProvider;

  private final a<SendVisitFeedback> repositoryProvider;

  private final a<ScreenNavigator> sessionProvider;

  private final a<VisitStepperProvider> helperProvider;

  public VisitPresenterFactory(a<VisitFeedbackState> presenterProvider,
                               a<ResourceHelper> utilsProvider,
                               a<VisitResultMapper> modelProvider,
                               a<GetInboxConnection> userProvider,
                               a<ErrorHandler> contextProvider,
                               a<SendVisitFeedback> repositoryProvider,
                               a<ScreenNavigator> sessionProvider,
                               a<VisitStepperProvider> helperProvider) {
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
    // Arguments are evaluated left to right, so an exception from one provider skips all providers
    // after it.
    return newInstance(presenterProvider.get(), utilsProvider.get(), modelProvider.get(), userProvider.get(), contextProvider.get(), repositoryProvider.get(), sessionProvider.get(), helperProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public static VisitPresenterFactory create(
      a<VisitFeedbackState> presenterProvider,
      a<ResourceHelper> utilsProvider,
      a<VisitResultMapper> modelProvider,
      a<GetInboxConnection> userProvider,
      a<ErrorHandler> contextProvider,
      a<SendVisitFeedback> repositoryProvider,
      a<ScreenNavigator> sessionProvider,
      a<VisitStepperProvider> helperProvider) {
    return new VisitPresenterFactory(presenterProvider, utilsProvider, modelProvider, userProvider, contextProvider, repositoryProvider, sessionProvider, helperProvider);
  }

  /**
   * The order must match the VisitFeedbackPresenterImpl constructor. The types are all distinct,
   * so a swap will not compile.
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
