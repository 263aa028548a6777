/*
 * get() and the static provideRoomSection share one construction path, so a caller that already
 * holds a VisitPreferencesPresenter builds the section presenter exactly as injection does. The
 * module is fixed per factory, so only the presenter can differ between calls.
 */
package com.evdara.di.factory;

import com.evdara.presentation.roomcreation.sections.VisitsSectionPresenter;
import com.evdara.presentation.roomcreation.sections.VisitPreferencesPresenter;
import javax.inject.Provider;

/**
 * Supplies a VisitsSectionPresenter by passing a VisitPreferencesPresenter to
 * RoomCreationModule.bindSectionsNavigator.
 */
public final class VisitsSectionPresenterFactory implements Provider<VisitsSectionPresenter> {
  private final RoomCreationModule module;
  
  private final Provider<VisitPreferencesPresenter> presenterProvider;
  
  /**
   * Both arguments are stored as given; the provider is not queried until get() runs.
   */
  public VisitsSectionPresenterFactory(RoomCreationModule paramRoomCreationModule, Provider<VisitPreferencesPresenter> presenterProvider) {
    this.module = paramRoomCreationModule;
    this.presenterProvider = presenterProvider;
  }
  
  public static VisitsSectionPresenterFactory create(RoomCreationModule paramRoomCreationModule, Provider<VisitPreferencesPresenter> presenterProvider) {
    return new VisitsSectionPresenterFactory(paramRoomCreationModule, presenterProvider);
  }
  
  /**
   * checkNotNullFromProvides throws a NullPointerException if bindSectionsNavigator returns null,
   * so this method never hands back null.
   */
  public static VisitsSectionPresenter provideRoomSection(RoomCreationModule paramRoomCreationModule, VisitPreferencesPresenter paramVisitPreferencesPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramRoomCreationModule.bindSectionsNavigator(paramVisitPreferencesPresenter));
  }
  
  @Override
  public VisitsSectionPresenter get() {
    // presenterProvider is read on every call; whether the same presenter comes back depends on
    // that provider.
    return provideRoomSection(this.module, this.presenterProvider.get());
  }
}
