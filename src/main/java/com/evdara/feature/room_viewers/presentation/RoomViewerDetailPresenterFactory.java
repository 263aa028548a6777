/*
 * Supplies RoomViewerDetailPresenter instances for injection. It holds six Providers, and each
 * get() resolves them in the constructor's order and passes the results positionally to
 * newInstance, which builds the presenter.
 */
package com.evdara.feature.room_viewers.presentation;

import com.evdara.roomviewers.domain.ContactViewerUseCase;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

/**
 * Builds RoomViewerDetailPresenter. The field names do not follow their types. viewProvider
 * gives ScreenNavigator, helperProvider SendInvitationModel, navigatorProvider UserViewMapper,
 * stateProvider RoomMapper, sessionProvider ContactViewerUseCase, and activityProvider
 * RoomViewerNavigator.
 */
public final class RoomViewerDetailPresenterFactory implements Provider {
  private final Provider<ScreenNavigator> viewProvider;
  private final Provider<SendInvitationModel> helperProvider;
  private final Provider<UserViewMapper> navigatorProvider;
  private final Provider<RoomMapper> stateProvider;
  private final Provider<ContactViewerUseCase> sessionProvider;
  private final Provider<RoomViewerNavigator> activityProvider;
  /**
   * Only stores the providers. Nothing is resolved here; each dependency is first obtained inside
   * get().
   */
  public RoomViewerDetailPresenterFactory(Provider<ScreenNavigator> viewProvider,
      Provider<SendInvitationModel> helperProvider, Provider<UserViewMapper> navigatorProvider,
      Provider<RoomMapper> stateProvider, Provider<ContactViewerUseCase> sessionProvider,
      Provider<RoomViewerNavigator> activityProvider) {
    this.viewProvider = viewProvider;
    this.helperProvider = helperProvider;
    this.navigatorProvider = navigatorProvider;
    this.stateProvider = stateProvider;
    this.sessionProvider = sessionProvider;
    this.activityProvider = activityProvider;
  }
  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static RoomViewerDetailPresenterFactory create(Provider<ScreenNavigator> viewProvider,
      Provider<SendInvitationModel> helperProvider, Provider<UserViewMapper> navigatorProvider,
      Provider<RoomMapper> stateProvider, Provider<ContactViewerUseCase> sessionProvider,
      Provider<RoomViewerNavigator> activityProvider) {
    return new RoomViewerDetailPresenterFactory(viewProvider, helperProvider, navigatorProvider, stateProvider, sessionProvider, activityProvider);
  }
  /**
   * All six parameter types differ, so a reordered argument fails to compile rather than silently
   * swapping dependencies.
   */
  public static RoomViewerDetailPresenter newInstance(ScreenNavigator view,
      SendInvitationModel sendInvitationModel, UserViewMapper userMapper, RoomMapper roomMapper,
      ContactViewerUseCase sendContactViewer, RoomViewerNavigator roomViewerNavigator) {
    // Arguments are passed in parameter order. view is the ScreenNavigator and roomViewerNavigator
    // is the RoomViewerNavigator, so two separate navigators reach the presenter.
    return new RoomViewerDetailPresenter(view, sendInvitationModel, userMapper, roomMapper, sendContactViewer, roomViewerNavigator);
  }
  /**
   * Each call returns a new presenter with freshly obtained dependencies.
   */
  @Override public RoomViewerDetailPresenter get() {
    // Position decides the mapping, not the field name. sessionProvider.get() is fifth, so its
    // ContactViewerUseCase becomes sendContactViewer, and activityProvider.get() is sixth, giving
    // the RoomViewerNavigator.
    return newInstance(viewProvider.get(), helperProvider.get(), navigatorProvider.get(), stateProvider.get(), sessionProvider.get(), activityProvider.get());
  }
}
