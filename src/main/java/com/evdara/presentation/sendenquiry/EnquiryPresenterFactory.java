/*
 * Builds SendEnquiryPresenterImpl objects from twelve dependency providers. The constructor only
 * stores the providers and resolves none of them. Each get call asks every provider for a value in
 * one fixed order and passes those values to newInstance, the single place that calls the
 * presenter constructor. create is a static entry point with the same parameters as the
 * constructor. newInstance lets a caller that already holds the dependencies build a presenter
 * without any providers.
 */
package com.evdara.presentation.sendenquiry;

import com.evdara.common.utils.userview.UserItemMapper;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.usecase.SendRecommendationUseCase;
import com.evdara.domain.usecase.enquiry.SendEnquiryUseCase;
import com.evdara.domain.usecase.savedmessage.GetSavedMessageUseCase;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.room.RoomMvpMapper;

import javax.inject.Provider;

public final class EnquiryPresenterFactory implements Provider<SendEnquiryPresenterImpl> {
  /**
   * There is one provider per presenter constructor argument. All are final and read only in get,
   * so the set of providers is fixed for the factory's lifetime.
   */
  private final Provider<SendEnquiryUseCase> sendEnquiryUseCase;

  private final Provider<AppPreferences> appPreferences;

  private final Provider<ScreenNavigator> navigator;

  private final Provider<Analytics> analytics;

  private final Provider<SendEnquiryState> state;

  private final Provider<UserItemMapper> userItemMapper;

  private final Provider<RoomMvpMapper> roomMvpMapper;

  private final Provider<SendRecommendationUseCase> sendRecommendationUseCase;

  private final Provider<GetRoomUseCase> getRoomUseCase;

  private final Provider<GetSavedMessageUseCase> getSavedMessageUseCase;

  private final Provider<ErrorHandler> errorHandler;

  private final Provider<FeatureFlagManager> featureFlagManager;

  /**
   * Stores the providers as given, without calling or null-checking them. A null provider only
   * fails later, when get dereferences it.
   */
  public EnquiryPresenterFactory(Provider<SendEnquiryUseCase> sendEnquiryUseCase,
      Provider<AppPreferences> appPreferences, Provider<ScreenNavigator> navigator,
      Provider<Analytics> analytics, Provider<SendEnquiryState> state,
      Provider<UserItemMapper> userItemMapper, Provider<RoomMvpMapper> roomMvpMapper,
      Provider<SendRecommendationUseCase> sendRecommendationUseCase,
      Provider<GetRoomUseCase> getRoomUseCase, Provider<GetSavedMessageUseCase> getSavedMessageUseCase,
      Provider<ErrorHandler> errorHandler, Provider<FeatureFlagManager> featureFlagManager) {
    this.sendEnquiryUseCase = sendEnquiryUseCase;
    this.appPreferences = appPreferences;
    this.navigator = navigator;
    this.analytics = analytics;
    this.state = state;
    this.userItemMapper = userItemMapper;
    this.roomMvpMapper = roomMvpMapper;
    this.sendRecommendationUseCase = sendRecommendationUseCase;
    this.getRoomUseCase = getRoomUseCase;
    this.getSavedMessageUseCase = getSavedMessageUseCase;
    this.errorHandler = errorHandler;
    this.featureFlagManager = featureFlagManager;
  }

  @Override
  public SendEnquiryPresenterImpl get() {
    // Every call invokes each provider again. Whether two presenters share an instance, such as
    // the same SendEnquiryState, depends on how each provider is scoped, not on this factory. The
    // argument order must match newInstance position by position. All twelve types are distinct,
    // so a swapped pair fails to compile while that stays true.
    return newInstance(sendEnquiryUseCase.get(), appPreferences.get(), navigator.get(), analytics.get(), state.get(), userItemMapper.get(), roomMvpMapper.get(), sendRecommendationUseCase.get(), getRoomUseCase.get(), getSavedMessageUseCase.get(), errorHandler.get(), featureFlagManager.get());
  }

  /**
   * Gives the same result as the constructor and takes the parameters in the identical order.
   */
  public static EnquiryPresenterFactory create(
      Provider<SendEnquiryUseCase> sendEnquiryUseCase,
      Provider<AppPreferences> appPreferences, Provider<ScreenNavigator> navigator,
      Provider<Analytics> analytics, Provider<SendEnquiryState> state,
      Provider<UserItemMapper> userItemMapper, Provider<RoomMvpMapper> roomMvpMapper,
      Provider<SendRecommendationUseCase> sendRecommendationUseCase,
      Provider<GetRoomUseCase> getRoomUseCase, Provider<GetSavedMessageUseCase> getSavedMessageUseCase,
      Provider<ErrorHandler> errorHandler, Provider<FeatureFlagManager> featureFlagManager) {
    return new EnquiryPresenterFactory(sendEnquiryUseCase, appPreferences, navigator, analytics, state, userItemMapper, roomMvpMapper, sendRecommendationUseCase, getRoomUseCase, getSavedMessageUseCase, errorHandler, featureFlagManager);
  }

  /**
   * Passes already-resolved dependencies straight to the presenter constructor, unchanged and in
   * order.
   */
  public static SendEnquiryPresenterImpl newInstance(SendEnquiryUseCase sendEnquiryUseCase,
      AppPreferences appPreferences, ScreenNavigator navigator,
      Analytics analytics, SendEnquiryState state, UserItemMapper userItemMapper,
      RoomMvpMapper roomMvpMapper, SendRecommendationUseCase sendRecommendationUseCase,
      GetRoomUseCase getRoomUseCase, GetSavedMessageUseCase getSavedMessageUseCase,
      ErrorHandler errorHandler, FeatureFlagManager featureFlagManager) {
    return new SendEnquiryPresenterImpl(sendEnquiryUseCase, appPreferences, navigator, analytics, state, userItemMapper, roomMvpMapper, sendRecommendationUseCase, getRoomUseCase, getSavedMessageUseCase, errorHandler, featureFlagManager);
  }
}
