/*
 * Provider of FlatmatePresenter: get() asks managerProvider for a RoomCreationPresenter on each
 * call and wraps it in a new presenter, create() wraps a provider in a new factory, and
 * newInstance builds a presenter from a given manager.
 */
package com.evdara.presentation.roomcreation.sections;

import com.evdara.presentation.roomcreation.RoomCreationPresenter;

import javax.inject.Provider;

public final class FlatmatePresenterFactory implements Provider<FlatmatePresenter> {
  private final Provider<RoomCreationPresenter> managerProvider;

  public FlatmatePresenterFactory(Provider<RoomCreationPresenter> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FlatmatePresenter get() {
    return newInstance(managerProvider.get());
  }

  public static FlatmatePresenterFactory create(Provider<RoomCreationPresenter> managerProvider) {
    return new FlatmatePresenterFactory(managerProvider);
  }

  public static FlatmatePresenter newInstance(RoomCreationPresenter manager) {
    return new FlatmatePresenter(manager);
  }
}
