package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.presentation.inbox.filter.FilterByRoomModel;

import javax.inject.Provider;

/**
 * Provider of FilterByRoomModel taken from PresentationModule.newFilterView; the result passes
 * through checkNotNullFromProvides.
 */
public final class InboxFilterFactory2 implements Provider<FilterByRoomModel> {
  private final PresentationModule module;

  public InboxFilterFactory2(PresentationModule module) {
    this.module = module;
  }

  public static InboxFilterFactory2 create(PresentationModule module) {
    return new InboxFilterFactory2(module);
  }

  public static FilterByRoomModel provideInboxFilter(PresentationModule instance) {
    return checkNotNullFromProvides(instance.newFilterView());
  }

  @Override
  public FilterByRoomModel get() {
    // Each get calls the module again; no instance is kept here.
    return provideInboxFilter(module);
  }
}
