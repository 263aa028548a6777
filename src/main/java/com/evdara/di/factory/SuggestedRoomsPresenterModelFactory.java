/*
 * Supplies a SuggestedRoomsPresenterModel straight from the module with no other dependencies.
 * get() and the static provideSuggestedRooms make the same module call, and each throws
 * NullPointerException if the module returns null.
 */
package com.evdara.di.factory;

import com.evdara.presentation.suggestedrooms.SuggestedRoomsPresenterModel;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SuggestedRoomsPresenterModelFactory
    implements Provider<SuggestedRoomsPresenterModel> {
  private final SuggestedRoomsModule module;

  public SuggestedRoomsPresenterModelFactory(SuggestedRoomsModule module) {
    this.module = module;
  }

  @Override
  public SuggestedRoomsPresenterModel get() {
    // This call duplicates provideSuggestedRooms, so a change to the module method must be made in
    // both places.
    return Preconditions.checkNotNullFromProvides(module.provideSuggestedRoomsRouter());
  }

  public static SuggestedRoomsPresenterModelFactory create(SuggestedRoomsModule module) {
    return new SuggestedRoomsPresenterModelFactory(module);
  }

  public static SuggestedRoomsPresenterModel provideSuggestedRooms(
      SuggestedRoomsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestedRoomsRouter());
  }
}
