/*
 * Wires the dependencies of VisitDetailPresenter: the constructor or create() stores one
 * javax.inject Provider per dependency, and get() pulls a value from each and passes them through
 * newInstance() to the presenter constructor. The factory caches nothing itself, so whether two
 * presenters share a ScreenNavigator, GetVisit or any other dependency is decided by the providers
 * passed in. Tests or hand-written wiring can skip the providers and call newInstance() directly
 * with built instances.
 */
package com.evdara.presentation.visit;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.userview.UserItemMapper;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.usecase.connection.GetVisit;
import com.evdara.domain.usecase.connection.RespondToVisit;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.FeatureModuleInstaller;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.room.RoomMvpMapper;

import javax.inject.Provider;

/**
 * Builds a new VisitDetailPresenter on every get() from fourteen providers, each called once per
 * get().
 */
public final class VisitDetailPresenterFactory implements Provider<VisitDetailPresenter> {
  /**
   * Each of these fields is final and set once in the constructor, so the provider set cannot
   * change after the factory is built.
   */
  private final Provider<ResourceHelper> utilsProvider;

  /**
   * userProvider yields a ScreenNavigator; the type, not the name, tells what is injected.
   */
  private final Provider<ScreenNavigator> userProvider;

  /**
   * visitProvider yields the GetVisit use case; it is the one field here whose name matches its
   * type.
   */
  private final Provider<GetVisit> visitProvider;

  /**
   * gatewayProvider yields the RespondToVisit use case; the name does not follow the type.
   */
  private final Provider<RespondToVisit> gatewayProvider;

  /**
   * contextProvider yields an ErrorHandler; nothing here supplies a context despite the name.
   */
  private final Provider<ErrorHandler> contextProvider;

  /**
   * sessionProvider yields a VisitFormState, storeProvider a FeatureFlagManager, clockProvider a
   * FeatureModuleInstaller, settingsProvider a ModuleNavigator and cacheProvider AppPreferences.
   * None of these names describes what it holds.
   */
  private final Provider<VisitFormState> sessionProvider;

  private final Provider<FeatureFlagManager> storeProvider;

  private final Provider<FeatureModuleInstaller> clockProvider;

  private final Provider<ModuleNavigator> settingsProvider;

  private final Provider<AppPreferences> cacheProvider;

  /**
   * modelProvider yields a VisitFeedbackMapper, not the VisitResultMapper that modelProvider holds
   * in other factories here.
   */
  private final Provider<VisitFeedbackMapper> modelProvider;

  /**
   * userViewProvider yields a UserItemMapper and roomProvider a RoomMvpMapper; both are separate
   * from the VisitFeedbackMapper that modelProvider supplies.
   */
  private final Provider<UserItemMapper> userViewProvider;

  private final Provider<RoomMvpMapper> roomProvider;

  /**
   * helperProvider is the last field and supplies the last constructor argument; adding a
   * dependency means extending the fields, both static methods' parameter lists, the constructor
   * and get() at the same position.
   */
  private final Provider<VisitStepperProvider> helperProvider;

  /**
   * No argument is checked for null here; a null provider only surfaces as a NullPointerException
   * when get() calls it.
   */
  public VisitDetailPresenterFactory(Provider<ResourceHelper> utilsProvider,
                            Provider<ScreenNavigator> userProvider,
                            Provider<GetVisit> visitProvider,
                            Provider<RespondToVisit> gatewayProvider,
                            Provider<ErrorHandler> contextProvider,
                            Provider<VisitFormState> sessionProvider,
                            Provider<FeatureFlagManager> storeProvider,
                            Provider<FeatureModuleInstaller> clockProvider,
                            Provider<ModuleNavigator> settingsProvider,
                            Provider<AppPreferences> cacheProvider,
                            Provider<VisitFeedbackMapper> modelProvider,
                            Provider<UserItemMapper> userViewProvider,
                            Provider<RoomMvpMapper> roomProvider,
                            Provider<VisitStepperProvider> helperProvider) {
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

  /**
   * Implements javax.inject.Provider, so an injector can call get() wherever a
   * Provider<VisitDetailPresenter> is required.
   */
  @Override
  public VisitDetailPresenter get() {
    // Arguments are evaluated left to right. If one provider throws, none of the later ones are
    // called and no presenter exists.
    return newInstance(utilsProvider.get(), userProvider.get(), visitProvider.get(), gatewayProvider.get(), contextProvider.get(), sessionProvider.get(), storeProvider.get(), clockProvider.get(), settingsProvider.get(), cacheProvider.get(), modelProvider.get(), userViewProvider.get(), roomProvider.get(), helperProvider.get());
  }

  /**
   * Only stores the providers. Nothing is fetched until get().
   */
  public static VisitDetailPresenterFactory create(Provider<ResourceHelper> utilsProvider,
                                          Provider<ScreenNavigator> userProvider,
                                          Provider<GetVisit> visitProvider,
                                          Provider<RespondToVisit> gatewayProvider,
                                          Provider<ErrorHandler> contextProvider,
                                          Provider<VisitFormState> sessionProvider,
                                          Provider<FeatureFlagManager> storeProvider,
                                          Provider<FeatureModuleInstaller> clockProvider,
                                          Provider<ModuleNavigator> settingsProvider,
                                          Provider<AppPreferences> cacheProvider,
                                          Provider<VisitFeedbackMapper> modelProvider,
                                          Provider<UserItemMapper> userViewProvider,
                                          Provider<RoomMvpMapper> roomProvider,
                                          Provider<VisitStepperProvider> helperProvider) {
    // create() takes the same fourteen parameters in the same order as the constructor, so the two
    // can be used interchangeably.
    return new VisitDetailPresenterFactory(utilsProvider, userProvider, visitProvider, gatewayProvider, contextProvider, sessionProvider, storeProvider, clockProvider, settingsProvider, cacheProvider, modelProvider, userViewProvider, roomProvider, helperProvider);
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
    // The argument order here, not the parameter names, decides which dependency lands in which
    // constructor slot; for example clock, a FeatureModuleInstaller, is passed eighth.
    return new VisitDetailPresenter(utils, user, visit, gateway, context, session, store, clock, settings, cache, model, userView, room, helper);
  }
}
