package com.evdara.presentation.visit;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.userview.UserItemMapper;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.f.d.connection.GetVisit;
import com.evdara.f.d.connection.RespondToVisit;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.FeatureModuleInstaller;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.room.RoomMvpMapper;

import h.a.a;

/**
 * Builds a new VisitDetailPresenter on every get() from fourteen providers, each called once per
 * get().
 */
public final class VisitRouterFactory implements a<VisitDetailPresenter> {
  private final a<ResourceHelper> utilsProvider;

  private final a<ScreenNavigator> userProvider;

  private final a<GetVisit> visitProvider;

  private final a<RespondToVisit> gatewayProvider;

  private final a<ErrorHandler> contextProvider;

  /**
   * sessionProvider yields a VisitFormState, storeProvider a FeatureFlagManager, clockProvider a
   * FeatureModuleInstaller, settingsProvider a ModuleNavigator and cacheProvider AppPreferences.
   * None of these names describes what it holds.
   */
  private final a<VisitFormState> sessionProvider;

  private final a<FeatureFlagManager> storeProvider;

  private final a<FeatureModuleInstaller> clockProvider;

  private final a<ModuleNavigator> settingsProvider;

  private final a<AppPreferences> cacheProvider;

  /**
   * modelProvider yields a VisitFeedbackMapper, not the VisitResultMapper that modelProvider holds
   * in other factories here.
   */
  private final a<VisitFeedbackMapper> modelProvider;

  private final a<UserItemMapper> userViewProvider;

  private final a<RoomMvpMapper> roomProvider;

  private final a<VisitStepperProvider> helperProvider;

  public VisitRouterFactory(a<ResourceHelper> utilsProvider,
                            a<ScreenNavigator> userProvider,
                            a<GetVisit> visitProvider,
                            a<RespondToVisit> gatewayProvider,
                            a<ErrorHandler> contextProvider,
                            a<VisitFormState> sessionProvider,
                            a<FeatureFlagManager> storeProvider,
                            a<FeatureModuleInstaller> clockProvider,
                            a<ModuleNavigator> settingsProvider,
                            a<AppPreferences> cacheProvider,
                            a<VisitFeedbackMapper> modelProvider,
                            a<UserItemMapper> userViewProvider,
                            a<RoomMvpMapper> roomProvider,
                            a<VisitStepperProvider> helperProvider) {
    this.utilsProvider = utilsProvider;
    this.userProvider = userProvider;
    this.visitProvider = visitProvider;
    this.gatewayProvider = gatewayProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.userViewProvider = userViewProvider;
    this.roomProvider = roomProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public VisitDetailPresenter get() {
    // Arguments are evaluated left to right. If one provider throws, none of the later ones are
    // called and no presenter exists.
    return newInstance(utilsProvider.get(), userProvider.get(), visitProvider.get(), gatewayProvider.get(), contextProvider.get(), sessionProvider.get(), storeProvider.get(), clockProvider.get(), settingsProvider.get(), cacheProvider.get(), modelProvider.get(), userViewProvider.get(), roomProvider.get(), helperProvider.get());
  }

  /**
   * Only stores the providers. Nothing is fetched until get().
   */
  public static VisitRouterFactory create(a<ResourceHelper> utilsProvider,
                                          a<ScreenNavigator> userProvider,
                                          a<GetVisit> visitProvider,
                                          a<RespondToVisit> gatewayProvider,
                                          a<ErrorHandler> contextProvider,
                                          a<VisitFormState> sessionProvider,
                                          a<FeatureFlagManager> storeProvider,
                                          a<FeatureModuleInstaller> clockProvider,
                                          a<ModuleNavigator> settingsProvider,
                                          a<AppPreferences> cacheProvider,
                                          a<VisitFeedbackMapper> modelProvider,
                                          a<UserItemMapper> userViewProvider,
                                          a<RoomMvpMapper> roomProvider,
                                          a<VisitStepperProvider> helperProvider) {
    return new VisitRouterFactory(utilsProvider, userProvider, visitProvider, gatewayProvider, contextProvider, sessionProvider, storeProvider, clockProvider, settingsProvider, cacheProvider, modelProvider, userViewProvider, roomProvider, helperProvider);
  }

  /**
   * The parameter order must match the VisitDetailPresenter constructor. All fourteen types
   * differ, so a misordered call fails to compile.
   */
  public static VisitDetailPresenter newInstance(ResourceHelper utils, ScreenNavigator user,
                                                 GetVisit visit, RespondToVisit gateway,
                                                 ErrorHandler context, VisitFormState session,
                                                 FeatureFlagManager store, FeatureModuleInstaller clock,
                                                 ModuleNavigator settings, AppPreferences cache,
                                                 VisitFeedbackMapper model, UserItemMapper userView,
                                                 RoomMvpMapper room, VisitStepperProvider helper) {
    return new VisitDetailPresenter(utils, user, visit, gateway, context, session, store, clock, settings, cache, model, userView, room, helper);
  }
}
