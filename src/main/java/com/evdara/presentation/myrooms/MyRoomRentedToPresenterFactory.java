/*
 * Supplies MyRoomRentedToPresenter objects for injection; the constructor and the static create
 * both only store the six providers, which are first queried inside get.
 */
package com.evdara.presentation.myrooms;

import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.sync.CreateRentalRequestUseCase;
import com.evdara.domain.usecase.sync.ItemRemoveTask;
import com.evdara.domain.usecase.sync.ItemTask;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

/**
 * Every get() builds a new MyRoomRentedToPresenter from six providers, in constructor order.
 */
public final class MyRoomRentedToPresenterFactory implements Provider<MyRoomRentedToPresenter> {
  /**
   * Typed as ItemTask; its value becomes the presenter's first constructor argument.
   */
  private final Provider<ItemTask> matchesProvider;

  private final Provider<CreateRentalRequestUseCase> rentalProvider;

  private final Provider<ItemRemoveTask> removeProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * MyRoomRentedToPresenterModelProvider returns a new model on each get, so when it backs this
   * field no two presenters share a model.
   */
  private final Provider<MyRoomRentedToPresenterModel> modelProvider;

  public MyRoomRentedToPresenterFactory(Provider<ItemTask> matchesProvider,
      Provider<CreateRentalRequestUseCase> rentalProvider, Provider<ItemRemoveTask> removeProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<MyRoomRentedToPresenterModel> modelProvider) {
    this.matchesProvider = matchesProvider;
    this.rentalProvider = rentalProvider;
    this.removeProvider = removeProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.navigatorProvider = navigatorProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Not cached: two calls give two presenters, and each call queries all six providers again, so
   * whether the use cases, error handler or navigator are shared is decided by those providers.
   */
  @Override
  public MyRoomRentedToPresenter get() {
    return new MyRoomRentedToPresenter(matchesProvider.get(), rentalProvider.get(), removeProvider.get(),
        errorHandlerProvider.get(), navigatorProvider.get(), modelProvider.get());
  }

  /**
   * Same result as calling the constructor; the parameter order must stay identical to it and to
   * the order get passes to the presenter.
   */
  public static MyRoomRentedToPresenterFactory create(Provider<ItemTask> matchesProvider,
      Provider<CreateRentalRequestUseCase> rentalProvider, Provider<ItemRemoveTask> removeProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<MyRoomRentedToPresenterModel> modelProvider) {
    return new MyRoomRentedToPresenterFactory(matchesProvider, rentalProvider, removeProvider,
        errorHandlerProvider, navigatorProvider, modelProvider);
  }
}
