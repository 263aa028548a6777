/*
 * Supplies a FilterByRoomModel that depends on nothing but the stored module. Each get() calls
 * newFilterView again and keeps no result.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.presentation.inbox.filter.FilterByRoomModel;

import javax.inject.Provider;

/**
 * Provider of FilterByRoomModel taken from PresentationModule.newFilterView; the result passes
 * through checkNotNullFromProvides.
 */
public final class FilterByRoomModelFactory implements Provider<FilterByRoomModel> {
  private final PresentationModule module;

  public FilterByRoomModelFactory(PresentationModule module) {
    this.module = module;
  }

  public static FilterByRoomModelFactory create(PresentationModule module) {
    return new FilterByRoomModelFactory(module);
  }

  public static FilterByRoomModel provideInboxFilter(PresentationModule instance) {
    // A null from newFilterView makes checkNotNullFromProvides throw NullPointerException instead
    // of returning it.
    return checkNotNullFromProvides(instance.newFilterView());
  }

  @Override
  public FilterByRoomModel get() {
    return provideInboxFilter(module);
  }
}
