/*
 * Assembles a UserTypeSelectionPresenter from six dependencies. get() resolves a selection state,
 * a booking update task, analytics, app preferences and two navigators from their providers. The
 * static proxy then hands them to the stored UserTypeModule's provideUserTypeSelectionPresenter
 * and null-checks the result. The class holds only provider references and the module, so nothing
 * is built until get() runs and no presenter is kept between calls.
 */
package com.evdara.di.factory;

import com.evdara.analytics.Analytics;
import com.evdara.data.usecase.booking.BookingUpdateTask;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.usertypeselection.UserTypeSelectionPresenter;
import com.evdara.presentation.usertypeselection.UserTypeSelectionState;
import com.evdara.domain.preferences.AppPreferences;

public final class UserTypeSelectionPresenterFactory implements javax.inject.Provider {
  private final javax.inject.Provider<UserTypeSelectionState> selectionStateProvider;

  private final javax.inject.Provider<BookingUpdateTask> bookingUpdateTaskProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Provider of the ModuleNavigator, which becomes the last argument passed to the module.
   */
  private final javax.inject.Provider<ModuleNavigator> tokenProvider;

  /**
   * Receiver for provideUserTypeSelectionPresenter, shared by every get() on this factory.
   */
  private final UserTypeModule module;

  public UserTypeSelectionPresenterFactory(UserTypeModule module,
      javax.inject.Provider<UserTypeSelectionState> selectionStateProvider,
      javax.inject.Provider<BookingUpdateTask> bookingUpdateTaskProvider, javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
      javax.inject.Provider<ModuleNavigator> tokenProvider) {
    // Only references are stored and none of the seven arguments is checked, so a null shows up as
    // a NullPointerException once get() uses it.
    this.module = module;
    this.selectionStateProvider = selectionStateProvider;
    this.bookingUpdateTaskProvider = bookingUpdateTaskProvider;
    this.analyticsProvider = analyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public UserTypeSelectionPresenter get() {
    // Six provider calls run left to right, in parameter order, before the module is invoked. If
    // one throws, the remaining providers are not asked and no presenter is built.
    return proxyProvideUserTypeSelectionPresenter(module, selectionStateProvider.get(), bookingUpdateTaskProvider.get(), analyticsProvider.get(), appPreferencesProvider.get(), screenNavigatorProvider.get(), tokenProvider.get());
  }

  public static UserTypeSelectionPresenterFactory create(UserTypeModule module,
      javax.inject.Provider<UserTypeSelectionState> selectionStateProvider,
      javax.inject.Provider<BookingUpdateTask> bookingUpdateTaskProvider, javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
      javax.inject.Provider<ModuleNavigator> tokenProvider) {
    // Passes the arguments through in constructor order; the generic provider types differ, so a
    // mismatch fails to compile.
    return new UserTypeSelectionPresenterFactory(module, selectionStateProvider, bookingUpdateTaskProvider, analyticsProvider, appPreferencesProvider, screenNavigatorProvider, tokenProvider);
  }

  /**
   * Every parameter has a distinct type, so a reordered argument list fails to compile rather than
   * passing the wrong dependency. The module's result goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static UserTypeSelectionPresenter proxyProvideUserTypeSelectionPresenter(
      UserTypeModule instance, UserTypeSelectionState selectionState,
      BookingUpdateTask bookingUpdateTask, Analytics analytics, AppPreferences appPreferences,
      ScreenNavigator screenNavigator, ModuleNavigator token) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserTypeSelectionPresenter(selectionState, bookingUpdateTask, analytics, appPreferences, screenNavigator, token));
  }
}
