package com.evdara.presentation.feeditems;

import com.evdara.presentation.navigation.ScreenNavigator;

/**
 * Sets the injected fields of a MapFragmentFactory. It stores each value unchecked.
 */
public final class MapFragmentFactory_MembersInjector {
  public static void injectPresenter(MapFragmentFactory instance,
      FeedItemsMapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(MapFragmentFactory instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
