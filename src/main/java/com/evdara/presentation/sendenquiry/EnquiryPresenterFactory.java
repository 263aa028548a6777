package com.evdara.presentation.sendenquiry;

import com.evdara.common.utils.userview.UserItemMapper;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.usecase.SendRecommendationUseCase;
import com.evdara.f.d.enquiry.SendEnquiryUseCase;
import com.evdara.f.d.savedmessage.GetSavedMessageUseCase;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.room.RoomMvpMapper;

import h.a.a;

/**
 * Builds a new SendEnquiryPresenterImpl on every get(). No instance is cached here.
 */
public final class EnquiryPresenterFactory implements a<SendEnquiryPresenterImpl> {
  private final a<SendEnquiryUseCase> sendEnquiryUseCase;

  private final a<AppPreferences> appPreferences;

  private final a<ScreenNavigator> navigator;

  private final a<Analytics> analytics;

  private final a<SendEnquiryState> state;

  private final a<UserItemMapper> userItemMapper;

  private final a<RoomMvpMapper> roomMvpMapper;

  private final a<SendRecommendationUseCase> sendRecommendationUseCase;

  private final a<GetRoomUseCase> getRoomUseCase;

  private final a<GetSavedMessageUseCase> getSavedMessageUseCase;

  private final a<ErrorHandler> errorHandler;

  private final a<FeatureFlagManager> featureFlagManager;

  /**
   * Only stores the sources. Nothing is resolved until get(), so building the factory does not
   * touch any dependency.
   */
  public EnquiryPresenterFactory(a<SendEnquiryUseCase> sendEnquiryUseCase,
      a<AppPreferences> appPreferences, a<ScreenNavigator> navigator,
      a<Analytics> analytics, a<SendEnquiryState> state,
      a<UserItemMapper> userItemMapper, a<RoomMvpMapper> roomMvpMapper,
      a<SendRecommendationUseCase> sendRecommendationUseCase,
      a<GetRoomUseCase> getRoomUseCase, a<GetSavedMessageUseCase> getSavedMessageUseCase,
      a<ErrorHandler> errorHandler, a<FeatureFlagManager> featureFlagManager) {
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
    // Each source's get() is called once per presenter, in constructor order. The twelve types are
    // all distinct, so a reordered argument fails to compile instead of passing the wrong object.
    return newInstance(sendEnquiryUseCase.get(), appPreferences.get(), navigator.get(), analytics.get(), state.get(), userItemMapper.get(), roomMvpMapper.get(), sendRecommendationUseCase.get(), getRoomUseCase.get(), getSavedMessageUseCase.get(), errorHandler.get(), featureFlagManager.get());
  }

  /**
   * Use this when holding sources; use newInstance when the dependencies are already resolved.
   */
  public static EnquiryPresenterFactory create(
      a<SendEnquiryUseCase> sendEnquiryUseCase,
      a<AppPreferences> appPreferences, a<ScreenNavigator> navigator,
      a<Analytics> analytics, a<SendEnquiryState> state,
      a<UserItemMapper> userItemMapper, a<RoomMvpMapper> roomMvpMapper,
      a<SendRecommendationUseCase> sendRecommendationUseCase,
      a<GetRoomUseCase> getRoomUseCase, a<GetSavedMessageUseCase> getSavedMessageUseCase,
      a<ErrorHandler> errorHandler, a<FeatureFlagManager> featureFlagManager) {
    return new EnquiryPresenterFactory(sendEnquiryUseCase, appPreferences, navigator, analytics, state, userItemMapper, roomMvpMapper, sendRecommendationUseCase, getRoomUseCase, getSavedMessageUseCase, errorHandler, featureFlagManager);
  }

  /**
   * Passes every argument through unchecked, so a null reaches the presenter constructor as is.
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
