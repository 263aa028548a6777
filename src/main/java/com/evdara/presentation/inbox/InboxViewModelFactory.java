/*
 * Creates ConnectionDetailPresenterImpl objects for dependency injection. The constructor and
 * create keep seven providers without calling them. get() takes one instance from each, in field
 * order, and passes them to newViewModel, which hands them unchanged to the presenter's
 * constructor. Arguments are tied to providers by position, so the fields, create, newViewModel
 * and get must list them in the same order.
 */
package com.evdara.presentation.inbox;

import com.evdara.common.utils.DateFormatter;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.presentation.common.PriceFormatter;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.room.RoomMvpMapper;
import com.evdara.common.utils.userview.UserItemMapper;

import javax.inject.Provider;

/**
 * Builds a ConnectionDetailPresenterImpl from seven dependencies. Each call to get() returns a new instance.
 */
public final class InboxViewModelFactory implements Provider {
  private final Provider<InboxPresenterModel> conversationsPresenterProvider;

  /**
   * Field names do not match their types: this one yields a PriceFormatter and
   * settingsStoreProvider a DeleteSearchHeaderUseCase, so rely on the type argument when rewiring.
   */
  private final Provider<PriceFormatter> conversationsServiceProvider;

  private final Provider<ScreenNavigator> bookingNavigatorProvider;

  private final Provider<DateFormatter> userServiceProvider;

  private final Provider<DeleteSearchHeaderUseCase> settingsStoreProvider;

  private final Provider<UserItemMapper> userViewProvider;

  private final Provider<RoomMvpMapper> roomNavigatorProvider;

  /**
   * Only stores the providers; a null one fails with a NullPointerException at the first get(),
   * not here.
   */
  public InboxViewModelFactory(
      Provider<InboxPresenterModel> conversationsPresenterProvider,
      Provider<PriceFormatter> conversationsServiceProvider,
      Provider<ScreenNavigator> bookingNavigatorProvider,
      Provider<DateFormatter> userServiceProvider,
      Provider<DeleteSearchHeaderUseCase> settingsStoreProvider,
      Provider<UserItemMapper> userViewProvider,
      Provider<RoomMvpMapper> roomNavigatorProvider) {
    this.conversationsPresenterProvider = conversationsPresenterProvider;
    this.conversationsServiceProvider = conversationsServiceProvider;
    this.bookingNavigatorProvider = bookingNavigatorProvider;
    this.userServiceProvider = userServiceProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.userViewProvider = userViewProvider;
    this.roomNavigatorProvider = roomNavigatorProvider;
  }

  /**
   * The seven type arguments all differ, so swapping two providers fails to compile.
   */
  public static InboxViewModelFactory create(
      Provider<InboxPresenterModel> conversationsPresenterProvider,
      Provider<PriceFormatter> conversationsServiceProvider,
      Provider<ScreenNavigator> bookingNavigatorProvider,
      Provider<DateFormatter> userServiceProvider,
      Provider<DeleteSearchHeaderUseCase> settingsStoreProvider,
      Provider<UserItemMapper> userViewProvider,
      Provider<RoomMvpMapper> roomNavigatorProvider) {
    return new InboxViewModelFactory(conversationsPresenterProvider, conversationsServiceProvider, bookingNavigatorProvider, userServiceProvider, settingsStoreProvider, userViewProvider, roomNavigatorProvider);
  }

  /**
   * Builds the presenter straight from ready dependencies. The arguments keep the order of
   * ConnectionDetailPresenterImpl's constructor.
   */
  public static ConnectionDetailPresenterImpl newViewModel(
      InboxPresenterModel conversationsPresenter, PriceFormatter conversationsService,
      ScreenNavigator bookingNavigator, DateFormatter userService,
      DeleteSearchHeaderUseCase settingsStore, UserItemMapper userView,
      RoomMvpMapper roomNavigator) {
    // Passes arguments in received order, so this parameter list must match the constructor's.
    return new ConnectionDetailPresenterImpl(conversationsPresenter, conversationsService, bookingNavigator, userService, settingsStore, userView, roomNavigator);
  }

  /**
   * Asks every provider once, left to right, before building; if one provider throws, those after
   * it are skipped and nothing is built.
   */
  @Override
  public ConnectionDetailPresenterImpl get() {
    return newViewModel(conversationsPresenterProvider.get(), conversationsServiceProvider.get(), bookingNavigatorProvider.get(), userServiceProvider.get(), settingsStoreProvider.get(), userViewProvider.get(), roomNavigatorProvider.get());
  }
}
