/*
 * Supplies a RoomCreationPresenterModel from the RoomCreationModule alone, with no other
 * dependencies. Each get() calls provideRoomCreationState again.
 */
package com.evdara.di.factory;

	public final class RoomCreationFactory implements javax.inject.Provider {
  private final RoomCreationModule module;

  public RoomCreationFactory(RoomCreationModule module) {
    this.module = module;
  }

  public static RoomCreationFactory create(RoomCreationModule module) {
    return new RoomCreationFactory(module);
  }

  public static com.evdara.presentation.roomcreation.RoomCreationPresenterModel provideRoomCreation(
      RoomCreationModule module) {
    // A null state from the module makes checkNotNullFromProvides throw instead of returning it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRoomCreationState());
  }

  @Override
  public com.evdara.presentation.roomcreation.RoomCreationPresenterModel get() {
    return provideRoomCreation(module);
  }
}
