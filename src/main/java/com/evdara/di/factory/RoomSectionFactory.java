/*
 * Exposes a RoomSectionsPresenter as a RoomSectionPresenter through the RoomCreationModule's
 * bindSectionsPresenter. get() draws the presenter from the stored provider and passes it, with
 * the module, to provideRoomSection.
 */
package com.evdara.di.factory;

	public final class RoomSectionFactory implements javax.inject.Provider {
  private final RoomCreationModule module;

  private final javax.inject.Provider<com.evdara.presentation.roomcreation.sections.RoomSectionsPresenter> provider;

  public RoomSectionFactory(RoomCreationModule module,
      javax.inject.Provider<com.evdara.presentation.roomcreation.sections.RoomSectionsPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static RoomSectionFactory create(RoomCreationModule module,
      javax.inject.Provider<com.evdara.presentation.roomcreation.sections.RoomSectionsPresenter> provider) {
    return new RoomSectionFactory(module, provider);
  }

  /**
   * Accepts a RoomSectionsPresenter and returns the module's result typed as RoomSectionPresenter,
   * after Preconditions.checkNotNullFromProvides.
   */
  public static com.evdara.presentation.roomcreation.sections.RoomSectionPresenter provideRoomSection(
      RoomCreationModule module,
      com.evdara.presentation.roomcreation.sections.RoomSectionsPresenter presenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindSectionsPresenter(presenter));
  }

  @Override
  public com.evdara.presentation.roomcreation.sections.RoomSectionPresenter get() {
    // The provider is asked again on each call, so this class keeps no presenter of its own
    // between calls.
    return provideRoomSection(module, provider.get());
  }
}
