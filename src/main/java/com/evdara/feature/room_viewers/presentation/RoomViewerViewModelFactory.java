package com.evdara.feature.room_viewers.presentation;

import com.evdara.common.utils.ItemCallback;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.domain.usecase.premium.HasPremiumCapabilityUseCase;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.roomviewers.domain.RoomViewerListUseCase;
import com.evdara.modules.roomviewers.domain.RoomViewersUseCase;
import com.evdara.presentation.common2.ProfileSummaryFormatter;
import com.evdara.presentation.navigation.ScreenNavigator;

import h.a.a;

/**
 * Builds RoomViewersPresenter, not a view model, from thirteen dependencies.
 */
public final class RoomViewerViewModelFactory implements a {
  private final a<RoomViewersModel> stateProvider;

  private final a<RoomViewerListUseCase> roomViewerListUseCase;

  private final a<HasPremiumCapabilityUseCase> premiumFeatureUseCase;

  private final a<CheckPremiumCapabilityUseCase> premiumCapabilityUseCase;

  private final a<ProfileSummaryFormatter> profileSummaryFormatter;

  private final a<FeatureFlagManager> behaviorProvider;

  private final a<ScreenNavigator> navigator;

  private final a<AppPreferences> preferencesHelper;

  private final a<ErrorHandler> errorMessageFactory;

  private final a<RoomViewerNavigator> roomViewerNavigator;

  private final a<RoomViewersUseCase> roomViewersUseCase;

  private final a<ModuleNavigator> moduleNavigator;

  private final a<ItemCallback> itemCallback;

  /**
   * Constructor, create, newInstance and get must keep the same thirteen-argument order. All types
   * are distinct, so a mismatch fails to compile instead of wiring the wrong dependency.
   */
  public RoomViewerViewModelFactory(a<RoomViewersModel> stateProvider,
      a<RoomViewerListUseCase> roomViewerListUseCase,
      a<HasPremiumCapabilityUseCase> premiumFeatureUseCase,
      a<CheckPremiumCapabilityUseCase> premiumCapabilityUseCase,
      a<ProfileSummaryFormatter> profileSummaryFormatter,
      a<FeatureFlagManager> behaviorProvider, a<ScreenNavigator> navigator,
      a<AppPreferences> preferencesHelper, a<ErrorHandler> errorMessageFactory,
      a<RoomViewerNavigator> roomViewerNavigator, a<RoomViewersUseCase> roomViewersUseCase,
      a<ModuleNavigator> moduleNavigator, a<ItemCallback> itemCallback) {
    this.stateProvider = stateProvider;
    this.roomViewerListUseCase = roomViewerListUseCase;
    this.premiumFeatureUseCase = premiumFeatureUseCase;
    this.premiumCapabilityUseCase = premiumCapabilityUseCase;
    this.profileSummaryFormatter = profileSummaryFormatter;
    this.behaviorProvider = behaviorProvider;
    this.navigator = navigator;
    this.preferencesHelper = preferencesHelper;
    this.errorMessageFactory = errorMessageFactory;
    this.roomViewerNavigator = roomViewerNavigator;
    this.roomViewersUseCase = roomViewersUseCase;
    this.moduleNavigator = moduleNavigator;
    this.itemCallback = itemCallback;
  }

  public static RoomViewerViewModelFactory create(a<RoomViewersModel> stateProvider,
      a<RoomViewerListUseCase> roomViewerListUseCase,
      a<HasPremiumCapabilityUseCase> premiumFeatureUseCase,
      a<CheckPremiumCapabilityUseCase> premiumCapabilityUseCase,
      a<ProfileSummaryFormatter> profileSummaryFormatter,
      a<FeatureFlagManager> behaviorProvider, a<ScreenNavigator> navigator,
      a<AppPreferences> preferencesHelper,
      a<ErrorHandler> errorMessageFactory, a<RoomViewerNavigator> roomViewerNavigator,
      a<RoomViewersUseCase> roomViewersUseCase, a<ModuleNavigator> moduleNavigator,
      a<ItemCallback> itemCallback) {
    return new RoomViewerViewModelFactory(stateProvider, roomViewerListUseCase, premiumFeatureUseCase, premiumCapabilityUseCase, profileSummaryFormatter, behaviorProvider, navigator, preferencesHelper, errorMessageFactory, roomViewerNavigator, roomViewersUseCase, moduleNavigator, itemCallback);
  }

  /**
   * Order: state model, viewer list use case, the two premium capability use cases, formatter,
   * feature flags, screen navigator, preferences, error handler, room viewer navigator, room
   * viewers use case, module navigator, item callback.
   */
  public static RoomViewersPresenter newInstance(RoomViewersModel stateProvider,
      RoomViewerListUseCase roomViewerListUseCase, HasPremiumCapabilityUseCase premiumFeatureUseCase,
      CheckPremiumCapabilityUseCase premiumCapabilityUseCase,
      ProfileSummaryFormatter profileSummaryFormatter,
      FeatureFlagManager behaviorProvider, ScreenNavigator navigator,
      AppPreferences preferencesHelper, ErrorHandler errorMessageFactory,
      RoomViewerNavigator roomViewerNavigator, RoomViewersUseCase roomViewersUseCase,
      ModuleNavigator moduleNavigator, ItemCallback itemCallback) {
    return new RoomViewersPresenter(stateProvider, roomViewerListUseCase, premiumFeatureUseCase, premiumCapabilityUseCase, profileSummaryFormatter, behaviorProvider, navigator, preferencesHelper, errorMessageFactory, roomViewerNavigator, roomViewersUseCase, moduleNavigator, itemCallback);
  }

  /**
   * Every call obtains all thirteen dependencies anew and returns a new presenter. Nothing is
   * cached here.
   */
  @Override
  public RoomViewersPresenter get() {
    return newInstance(stateProvider.get(), roomViewerListUseCase.get(), premiumFeatureUseCase.get(),
        premiumCapabilityUseCase.get(), profileSummaryFormatter.get(), behaviorProvider.get(), navigator.get(),
        preferencesHelper.get(), errorMessageFactory.get(), roomViewerNavigator.get(), roomViewersUseCase.get(), moduleNavigator.get(),
        itemCallback.get());
  }
}
