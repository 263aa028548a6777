/*
 * Creates FinishDecisionVisitPresenterImpl objects through seven providers captured by the
 * constructor or by create. get() reads each provider once, left to right, and passes the values
 * to newInstance, which calls the presenter constructor in the same order. Keeping providers
 * instead of values defers every dependency lookup until a presenter is requested.
 */
package com.evdara.presentation.visit;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.connection.GetInboxConnection;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class VisitDataFactory implements Provider<FinishDecisionVisitPresenterImpl> {
  /**
   * Supplies the FinishDecisionVisitModel that becomes the presenter's first constructor argument.
   */
  private final Provider<FinishDecisionVisitModel> dataProvider;

  private final Provider<ResourceHelper> utilsProvider;

  private final Provider<VisitResultMapper> modelProvider;

  private final Provider<ScreenNavigator> userProvider;

  private final Provider<GetInboxConnection> bookingProvider;

  private final Provider<ErrorHandler> contextProvider;

  private final Provider<VisitStepperProvider> helperProvider;

  /**
   * Only stores references and queries no provider here, so a provider that fails does so later,
   * inside get().
   */
  public VisitDataFactory(Provider<FinishDecisionVisitModel> dataProvider,
                          Provider<ResourceHelper> utilsProvider,
                          Provider<VisitResultMapper> modelProvider,
                          Provider<ScreenNavigator> userProvider,
                          Provider<GetInboxConnection> bookingProvider,
                          Provider<ErrorHandler> contextProvider,
                          Provider<VisitStepperProvider> helperProvider) {
    this.dataProvider = dataProvider;
    this.utilsProvider = utilsProvider;
    this.modelProvider = modelProvider;
    this.userProvider = userProvider;
    this.bookingProvider = bookingProvider;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public FinishDecisionVisitPresenterImpl get() {
    // Seven provider calls happen on every get(). If any of them throws, the remaining ones are
    // skipped and the exception reaches the caller.
    return newInstance(dataProvider.get(), utilsProvider.get(), modelProvider.get(), userProvider.get(), bookingProvider.get(), contextProvider.get(), helperProvider.get());
  }

  public static VisitDataFactory create(
      Provider<FinishDecisionVisitModel> dataProvider,
      Provider<ResourceHelper> utilsProvider,
      Provider<VisitResultMapper> modelProvider,
      Provider<ScreenNavigator> userProvider,
      Provider<GetInboxConnection> bookingProvider,
      Provider<ErrorHandler> contextProvider,
      Provider<VisitStepperProvider> helperProvider) {
    // Has the same effect as the public constructor, with identical parameter order.
    return new VisitDataFactory(dataProvider, utilsProvider, modelProvider, userProvider, bookingProvider, contextProvider, helperProvider);
  }

  /**
   * The order must match the FinishDecisionVisitPresenterImpl constructor. Here ScreenNavigator
   * comes before GetInboxConnection, unlike in BookingVisitPresenterFactory.
   */
  public static FinishDecisionVisitPresenterImpl newInstance(FinishDecisionVisitModel data,
                                                             ResourceHelper utils,
                                                             VisitResultMapper model,
                                                             ScreenNavigator user,
                                                             GetInboxConnection booking,
                                                             ErrorHandler context,
                                                             VisitStepperProvider helper) {
    // Values go to the constructor exactly as received, with no null checks.
    return new FinishDecisionVisitPresenterImpl(data, utils, model, user, booking, context, helper);
  }
}
