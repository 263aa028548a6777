/*
 * Converts a SuggestedRoomsPresenterImpl into the SuggestedRoomsPresenter that
 * SuggestedRoomsModule.provideSuggestedRoomsPresenter returns. get() fetches the implementation
 * from suggestedRoomsProvider and hands it to the static provideSuggestedRooms, which throws a
 * NullPointerException on a null result.
 */
package com.evdara.di.factory;

import com.evdara.presentation.suggestedrooms.SuggestedRoomsPresenter;
import com.evdara.presentation.suggestedrooms.SuggestedRoomsPresenterImpl;

public final class SuggestedRoomsFactory implements javax.inject.Provider {
  private final SuggestedRoomsModule module;

  /**
   * Asked once per get(); its scoping decides whether presenters are shared across calls.
   */
  private final javax.inject.Provider<com.evdara.presentation.suggestedrooms.SuggestedRoomsPresenterImpl> suggestedRoomsProvider;

  public SuggestedRoomsFactory(SuggestedRoomsModule module,
      javax.inject.Provider<com.evdara.presentation.suggestedrooms.SuggestedRoomsPresenterImpl> suggestedRoomsProvider) {
    this.module = module;
    this.suggestedRoomsProvider = suggestedRoomsProvider;
  }

  public static SuggestedRoomsFactory create(SuggestedRoomsModule module,
      javax.inject.Provider<com.evdara.presentation.suggestedrooms.SuggestedRoomsPresenterImpl> suggestedRoomsProvider) {
    return new SuggestedRoomsFactory(module, suggestedRoomsProvider);
  }

  /**
   * Can be called directly with an existing implementation, which bypasses the provider but keeps
   * the null check.
   */
  public static SuggestedRoomsPresenter provideSuggestedRooms(SuggestedRoomsModule instance,
      SuggestedRoomsPresenterImpl suggestedRoomsPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSuggestedRoomsPresenter(suggestedRoomsPresenter));
  }

  @Override
  public SuggestedRoomsPresenter get() {
    return provideSuggestedRooms(module, suggestedRoomsProvider.get());
  }
}
