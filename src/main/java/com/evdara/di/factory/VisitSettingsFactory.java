/*
 * Supplies a PositiveFeedbackModel from PresentationModule.newVisitPresenter, which takes no
 * inputs. Each get() calls the module again through the static helper, and a null result throws a
 * NullPointerException.
 */
package com.evdara.di.factory;

import com.evdara.presentation.visit.PositiveFeedbackModel;

public final class VisitSettingsFactory implements javax.inject.Provider {
  private final PresentationModule module;

  public VisitSettingsFactory(PresentationModule module) {
    this.module = module;
  }

  public static VisitSettingsFactory create(PresentationModule module) {
    return new VisitSettingsFactory(module);
  }

  public static PositiveFeedbackModel provideVisitSettings(PresentationModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.newVisitPresenter());
  }

  @Override
  public PositiveFeedbackModel get() {
    return provideVisitSettings(module);
  }
}
