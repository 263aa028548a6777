/*
 * Supplies RoomViewersPresenter instances for injection. It holds one Provider per presenter
 * dependency and resolves all of them in a fixed order on each get(). The results pass
 * positionally through newInstance to the presenter constructor. The constructor and create are
 * two ways to build the factory itself from the same providers.
 */
package com.evdara.feature.room_viewers.presentation;

import com.evdara.common.utils.ItemCallback;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.domain.usecase.premium.HasPremiumCapabilityUseCase;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.roomviewers.domain.RoomViewerListUseCase;
import com.evdara.roomviewers.domain.RoomMapper;
import com.evdara.presentation.common.ProfileSummaryFormatter;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

/**
 * Builds RoomViewersPresenter, not a view model, from thirteen dependencies.
 */
public final class RoomViewersPresenterFactory implements Provider {
  /**
   * Field names do not always match what they supply; stateProvider gives the RoomViewersModel
   * that fills the first slot.
   */
  private final Provider<RoomViewersModel> stateProvider;

  private final Provider<RoomViewerListUseCase> roomViewerListUseCase;

  /**
   * premiumFeatureUseCase supplies HasPremiumCapabilityUseCase and the next field supplies
   * CheckPremiumCapabilityUseCase. They are separate types and fill the third and fourth slots.
   */
  private final Provider<HasPremiumCapabilityUseCase> premiumFeatureUseCase;

  private final Provider<CheckPremiumCapabilityUseCase> premiumCapabilityUseCase;

  private final Provider<ProfileSummaryFormatter> profileSummaryFormatter;

  /**
   * behaviorProvider supplies FeatureFlagManager, the sixth argument.
   */
  private final Provider<FeatureFlagManager> behaviorProvider;

  private final Provider<ScreenNavigator> navigator;

  /**
   * preferencesHelper gives AppPreferences, eighth, and errorMessageFactory below gives
   * ErrorHandler, ninth.
   */
  private final Provider<AppPreferences> preferencesHelper;

  private final Provider<ErrorHandler> errorMessageFactory;

  private final Provider<RoomViewerNavigator> roomViewerNavigator;

  /**
   * roomViewersUseCase supplies a RoomMapper, not a use case, and fills the eleventh slot.
   */
  private final Provider<RoomMapper> roomViewersUseCase;

  private final Provider<ModuleNavigator> moduleNavigator;

  private final Provider<ItemCallback> itemCallback;

  /**
   * Constructor, create, newInstance and get must keep the same thirteen-argument order. All types
   * are distinct, so a mismatch fails to compile instead of wiring the wrong dependency.
   */
  public RoomViewersPresenterFactory(Provider<RoomViewersModel> stateProvider,
      Provider<RoomViewerListUseCase> roomViewerListUseCase,
      Provider<HasPremiumCapabilityUseCase> premiumFeatureUseCase,
      Provider<CheckPremiumCapabilityUseCase> premiumCapabilityUseCase,
      Provider<ProfileSummaryFormatter> profileSummaryFormatter,
      Provider<FeatureFlagManager> behaviorProvider, Provider<ScreenNavigator> navigator,
      Provider<AppPreferences> preferencesHelper, Provider<ErrorHandler> errorMessageFactory,
      Provider<RoomViewerNavigator> roomViewerNavigator, Provider<RoomMapper> roomViewersUseCase,
      Provider<ModuleNavigator> moduleNavigator, Provider<ItemCallback> itemCallback) {
    // Providers are stored unresolved, so no dependency is built until get() runs.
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

  /**
   * Static equivalent of the constructor, taking the same thirteen providers in the same order.
   */
  public static RoomViewersPresenterFactory create(Provider<RoomViewersModel> stateProvider,
      Provider<RoomViewerListUseCase> roomViewerListUseCase,
      Provider<HasPremiumCapabilityUseCase> premiumFeatureUseCase,
      Provider<CheckPremiumCapabilityUseCase> premiumCapabilityUseCase,
      Provider<ProfileSummaryFormatter> profileSummaryFormatter,
      Provider<FeatureFlagManager> behaviorProvider, Provider<ScreenNavigator> navigator,
      Provider<AppPreferences> preferencesHelper,
      Provider<ErrorHandler> errorMessageFactory, Provider<RoomViewerNavigator> roomViewerNavigator,
      Provider<RoomMapper> roomViewersUseCase, Provider<ModuleNavigator> moduleNavigator,
      Provider<ItemCallback> itemCallback) {
    return new RoomViewersPresenterFactory(stateProvider, roomViewerListUseCase, premiumFeatureUseCase, premiumCapabilityUseCase, profileSummaryFormatter, behaviorProvider, navigator, preferencesHelper, errorMessageFactory, roomViewerNavigator, roomViewersUseCase, moduleNavigator, itemCallback);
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
      RoomViewerNavigator roomViewerNavigator, RoomMapper roomViewersUseCase,
      ModuleNavigator moduleNavigator, ItemCallback itemCallback) {
    // Builds the presenter straight from ready objects, so it can be called without any Provider.
    return new RoomViewersPresenter(stateProvider, roomViewerListUseCase, premiumFeatureUseCase, premiumCapabilityUseCase, profileSummaryFormatter, behaviorProvider, navigator, preferencesHelper, errorMessageFactory, roomViewerNavigator, roomViewersUseCase, moduleNavigator, itemCallback);
  }

  /**
   * Every call obtains all thirteen dependencies anew and returns a new presenter. Nothing is
   * cached here.
   */
  @Override
  public RoomViewersPresenter get() {
    // Trace: roomViewersUseCase.get() is the eleventh argument, so the RoomMapper lands in the
    // presenter's eleventh constructor slot. itemCallback.get() is thirteenth and last.
    return newInstance(stateProvider.get(), roomViewerListUseCase.get(), premiumFeatureUseCase.get(),
        premiumCapabilityUseCase.get(), profileSummaryFormatter.get(), behaviorProvider.get(), navigator.get(),
        preferencesHelper.get(), errorMessageFactory.get(), roomViewerNavigator.get(), roomViewersUseCase.get(), moduleNavigator.get(),
        itemCallback.get());
  }
}
