package com.evdara.presentation.roomcreation.sections;

import com.evdara.presentation.roomcreation.RoomCreationPresenter;

import h.a.a;

/**
 * Each get call builds a new FlatmatePresenter. newInstance skips the provider when the manager is
 * already at hand.
 */
public final class FlatmatePresenterFactory implements a<FlatmatePresenter> {
  private final a<RoomCreationPresenter> managerProvider;

  public FlatmatePresenterFactory(a<RoomCreationPresenter> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FlatmatePresenter get() {
    return newInstance(managerProvider.get());
  }

  public static FlatmatePresenterFactory create(a<RoomCreationPresenter> managerProvider) {
    return new FlatmatePresenterFactory(managerProvider);
  }

  public static FlatmatePresenter newInstance(RoomCreationPresenter manager) {
    return new FlatmatePresenter(manager);
  }
}
