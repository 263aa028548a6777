/*
 * Supplies InAppReviewModule's InAppReviewManager binding by pairing a Play Core ReviewManager
 * with an Activity, both pulled from providers when get runs, and rejecting a null result.
 */
package com.evdara.di.factory;

import android.app.Activity;
import com.evdara.presentation.netpromoterscore.InAppReviewManager;
import com.google.android.play.core.review.ReviewManager;
import javax.inject.Provider;

public final class NetPromoterFactory implements Provider<InAppReviewManager> {
  private final InAppReviewModule module;
  
  private final Provider<ReviewManager> reviewManagerProvider;
  
  /**
   * Resolved at each get, so the manager is built against whichever Activity this provider yields
   * at that moment.
   */
  private final Provider<Activity> activityProvider;
  
  public NetPromoterFactory(InAppReviewModule paramInAppReviewModule, Provider<ReviewManager> reviewManagerProvider, Provider<Activity> activityProvider) {
    this.module = paramInAppReviewModule;
    this.reviewManagerProvider = reviewManagerProvider;
    this.activityProvider = activityProvider;
  }
  
  public static NetPromoterFactory create(InAppReviewModule paramInAppReviewModule, Provider<ReviewManager> reviewManagerProvider, Provider<Activity> activityProvider) {
    return new NetPromoterFactory(paramInAppReviewModule, reviewManagerProvider, activityProvider);
  }
  
  /**
   * Needs no factory instance; a null from the module raises a NullPointerException here.
   */
  public static InAppReviewManager provideNetPromoter(InAppReviewModule paramInAppReviewModule, ReviewManager reviewManager, Activity paramActivity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramInAppReviewModule.provideInAppReviewManager(reviewManager, paramActivity));
  }
  
  @Override
  public InAppReviewManager get() {
    // ReviewManager is resolved before Activity, following the module method's parameter order.
    return provideNetPromoter(this.module, this.reviewManagerProvider.get(), this.activityProvider.get());
  }
}
